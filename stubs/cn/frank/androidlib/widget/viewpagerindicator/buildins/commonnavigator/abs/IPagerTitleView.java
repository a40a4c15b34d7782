// Stand-in for the maker's base library cn.frank.androidlib: a title view (a View) that
// CommonNavigator marks as the selected page or not.
package cn.frank.androidlib.widget.viewpagerindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected();

    void onDeselected();
}
