// Stand-in for the maker's base library cn.frank.androidlib: the view contract the screens'
// getIView() hooks return (every screen here returns null).
package cn.frank.androidlib.mvp.view;

public interface IView {
}
