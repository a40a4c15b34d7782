// Stand-in for the maker's base library cn.frank.androidlib: the same fragment-list pager
// adapter as MainViewPagerAdapter, used for nested pagers.
package cn.frank.androidlib.widget.viwpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class AssetsRecordViewPageAdapter extends MainViewPagerAdapter {

    public AssetsRecordViewPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
