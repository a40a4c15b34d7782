/*
 * Shows a title bar, a back button and a WebView. It is launched with a title and URL as intent
 * extras. JavaScript and DOM storage are turned on, links stay inside the page, and an empty title
 * is replaced by the page's own. Back steps through the page history first. The web view is
 * destroyed with the activity. A file chooser starts only when a subclass allows it. Its result
 * comes back through onActivityResult to the one pending callback.
 */
package com.garvemex.jbq.tbs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.garvemex.jbq.R;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import cn.frank.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;

/**
 * 网页页面（X5 内核，未加载时退回系统 WebView）：标题栏 + 返回 + 网页。
 * X5Activity2、WebTiTaiActivity、WebYXActivity 都是它的子类。
 */
public class X5Activity extends AbsTemplateActivity {
    private static final String TITLE = "title";
    private static final String URL = "url";
    /**
     * Lets onActivityResult tell the chooser's result apart from others.
     */
    private static final int REQUEST_FILE = 1;

    protected WebView webView;
    private TextView tvTitle;
    /**
     * Holds the web view's pending file callback; it is set only while a chooser is open and
     * cleared once answered.
     */
    private ValueCallback<Uri[]> fileCallback;

    public static void startAct(Context context, String title, String url) {
        start(context, X5Activity.class, title, url);
    }

    /**
     * All launches go through here so subclasses get the same title and URL extras.
     */
    protected static void start(Context context, Class<? extends X5Activity> cls, String title, String url) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    /** 网页能否选择文件（体态评估页需要） */
    protected boolean canPickFile() {
        // When false, onShowFileChooser returns false and the web view handles the request itself.
        return false;
    }

    @Override
    protected int getChildContentLayoutRes() {
        return R.layout.activity_x5;
    }

    @Override
    protected AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected IView getIView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.act_x5_tv_title);
        webView = findViewById(R.id.act_x5_webview);
        findViewById(R.id.act_x5_tv_back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra(TITLE);
        tvTitle.setText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 设置了 WebViewClient，链接在本页内打开
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // 没有给标题时用网页自己的标题
                if (TextUtils.isEmpty(title)) {
                    tvTitle.setText(pageTitle);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (!canPickFile()) {
                    return false;
                }
                fileCallback = callback;
                // Returning true means this activity owns the callback and must answer it exactly
                // once in onActivityResult.
                startActivityForResult(params.createIntent(), REQUEST_FILE);
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE && fileCallback != null) {
            // parseResult gives null when the user cancels; passing that on still ends the chooser
            // request.
            fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            // Cleared so a later result cannot answer an old request.
            fileCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        // 先在网页历史里后退，没有历史再关闭
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, while the activity is still valid.
        webView.destroy();
        super.onDestroy();
    }
}
