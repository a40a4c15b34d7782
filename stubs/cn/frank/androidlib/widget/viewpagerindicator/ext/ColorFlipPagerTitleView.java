// Stand-in for the maker's base library cn.frank.androidlib: a title whose colour flips half-way
// through a swipe; CommonNavigator selects the nearest title, so this is SimplePagerTitleView.
package cn.frank.androidlib.widget.viewpagerindicator.ext;

import android.content.Context;

import cn.frank.androidlib.widget.viewpagerindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }
}
