// Stand-in for the maker's base library cn.frank.androidlib: the presenter type the screens'
// createPresenter() hooks return (every screen here returns null).
package cn.frank.androidlib.mvp.presenter;

public abstract class AbsBasePresenter {
}
