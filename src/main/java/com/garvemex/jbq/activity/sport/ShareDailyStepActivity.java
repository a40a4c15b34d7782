/*
 * Shows a step count passed in by the caller as an intent extra and offers it as plain text to the
 * system share sheet. startActivity is the entry point that adds the extra. ButterKnife binds
 * tvSteps and sends back and share taps to onViewClicked.
 */
package com.garvemex.jbq.activity.sport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.frank.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;

import com.garvemex.jbq.R;

/**
 * 分享今日步数：显示今日步数，分享按钮把它以文字交给系统分享面板。
 */
public class ShareDailyStepActivity extends AbsTemplateActivity {
    /**
     * The key used by both startActivity and initView, so they must agree.
     */
    private static final String EXTRA_STEPS = "steps";

    @BindView(R.id.act_share_daily_step_tv_steps)
    TextView tvSteps;

    private int steps;

    public static void startActivity(Context context, int steps) {
        Intent intent = new Intent(context, ShareDailyStepActivity.class);
        intent.putExtra(EXTRA_STEPS, steps);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without the extra the count is 0. The value is kept in a field so the share text can use
        // it later.
        steps = getIntent().getIntExtra(EXTRA_STEPS, 0);
        tvSteps.setText(String.valueOf(steps));
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.act_share_daily_step_tv_back, R.id.act_share_daily_step_tv_share})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id decides the action.
        switch (view.getId()) {
            case R.id.act_share_daily_step_tv_back:
                finish();
                break;
            case R.id.act_share_daily_step_tv_share:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                // Formats the count into the share_daily_step_text resource, for example 8000.
                send.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_daily_step_text, steps));
                // createChooser shows the picker each time instead of going straight to a default
                // app.
                startActivity(Intent.createChooser(send, getString(R.string.share_daily_step_title)));
                break;
        }
    }

    @Override
    protected AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getChildContentLayoutRes() {
        return R.layout.act_share_daily_step;
    }

    @Override
    protected IView getIView() {
        return null;
    }
}
