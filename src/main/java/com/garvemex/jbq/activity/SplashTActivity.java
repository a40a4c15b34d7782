/*
 * Shows a full-screen splash ad and then closes itself. loadAd first checks the app-wide ad
 * switch. When ads are off the activity finishes at once; otherwise it starts a one-second
 * progress timer and requests a CSJ splash ad with a 4000 ms timeout. A CSJ load failure, render
 * failure or null ad falls through to loadTx, which shows a GDT SplashAD in the same container
 * cCsj. Closing either ad, or GDT reporting no ad, ends in toJumpMain2, which only calls finish,
 * and the timer subscriptions kept in mSubscriptions are disposed in onDestroy.
 */
package com.garvemex.jbq.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.frank.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.utils.FStatusBarUtil;
import com.garvemex.jbq.utils.TTAdManagerHolder;
import com.garvemex.jbq.utils.UIUtils;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class SplashTActivity extends AbsTemplateActivity {

    private static final String TAG = "SplashTActivity";
    private CSJSplashAd mSplashAd;
    private TTAdNative mTTAdNative;

    @BindView(R.id.activity_two_splash_container_csj)
    ViewGroup cCsj;
    @BindView(R.id.activity_csj_splash_pb_step)
    ZzHorizontalProgressBar pbStep;

    @BindView(R.id.activity_csj_splash_tvFuli)
    TextView tvFuli;

    private final int mTotalTime = 3500;//3.5秒
    /**
     * 定时器
     */
    protected ArrayList<Disposable> mSubscriptions = new ArrayList<>();

    /**
     * 开屏广告加载超时时间(ms)
     */
    private static final int AD_TIME_OUT = 4000;

    /**
     * CSJ code id, placed in the AdSlot by loadSplashAd through setCodeId.
     */
    private String mAdUnitId="YOUR_CSJ_CODE_ID";

    /**
     * Mediation request info for the pangle network, handed to MediationAdSlot.Builder in
     * loadSplashAd; the trailing braces make it an anonymous subclass with no overrides.
     */
    MediationSplashRequestInfo pangleSplashBottom = new MediationSplashRequestInfo(
            "pangle",
            "YOUR_PANGLE_MEDIA_ID",
            "YOUR_PANGLE_APP_ID",
            ""
    ) {
    };

    @Override
    protected int getChildContentLayoutRes() {
        return R.layout.activity_two_splash2;
    }

    /**
     * No view contract or presenter is used, so both this and createPresenter return null to the
     * template base class.
     */
    @Override
    protected IView getIView() {
        return null;
    }

    @Override
    protected void initData() {

        // Starts the whole ad flow; within this class only initData calls loadAd.
        loadAd();
    }

    boolean txfirst=true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        /**沉浸式状态栏  */
        FStatusBarUtil.setTransparentForImageView(SplashTActivity.this, null);
    }

    @Override
    protected AbsBasePresenter createPresenter() {
        return null;
    }

    /**
     * MD5加密
     *
     * @param byteStr 需要加密的内容
     * @return 返回 byteStr的md5值
     */
    public static String md5(String byteStr) {
        // Hashes the platform-default-charset bytes of byteStr, so a null byteStr throws at
        // getBytes. Without an MD5 provider it falls back to the decimal String.hashCode, and the
        // result is then not 32 hex characters.
        String md5Code = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteStr.getBytes());
            byte[] resultByte = md5.digest();
            md5Code = bytesToHexString(resultByte);
        } catch (NoSuchAlgorithmException e) {//采取非加密的hash值
            md5Code = String.valueOf(byteStr.hashCode());
        }
        return md5Code;
    }

    private static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps a negative byte into 0..255: byte -1 gives 255 and hex "ff",
            // while byte 10 gives "a", which the next step pads to "0a" so every byte yields
            // exactly two characters.
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * Drives the progress bar from a timer with a maximum of 10. Each one-second tick sets
     * progress to the tick count (0, 1, 2 and so on), so the bar fills after about ten seconds,
     * and ticks keep coming until onDestroy disposes them.
     */
    private void showpbStep() {
        if (pbStep!=null&&pbStep.isAttachedToWindow()){
            pbStep.setMax(10);
        }
        // observeOn delivers ticks on the main thread, which pbStep updates require; the attached
        // check in onNext skips ticks once the view is gone.
        mSubscriptions.add(Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        if (pbStep!=null&&pbStep.isAttachedToWindow()){
                            pbStep.setProgress(aLong.intValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void loadAd() {
          // When the app-wide switch disallows ads, the activity finishes without starting the
          // timer or any request.
          if (!MApp.getInstance().isCanAd()) {
              toJumpMain2();
              return;
        }
          showpbStep();
           loadSplashAd();

    }

    /**
     * Despite its name it only finishes this activity; it is synchronized on the activity because
     * several ad callbacks can reach it.
     */
    private  synchronized void toJumpMain2() {
       finish();
    }

    /**
     * 非任务栈根且由桌面图标启动时直接结束
     */
    public boolean isFinish() {
        // Finishes and returns true only when this activity is not the task root and its intent
        // has both the LAUNCHER category and the MAIN action; otherwise it returns false and does
        // nothing.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
            if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval so its observer, which holds this activity, gets no more
        // ticks; clear then drops the references.
        if (mSubscriptions != null) {
            for (Disposable disposable : mSubscriptions) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
            mSubscriptions.clear();
        }
    }

    /**
     * 开屏页屏蔽返回键和Home键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these keys so the splash is not left with Back before an ad
        // closes it; other keys get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void loadSplashAd() {
        //step1:获取TTAdNative对象，用于请求广告
        mTTAdNative = TTAdManagerHolder.get().createAdNative(SplashTActivity.this);
        //step2:创建广告请求参数AdSlot
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        int imgAcceptedWidth = UIUtils.getScreenWidthInPx(this);

        // Screen height is read in px and converted to dp for the express view size, while the
        // image size stays in px, matching the units the two AdSlot setters take.
        int screenHeight= UIUtils.getScreenHeight(this);

        float expressViewHeight = UIUtils.px2dip(this,screenHeight);


        // setUseSurfaceView(true) asks the mediation layer to render with a SurfaceView.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdUnitId)
                //模板广告期望的大小,单位dp
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                //设置期望开屏图片长宽(单位:px)
                .setImageAcceptedSize(imgAcceptedWidth, screenHeight)
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setMediationSplashRequestInfo(pangleSplashBottom)
                                  .setUseSurfaceView(true)
                                .build())
                .build();
        // Created before the request but attached to the ad only after a successful render.
        CSJSplashAd.SplashAdListener splashAdListener=new SplashAdListener(this,false);
        //step3:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
         // A null ad is treated like a failure and switches to the GDT ad.
         if (csjSplashAd==null){
             loadTx();
            return;
         }
                mSplashAd = csjSplashAd;
                //设置SplashAdListener
                mSplashAd.setSplashAdListener(splashAdListener);
                // Shows the rendered ad inside cCsj, the same container loadTx uses.
                mSplashAd.showSplashView(cCsj);
            }

            // Nothing is shown here; the ad appears only after onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Load and render failures both switch to the GDT splash instead of ending the
                // activity.
                loadTx();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                loadTx();
            }
        }, AD_TIME_OUT);

    }

    private String posId = "YOUR_GDT_POS_ID";
    private SplashAD splashAD;
    private void loadTx() {

        // Requests a GDT splash with a 3000 ms fetch delay and shows it full screen in cCsj; its
        // outcome arrives in adListener.
        splashAD =getSplashAd(this,posId, adListener,3000);
        splashAD.fetchFullScreenAndShowIn(cCsj);

    }
    /**
     * GDT callbacks mostly just log; only dismissal and no-ad end the splash, each by finishing
     * the activity.
     */
    SplashADListener adListener=new SplashADListener() {
        @Override
        public void onADPresent() {
            Log.i("onADPresent","onADPresent");
        }

        @Override
        public void onADTick(long l) {
            Log.i("onADTick","onADTick");
        }

        @Override
        public void onADClicked() {
        }

        @Override
        public void onADDismissed() {
            Log.i("onADDismissed","onADDismissed");
            toJumpMain2();
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.i("onNoAD","adError");
            toJumpMain2();
        }

        @Override
        public void onADLoaded(long l) {
            Log.i("onADLoaded","onADLoaded");
        }


        @Override
        public void onADExposure() {
            Log.i("onADExposure","onADExposure");
        }

    };
    protected SplashAD getSplashAd(Activity activity, String posId, SplashADListener adListener, Integer fetchDelay) {
        // A null fetchDelay becomes 0.
        return new SplashAD(activity, posId, adListener, fetchDelay == null ? 0 : fetchDelay.intValue());
    }
    /**
     * CSJ callback bridge that holds the activity weakly; of its callbacks only the close event
     * ends the splash.
     */
    public class SplashAdListener implements CSJSplashAd.SplashAdListener {
        public WeakReference<Activity> mContextRef;
        private boolean mIsSplashClickEye;

        public SplashAdListener(Activity context, boolean isSplashClickEye) {
            this.mContextRef = new WeakReference<>(context);
            this.mIsSplashClickEye = isSplashClickEye;
        }

        private void showToast(Context context, String msg) {
            if (context != null && !TextUtils.isEmpty(msg)) {
            }
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            Log.d(TAG, "onAdShow");
            showToast(mContextRef.get(), "开屏广告展示");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            Log.d(TAG, "onAdClicked");
            showToast(mContextRef.get(), "开屏广告点击");
        }

        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {

            // Every close finishes the activity, whatever closeType holds.
            toJumpMain2();
        }

        private void goToMainActivity(boolean isFromAd) {
            // Returns early when the referenced activity has already been collected.
            if (mContextRef.get() == null) {
                return;
            }
            toJumpMain2();
        }
    }



}
