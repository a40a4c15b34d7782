// Stand-in for the maker's base library cn.frank.androidlib: dp to px for the indicator sizes.
package cn.frank.androidlib.widget.viewpagerindicator.buildins;

import android.content.Context;

public class UIUtil {

    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
