// Stand-in for the maker's base library cn.frank.androidlib: the fragment base. It inflates
// getChildViewLayoutRes(), binds ButterKnife, calls initData(Bundle) and sets isInit. The pager
// adapters of this library resume only the page on show (a nested pager's pages only while their
// parent is resumed too), so isVisible is true while resumed and lazyLoad() runs on every resume.
// isLoad is left to the subclasses.
package cn.frank.androidlib.mvp.baseView.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;
import io.reactivex.disposables.Disposable;

public abstract class AbsTemplateTitleBarFragment extends Fragment {

    protected Context mContext;
    /** 订阅者集合, disposed with the view */
    protected ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    protected boolean isInit;
    protected boolean isVisible;
    protected boolean isLoad;
    private Unbinder mUnbinder;
    private ProgressDialog mLoadDialog;

    protected abstract int getChildViewLayoutRes();

    protected abstract AbsBasePresenter createPresenter();

    protected abstract IView getIView();

    protected abstract void lazyLoad();

    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getChildViewLayoutRes(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
        isInit = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        lazyLoad();
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    public void showLoadDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new ProgressDialog(mContext);
        }
        mLoadDialog.show();
    }

    public void hideLoadDialog() {
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        isInit = false;
        hideLoadDialog();
        for (Disposable d : mSubscriptions) {
            if (d != null) d.dispose();
        }
        mSubscriptions.clear();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
