/*
 * Shows a signed-in user's workout record: three summary totals, a bar chart of one week's daily
 * workout time, and a paged history list whose items can open a share dialog. refreshData runs on
 * the first visible lazyLoad or on pull-to-refresh, and fetches the summary, the current week's
 * trend and page 1 of history. Load-more fetches the next page, and the previous and next week
 * buttons move curDate by seven days and refetch only the trend. Every request goes through
 * EnpcryptionRetrofitWrapper, its subscription is added to mSubscriptions, and its consumers write
 * results straight into the bound views. Paging state lives in pageNum, pageSize and the
 * fitnessRecordItems list the adapter displays.
 */
package com.garvemex.jbq.fragment;

import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.frank.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;
import cn.frank.androidlib.utils.system.TimeUtil;

import com.daivd.chart.component.axis.HorizontalAxis;
import com.daivd.chart.component.axis.VerticalAxis;
import com.daivd.chart.core.BarChart;
import com.daivd.chart.data.BarData;
import com.daivd.chart.data.ChartData;
import com.daivd.chart.data.ScaleData;
import com.daivd.chart.data.style.FontStyle;
import com.daivd.chart.data.style.LineStyle;
import com.daivd.chart.data.style.PointStyle;
import com.daivd.chart.provider.component.cross.DoubleDriCross;
import com.daivd.chart.provider.component.mark.BubbleMarkView;
import com.daivd.chart.provider.component.point.LegendPoint;
import com.daivd.chart.provider.component.point.Point;
import com.hwangjr.rxbus.RxBus;
import com.garvemex.jbq.R;
import com.garvemex.jbq.adapter.fitness.FitnessRecordRvAdapter;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.fitness.FitnessInfoItem;
import com.garvemex.jbq.entity.fitness.FitnessRecordItem;
import com.garvemex.jbq.entity.fitness.FitnessTrendItem;
import com.garvemex.jbq.net.ESRetrofitUtil;
import com.garvemex.jbq.net.EnpcryptionRetrofitWrapper;
import com.garvemex.jbq.utils.CommonBizUtils;
import com.garvemex.jbq.utils.MapUtils;
import com.garvemex.jbq.widget.ItemDecoration;
import com.garvemex.jbq.widget.fitness.FitnessFinishDialogView;
import com.garvemex.jbq.widget.view.CustomerToast;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 功能描述:  运动记录
 */
public class FitnessRecordFragment extends AbsTemplateTitleBarFragment {

    @BindView(R.id.frag_fitness_recordl_barlinechart)
    BarChart barLineChart;
    @BindView(R.id.frag_fitness_recordl_srl_view)
    SmartRefreshLayout mSrlView;
    @BindView(R.id.frag_fitness_recordl_rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.frag_fitness_recordl_tv_totalTime)
    TextView tvTotalTime;
    @BindView(R.id.frag_fitness_recordl_tv_cumulativeNumber)
    TextView tvCumulativeNumber;
    @BindView(R.id.frag_fitness_recordl_tv_calories)
    TextView tvCalories;


    /**
     * The single list instance handed to the adapter. Pages are appended to it, and it is cleared
     * only when a page-1 response arrives.
     */
    private List<FitnessRecordItem> fitnessRecordItems = new ArrayList<>();
    private FitnessRecordRvAdapter fitnessRecordRvAdapter;
    /**
     * Next page to request: reset to 1 by refreshHistoryData and advanced only after a full page
     * comes back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * starDate and endDate bound the week shown in the chart. They are recomputed together from
     * curDate, the anchor day, wherever curDate changes.
     */
    private String starDate = "";
    private String endDate;
    private String curDate;
    private FitnessInfoItem fitnessInfoItem;

    /**
     * Locale.US fixes the decimal separator to a dot, so the two-decimal string this produces can
     * be parsed back by Double.parseDouble; for example 3.14159 becomes "3.14" and then 3.14.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        RxBus.get().register(this);

        // Load-more starts enabled. Paging disables it at the end of the list, and each
        // pull-to-refresh turns it back on before reloading.
        mSrlView.setEnableLoadMore(true);
        mSrlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSrlView.setEnableLoadMore(true);
                refreshData();
            }
        });

        mSrlView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreHistoryData();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvHistory.setLayoutManager(linearLayoutManager);

        ItemDecoration itemDecoration =
                new ItemDecoration(mContext, getResources().getColor(R.color.transparent), 8, 8);
        rvHistory.addItemDecoration(itemDecoration);


        fitnessRecordRvAdapter = new FitnessRecordRvAdapter(mContext);
        // Tapping share on a record opens a FitnessFinishDialogView for that record in an XPopup;
        // its exit callback does nothing here.
        fitnessRecordRvAdapter.setOnItemClickListener(new FitnessRecordRvAdapter.OnItemClickListener<FitnessRecordItem>() {
            @Override
            public void toShare(FitnessRecordItem model, int position) {
                FitnessFinishDialogView dialogView = new FitnessFinishDialogView(mContext, model);
                dialogView.setOnClickListener(new FitnessFinishDialogView.ClickListener() {
                    @Override
                    public void exit() {

                    }
                });

                new XPopup.Builder(getContext())
                        .asCustom(dialogView)
                        .show();
            }
        });
        rvHistory.setAdapter(fitnessRecordRvAdapter);
        // Binds the still-empty list up front, so the adapter holds the same instance that the
        // fetch callbacks later fill.
        fitnessRecordRvAdapter.setChangedData(fitnessRecordItems);
    }

    @OnClick({R.id.frag_fitness_recordl_tv_nextWeek, R.id.frag_fitness_recordl_tv_upWeek})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_fitness_recordl_tv_nextWeek:
                // When not logged in, the week buttons do nothing, leaving curDate and the chart
                // unchanged.
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                // Moves the anchor a week ahead and recomputes the week bounds from it. Only the
                // chart is refetched; the totals and history stay as they are.
                curDate = TimeUtil.getAfterDate(curDate, 7);
                starDate = TimeUtil.getWeekStartTime(curDate);
                endDate = TimeUtil.getWeekEndTime(curDate);
                getFootTrendList(starDate, endDate);
                break;

            case R.id.frag_fitness_recordl_tv_upWeek:
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                // Same as the next-week case, but seven days back.
                curDate = TimeUtil.getBeforeDate(curDate, 7);
                starDate = TimeUtil.getWeekStartTime(curDate);
                endDate = TimeUtil.getWeekEndTime(curDate);
                getFootTrendList(starDate, endDate);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }


    @Override
    protected void lazyLoad() {
        // isLoad blocks repeat loads. Once refreshData has set it, lazyLoad does nothing, and new
        // data comes only from pull-to-refresh, paging or the week buttons.
        if (!isInit || !isVisible || isLoad) {
            return;
        }

        refreshData();
    }

    private void refreshData() {
        // When logged out, the refresh spinner is stopped and isLoad stays false, so the next
        // visible lazyLoad tries again.
        if (!UserDataCacheManager.getInstance().isLogin()) {
            mSrlView.finishRefresh();
            return;
        }
        // The three requests run independently and may complete in any order. Both getFootInfo and
        // getFootRecordList stop the refresh spinner, so whichever answers first ends it.
        getFootInfo();

        // Every refresh returns the chart to the current week, discarding any week navigation.
        curDate = TimeUtil.getCurDate();
        starDate = TimeUtil.getWeekStartTime(curDate);
        endDate = TimeUtil.getWeekEndTime(curDate);
        getFootTrendList(starDate, endDate);
        refreshHistoryData(true);

        // Set as soon as the requests are sent, not when they succeed, so a failed first load is
        // not retried by lazyLoad.
        isLoad = true;
    }

    private void refreshHistoryData(boolean isClearData) {
        // Starting from page 1 makes the response replace the list instead of appending to it.
        pageNum = 1;
        getFootRecordList();
    }

    private void getFootInfo() {
        mSubscriptions.add(
                EnpcryptionRetrofitWrapper
                        .getInstance()
                        .getFitnessInfo()
                        .subscribe(new Consumer<FitnessInfoItem>() {
                            @Override
                            public void accept(FitnessInfoItem fitnessInfoItem) throws Exception {
                                // The callback can arrive after the views were unbound, when
                                // mSrlView is null; the view updates are then skipped.
                                if (mSrlView == null) {
                                    return;
                                }
                                mSrlView.finishRefresh();
                                mSrlView.finishLoadMore();

                                // Keeps the whole response in the field; the three labels below
                                // are derived from it.
                                FitnessRecordFragment.this.fitnessInfoItem = fitnessInfoItem;
                                tvTotalTime.setText(MapUtils.formatseconds(fitnessInfoItem.totalFitnessTime));
                                tvCumulativeNumber.setText(String.valueOf(fitnessInfoItem.totalFitnessNumber));
                                // Calories are divided by 1000 as a double and printed with
                                // String.valueOf, so 2500 shows as 2.5 and 3000 as 3.0.
                                tvCalories.setText(String.valueOf((double)fitnessInfoItem.totalFitnessCalories / 1000));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mSrlView == null) {
                                    return;
                                }
                                mSrlView.finishRefresh();
                                mSrlView.finishLoadMore();
                            }
                        }));
    }

    private void loadMoreHistoryData() {
        // Requests whatever pageNum the previous full page left behind. Load-more is switched off
        // once a short or empty page arrives.
        getFootRecordList();
    }


    private void getFootTrendList(String startDate, String endDate) {
        Log.i("getFootTrendList", "beginTime:" + startDate + "   endTime:" + endDate);
        mSubscriptions.add(EnpcryptionRetrofitWrapper
                .getInstance()
                .getFitnessTrendList(startDate, endDate)
                .subscribe(new Consumer<ArrayList<FitnessTrendItem>>() {
                    @Override
                    public void accept(ArrayList<FitnessTrendItem> footTrendItems) throws Exception {
                        hideLoadDialog();
                        // This is a static setter, so it changes the default text size for every
                        // FontStyle that relies on it, not only for this chart.
                        FontStyle.setDefaultTextSpSize(mContext, 10);

                        Resources res = getResources();
                        List<String> scale = new ArrayList<>();
                        List<BarData> barDataList = new ArrayList<>();

                        ArrayList<Double> points = new ArrayList<>();
                        Double max = 0d;
                        for (int i = 0; i < footTrendItems.size(); i++) {
                            FitnessTrendItem item = footTrendItems.get(i);
                            // The x label is the part of dateTag after its first dash, so
                            // "AA-BB-CC" becomes "BB-CC". A tag without a dash stays whole,
                            // because indexOf returns -1.
                            scale.add(item.dateTag.substring(item.dateTag.indexOf("-") + 1));
                            // Rounds each time to two decimals through decimalFormat before it is
                            // plotted and compared.
                            double time = Double.parseDouble(decimalFormat.format(item.time));
                            points.add(time);
                            // max keeps the largest rounded time. With an empty response it stays
                            // 0, which leads to an axis top of 12.
                            if (max < time) {
                                max = time;
                            }
                        }

                        // The axis top comes from a third of the largest value. Below 4 it is
                        // 4 * 3 = 12. Otherwise it adds 1 or 2, depending on whether max2 + 1 is
                        // even, and multiplies by 3. E.g. max 27 gives 9, then (9+1)*3 = 30; max
                        // 30 gives 10, then (10+2)*3 = 36.
                        Double max2 = max / 3;
                        // max2 is usually fractional, so the even test passes only for exact odd
                        // integers. For example, max 20 gives 6.67, which takes the last branch
                        // and tops the axis at (6.67 + 2) * 3 = 26.
                        if (max2 < 4) {
                            max2 = Double.valueOf(4 * 3);
                        } else if ((max2 + 1) % 2 == 0) {
                            max2 = (max2 + 1) * 3;
                        } else {
                            max2 = (max2 + 2) * 3;
                        }


                        // One series holds every day's time in order, lining up index by index
                        // with the labels in scale.
                        BarData barData = new BarData("Fitness", "秒", getResources().getColor(R.color.common_color_4A80F9), points);
                        barDataList.add(barData);

                        ScaleData scaleData = new ScaleData();
                        scaleData.totalScale = 3;
                        ChartData chartData = new ChartData<>("Fitness Bar Chart", scale, barDataList);
                        chartData.setScaleData(scaleData);

                        VerticalAxis verticalAxis = barLineChart.getLeftVerticalAxis();
                        verticalAxis.setAxisDirection(3);
                        verticalAxis.setDrawGrid(true);
                        verticalAxis.setMinValue(0);
                        // The axis spans 0 to max2 rather than fitting the data, so the bars stay
                        // under a rounded top value.
                        verticalAxis.setMaxValue(max2);
                        verticalAxis.setShowAxisLine(false);
                        FontStyle fontStyle = new FontStyle(mContext, 10, R.color.common_color_777777);
                        fontStyle.setPadding(SmartUtil.dp2px(8));
                        verticalAxis.setScaleStyle(fontStyle);

                        HorizontalAxis horizontalAxis = barLineChart.getHorizontalAxis();
                        horizontalAxis.setAxisDirection(2);
                        horizontalAxis.setDrawGrid(false);
                        horizontalAxis.setShowAxisLine(false);
                        horizontalAxis.setShowFullValue(false);
                        horizontalAxis.setScaleStyle(new FontStyle(mContext, 10, R.color.common_color_777777));

                        verticalAxis.getAxisStyle().setWidth(mContext, 2);
                        DashPathEffect effects = new DashPathEffect(new float[]{1, 2, 4, 8}, 1);
                        // The left axis's grid lines get the dash effect above, so they are drawn
                        // broken rather than solid.
                        verticalAxis.getGridStyle().setWidth(mContext, 1).setColor(res.getColor(R.color.common_color_D9D9D9)).setEffect(effects);

                        DoubleDriCross doubleDriCross = new DoubleDriCross();
                        LineStyle axis = doubleDriCross.getCrossStyle();
                        axis.setWidth(mContext, 1);
                        axis.setColor(res.getColor(R.color.common_color_B8CDFD));
                        // A crosshair style is attached, but display of the cross is switched off
                        // below, while the BubbleMarkView mark is switched on.
                        barLineChart.getProvider().setCross(doubleDriCross);
                        barLineChart.setZoom(true);
                        barLineChart.getProvider().setOpenCross(false);
                        barLineChart.getProvider().setOpenMark(true);

                        barLineChart.getProvider().setMarkView(new BubbleMarkView<BarData>(mContext));

                        barLineChart.getProvider().setCategoryPadding(SmartUtil.dp2px(1.5f));
                        barLineChart.getProvider().setSeriesPadding(SmartUtil.dp2px(15));


                        barLineChart.setShowChartName(false);

                        barLineChart.getLegend().setDisplay(false);

                        ((LegendPoint) barLineChart.getLegend().getPoint()).getPointStyle().setShape(0);

                        Point lastPoint = new Point();
                        lastPoint.getPointStyle().setShape(3);
                        PointStyle.setDefaultPointSize(SmartUtil.dp2px(5));
                        lastPoint.setContext(mContext);


                        barLineChart.getLegend().setPercent(0);


                        barLineChart.setChartData(chartData);

                        // Runs the chart's entry animation over 1000 ms after the data is set.
                        barLineChart.startChartAnim(1000);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadDialog();
                        // API errors show the message field of APIException; anything else shows
                        // the throwable's own message.
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                        } else {
                            CustomerToast.showToast(mContext, throwable.getMessage(), false);
                        }
                    }
                }));
    }

    private void getFootRecordList() {
        mSubscriptions.add(
                EnpcryptionRetrofitWrapper
                        .getInstance()
                        .getFitnessRecordList(pageNum, pageSize)
                        .subscribe(new Consumer<ArrayList<FitnessRecordItem>>() {
                            @Override
                            public void accept(ArrayList<FitnessRecordItem> footRecordItems) throws Exception {
                                hideLoadDialog();
                                // Both spinners are stopped whatever the page holds, so neither a
                                // refresh nor a load-more is left running.
                                mSrlView.finishRefresh();
                                mSrlView.finishLoadMore();
                                // Null or empty ends paging. At page 1 the old items are cleared.
                                if (footRecordItems == null || footRecordItems.size() == 0) {
                                    mSrlView.setEnableLoadMore(false);
                                    if (pageNum == 1) {
                                        fitnessRecordItems.clear();
                                        fitnessRecordRvAdapter.setChangedData(fitnessRecordItems);
                                    }
                                    return;
                                }
                                if (pageNum == 1) {
                                    fitnessRecordItems.clear();
                                }
                                // A full page means more may follow. With pageSize 10, ten items
                                // advance pageNum to 2, while seven items disable load-more. If
                                // the last page is exactly full, the next request returns empty,
                                // which ends paging and keeps the list.
                                if (footRecordItems.size() == pageSize) {
                                    pageNum++;
                                } else {
                                    mSrlView.setEnableLoadMore(false);
                                }

                                // New items are appended after any clearing, so page 1 replaces
                                // the list and later pages extend it.
                                fitnessRecordItems.addAll(footRecordItems);
                                fitnessRecordRvAdapter.setChangedData(fitnessRecordItems);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideLoadDialog();
                                // A failed request leaves pageNum as it was, so the next load-more
                                // asks for the same page again.
                                mSrlView.finishRefresh();
                                mSrlView.finishLoadMore();
                                if (throwable instanceof ESRetrofitUtil.APIException) {
                                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                                } else {
                                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                                }
                            }
                        }));
    }

    @Override
    protected AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getChildViewLayoutRes() {
        // Layout that provides the chart, refresh layout, list and total labels bound above.
        return R.layout.frag_fitness_recordl;
    }

    @Override
    protected IView getIView() {
        return null;
    }
}
