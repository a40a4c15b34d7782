/*
 * Shows workout progress for three difficulty types as arc gauges, and opens detail screens when
 * their rows are tapped. Work starts in lazyLoad: on the first visible load, init creates the
 * DemoDB and setupView wires the four rows; then setprogress reads one progress value per type
 * from DemoDB into its arc. setprogress needs demoDB, so it depends on init having run first.
 * onActivityResult also calls it for the FROM_MAIN_CODE request. The fragment registers with RxBus
 * in initData, unregisters in onDestroy, and reports page and session events to MobclickAgent.
 */
package com.garvemex.jbq.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.frank.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;

import com.renrano.homegym.workouthome.Activity.AllDayDetails;
import com.renrano.homegym.workouthome.Activity.MyTraining;
import com.renrano.homegym.workouthome.Db.DemoDB;
import com.renrano.homegym.workouthome.Utils.AppPref;
import com.renrano.homegym.workouthome.Utils.ArcProgress;
import com.renrano.homegym.workouthome.Utils.Constant;
import com.hwangjr.rxbus.RxBus;
import com.garvemex.jbq.R;
import com.umeng.analytics.MobclickAgent;

public class FitnessNewFragment extends AbsTemplateTitleBarFragment {

    @BindView(R.id.ProgressBarHard)
    ArcProgress ProgressBarHard;
    @BindView(R.id.ProgressBareasy)
    ArcProgress ProgressBareasy;
    @BindView(R.id.ProgressBarmedium)
    ArcProgress ProgressBarmedium;
    @BindView(R.id.easyayout)
    LinearLayout easyayout;
    @BindView(R.id.hardlayout)
    LinearLayout hardlayout;
    @BindView(R.id.mediumlayout)
    LinearLayout mediumlayout;
    @BindView(R.id.mytraining)
    LinearLayout mytraining;
    @BindView(R.id.reguler_banner_ad)
    FrameLayout flAd;
    /**
     * Database helper created by init and read by setprogress; it stays null until the first
     * visible lazyLoad runs setup.
     */
    DemoDB demoDB;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        RxBus.get().register(this);
        // Logs one analytics event named FitnessFragment each time initData runs.
        MobclickAgent.onEvent(getActivity(), "FitnessFragment");
    }

    /**
     * Each arc receives the stored progress for its own type constant, so the three calls are
     * independent and their order does not matter.
     */
    public void setprogress() {
        ProgressBareasy.setProgress(demoDB.getProgressOfType(Constant.EASY));
        ProgressBarmedium.setProgress(demoDB.getProgressOfType(Constant.MEDIUM));
        ProgressBarHard.setProgress(demoDB.getProgressOfType(Constant.HARD));
    }

    private void setupView() {
        // The three level rows differ only in the type constant stored under the typeId extra. The
        // key is read from a string resource, so a receiver has to look it up through the same
        // resource.
        easyayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AllDayDetails.class);
                intent.putExtra(mContext.getString(R.string.typeId), Constant.EASY);
                // Started with startActivity rather than for a result, so returning from this
                // screen does not reach onActivityResult.
                mContext.startActivity(intent);
            }
        });

        mediumlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AllDayDetails.class);
                intent.putExtra(mContext.getString(R.string.typeId), Constant.MEDIUM);
                mContext.startActivity(intent);
            }
        });
        hardlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AllDayDetails.class);
                intent.putExtra(mContext.getString(R.string.typeId), Constant.HARD);
                mContext.startActivity(intent);
            }
        });
        mytraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyTraining.class);
                mContext.startActivity(intent);
            }
        });

    }

    private void init() {

        // Sets the first-launch preference to true when it reads false; once it is true it is left
        // as is.
        if (!AppPref.isFirstLaunch(mContext)) {
            AppPref.setFirstLaunch(mContext, true);
        }
        demoDB = new DemoDB(mContext);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only FROM_MAIN_CODE redraws the arcs. resultCode and data are ignored, so a cancelled
        // result refreshes them too.
        if (requestCode == Constant.FROM_MAIN_CODE) {
            setprogress();
        }
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    protected void lazyLoad() {
        // Runs only after the view exists and the fragment is visible. Setup runs once; the arcs
        // are redrawn on every call, so progress made on another screen shows on return.
        if (!isInit || !isVisible) {
            return;
        }
        Log.i("ttttttt", "fitness");
        if (!isLoad) {
            init();
            setupView();
            // Set only after setup, so listeners and demoDB exist before any later call skips
            // this block.
            isLoad = true;
        }
        setprogress();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs the analytics session pause and resume with the fragment lifecycle.
        MobclickAgent.onPause(getActivity());

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }


    @Override
    protected AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getChildViewLayoutRes() {
        // Layout whose ids FitnessNewFragment_ViewBinding looks up for the bound fields.
        return R.layout.activity_main;
    }

    @Override
    protected IView getIView() {
        return null;
    }

}
