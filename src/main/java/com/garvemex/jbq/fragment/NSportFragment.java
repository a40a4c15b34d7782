/*
 * Hosts two child pages, a step page and a fitness page, in a ViewPager under a tab strip that
 * follows swipes and switches pages on tap. initData registers with RxBus and builds the pager
 * once; the tab strip is built only after the adapter is set, because it binds to the pager. A
 * TO_FITNESS_TAB event jumps to the second page. Tapping the share image opens step sharing with
 * today's step count when that count is known.
 */
package com.garvemex.jbq.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.frank.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;
import cn.frank.androidlib.widget.viewpagerindicator.ViewPagerHelper;
import cn.frank.androidlib.widget.viewpagerindicator.ViewPagerIndicator;
import cn.frank.androidlib.widget.viewpagerindicator.buildins.UIUtil;
import cn.frank.androidlib.widget.viewpagerindicator.buildins.commonnavigator.CommonNavigator;
import cn.frank.androidlib.widget.viewpagerindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.frank.androidlib.widget.viewpagerindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.frank.androidlib.widget.viewpagerindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.frank.androidlib.widget.viewpagerindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import cn.frank.androidlib.widget.viewpagerindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import cn.frank.androidlib.widget.viewpagerindicator.ext.ColorFlipPagerTitleView;
import cn.frank.androidlib.widget.viwpager.AssetsRecordViewPageAdapter;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.activity.sport.ShareDailyStepActivity;
import com.garvemex.jbq.entity.ConfigureItem;
import com.garvemex.jbq.entity.TodayStepInfo;

import java.util.ArrayList;
import java.util.List;

public class NSportFragment extends AbsTemplateTitleBarFragment {


    @BindView(R.id.frag_n_sport_pager_indicator)
    ViewPagerIndicator mViewPagerIndicator;

    @BindView(R.id.frag_n_sport_vp)
    ViewPager mViewPager;
    @BindView(R.id.frag_n_sport_iv_tuia2)
    ImageView ivCoin;

    /**
     * Tab titles, whose order must match mFragmentList, since tapping title i switches the pager
     * to page i.
     */
    private final List<String> mIndicatorList = new ArrayList<>();
    /**
     * Child pages, added once in initViewPager: index 0 is steps and index 1 is fitness.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private AssetsRecordViewPageAdapter assetsRecordViewPageAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        RxBus.get().register(this);
        initViewPager();
    }

    /**
     * 初始化ViewPager指示器
     */
    private void initViewPagerIndication() {


        // Titles are appended rather than replaced, so this must run only once; initViewPager
        // ensures that by building only while the adapter is null.
        mIndicatorList.add("计步");
        mIndicatorList.add("健身");

        mViewPagerIndicator.setBackgroundResource(R.color.common_color_FFFFFF);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mIndicatorList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mIndicatorList.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed size set below (20 dp wide, 2 dp high,
                // 2 dp corner radius) instead of the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#3489EE"));
                return indicator;
            }
        });
        mViewPagerIndicator.setNavigator(commonNavigator);
        // Links the strip to the pager so scrolls and page changes update the tabs, not just taps.
        ViewPagerHelper.bind(mViewPagerIndicator, mViewPager);
        // When ads are disabled the share image is hidden with INVISIBLE, which keeps its space in
        // the layout.
        if(!MApp.getInstance().isCanAd()){
            ivCoin.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(
            tags = {
                    @Tag("TO_FITNESS_TAB")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void toSportFitness(String str) {
        // Index 1 is the fitness page, added second in initViewPager.
        mViewPager.setCurrentItem(1);
    }

    private void initViewPager() {
        // The null check means the pages, adapter and tabs are built once per fragment instance,
        // even if initData runs again.
        if (assetsRecordViewPageAdapter == null) {
            mFragmentList.add(new NStepFragment());
            mFragmentList.add(new FitnessNewFragment());
            // The child fragment manager ties the pages' lifecycle to this fragment rather than to
            // the activity.
            assetsRecordViewPageAdapter = new AssetsRecordViewPageAdapter(getChildFragmentManager(), mFragmentList);
            //加载适配器
            mViewPager.setAdapter(assetsRecordViewPageAdapter);
            initViewPagerIndication();
        }
    }

    @OnClick(R.id.frag_n_sport_iv_tuia2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_n_sport_iv_tuia2:
                TodayStepInfo todayStepInfo = MApp.getInstance().getTodayStepInfo();
                // No share screen opens while today's step info is still null.
                if (todayStepInfo != null) {
                    int stepNumber = todayStepInfo.stepNumber;
                    ShareDailyStepActivity.startActivity(mContext, stepNumber);
                }
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        // After isLoad is set, later visible calls return here at once.
        if (!isInit || !isVisible || isLoad) {
            return;
        }
        isLoad = true;

        List<ConfigureItem> configureItems = MApp.getInstance().getConfigureItems();
        // stop at the first "coin" item for version 85 that is not flagged for android
        for (ConfigureItem item : configureItems) {
            if ("coin".equals(item.settingMark) && !item.android && item.androidVersionCode == 85) {
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering TO_FITNESS_TAB to a destroyed fragment.
        RxBus.get().unregister(this);
    }

    @Override
    protected AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getChildViewLayoutRes() {
        return R.layout.frag_n_sport;
    }

    @Override
    protected IView getIView() {
        return null;
    }


}
