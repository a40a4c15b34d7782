package com.renrano.homegym.workouthome.Utils;

import android.content.res.Resources;

public final class Utils
{

    private Utils()//class should not be instantiated
    {
    }

    /**
     * Convert Dp to Pixel
     */
    public static float dp2px(Resources resources, float dp)
    {
        final float scale = resources.getDisplayMetrics().density;

        // The added 0.5 rounds correctly when a caller truncates to int. For example, 1dp at
        // density 2.625 gives 3.125, which truncates to 3.
        return dp * scale + 0.5f;
    }

    /**
     * Convert sp to Pixel
     */
    public static float sp2px(Resources resources, float sp)
    {
        // scaledDensity includes the user's font size setting. No rounding offset is added here.
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

}
