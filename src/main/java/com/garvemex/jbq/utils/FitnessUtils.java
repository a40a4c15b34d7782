/*
 * Reads a whole file at the given path into a String when external storage is mounted, otherwise
 * returns an empty string without opening the file.
 */
package com.garvemex.jbq.utils;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class FitnessUtils {

    public static String readExternal(String fileName) throws IOException {
        String result = "";
        //判断SDcard是都存在且可读
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The stream is closed by try-with-resources; open or read errors propagate as
            // IOException.
            try (FileInputStream inStream = new FileInputStream(fileName)) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = inStream.read(buf)) > 0) {
                    bytes.write(buf, 0, len);
                }
            }
            // Bytes are decoded with the platform default charset.
            result = bytes.toString();
        }
        return result;
    }
}
