/*
 * Shows the user's live step count, a weekly bar chart, today's step ranking with likes, the
 * weather, and shortcuts to tools and mini programs. Step counts come from a bound step-counting
 * service: when it connects and then every 10 s, the current count is read, written to a local
 * daily record and, once it has grown enough and enough time has passed, uploaded to the server,
 * whose reply updates the shared today info and the rank label. The ranking is paged: a refresh
 * resets pageNum to 1 and refills the top three slots and the list, while load-more appends the
 * next page. Loading starts once, on the first visible lazyLoad; the service is bound on resume
 * and unbound on pause, and the RxBus registration made in initData is undone in onDestroy.
 */
package com.garvemex.jbq.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.frank.androidlib.imageloader.CommonImageLoader;
import cn.frank.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;
import cn.frank.androidlib.utils.ToastUtil;
import cn.frank.androidlib.utils.system.TimeUtil;
import cn.frank.androidlib.widget.CircleImageView;

import com.daivd.chart.data.style.FontStyle;
import com.daivd.chart.entity.StepRecordInfo;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.activity.getup.GetUpActivity;
import com.garvemex.jbq.activity.sport.SportRankingActivity;
import com.garvemex.jbq.adapter.SportRankingRvAdapter;
import com.garvemex.jbq.common.UploadStepCallBack;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.db.DataManager;
import com.garvemex.jbq.db.RealmHelper;
import com.garvemex.jbq.db.bean.StepRecord;
import com.garvemex.jbq.entity.SportRankingItem;
import com.garvemex.jbq.entity.TodayLikeItem;
import com.garvemex.jbq.entity.TodayStepInfo;
import com.garvemex.jbq.entity.UserInfo;
import com.garvemex.jbq.entity.WeatherRespData;
import com.garvemex.jbq.net.ESRetrofitUtil;
import com.garvemex.jbq.net.ESRetrofitWrapper;
import com.garvemex.jbq.net.EnpcryptionRetrofitWrapper;
import com.garvemex.jbq.net.resp.ConstantBooleanResp;
import com.garvemex.jbq.tbs.WebTiTaiActivity;
import com.garvemex.jbq.tbs.X5Activity;
import com.garvemex.jbq.tbs.X5Activity2;
import com.garvemex.jbq.utils.CommonBizUtils;
import com.garvemex.jbq.utils.DateUtils;
import com.garvemex.jbq.utils.WeatherUtils;
import com.garvemex.jbq.utils.chart.RecordXAxisValueFormatter;
import com.garvemex.jbq.utils.chart.RecordYAxisValueFormatter;
import com.garvemex.jbq.utils.chart.XYMarkerView;
import com.garvemex.jbq.widget.dialog.TodayTargetDialogView;
import com.garvemex.jbq.widget.view.CustomerToast;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belrofen.step.lib.ISportStepInterface;
import com.belrofen.step.lib.NPreferencesHelper;
import com.belrofen.step.lib.TodayStepManager;
import com.belrofen.step.lib.TodayStepService;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Works without a presenter, since createPresenter and getIView return null, so every request is
 * made directly through the network wrappers and kept in mSubscriptions beside the view code that
 * consumes it.
 */
public class NStepFragment extends AbsTemplateTitleBarFragment {

    protected final String TAG = getClass().getSimpleName();

    private SportRankingRvAdapter sportRankingRvAdapter;
    /**
     * Ranking rows below the top three. The list instance is handed to the adapter, then cleared
     * on a page-1 response and appended on later pages, and it is re-set on the adapter after each
     * change.
     */
    private final List<SportRankingItem> sportRankingItems = new ArrayList<>();
    /**
     * Rows requested per ranking page. Both ranking loaders send it as a string together with
     * pageNum.
     */
    private final int pageSize = 20;
    /**
     * Filled only by loadLoginRank from the server's list. loadNoLoginRank clears it, so a guest's
     * rows are never marked as liked when they load.
     */
    private final List<TodayLikeItem> todayLikeItems = new ArrayList<>(); //当天我点过的赞
    @BindView(R.id.frag_n_step_tvStep)
    TextView tvStep; //步数
    @BindView(R.id.frag_n_step_ranking_tv_number)
    TextView tvNumber; //我的排名
    /**
     * Created lazily on the first startStepService call and reused afterwards for both starting
     * and binding the same service component.
     */
    private Intent stepServiceIntent = null;
    @BindView(R.id.frag_sport_rv_ranking)
    RecyclerView rvRanking;

    @BindView(R.id.frag_sport_srl_view)
    SmartRefreshLayout mSrlView;
    /**
     * Step value most recently sent by customerSynStep. updateStepCount measures its 50-step
     * upload threshold against this value, so it moves when an upload is attempted, whether or not
     * the upload succeeds.
     */
    private int mStepSum = 0;
    /**
     * Latest count read from the service. The RxBus user-data handlers redisplay it, and the
     * ranking shortcut uploads it before opening the ranking screen.
     */
    private int curStep = 0;
    /**
     * Next ranking page to request. A value of 1 means the next response replaces the header and
     * the list; each non-empty response increments it by one.
     */
    private int pageNum = 1;

    /**
     * Cleared while the ranking shortcut waits for its upload and restored in the upload callback,
     * so repeated taps in the meantime open nothing extra.
     */
    private boolean isCanClickRank = true;

    /**
     * Holders for the top three rows of the first page. They are shown in the header frames rather
     * than the list, and they are nulled on every page-1 response before being filled again.
     */
    private SportRankingItem sportRankingItemOne;
    private SportRankingItem sportRankingItemTwo;
    private SportRankingItem sportRankingItemThree;
    @BindView(R.id.frag_n_step_lineChartWeek)
    BarChart barChart;

    @BindView(R.id.frag_n_step_tvAVGStep)
    TextView tvAvgStep; //7日平均步数
    @BindView(R.id.frag_sport_iv_mubiao)
    TextView tvwx;


    @BindView(R.id.frag_n_step_iv_headImg_one)
    CircleImageView rankingOneIvHeadimg; //排行榜第一的头像
    @BindView(R.id.frag_n_step_one_tvName)
    TextView rankingOnetvName; //排行榜第一的名字
    @BindView(R.id.frag_n_step_one_tvStep)
    TextView rankingOnetvStep;   //排行榜第一的步数
    @BindView(R.id.frag_n_step_one_tvLikeNumber)
    TextView rankingOnetvLikeNumber; //排行榜第一的赞数
    @BindView(R.id.frag_n_step_one_fl)
    FrameLayout rankingOnefl; //排行榜第一的整体
    @BindView(R.id.frag_n_step_one_ivLike)
    ImageView rankingOneivLike; //排行榜第一的赞图片

    @BindView(R.id.frag_n_step_iv_headImg_two)
    CircleImageView rankingTwoIvHeadimg; //排行榜第二的头像
    @BindView(R.id.frag_n_step_two_tvName)
    TextView rankingTwotvName; //排行榜第二的名字
    @BindView(R.id.frag_n_step_two_tvStep)
    TextView rankingTwotvStep;  //排行榜第二的步数
    @BindView(R.id.frag_n_step_two_tvLikeNumber)
    TextView rankingTwotvLikeNumber;  //排行榜第二的赞数
    @BindView(R.id.frag_n_step_two_fl)
    FrameLayout rankingTwofl; //排行榜第二的整体
    @BindView(R.id.frag_n_step_two_ivLike)
    ImageView rankingTwoivLike; //排行榜第二的赞图片

    @BindView(R.id.frag_n_step_iv_headImg_three)
    CircleImageView rankingThreeIvHeadimg; //排行榜第三的头像
    @BindView(R.id.frag_n_step_three_tvName)
    TextView rankingThreetvName; //排行榜第三的名字
    @BindView(R.id.frag_n_step_three_tvStep)
    TextView rankingThreetvStep; //排行榜第三的步数
    @BindView(R.id.frag_n_step_three_tvLikeNumber)
    TextView rankingThreetvLikeNumber; //排行榜第三的赞数
    @BindView(R.id.frag_n_step_three_fl)
    FrameLayout rankingThreefl; //排行榜第三的Fl
    @BindView(R.id.frag_n_step_three_ivLike)
    ImageView rankingThreeivLike; //排行榜第三的赞图片
    /**
     * True from a successful bindService call until stopStepService unbinds. It stops
     * startStepService from binding twice.
     */
    private boolean isBind = false;
    /**
     * Created on first use by loadWeekStep or updateStepCount and closed in onDestroy.
     */
    private DataManager dataManager = null;
    private StepRecord stepRecord;
    private String starDate = "";
    private String curDate;
    /**
     * Sum of daily steps that showData divides by 7. drawStepRecord and drawStep add each drawn
     * day's count to it.
     */
    private Long totalStep = 0L;
    private String endDate;
    @BindView(R.id.frag_n_step_ivWeather)
    ImageView ivWeather;
    @BindView(R.id.frag_n_step_tvWeatherTemperature)
    TextView tvTodayTemperature;
    @BindView(R.id.frag_n_step_tvWeatherStatus)
    TextView tvWeatherStatus;
    /**
     * Last week list returned by the server for a logged-in user. It is kept after drawStep
     * relabels its items.
     */
    private ArrayList<StepRecordInfo> weekStepRecords;
    @BindView(R.id.frag_sport_fl_banner)
    FrameLayout feed1;
    @BindView(R.id.frag_sport_fl_banner2)
    FrameLayout feed;
    @BindView(R.id.zhufu1)
    ImageView zhufu1;

    @Override
    protected AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected IView getIView() {
        return null;
    }

    @Override
    protected int getChildViewLayoutRes() {
        return R.layout.frag_n_step;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without this registration, none of the four @Subscribe methods in this class would
        // receive events. onDestroy pairs it with unregister.
        RxBus.get().register(this);
        MobclickAgent.onEvent(getActivity(), "NStepFragment");

        if (!MApp.getInstance().isCanAd()){
           tvwx.setVisibility(View.GONE);
        }
    }

    /**
     * rv数据
     */
    private void loadData() {

        //重置今日远端偏移步数
        NPreferencesHelper.setRemoteTodayOffsetStep(mContext, 0);

        //刷新数据
        mSrlView.setEnableLoadMore(false);
        // Pull-to-refresh goes through refreshData, which resets pageNum to 1 so the response
        // replaces the header and the list instead of appending to them.
        mSrlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // Load-more requests the page held in pageNum. Load-more is disabled on the refresh layout
        // a few lines above, and nothing in this class enables it again.
        mSrlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreRankingData();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvRanking.setLayoutManager(linearLayoutManager);
        sportRankingRvAdapter = new SportRankingRvAdapter(mContext);
        // Likes tapped in the list go to the one-argument doLikeOrCancel, which searches
        // sportRankingItems by customerId. The login check is done here because that method does
        // not do it itself.
        sportRankingRvAdapter.setOnItemClickListener(new SportRankingRvAdapter.OnItemClickListener<SportRankingItem>() {

            @Override
            public void onClickLike(SportRankingItem item, int pos) {
                //判断是否登录
                if (!CommonBizUtils.isLogin(mContext)) return;
                doLikeOrCancel(item);
            }
        });
        rvRanking.setAdapter(sportRankingRvAdapter);
        // The adapter receives the same list object that the ranking loaders mutate, and each
        // loader sets it again after changing it.
        sportRankingRvAdapter.setChangedData(sportRankingItems);
        // Called with step 0, so for a logged-in user it returns through toNext without a request
        // unless the stored server count is below 0. For a guest it returns before doing anything,
        // which is why an empty callback is enough here.
        customerSynStep(0, new UploadStepCallBack() {
            @Override
            public void toNext() {

            }
        });


    }

    /**
     * Draws the locally stored week built by loadWeekStep for a guest. Index i becomes the bar's x
     * value, the step count becomes its height, and the StepRecordInfo travels along as entry data
     * for the axis formatter and the marker.
     */
    private void drawStepRecord(ArrayList<StepRecordInfo> data) {
        FontStyle.setDefaultTextSpSize(mContext, 10);
        ArrayList<BarEntry> yValues = new ArrayList<>();
        int maxStep = 0;
        for (int i = 0; i < data.size(); i++) {
            StepRecordInfo item = data.get(i);
            // Weekday labels are assigned by position only, so index 0 is labelled Monday whatever
            // its date is. Entries past index 6 keep the MM-dd label that loadWeekStep gave them.
            if (i == 0) {
                item.timeString = "周一";
            } else if (i == 1) {
                item.timeString = "周二";

            } else if (i == 2) {
                item.timeString = "周三";

            } else if (i == 3) {
                item.timeString = "周四";

            } else if (i == 4) {
                item.timeString = "周五";

            } else if (i == 5) {
                item.timeString = "周六";

            } else if (i == 6) {
                item.timeString = "周日";

            }
            // Adds to the running total that showData averages. The loop also tracks the highest
            // single day for the axis rounding below.
            totalStep = totalStep + item.stepNumber;
            if (maxStep < item.stepNumber) {
                maxStep = item.stepNumber;
            }
            // The third argument attaches the day record to the bar, so a tapped bar can show more
            // than its height.
            yValues.add(new BarEntry(i, item.stepNumber, item));
        }
        // Called after the loop has added this week's days to totalStep and before the chart is
        // configured, so the average label updates even if chart setup fails later.
        showData();
        // Rounds the axis top up to the smallest multiple of 5000 strictly above the week's
        // highest day, with 10000 as the floor, so the tallest bar never touches the top. For
        // example, maxStep 9999 gives 3 blocks and a top of 10000; 12000 gives 4 blocks, so
        // (4+2)*2500 = 15000; 14000 gives 5 blocks, so (5+1)*2500 = 15000; 20000 gives 8 blocks, so
        // 25000.
        int blocks = maxStep / 2500;
        int maxValue;
        if (blocks < 4) {
            maxValue = 10000;
        } else {
            if ((blocks + 1) % 2 == 0) {
                maxValue = (blocks + 1) * 2500;
            } else {
                maxValue = (blocks + 2) * 2500;
            }
        }
        // The chart is fixed: dragging, scaling and pinch zoom are off, and no grid background or
        // description is drawn.
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setMaxVisibleValueCount(6);
        barChart.setPinchZoom(false);
        //X轴
        RecordYAxisValueFormatter valueFormatter = new RecordYAxisValueFormatter(yValues);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(0);
        // Seven labels, one per day of the week.
        xAxis.setLabelCount(7);
        xAxis.setAxisLineColor(Color.parseColor("#EEF2F5"));
        xAxis.setValueFormatter(valueFormatter);
        //Y轴

        RecordXAxisValueFormatter formatter = new RecordXAxisValueFormatter();//设置Y轴显示的格式化器
        YAxis axisLeft = barChart.getAxisLeft();
        // This call and the one at the right-axis step both target the X axis, and the later false
        // is the one that holds. The left axis grid is not switched off here; its colour is set a
        // few lines below.
        xAxis.setDrawGridLines(true);
        // Forces exactly four evenly spaced left-axis positions from 0 to maxValue. For example, a
        // top of 10000 gives grid lines at 0, 3333.3, 6666.7 and 10000. The labels themselves are
        // hidden further down, so only the lines show.
        axisLeft.setLabelCount(4, true);
        axisLeft.setValueFormatter(formatter);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setSpaceTop(15f);
        axisLeft.setAxisLineColor(Color.parseColor("#ffffff"));
        axisLeft.setGridColor(Color.parseColor("#EEF2F5"));
        // The fixed top comes from the rounding above, which keeps the scale stable and lets bars
        // of different weeks compare by height.
        axisLeft.setAxisMaximum(maxValue);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawLabels(false);
        //右侧轴
        YAxis axisRight = barChart.getAxisRight();
        xAxis.setDrawGridLines(false);
        // Only the left axis is used for scale. Disabling the right axis keeps it from drawing a
        // second set of lines and labels.
        axisRight.setEnabled(false);
        axisRight.setAxisLineColor(Color.parseColor("#EEF2F5"));

        Legend mLegend = barChart.getLegend();//设置比例图
        // The legend is disabled, so the alignment, form and text settings that follow have no
        // visible effect unless it is enabled.
        mLegend.setEnabled(false);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setDrawInside(false);
        mLegend.setForm(Legend.LegendForm.CIRCLE);//比例图标示样式
        mLegend.setFormSize(9f);//字体
        mLegend.setTextSize(11f);//大小
        XYMarkerView mv = new XYMarkerView(mContext, 1);
        // Linking the marker to the chart lets the marker keep its popup inside the chart's
        // bounds.
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart
        //柱子设置
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            barDataSet.setColor(Color.parseColor("#BEEC00"));

            barDataSet.setValues(yValues);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet stepDataSet = new BarDataSet(yValues, "");
            stepDataSet.setDrawIcons(false);
            stepDataSet.setColor(Color.parseColor("#BEEC00"));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(stepDataSet);
            BarData barData = new BarData(dataSets);
            barData.setValueTextSize(10f);//柱形图上的数字大小
            barData.setBarWidth(0.5f);//柱形宽度
            barChart.setData(barData);
        }
        // Requests a redraw so the new entries and axis limits appear.
        barChart.invalidate();

    }

    /**
     * Integer division of the long total by 7, whatever the number of days drawn. For example,
     * 35000 shows 5000 and 34999 shows 4999.
     */
    private void showData() {
        tvAvgStep.setText(String.valueOf(totalStep / 7));
    }

    /**
     * Requests the weather on an IO thread and handles the reply on the main thread. A null reply
     * or a reply without a day part leaves the views unchanged. The icon is loaded only when
     * WeatherUtils maps the icon code to a non-empty address. Errors are only printed.
     */
    private void getWeather() {

        mSubscriptions.add(ESRetrofitWrapper.getInstance()
                .getWeather("YOUR_WEATHER_ID", "YOUR_WEATHER_KEY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WeatherRespData>() {
                    @Override
                    public void accept(WeatherRespData weatherRespData) throws Exception {
                        if (weatherRespData != null && weatherRespData.day != null) {
                            tvTodayTemperature.setText(weatherRespData.day.temperature + "°");
                            tvWeatherStatus.setText(weatherRespData.day.phrase);
                            if (!TextUtils.isEmpty(WeatherUtils.getWeatherByIcon(weatherRespData.day.icon))) {
                                CommonImageLoader.getInstance()
                                        .load(WeatherUtils.getWeatherByIcon(weatherRespData.day.icon))
                                        .error(R.mipmap.image_loading_img)
                                        .placeholder(R.mipmap.image_loading_img)
                                        .into(ivWeather);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();

                    }
                })
        );
    }

    /**
     * An RxBus status of "stop" unbinds the step service and any other value binds it. After a 1 s
     * delay, startStepService is called with false, so the service is only bound, not started, and
     * nothing happens when the notify setting is off.
     */
    @Subscribe(tags = {@Tag("UPDATE_NOTIFY_SERVICES")}, thread = EventThread.MAIN_THREAD)
    public void onUpdateProgress(String status) {
        tvStep.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (status.equals("stop")) {
                    stopStepService();
                } else {
                    startStepService(false);
                }
            }
        }, 1000);
    }

    /**
     * Launches a mini program page through the WeChat open SDK. The calendar tile uses it when
     * MApp.isCanAd is true.
     */
    private void gotowx() {
        String appId = "YOUR_WX_APP_ID";
        final IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID_1"; // 填小程序原始id
        req.path = "pages/index/page4";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * A single click handler serves every tile. The three header like boxes pass their rank, so
     * the two-argument doLikeOrCancel updates the matching header slot rather than the list.
     */
    @OnClick({R.id.frag_n_step_tvGetUp, R.id.frag_n_step_tvTarget,
            R.id.frag_n_step_one_llLike, R.id.frag_n_step_two_llLike,
            R.id.frag_n_step_three_llLike,
            R.id.frag_sport_fl_bmi, R.id.frag_sport_fl_yj, R.id.frag_sport_fl_tongji,
            R.id.frag_sport_fl_wnl, R.id.frag_sport_iv_mubiao,
            R.id.frag_sport_tv_todayRankingMore, R.id.frag_n_step_ranking_tv_number,R.id.zhufu1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_n_step_one_llLike:
                //点赞第一
                if (sportRankingItemOne != null) {
                    doLikeOrCancel(sportRankingItemOne, 1);
                }
                break;
            case R.id.frag_n_step_two_llLike:
                //点赞第二
                if (sportRankingItemTwo != null) {
                    doLikeOrCancel(sportRankingItemTwo, 2);
                }
                break;
            case R.id.frag_n_step_three_llLike:
                //点赞第三
                if (sportRankingItemThree != null) {
                    doLikeOrCancel(sportRankingItemThree, 3);
                }
                break;
            case R.id.frag_n_step_tvGetUp:
                //起床
                GetUpActivity.startActivity(mContext);
                break;
            case R.id.frag_n_step_tvTarget:
                //目标
                gomubiao();
                break;
            case R.id.frag_sport_iv_mubiao:
                //wx小程序
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtil.showMidleToast("请先安装微信客户端！");
                    return;
                }
                towx2(mContext);
                break;
            case R.id.zhufu1:
                //wx小程序
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtil.showMidleToast("请先安装微信客户端！");
                    return;
                }
                towx1(mContext);
                break;
            case R.id.frag_sport_fl_bmi:
                //bmi
                X5Activity2.startAct(mContext, "BMI体重指数", "https://cn.onlinebmicalculator.com/");
                break;
            case R.id.frag_sport_fl_yj:
                //体态评估
                toTiTai();
                break;
            case R.id.frag_sport_fl_tongji:
                //心理测试
                X5Activity.startAct(mContext, "心理测试", "https://h5.baike.qq.com/mobile/selftest/list.html?type=pku");
                break;
            case R.id.frag_sport_fl_wnl:
                //万年历
                if (!MApp.getInstance().isCanAd()) {
                    X5Activity.startAct(mContext, "万年历", "file:///android_asset/wannl.html");
                } else {
                    gotowx();
                }
                break;
            case R.id.frag_sport_tv_todayRankingMore:
            // Uploads the latest reading first, so the ranking screen reflects it, and opens that
            // screen in the callback. isCanClickRank blocks repeated taps until toNext runs.
            // Because of the login check here, customerSynStep always reaches toNext on this path.
            case R.id.frag_n_step_ranking_tv_number:
                //更多排行
                if (CommonBizUtils.isLogin(mContext)) {
                    if (!isCanClickRank) return;
                    isCanClickRank = false;
                    customerSynStep(curStep, new UploadStepCallBack() {
                        @Override
                        public void toNext() {
                            isCanClickRank = true;
                            SportRankingActivity.startActivity(mContext);
                        }
                    });
                }
                break;
        }
    }

    private void toTiTai() {

        // Casts the context to Activity, so the host context must be an Activity. With
        // RxPermissions, a request for several permissions emits true only when all of them are
        // granted.
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        rxPermissions.setLogging(true);
        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // The posture page opens only when both storage permissions are granted;
                        // otherwise a toast asks the user to enable them.
                        if (granted) {
                            WebTiTaiActivity.startActivity(mContext, "体态评估", "https://h5.baike.qq.com/mobile/posture_evaluation/index.html");
                        } else {
                            // Oups permission denied
                            ToastUtil.showMidleToast("为了能够正常使用该功能，您需要先开启获取手机存储和定位相关权限!");
                        }
                    }
                });

    }

    private void gomubiao() {
        // A logged-in user's goal is saved on the server and in the cached user info, and
        // USER_DATA_UPDATE is posted. A guest's goal is stored locally and USER_DATA_UPDATE_TARGE
        // is posted. In this class, both events only redisplay curStep.
        if (UserDataCacheManager.getInstance().isLogin()) {
            TodayTargetDialogView myTargetView = new TodayTargetDialogView(mContext, "我的目标", MApp.getInstance().getTodayTarget(), String.valueOf(UserDataCacheManager.getInstance().getUserInfo().dailyGoal));
            myTargetView.setOnClickFinishListener(new TodayTargetDialogView.FinishListener() {
                @Override
                public void onFinish(final String dailyGoal) {
                    mSubscriptions.add(
                            EnpcryptionRetrofitWrapper.getInstance()
                                    .updateDailyGoal(dailyGoal)
                                    .subscribe(new Consumer<UserInfo>() {
                                        @Override
                                        public void accept(UserInfo userInfo) throws Exception {
                                            hideLoadDialog();
                                            // Copies only dailyGoal from the server reply onto the
                                            // cached user, so the other cached fields are kept as
                                            // they are.
                                            UserInfo cachedUserInfo = UserDataCacheManager.getInstance().getUserInfo();
                                            cachedUserInfo.dailyGoal = userInfo.dailyGoal;
                                            UserDataCacheManager.getInstance().saveUserInfo(cachedUserInfo); //添加更改缓存
                                            RxBus.get().post("USER_DATA_UPDATE", cachedUserInfo);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            hideLoadDialog();
                                            if (throwable instanceof ESRetrofitUtil.APIException) {
                                                CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                                            } else {
                                                CustomerToast.showToast(mContext, throwable.getMessage(), false);
                                            }
                                        }
                                    })
                    );
                }
            });
            new XPopup.Builder(getContext())
                    .asCustom(myTargetView).show();

        } else {
            // For a guest, the dialog starts from the locally stored foot target instead of the
            // cached user's dailyGoal.
            TodayTargetDialogView myTargetView = new TodayTargetDialogView(mContext, "我的目标", MApp.getInstance().getTodayTarget(), UserDataCacheManager.getInstance().getFootTarget());
            myTargetView.setOnClickFinishListener(new TodayTargetDialogView.FinishListener() {
                @Override
                public void onFinish(String dailyGoal) {
                    UserDataCacheManager.getInstance().setFootTarget(dailyGoal);
                    RxBus.get().post("USER_DATA_UPDATE_TARGE", dailyGoal);
                }
            });
            new XPopup.Builder(getContext())
                    .asCustom(myTargetView).show();
        }


    }

    private void getTodayStepInfo() {
        // Only for logged-in users. The reply is stored in MApp, where the service connection,
        // intervalUpdateStep and customerSynStep read it to handle a new day, set the remote
        // offset and decide on uploads.
        if (!UserDataCacheManager.getInstance().isLogin()) return;
        mSubscriptions.add(
                EnpcryptionRetrofitWrapper.getInstance()
                        .getTodayStepInfo()
                        .subscribe(new Consumer<TodayStepInfo>() {
                            @Override
                            public void accept(TodayStepInfo todayStepInfo) throws Exception {
                                MApp.getInstance().setTodayStepInfo(todayStepInfo);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideLoadDialog();

                            }
                        })
        );
    }

    @Override
    protected void lazyLoad() {
        // Returns unless the fragment is initialised and visible and has not loaded yet. The
        // ranking request, list setup, weather and weekly chart therefore run once, and isLoad is
        // set only after all four have been started.
        if (!isInit || !isVisible || isLoad) return;
        refreshData();
        if (!isLoad) {
            loadData();
            getWeather();
            loadWeekStep();
            isLoad = true;
        }
    }

    /**
     * 点赞或者取消
     */
    private void doLikeOrCancel(final SportRankingItem item, int rank) {
        //判断是否登录
        if (!CommonBizUtils.isLogin(mContext)) return;
        // A row already liked today returns here, so a request goes out only for a row whose
        // isLike is 0. The toggle below then finds the same slot object at 0 and raises it to 1
        // with one more like, unless a refresh replaced the slot meanwhile.
        if (item.isLike == 1) return;
        // The loading dialog opened here is hidden in both the success and the error callback.
        showLoadDialog();
        mSubscriptions.add(
                EnpcryptionRetrofitWrapper.getInstance()
                        .doTodayStepRankLikeOrCancel(String.valueOf(item.customerId))
                        .subscribe(new Consumer<ConstantBooleanResp>() {
                            @Override
                            public void accept(ConstantBooleanResp resp) throws Exception {
                                hideLoadDialog();
                                UserInfo userInfo = UserDataCacheManager.getInstance().getUserInfo();
                                if (userInfo != null) {
                                    // Liking one's own row also raises todayLikeCount in the
                                    // cached user info by one and saves it.
                                    if (userInfo.id == item.customerId) {
                                        userInfo.todayLikeCount += 1;  // 1次
                                        isLikeMine = true;
                                        UserDataCacheManager.getInstance().saveUserInfo(userInfo); //添加缓存
                                    }
                                }
                                // Selects the header slot by rank. The customerId comparison below
                                // means a slot that a refresh filled with another user during the
                                // request is left unchanged.
                                SportRankingItem data = null;
                                if (rank == 1) {
                                    data = sportRankingItemOne;
                                } else if (rank == 2) {
                                    data = sportRankingItemTwo;
                                } else if (rank == 3) {
                                    data = sportRankingItemThree;
                                }
                                if (item.customerId == data.customerId) {
                                    if (data.isLike == 1) {//已经点过赞了，则取消
                                        data.isLike = 0;
                                        //改变点赞数
                                        data.likeCount -= 1;
                                    } else {
                                        data.isLike = 1;
                                        //改变点赞数
                                        data.likeCount += 1;
                                    }

                                }
                                // Writes the slot back and redraws all three header frames so the
                                // new count and icon show.
                                if (rank == 1) {
                                    sportRankingItemOne = data;
                                } else if (rank == 2) {
                                    sportRankingItemTwo = data;
                                } else if (rank == 3) {
                                    sportRankingItemThree = data;
                                }
                                showTopRanking();


                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideLoadDialog();
                                // An API exception carries the server's message in its own field;
                                // any other failure falls back to the throwable's message.
                                if (throwable instanceof ESRetrofitUtil.APIException) {
                                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                                } else {
                                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                                }
                            }
                        })
        );

    }


    /**
     * 点赞或者取消
     */
    private void doLikeOrCancel(final SportRankingItem item) {

        // The adapter's listener has already checked login, so this version only skips rows liked
        // today.
        if (item.isLike == 1) return;
        showLoadDialog();
        mSubscriptions.add(
                EnpcryptionRetrofitWrapper.getInstance()
                        .doTodayStepRankLikeOrCancel(String.valueOf(item.customerId))
                        .subscribe(new Consumer<ConstantBooleanResp>() {
                            @Override
                            public void accept(ConstantBooleanResp resp) throws Exception {
                                hideLoadDialog();
                                UserInfo userInfo = UserDataCacheManager.getInstance().getUserInfo();
                                if (userInfo != null) {
                                    if (userInfo.id == item.customerId) {
                                        userInfo.todayLikeCount += 1;  // 1次
                                        isLikeMine = true;
                                        UserDataCacheManager.getInstance().saveUserInfo(userInfo); //添加缓存
                                    }
                                }
                                // Toggles every list row whose customerId matches, then re-sets
                                // the adapter data. For example, a row with isLike 0 and likeCount
                                // 7 becomes isLike 1 with likeCount 8.
                                for (int i = 0; i < sportRankingItems.size(); i++) {
                                    SportRankingItem data = sportRankingItems.get(i);
                                    if (item.customerId == data.customerId) {
                                        if (data.isLike == 1) {//已经点过赞了，则取消
                                            data.isLike = 0;
                                            //改变点赞数
                                            data.likeCount -= 1;
                                        } else {
                                            data.isLike = 1;
                                            //改变点赞数
                                            data.likeCount += 1;
                                        }
                                        sportRankingItems.set(i, data);
                                    }
                                }
                                sportRankingRvAdapter.setChangedData(sportRankingItems);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideLoadDialog();
                                if (throwable instanceof ESRetrofitUtil.APIException) {
                                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                                } else {
                                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                                }
                            }
                        })
        );

    }


    /**
     * Pull-to-refresh and lazyLoad both go through here, so both reset the ranking to page 1.
     */
    private void refreshData() {

        refreshRankingData();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        // After 500 ms the service is started if it is not running and then bound, today's server
        // info is requested, and one reading is attempted. That reading does nothing until the
        // binder has arrived.
        tvStep.postDelayed(new Runnable() {
            @Override
            public void run() {
                startStepService(true);
                getTodayStepInfo();
                intervalUpdateStep();
            }
        }, 500);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
        // Unbinding stops the 10 s poll. A service started with startService keeps running after
        // the unbind.
        stopStepService();

    }

    /**
     * 刷新排行数据
     */
    private void refreshRankingData() {

        // Resetting to 1 makes the next response clear the header and the list before filling them
        // again.
        pageNum = 1;

        getTodayStepRank();

        // zhufu1 is hidden when isCanAd is false; nothing in this class makes it visible again.
        if (!MApp.getInstance().isCanAd()) {
            zhufu1.setVisibility(View.GONE);
        }

    }

    /**
     * 加载更多
     */
    private void loadMoreRankingData() {

        // Requests whatever page pageNum now holds. Each non-empty response has advanced it by
        // one, while an empty or failed response leaves it as it was.
        getTodayStepRank();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData. The DataManager is closed only if one of the step
        // or week paths created it.
        RxBus.get().unregister(this);
        if (dataManager != null) {
            dataManager.closeRealm();
        }
    }

    /**
     * Does nothing when the notify setting is off. With isOnCreate true, the service is started
     * first if a check by class name finds it not running; binding then happens once while isBind
     * is false.
     */
    private void startStepService(boolean isOnCreate) {
        if (!UserDataCacheManager.getInstance().getNotify()) {
            return;
        }
        if (stepServiceIntent == null) {
            stepServiceIntent = new Intent(mContext.getApplicationContext(), TodayStepService.class);
        }

        if (isOnCreate) {
            if (!TodayStepManager.isServiceRunning(mContext, "com.belrofen.step.lib.TodayStepService")) {
                // From API 26, apps in the background cannot start plain services, so
                // startForegroundService is used, and the started service must then put itself in
                // the foreground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mContext.startForegroundService(stepServiceIntent);
                } else {
                    mContext.startService(stepServiceIntent);
                }
            }
        }
        //绑定服务
        if (!isBind) {
            // isBind takes bindService's result. BIND_AUTO_CREATE creates the service for the
            // binding even when it was not started, as on the RxBus path.
            isBind = mContext.bindService(stepServiceIntent, stepServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }


    private void stopStepService() {
        // iSportStepInterface is set only in onServiceConnected, which also creates stepPoll, so
        // stepPoll is non-null whenever this branch runs. A bind still waiting for its connection
        // is not undone here.
        if (isBind && stepServiceConnection != null && iSportStepInterface != null) {
            mContext.unbindService(stepServiceConnection);
            isBind = false;
            stepPoll.dispose();
        }
    }

    private final ServiceConnection stepServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isBind = true;
            // Wraps the binder in the AIDL proxy used for every later reading.
            iSportStepInterface = ISportStepInterface.Stub.asInterface(service);
            try {
                // First reading right after the connection, done before the poll starts so the
                // count shows without waiting for a tick.
                int sensorStep = iSportStepInterface.getCurrentTimeSportStep();
                if (MApp.getInstance().getTodayStepInfo() != null) {
                    Log.i("frankkk", "mStepSum:" + sensorStep + "MApp.getInstance().getTodayStepInfo().stepNumber:" + MApp.getInstance().getTodayStepInfo().stepNumber);
                    Log.i("frankkk", "MApp.getInstance().getTodayStepInfo().stepNumber-step:" + (MApp.getInstance().getTodayStepInfo().stepNumber - sensorStep));
                    TodayStepInfo todayStepInfo = MApp.getInstance().getTodayStepInfo();
                    //如果不是同一天，则需要先清理数据
                    if (!DateUtils.getCurTodayDateStr().equals(todayStepInfo.dateStr)) {//新的一天开始了
                        todayStepInfo.rankNum = 0;
                        todayStepInfo.consumeStepNumber = 0;
                        todayStepInfo.stepNumber = 0;
                        MApp.getInstance().setTodayStepInfo(todayStepInfo);
                    }
                    // A server count above the sensor's is saved as the remote today offset
                    // through NPreferencesHelper. For example, server 8000 and sensor 5000 store
                    // 8000; server 4000 and sensor 5000 store nothing.
                    if (todayStepInfo.stepNumber > sensorStep) {
                        NPreferencesHelper.setRemoteTodayOffsetStep(mContext, todayStepInfo.stepNumber);
                    }
                }


                // A reading of 0 is not shown or written on connect; the poll's first tick reads
                // the service again right away.
                if (sensorStep != 0) {
                    updateStepCount(sensorStep);
                }

            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Polls the service every 10 s, starting at once, until stopStepService unbinds.
            mSubscriptions.add(stepPoll =
                    Observable.interval(0, 10 * 1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<Long>() {

                                @Override
                                public void onNext(Long aLong) {
                                    // Computes the seconds since local midnight by formatting now
                                    // as a day and parsing it back. For example, a tick at
                                    // 00:00:07 gives 7 and broadcasts CLEAN_STEP, one at 00:00:17
                                    // broadcasts again, and one at 00:00:27 does not. With a 10 s
                                    // period, one or two ticks fall inside the 20 s window.
                                    long now = System.currentTimeMillis();
                                    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    String today = dayFormat.format(now);
                                    try {
                                        Date dayStart = dayFormat.parse(today);
                                        //零点后20秒内通知清理步数
                                        long secondsSinceMidnight = (now - dayStart.getTime()) / 1000;
                                        if (secondsSinceMidnight < 20) {
                                            Intent cleanStepIntent = new Intent("CLEAN_STEP");
                                            mContext.sendBroadcast(cleanStepIntent);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    // Each tick also reads, stores and possibly uploads the
                                    // current count.
                                    intervalUpdateStep();

                                }

                                // Errors from the poll are ignored, and the subscription ends with
                                // them.
                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            })
            );

        }

        // Nothing is reset here; isBind and iSportStepInterface keep their values after the
        // service is lost.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Null until the first connection. It is not cleared on unbind, so intervalUpdateStep keeps
     * calling it afterwards.
     */
    private ISportStepInterface iSportStepInterface;
    private Disposable stepPoll;

    /**
     * 间隔取当前的步数
     */
    private void intervalUpdateStep() {
        // Does nothing until the service has connected once. It applies the same new-day reset and
        // remote offset as the connection callback, but unlike that callback it also passes a
        // reading of 0 to updateStepCount.
        if (iSportStepInterface != null) {
            int sensorStep = 0;
            try {
                sensorStep = iSportStepInterface.getCurrentTimeSportStep();
                if (MApp.getInstance().getTodayStepInfo() != null) {
                    TodayStepInfo todayStepInfo = MApp.getInstance().getTodayStepInfo();
                    //如果不是同一天，则需要先清理数据
                    if (!DateUtils.getCurTodayDateStr().equals(todayStepInfo.dateStr)) {//新的一天开始了
                        todayStepInfo.rankNum = 0;
                        todayStepInfo.consumeStepNumber = 0;
                        todayStepInfo.stepNumber = 0;
                        MApp.getInstance().setTodayStepInfo(todayStepInfo);
                    }
                    if (todayStepInfo.stepNumber > sensorStep) {
                        NPreferencesHelper.setRemoteTodayOffsetStep(mContext, todayStepInfo.stepNumber);
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                // A failed remote call skips this tick entirely, so no record is written and no
                // upload is made.
                return;
            }
            try {
                // Catching here keeps a failed local write or upload setup from escaping into the
                // poll's onNext.
                updateStepCount(sensorStep);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Subscribe(tags = {
            @Tag("USER_DATA_UPDATE")
    }, thread = EventThread.MAIN_THREAD)
    public void onUpdateUserInfo(final UserInfo userInfo) {
        // The posted user info is not used; the handler only redisplays the last reading, and the
        // null check skips it before views are bound.
        if (tvStep != null) {
            tvStep.setText(String.valueOf(curStep));
        }
    }


    @Subscribe(tags = {
            @Tag("USER_DATA_UPDATE_TARGE")
    }, thread = EventThread.MAIN_THREAD)
    public void onUpdateUserInfoTarget(final String dailyGoal) {
        // Same as the user-info handler: the posted goal is ignored and only the current count is
        // shown again.
        if (tvStep != null) {
            tvStep.setText(String.valueOf(curStep));
        }
    }


    @Subscribe(tags = {
            @Tag("UPDATE_TODAY_LIKE")
    }, thread = EventThread.MAIN_THREAD)
    public void onUpdateTodayLike(final String data) {
        // Reloads page 1 of the ranking for a logged-in user, so like counts changed elsewhere
        // show here.
        if (tvStep != null) {
            if (UserDataCacheManager.getInstance().isLogin()) {
                refreshRankingData();
            }
        }
    }

    /**
     * 加载当前周数据
     */
    private void loadWeekStep() {


        // A guest's week comes from local records in the current week's range; a logged-in user's
        // week is fetched from the server.
        if (!UserDataCacheManager.getInstance().isLogin()) {
            if (dataManager == null) {
                dataManager = new DataManager(new RealmHelper());
            }
            curDate = TimeUtil.getCurDate();
            starDate = TimeUtil.getWeekStartTime(curDate);
            endDate = TimeUtil.getWeekEndTime(curDate);

            // Extending the dates to the first and last second makes the millisecond range cover
            // whole days.
            starDate = starDate + " 00:00:00";
            endDate = endDate + " 23:59:59";
            Long startTime = 0L;
            Long endTime = 0L;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // If parsing fails, both bounds stay 0, and the loop below then produces a single
            // entry.
            try {
                startTime = format.parse(starDate).getTime();
                endTime = format.parse(endDate).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            List<StepRecord> datas = dataManager.queryStepRecordList(0L, startTime, endTime);

            if (datas == null) datas = new ArrayList<>();
            // Records are keyed by their yyyy-MM-dd date tag, the format updateStepCount writes,
            // so two records with the same tag leave only the later one.
            Map<String, StepRecord> mapData = new HashMap<>();
            for (StepRecord item : datas) {
                mapData.put(item.getDateTag(), item);
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startTime);
            ArrayList<StepRecordInfo> weekData = new ArrayList<>();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM-dd");
            // Walks one calendar day at a time from the start through the end, so each day in
            // range gets exactly one entry; a day without a stored record shows 0 steps with a
            // goal of 10000.
            while (calendar.getTimeInMillis() <= endTime) {

                StepRecord item = mapData.get(dateFormat.format(calendar.getTime()));
                if (item == null) {
                    StepRecordInfo dayInfo = new StepRecordInfo();
                    dayInfo.calorie = "0";
                    dayInfo.kilometre = "0";
                    dayInfo.stepNumber = 0;
                    dayInfo.dailyGoal = 10000;
                    dayInfo.time = dateFormat.format(calendar.getTime());
                    dayInfo.timeString = dateFormat2.format(calendar.getTime());
                    weekData.add(dayInfo);
                } else {
                    StepRecordInfo dayInfo = new StepRecordInfo();
                    dayInfo.calorie = String.valueOf(item.getCalorie());
                    dayInfo.kilometre = String.valueOf(item.getKilometre());
                    dayInfo.stepNumber = item.getStepNumber();
                    dayInfo.dailyGoal = 10000;
                    // For stored days, the date and label come from the record's creation time,
                    // not from the loop's calendar date.
                    dayInfo.time = dateFormat.format(item.getCreateTime());
                    dayInfo.timeString = dateFormat2.format(item.getCreateTime());
                    weekData.add(dayInfo);
                }

                calendar.add(Calendar.DATE, 1);
            }



            drawStepRecord(weekData);

        } else {
            curDate = TimeUtil.getCurDate();
            starDate = TimeUtil.getWeekStartTime(curDate);
            endDate = TimeUtil.getWeekEndTime(curDate);

            // The server receives the bare week dates, without the time parts added in the guest
            // branch.
            getCustomerStepByTime(starDate, endDate);
        }


    }
    /**
     * On success the list is kept in weekStepRecords and drawn; a failure shows a toast and leaves
     * the chart as it was.
     */
    private void getCustomerStepByTime(String beginTime, String endTime) {
        mSubscriptions.add(
                EnpcryptionRetrofitWrapper.getInstance()
                        .getCustomerStepByTime(beginTime, endTime)
                        .subscribe(new Consumer<ArrayList<StepRecordInfo>>() {
                            @Override
                            public void accept(ArrayList<StepRecordInfo> weekRecords) throws Exception {
                                weekStepRecords = weekRecords;
                                drawStep(weekStepRecords);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ESRetrofitUtil.APIException) {
                                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                                } else {
                                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                                }

                            }
                        })
        );
    }
    /**
     * Draws the server week. Each item's time, in yyyy-MM-dd HH:mm:ss form, is turned into an
     * MM-dd label; a parse failure leaves the existing label. Scale, reuse of the data set and
     * totals follow drawStepRecord, but with a different colour and visible left-axis labels.
     */
    private void drawStep(ArrayList<StepRecordInfo> data) {
        FontStyle.setDefaultTextSpSize(mContext, 10);
        ArrayList<BarEntry> yValues = new ArrayList<>();
        int maxStep = 0;
        for (int i = 0; i < data.size(); i++) {
            StepRecordInfo item = data.get(i);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                item.timeString = dateFormat.format(dateFormat2.parse(item.time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            totalStep = totalStep + item.stepNumber;
            if (maxStep < item.stepNumber) {
                maxStep = item.stepNumber;
            }
            yValues.add(new BarEntry(i, item.stepNumber, item));
        }
        showData();
        // Same rounding as drawStepRecord: the smallest multiple of 5000 above maxStep, and never
        // below 10000. For example, a best day of 10000 gives 4 blocks and a top of 15000.
        int blocks = maxStep / 2500;
        int maxValue;
        if (blocks < 4) {
            maxValue = 10000;
        } else {
            if ((blocks + 1) % 2 == 0) {
                maxValue = (blocks + 1) * 2500;
            } else {
                maxValue = (blocks + 2) * 2500;
            }
        }
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setMaxVisibleValueCount(6);
        barChart.setPinchZoom(false);
        //X轴
        RecordYAxisValueFormatter valueFormatter = new RecordYAxisValueFormatter(yValues);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(0);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(valueFormatter);
        //Y轴

        RecordXAxisValueFormatter formatter = new RecordXAxisValueFormatter();//设置Y轴显示的格式化器
        YAxis axisLeft = barChart.getAxisLeft();
        xAxis.setDrawGridLines(true);
        // Five forced positions; for example, a top of 10000 puts labels at 0, 2500, 5000, 7500
        // and 10000. Unlike drawStepRecord, the labels stay visible here.
        axisLeft.setLabelCount(5, true);
        axisLeft.setValueFormatter(formatter);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setSpaceTop(15f);
        axisLeft.setAxisLineColor(Color.parseColor("#ffffff"));
        axisLeft.setGridColor(Color.parseColor("#E6E6E6"));
        axisLeft.setAxisMaximum(maxValue);
        axisLeft.setAxisMinimum(0f);
        //右侧轴
        YAxis axisRight = barChart.getAxisRight();
        xAxis.setDrawGridLines(false);
        axisRight.setEnabled(false);

        Legend mLegend = barChart.getLegend();//设置比例图
        mLegend.setEnabled(false);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setDrawInside(false);
        mLegend.setForm(Legend.LegendForm.CIRCLE);//比例图标示样式
        mLegend.setFormSize(9f);//字体
        mLegend.setTextSize(11f);//大小
        XYMarkerView mv = new XYMarkerView(mContext, 1);
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart
        //柱子设置
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            barDataSet.setColor(Color.parseColor("#5A9EF4"));
            barDataSet.setValues(yValues);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet stepDataSet = new BarDataSet(yValues, "");
            stepDataSet.setDrawIcons(false);
            stepDataSet.setColor(Color.parseColor("#5A9EF4"));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(stepDataSet);
            BarData barData = new BarData(dataSets);
            barData.setValueTextSize(10f);//柱形图上的数字大小
            barData.setBarWidth(0.5f);//柱形宽度
            barChart.setData(barData);
        }
        barChart.invalidate();

    }

    private boolean isLikeMine = false;
    /**
     * Time of the last upload attempt. Starting at 0 lets the first count that passes the step
     * threshold upload at once.
     */
    private long lastUpdateTime = 0;

    /**
     * 更新步数
     *
     * @param curStep
     */
    private void updateStepCount(int curStep) {
        // Shows the count, stores it here and in MApp, writes today's local record, and uploads
        // only when the count has grown enough since the last attempt and enough time has passed.
        if (tvStep != null) {
            tvStep.setText(String.valueOf(curStep));
        }

        this.curStep = curStep;
        MApp.getInstance().setCurStep(this.curStep);
        if (dataManager == null) {
            dataManager = new DataManager(new RealmHelper());
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(new Date());
        // Today's records are looked up by the yyyy-MM-dd string, the same form used as the date
        // tag for new records below.
        List<StepRecord> data = dataManager.queryStepRecordList(0L, date);

        if (data != null && data.size() > 0) {
            // Keeps id, date tag, consumed steps, goal, master and creation time from the stored
            // row, and replaces only the step, distance, calorie and update time before writing it
            // back under the same id.
            StepRecord storedRecord = dataManager.queryStepRecord(data.get(0).getId());
            stepRecord = new StepRecord();
            stepRecord.setId(storedRecord.getId());
            stepRecord.setDateTag(storedRecord.getDateTag());
            stepRecord.setCconsumeStepNumber(storedRecord.getCconsumeStepNumber());
            stepRecord.setDailyGoal(storedRecord.getDailyGoal());
            stepRecord.setMaster(storedRecord.getMaster());
            stepRecord.setCreateTime(storedRecord.getCreateTime());
            stepRecord.setStepNumber(curStep);
            stepRecord.setKilometre(Float.valueOf(getDistanceByStep(curStep)));
            stepRecord.setCalorie(Float.valueOf(getCalorieByStep(curStep)));
            stepRecord.setUpdateTime(new Date().getTime());
            dataManager.insertStepRecord(stepRecord);
        } else {
            //无数据
            StepRecord newStepRecord = new StepRecord();
            // A first record of the day is written with id 0, a goal of 10000 and both timestamps
            // set to now.
            newStepRecord.setId(0L);
            newStepRecord.setStepNumber(curStep);
            newStepRecord.setDateTag(format.format(new Date()));
            newStepRecord.setCconsumeStepNumber(0);
            newStepRecord.setDailyGoal(10000);
            newStepRecord.setMaster(0L);
            newStepRecord.setKilometre(Float.valueOf(getDistanceByStep(curStep)));
            newStepRecord.setCalorie(Float.valueOf(getCalorieByStep(curStep)));
            newStepRecord.setCreateTime(new Date().getTime());
            newStepRecord.setUpdateTime(new Date().getTime());
            dataManager.insertStepRecord(newStepRecord);
        }

        // Uploads only when the count exceeds the last attempted value by at least 50. For
        // example, with mStepSum 3000, 3049 returns here and 3050 continues. A lower count gives a
        // negative difference and also returns.
        if (mStepSum == curStep || curStep - mStepSum < 50) {
            return;
        }
        long updateTime = System.currentTimeMillis();
        // Limits uploads to one per 150 s. For example, after an attempt at time t, the next can
        // go at t plus 150 s at the earliest.
        if (updateTime - lastUpdateTime < 1000 * 60 * 2 + 30 * 1000) {
            return;
        }
        // Set before the request, so a failed upload still delays the next attempt.
        lastUpdateTime = updateTime;
        customerSynStep(curStep, new UploadStepCallBack() {
            @Override
            public void toNext() {

            }
        });


    }

    public String getDistanceByStep(long step) {
        // Uses 0.6 m per step and converts to km. For example, 10000 steps gives "6.00". Locale.US
        // keeps the dot as the decimal separator that Float.valueOf expects.
        float distance = step * 0.6f / 1000f;
        return String.format(Locale.US, "%.2f", distance);
    }

    public String getCalorieByStep(long step) {
//        步数*0.6(步幅)*60(重量)*1.036(运动系数)/1000
        float calorie = step * 0.6f * 60f * 1.036f / 1000f;
        return String.format(Locale.US, "%.1f", calorie);

    }

    /**
     * 上传步数
     */
    private void customerSynStep(int step, final UploadStepCallBack uploadStepCallBack) {
        // Counts above 50000 are sent as 50000.
        if (step >= 50000) {
            step = 50000;
        }

        //判断是否登录
        if (!UserDataCacheManager.getInstance().isLogin()) {
            return;
        }

        // Nothing is sent when no server info is cached yet or the server already has at least
        // this many steps. For example, server 6000 and step 5800 go straight to toNext.
        if (MApp.getInstance().getTodayStepInfo() == null || MApp.getInstance().getTodayStepInfo().stepNumber >= step) {
            uploadStepCallBack.toNext();
            return;
        }
        // A server count already at the 50000 cap is not raised further.
        if (MApp.getInstance().getTodayStepInfo().stepNumber >=50000){
            uploadStepCallBack.toNext();
            return;
        }
        // Recorded before the request, so the 50-step threshold in updateStepCount is measured
        // from this attempt even if it fails.
        mStepSum = step;
        mSubscriptions.add(
                EnpcryptionRetrofitWrapper.getInstance()
                        .updateTodayStep(String.valueOf(mStepSum))
                        .subscribe(new Consumer<TodayStepInfo>() {
                            @Override
                            public void accept(TodayStepInfo todayStepInfo) throws Exception {
                                // The server reply becomes the new today info, which also carries
                                // the rank shown next.
                                MApp.getInstance().setTodayStepInfo(todayStepInfo);
                                showMineRanking();
                                uploadStepCallBack.toNext();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // This one server message makes the app broadcast CLEAN_STEP, the
                                // same broadcast the midnight check sends. Both success and
                                // failure reach toNext.
                                if ("当天数据存在异常".equals(throwable.getMessage())) {
                                    Intent cleanStepIntent = new Intent("CLEAN_STEP");
                                    mContext.sendBroadcast(cleanStepIntent);
                                }
                                hideLoadDialog();
                                uploadStepCallBack.toNext();
                            }
                        })
        );
    }

    /**
     * 刷新我的排名
     */
    private void showMineRanking() {
        if (!UserDataCacheManager.getInstance().isLogin()) return;
        // Reads rankNum from the cached today info, so that info is expected to be present for a
        // logged-in user when this runs.
        tvNumber.setText("排行榜" + MApp.getInstance().getTodayStepInfo().rankNum);
    }

    /**
     * 排行榜
     */
    private void getTodayStepRank() {
        // The dialog shown here is hidden by both loaders on success and on failure.
        showLoadDialog();
        if (UserDataCacheManager.getInstance().isLogin()) {
            loadLoginRank();
        } else {
            loadNoLoginRank();
        }
    }

    /**
     * 加载没有登录Rank
     */
    private void loadNoLoginRank() {
        mSubscriptions.add(
                EnpcryptionRetrofitWrapper.getInstance()
                        .getTodayStepRankLike(String.valueOf(pageNum), String.valueOf(pageSize))
                        .subscribe(new Consumer<ArrayList<SportRankingItem>>() {
                            @Override
                            public void accept(ArrayList<SportRankingItem> sportRankingItemArrayList) throws Exception {
                                hideLoadDialog();
                                // Clears the like list, so no guest row is marked as liked by the
                                // checks below.
                                todayLikeItems.clear();


                                mSrlView.finishRefresh();
                                mSrlView.finishLoadMore();
                                // An empty page leaves pageNum, the header and the list unchanged,
                                // so the next load-more asks for the same page again.
                                if (sportRankingItemArrayList == null || sportRankingItemArrayList.size() == 0) {
                                    showMineRanking();
                                    return;
                                }

                                // A first page clears the three header slots, redraws them empty
                                // and clears the list before the new rows are added.
                                if (pageNum == 1) {
                                    sportRankingItemOne = null;
                                    sportRankingItemTwo = null;
                                    sportRankingItemThree = null;
                                    showTopRanking();
                                    sportRankingItems.clear();

                                }
                                // Incremented before the loop, so pageNum equal to 2 inside the
                                // loop marks the first page. For example, a first page of 20 rows
                                // puts rows 0 to 2 in the header and 3 to 19 in the list; the next
                                // page, with pageNum going to 3, appends all 20.
                                pageNum++;
                                for (int i = 0; i < sportRankingItemArrayList.size(); i++) {
                                    SportRankingItem sportRankingItem = sportRankingItemArrayList.get(i);
                                    if (pageNum == 2) {
                                        if (i == 0) {
                                            sportRankingItemOne = sportRankingItem;
                                            for (TodayLikeItem todayLikeItem : todayLikeItems) {
                                                if (todayLikeItem.targetId == sportRankingItem.customerId) {
                                                    sportRankingItemOne.isLike = 1;
                                                    break;
                                                }
                                            }
                                            continue;
                                        }
                                        if (i == 1) {
                                            sportRankingItemTwo = sportRankingItem;
                                            //判断是否点赞了
                                            for (TodayLikeItem todayLikeItem : todayLikeItems) {
                                                if (todayLikeItem.targetId == sportRankingItem.customerId) {
                                                    sportRankingItemTwo.isLike = 1;
                                                    break;
                                                }
                                            }
                                            continue;
                                        }
                                        if (i == 2) {
                                            sportRankingItemThree = sportRankingItem;
                                            //判断是否点赞了
                                            for (TodayLikeItem todayLikeItem : todayLikeItems) {
                                                if (todayLikeItem.targetId == sportRankingItem.customerId) {
                                                    sportRankingItemThree.isLike = 1;
                                                    break;
                                                }
                                            }
                                            continue;
                                        }

                                        //判断是否点赞了
                                        for (TodayLikeItem todayLikeItem : todayLikeItems) {
                                            if (todayLikeItem.targetId == sportRankingItem.customerId) {
                                                sportRankingItem.isLike = 1;
                                                break;
                                            }
                                        }
                                        sportRankingItems.add(sportRankingItem);
                                    } else {
                                        //判断是否点赞了
                                        for (TodayLikeItem todayLikeItem : todayLikeItems) {
                                            if (todayLikeItem.targetId == sportRankingItem.customerId) {
                                                sportRankingItem.isLike = 1;
                                                break;
                                            }
                                        }
                                        sportRankingItems.add(sportRankingItem);
                                    }
                                }

                                showTopRanking();
                                sportRankingRvAdapter.setChangedData(sportRankingItems);
                                showMineRanking();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideLoadDialog();
                                mSrlView.finishRefresh();
                                mSrlView.finishLoadMore();
                            }
                        })
        );
    }

    /**
     * Each header frame is set INVISIBLE, keeping its space in the layout, when its slot is null.
     * Otherwise it shows the avatar or a default head, the name, the step count, the like count
     * and a rank-specific like icon that depends on isLike.
     */
    private void showTopRanking() {
        if (sportRankingItemOne == null) {
            rankingOnefl.setVisibility(View.INVISIBLE);
        } else {
            rankingOnefl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(sportRankingItemOne.img)) {
                CommonImageLoader.getInstance()
                        .load(sportRankingItemOne.img)
                        .error(R.mipmap.icon_defaut_head)
                        .placeholder(R.mipmap.icon_defaut_head)
                        .into(rankingOneIvHeadimg);

            } else {
                rankingOneIvHeadimg.setImageResource(R.mipmap.icon_defaut_head);
            }

            rankingOnetvName.setText(sportRankingItemOne.name);
            rankingOnetvStep.setText(String.valueOf(sportRankingItemOne.step));
            rankingOnetvLikeNumber.setText(String.valueOf(sportRankingItemOne.likeCount));
            if (sportRankingItemOne.isLike == 1) {
                rankingOneivLike.setImageResource(R.mipmap.icon_like_select_one);
            } else {
                rankingOneivLike.setImageResource(R.mipmap.icon_like_default_one);
            }
        }

        if (sportRankingItemTwo == null) {
            rankingTwofl.setVisibility(View.INVISIBLE);
        } else {
            rankingTwofl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(sportRankingItemTwo.img)) {
                CommonImageLoader.getInstance()
                        .load(sportRankingItemTwo.img)
                        .error(R.mipmap.icon_defaut_head)
                        .placeholder(R.mipmap.icon_defaut_head)
                        .into(rankingTwoIvHeadimg);

            } else {
                rankingTwoIvHeadimg.setImageResource(R.mipmap.icon_defaut_head);
            }
            rankingTwotvName.setText(sportRankingItemTwo.name);
            rankingTwotvStep.setText(String.valueOf(sportRankingItemTwo.step));
            rankingTwotvLikeNumber.setText(String.valueOf(sportRankingItemTwo.likeCount));
            if (sportRankingItemTwo.isLike == 1) {
                rankingTwoivLike.setImageResource(R.mipmap.icon_like_select_two);
            } else {
                rankingTwoivLike.setImageResource(R.mipmap.icon_like_default_two);
            }
        }

        if (sportRankingItemThree == null) {
            rankingThreefl.setVisibility(View.INVISIBLE);
        } else {
            rankingThreefl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(sportRankingItemThree.img)) {
                CommonImageLoader.getInstance()
                        .load(sportRankingItemThree.img)
                        .error(R.mipmap.icon_defaut_head)
                        .placeholder(R.mipmap.icon_defaut_head)
                        .into(rankingThreeIvHeadimg);

            } else {
                rankingThreeIvHeadimg.setImageResource(R.mipmap.icon_defaut_head);
            }
            rankingThreetvName.setText(sportRankingItemThree.name);
            rankingThreetvStep.setText(String.valueOf(sportRankingItemThree.step));
            rankingThreetvLikeNumber.setText(String.valueOf(sportRankingItemThree.likeCount));
            if (sportRankingItemThree.isLike == 1) {
                rankingThreeivLike.setImageResource(R.mipmap.icon_like_select_three);
            } else {
                rankingThreeivLike.setImageResource(R.mipmap.icon_like_default_three);
            }
        }
    }

    /**
     * 加载登录Rank，需要查询我点的赞，首页排行榜显示有点过
     */
    private void loadLoginRank() {
        // zip waits for both today's like list and the ranking page. The like list replaces
        // todayLikeItems before the page is passed on, so the liked checks below see it; if either
        // request fails, the error callback runs instead.
        mSubscriptions.add(
                Observable.zip(
                        EnpcryptionRetrofitWrapper.getInstance().getMineTodayLikeList(),
                        EnpcryptionRetrofitWrapper.getInstance().getTodayStepRankLike(String.valueOf(pageNum), String.valueOf(pageSize)),
                        new BiFunction<ArrayList<TodayLikeItem>, ArrayList<SportRankingItem>, ArrayList<SportRankingItem>>() {
                            @Override
                            public ArrayList<SportRankingItem> apply(ArrayList<TodayLikeItem> likedToday, ArrayList<SportRankingItem> rankingPage) throws Exception {
                                todayLikeItems.clear();
                                todayLikeItems.addAll(likedToday);
                                return rankingPage;
                            }
                        }
                ).subscribe(new Consumer<ArrayList<SportRankingItem>>() {
                    @Override
                    public void accept(ArrayList<SportRankingItem> sportRankingItemArrayList) throws Exception {
                        hideLoadDialog();
                        mSrlView.finishRefresh();
                        mSrlView.finishLoadMore();
                        if (sportRankingItemArrayList == null || sportRankingItemArrayList.size() == 0) {
                            showMineRanking();
                            return;
                        }

                        if (pageNum == 1) {
                            sportRankingItemOne = null;
                            sportRankingItemTwo = null;
                            sportRankingItemThree = null;
                            showTopRanking();

                            sportRankingItems.clear();
                        }

                        pageNum++;
                        for (int i = 0; i < sportRankingItemArrayList.size(); i++) {
                            SportRankingItem sportRankingItem = sportRankingItemArrayList.get(i);
                            // Rows are split as in loadNoLoginRank. A row is marked as liked when
                            // its customerId appears as a targetId in today's like list, and
                            // isLike is only ever raised to 1 here, never lowered.
                            if (pageNum == 2) {
                                if (i == 0) {
                                    sportRankingItemOne = sportRankingItem;
                                    for (TodayLikeItem todayLikeItem : todayLikeItems) {
                                        if (todayLikeItem.targetId == sportRankingItem.customerId) {
                                            sportRankingItemOne.isLike = 1;
                                            break;
                                        }
                                    }
                                    continue;
                                }
                                if (i == 1) {
                                    sportRankingItemTwo = sportRankingItem;
                                    //判断是否点赞了
                                    for (TodayLikeItem todayLikeItem : todayLikeItems) {
                                        if (todayLikeItem.targetId == sportRankingItem.customerId) {
                                            sportRankingItemTwo.isLike = 1;
                                            break;
                                        }
                                    }
                                    continue;
                                }
                                if (i == 2) {
                                    sportRankingItemThree = sportRankingItem;
                                    //判断是否点赞了
                                    for (TodayLikeItem todayLikeItem : todayLikeItems) {
                                        if (todayLikeItem.targetId == sportRankingItem.customerId) {
                                            sportRankingItemThree.isLike = 1;
                                            break;
                                        }
                                    }
                                    continue;
                                }
                                //判断是否点赞了
                                for (TodayLikeItem todayLikeItem : todayLikeItems) {
                                    if (todayLikeItem.targetId == sportRankingItem.customerId) {
                                        sportRankingItem.isLike = 1;
                                        break;
                                    }
                                }
                                sportRankingItems.add(sportRankingItem);
                            } else {
                                //判断是否点赞了
                                for (TodayLikeItem todayLikeItem : todayLikeItems) {
                                    if (todayLikeItem.targetId == sportRankingItem.customerId) {
                                        sportRankingItem.isLike = 1;
                                        break;
                                    }
                                }
                                sportRankingItems.add(sportRankingItem);
                            }
                        }
                        showTopRanking();
                        sportRankingRvAdapter.setChangedData(sportRankingItems);
                        showMineRanking();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadDialog();
                        mSrlView.finishRefresh();
                        mSrlView.finishLoadMore();
                    }
                })
        );
    }

    /**
     * Launches the release build of the mini program used by the frag_sport_iv_mubiao tile. The
     * click handler has already checked that the WeChat client is installed.
     */
    public void towx2(Context context) {
        String appId = "YOUR_WX_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID_2"; // 填小程序原始id
        req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Launches the release build of the mini program used by the zhufu1 tile, with the same
     * installation check done by the caller.
     */
    public void towx1(Context context) {
        String appId = "YOUR_WX_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID_1"; // 填小程序原始id
        req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

}
