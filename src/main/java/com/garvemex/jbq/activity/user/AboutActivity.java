/*
 * Shows the app's label and version name, both read through PackageManager for this app's own
 * package, and finishes on the back button.
 */
package com.garvemex.jbq.activity.user;

import android.content.pm.PackageManager;
import android.widget.TextView;

import cn.frank.androidlib.mvp.baseView.activity.AbsTemplateMActivity;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;

import com.garvemex.jbq.R;

/**
 * 关于我们：应用名称和版本号（取自 PackageManager）。
 */
public class AboutActivity extends AbsTemplateMActivity {

    @Override
    protected int getChildContentLayoutRes() {
        return R.layout.act_about;
    }

    @Override
    protected void initView() {
        findViewById(R.id.act_about_tv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        PackageManager pm = getPackageManager();
        ((TextView) findViewById(R.id.act_about_tv_name)).setText(getApplicationInfo().loadLabel(pm));
        try {
            ((TextView) findViewById(R.id.act_about_tv_version)).setText("版本 " + pm.getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // 自身的包总能查到
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected IView getIView() {
        return null;
    }
}
