// Stand-in for the GDT (Tencent) ad SDK: a requested ad size; the placeholder fills its container.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
