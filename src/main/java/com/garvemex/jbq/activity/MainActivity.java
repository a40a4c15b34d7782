/*
 * Hosts the app's four main pages in a no-swipe view pager whose selected page is kept in step
 * with a bottom radio group. The page can be chosen by the radio buttons, by an "index" extra on
 * the launching or a new intent, or by a "TO_NEW_TAB" RxBus event; the last two go through
 * showTab, which also checks the matching button. On setup it registers for bus events, which
 * onDestroy undoes, asks for the activity-recognition permission before starting the step service,
 * and, for logged-in users, fetches today's step info and the reward total. Pressing back opens an
 * exit dialog instead of finishing.
 */
package com.garvemex.jbq.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.frank.androidlib.mvp.baseView.activity.AbsTemplateMActivity;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;
import cn.frank.androidlib.widget.NoScrollViewPager;
import cn.frank.androidlib.widget.viwpager.MainViewPagerAdapter;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.RewardTotalMoneyInfo;
import com.garvemex.jbq.entity.TodayStepInfo;
import com.garvemex.jbq.fragment.FitnessNewFragment;
import com.garvemex.jbq.fragment.MineFragment;
import com.garvemex.jbq.fragment.NStepFragment;
import com.garvemex.jbq.fragment.stepteam.StepTeamFragment;
import com.garvemex.jbq.net.EnpcryptionRetrofitWrapper;
import com.garvemex.jbq.utils.FStatusBarUtil;
import com.garvemex.jbq.utils.GMAdUtils2;
import com.garvemex.jbq.widget.dialog.LogoutAdDialogView;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.belrofen.step.lib.TodayStepManager;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AbsTemplateMActivity {

    private static final String TAG = "MainActivity1";
    private static final int REQUEST_SIGN_IN_LOGIN = 1002;
    @BindView(R.id.act_main_vp)
    NoScrollViewPager mViewPager;
    @BindView(R.id.act_main_tab_rb_sport)
    RadioButton mRbSport;
    @BindView(R.id.act_main_tab_rb_jihua)
    RadioButton mJiHua;
    @BindView(R.id.act_main_tab_rb_mine)
    RadioButton mRbMine;
    @BindView(R.id.act_main_tab_rb_stepTeam)
    RadioButton mRbStepTeam;
    @BindView(R.id.act_main_tab_rg)
    RadioGroup mRadioGroup;
    /**
     * Page order is fixed by the adds in initView (0 NStep, 1 FitnessNew, 2 StepTeam, 3 Mine), and
     * every index mapping in this class relies on it.
     */
    private List<Fragment> mFragmentList;
    private MainViewPagerAdapter mMainViewPagerAdapter;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void initData() {
        // The permission request and step-service start come first, then the server step fetch,
        // which is skipped when nobody is logged in.
        getHealthPerission();
        getTodayStepInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "index" extra yields -1, which showTab treats as the first page.
        showTab(intent.getIntExtra("index", -1));
    }

    @Override
    protected void initView() {
        FStatusBarUtil.setTransparentForImageView(this, null);
        RxBus.get().register(this);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new NStepFragment());
        mFragmentList.add(new FitnessNewFragment());
        mFragmentList.add(new StepTeamFragment());
        mFragmentList.add(new MineFragment());
        mMainViewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mMainViewPagerAdapter);
        // With four pages, an off-screen limit of 3 keeps every page's fragment alive while
        // another is shown.
        mViewPager.setOffscreenPageLimit(3);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each button to the page index in mFragmentList; an unmatched id leaves
                // position at its previous value.
                switch (checkedId) {
                    case R.id.act_main_tab_rb_sport:
                        position = 0;
                        break;
                    case R.id.act_main_tab_rb_stepTeam:
                        position = 2;
                        break;
                    case R.id.act_main_tab_rb_mine:
                        position = 3;
                        break;
                    case R.id.act_main_tab_rb_jihua:
                        position = 1;
                        break;
                }

                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position, false);
                }
            }
        });
        // Runs after the listener is set, so checking a button here also drives the listener and
        // sets the page a second time without animation.
        showTab(getIntent().getIntExtra("index", -1));
        showCSJChaPing();
        // The reward total is fetched only for a logged-in user; otherwise the reward flag keeps
        // whatever value the cache already holds.
        if (UserDataCacheManager.getInstance().isLogin()) {
            getRewardTotalMoney();
        }
    }


    private void getRewardTotalMoney() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .getRewardTotalMoney()
                .subscribe(new Consumer<RewardTotalMoneyInfo>() {
                    @Override
                    public void accept(RewardTotalMoneyInfo rewardTotalMoneyInfo) throws Exception {
                        // The flag is true only for a positive amount: money 5 gives true, while 0
                        // or a negative value gives false. Errors are swallowed and leave the flag
                        // unchanged.
                        UserDataCacheManager.getInstance().setReward(rewardTotalMoneyInfo.money > 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Subscribe(
            tags = {
                    @Tag("TO_NEW_TAB")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void toNewTab(String index) {
        // The bus sends the index as text, so "2" selects the StepTeam page and "-1" the first
        // page; non-numeric text makes parseInt throw NumberFormatException.
        showTab(Integer.parseInt(index));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus drops this activity once it is
        // destroyed.
        RxBus.get().unregister(this);
    }

    /**
     * Sets the pager directly, then checks the matching button; that check fires the radio
     * listener, which sets the same page again. For example, index 2 selects page 2 and checks
     * mRbStepTeam. An index other than -1 outside 0 to 3 updates position and the pager but checks
     * no button.
     */
    private void showTab(int index) {
        if (index != -1) {
            position = index;
            mViewPager.setCurrentItem(index);
            switch (index) {
                case 0:
                    mRbSport.setChecked(true);
                    break;
                case 1:
                    mJiHua.setChecked(true);
                    break;
                case 2:
                    mRbStepTeam.setChecked(true);
                    break;
                case 3:
                    mRbMine.setChecked(true);
                    break;
            }
        } else {
            // Any -1 request falls back to the first page and its button.
            position = 0;
            mViewPager.setCurrentItem(0);
            mRbSport.setChecked(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        MobclickAgent.onPause(this);
    }

    /**
     * Counts onStop calls so each log line shows how many times the screen has been stopped.
     */
    public int stopCount = 0;

    @Override
    protected void onStop() {
        super.onStop();
        stopCount++;
        Log.d(TAG, "onStop " + stopCount);
    }


    /**
     * 获取计步权限
     */
    @SuppressLint("CheckResult")
    private void getHealthPerission() {
        // Below API 29 activity recognition needs no runtime request, so the service can start at
        // once when isCanAd allows it.
        if (Build.VERSION.SDK_INT < 29) {
            if (MApp.getInstance().isCanAd()) {
                TodayStepManager.startTodayStepService(getApplication());
            }
        } else {
            RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
            rxPermissions.setLogging(true);
            rxPermissions.request(Manifest.permission.ACTIVITY_RECOGNITION)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            // The callback reads only isCanAd, so the service start here does not
                            // depend on the granted value.
                            if (MApp.getInstance().isCanAd()) {
                                TodayStepManager.startTodayStepService(getApplication());
                            }
                        }

                    });
        }
    }


    private void getTodayStepInfo() {
        if (!UserDataCacheManager.getInstance().isLogin())
            return;
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .getTodayStepInfo()
                .subscribe(new Consumer<TodayStepInfo>() {
                    @Override
                    public void accept(TodayStepInfo todayStepInfo) throws Exception {
                        // Caches the result in the application object for other screens to read.
                        MApp.getInstance().setTodayStepInfo(todayStepInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadDialog();
                    }
                }));
    }


    @OnClick({})
    public void onViewClicked(View view) {
    }

    TTNativeExpressAd[] mTTAd = {null};
    private final String mAdUnitIdqp = "YOUR_AD_UNIT_ID";
    private int position = 0;
    /**
     * Time of the last accepted back press, in epoch milliseconds; starting at 0 means the first
     * press always passes.
     */
    private Long lastClick = 0L;

    @Override
    public void onBackPressed() {
        // Back presses less than 2000 ms after the previous accepted one are ignored, so repeated
        // taps cannot stack dialogs.
        if (System.currentTimeMillis() - lastClick < 2000) return;
        lastClick = System.currentTimeMillis();

        // The dialog receives mTTAd[0], whatever it holds at that moment; super.onBackPressed is
        // never called, so the activity is not finished here.
        LogoutAdDialogView logoutAdDialogView = new LogoutAdDialogView(mContext, null, mTTAd[0]);
        logoutAdDialogView.setOnClickFinishListener(new LogoutAdDialogView.FinishListener() {
            @Override
            public void onClose() {
                // Closing the dialog sends the user to the home screen and leaves this task in the
                // background.
                doHomeKey(mContext);
            }
        });
        logoutAdDialogView.setOnClickDismissListener(new LogoutAdDialogView.DismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        new XPopup.Builder(getContext())
                .asCustom(logoutAdDialogView)
                .show();
    }

    private void showCSJChaPing() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits one second on a separate thread before requesting the full-screen
                    // video ad.
                    Thread.sleep(1 * 1000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                GMAdUtils2.showfullVedioGM((Activity) mContext, mAdUnitIdqp);
            }
        }).start();
    }


    private void doHomeKey(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // NEW_TASK allows the start from any Context, and ACTION_MAIN with CATEGORY_HOME resolves
        // to the device launcher.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    protected AbsBasePresenter createPresenter() {
        // No presenter is supplied; this activity does its own network calls.
        return null;
    }

    @Override
    protected int getChildContentLayoutRes() {
        return R.layout.act_main;
    }

    @Override
    protected IView getIView() {
        return null;
    }
}
