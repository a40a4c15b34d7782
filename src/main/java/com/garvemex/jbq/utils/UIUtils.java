/*
 * Reads screen size and density from the context's resource DisplayMetrics and converts between dp
 * and px. Also detaches a view from its parent.
 */
package com.garvemex.jbq.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 屏幕尺寸与 dp/px 换算。
 */
public class UIUtils {

    public static int getScreenWidthInPx(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = metrics(context);
        return dm.widthPixels / dm.density;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, which casts to 28 px.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static float px2dip(Context context, float px) {
        // No rounding here, and the result stays a float: 28 px at density 2.75 gives about 10.18
        // dp.
        return px / metrics(context).density;
    }

    /**
     * addView throws for a view that already has a parent, so callers detach a view here before
     * moving it to another container.
     */
    public static void removeFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        // A null parent, or a parent that is not a ViewGroup, leaves the view as it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
