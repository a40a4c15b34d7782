/*
 * Records the time of each day's first check-in tap in the private "get_up" preferences, keyed by
 * the current date string, and shows that time or a placeholder. checkIn and showTime read the
 * prefs and today fields, which initData sets, so they depend on initData having run.
 */
package com.garvemex.jbq.activity.getup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.garvemex.jbq.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import cn.frank.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;
import cn.frank.androidlib.utils.system.TimeUtil;

/**
 * 起床打卡：记录今天第一次打卡的时间，只存在本机（以日期为键）
 */
public class GetUpActivity extends AbsTemplateActivity {
    private SharedPreferences prefs;
    private TextView tvTime;
    /**
     * Read once in initData, so if the screen stays open past midnight, taps are still stored
     * under the earlier date.
     */
    private String today;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, GetUpActivity.class));
    }

    @Override
    protected int getChildContentLayoutRes() {
        return R.layout.activity_get_up;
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
        tvTime = findViewById(R.id.act_get_up_tv_time);
        findViewById(R.id.act_get_up_tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.act_get_up_btn).setOnClickListener(v -> checkIn());
    }

    @Override
    protected void initData() {
        prefs = getSharedPreferences("get_up", MODE_PRIVATE);
        today = TimeUtil.getCurDate();
        ((TextView) findViewById(R.id.act_get_up_tv_date)).setText(today);
        showTime();
    }

    private void checkIn() {
        // 同一天只记第一次
        if (!prefs.contains(today)) {
            // Stores local time as "HH:mm", for example 07:05; a later tap that day only
            // re-renders the saved time.
            prefs.edit().putString(today, new SimpleDateFormat("HH:mm").format(new Date())).apply();
        }
        showTime();
    }

    private void showTime() {
        String time = prefs.getString(today, null);
        // Null means no entry for today; otherwise the time is placed into the get_up_time string
        // resource.
        tvTime.setText(time == null ? getString(R.string.get_up_none) : getString(R.string.get_up_time, time));
    }
}
