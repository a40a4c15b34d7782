// Stand-in for the maker's base library cn.frank.androidlib: screen size in pixels.
package cn.frank.androidlib.utils.system;

import android.content.Context;

public class DisplayUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
