// Stand-in for the maker's base library cn.frank.androidlib: keeps an indicator in step with a
// ViewPager, starting from the pager's current page.
package cn.frank.androidlib.widget.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {

    public static void bind(final ViewPagerIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset);
            }
        });
        indicator.onPageScrolled(viewPager.getCurrentItem(), 0f);
    }
}
