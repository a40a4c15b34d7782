/*
 * Shows a centered toast, and does nothing for a null context or an empty message.
 */
package com.garvemex.jbq.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 居中显示的提示。
 */
public class CustomerToast {

    /**
     * @param isLong true 为长时间显示
     */
    public static void showToast(Context context, String message, boolean isLong) {
        if (context == null || TextUtils.isEmpty(message)) return;
        // The application context is used so the toast holds no reference to an activity that may
        // finish while the toast shows.
        Toast toast = Toast.makeText(context.getApplicationContext(), message,
                isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
