// Stand-in for the maker's base library cn.frank.androidlib: the activity base. onCreate sets the
// layout from getChildContentLayoutRes(), binds ButterKnife, sets mContext, then calls
// initView(Bundle) and initData(); onDestroy disposes mSubscriptions.
package cn.frank.androidlib.mvp.baseView.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import butterknife.ButterKnife;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;
import io.reactivex.disposables.Disposable;

public abstract class AbsTemplateActivity extends AppCompatActivity {

    protected Context mContext;
    /** 订阅者集合, disposed in onDestroy */
    protected ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    private ProgressDialog mLoadDialog;

    protected abstract int getChildContentLayoutRes();

    protected abstract AbsBasePresenter createPresenter();

    protected abstract IView getIView();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getChildContentLayoutRes());
        ButterKnife.bind(this);
        mContext = this;
        initView(savedInstanceState);
        initData();
    }

    public Context getContext() {
        return this;
    }

    public void showLoadDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new ProgressDialog(this);
        }
        mLoadDialog.show();
    }

    public void hideLoadDialog() {
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadDialog();
        for (Disposable d : mSubscriptions) {
            if (d != null) d.dispose();
        }
        mSubscriptions.clear();
        super.onDestroy();
    }
}
