// Stand-in for the maker's base library cn.frank.androidlib: an indicator (a View laid over the
// titles) told where the pager is: position is the page at the left, positionOffset (0..1) how
// far it has moved towards the next.
package cn.frank.androidlib.widget.viewpagerindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {

    void onPageScrolled(ViewGroup titles, int position, float positionOffset);
}
