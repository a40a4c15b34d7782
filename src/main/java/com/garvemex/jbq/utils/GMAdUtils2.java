/*
 * Loads ads into given activities and containers through the TTAdSdk mediation API, falling back
 * to the com.qq.e ads SDK when a TT load fails. showfullVedioGM shows a full-screen video once it
 * is cached, and on a load error loads an interstitial that interstitialListener shows after
 * rendering. iniAdFeed renders one feed ad into a FrameLayout and on error loads a native express
 * ad through refreshAd; loadBannerAd loads a banner and places it through showBannerAd. Each of
 * these three returns at once when MApp reports ads are disabled. Ads, containers and listeners
 * live in static fields shared by all callers, so each new load replaces what the previous one
 * stored, and a shown full-screen video has its ecpm checked by logEcpmInfo.
 */
package com.garvemex.jbq.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import cn.frank.androidlib.utils.system.DisplayUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.garvemex.jbq.MApp;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.List;

public class GMAdUtils2 {
    /**
     * The single live interstitial; getIAD destroys the previous one before replacing it, and
     * interstitialListener shows whatever this holds when rendering succeeds.
     */
    private static UnifiedInterstitialAD iad;

    /**
     * 打印对应插全屏广告的ecpm信息
     *
     * @param ad
     */
    public static void printShowInfo(TTFullScreenVideoAd ad) {
        if (ad == null) {
            return;
        }
        //获取mediation ad manager,用于获取ecpm等信息
        MediationBaseManager manager = ad.getMediationManager();
        if (manager != null) {
            //获取ecpm相关信息
            MediationAdEcpmInfo ecpm = manager.getShowEcpm();
            if (ecpm != null) {
                logEcpmInfo(ecpm);
            }

        }
    }

    /**
     * Logs the ecpm fields, then compares the ecpm's hundreds against a threshold parsed from the
     * customer version code and calls AdCommonBizUtils.updateRegister1 when the threshold is
     * exceeded.
     */
    public static void logEcpmInfo(MediationAdEcpmInfo ecpm) {
        String customerVersionCode = MApp.getInstance().getCustomerVersionCode();
        Log.d(TAG, "BuildConfig.UM_TAG :vivo,\n");
        Log.d(TAG, "ECPM v:" + customerVersionCode +",\n");
        int threshold=140;
        // A version code that does not parse as an integer leaves the threshold at 140.
        try {
            threshold = Integer.parseInt(customerVersionCode);
        } catch (Exception e) {
            e.printStackTrace();
            threshold=140;
        }

        Log.d(TAG, "EcpmInfo:"
                +" \nSdkName: " + ecpm.getSdkName() + ",\n"
                + "CustomSdkName: " + ecpm.getCustomSdkName() + ",\n"
                + "SlotId: " + ecpm.getSlotId() + ",\n"
                + "Ecpm: " + ecpm.getEcpm() + ",\n"
                + "ReqBiddingType: " + ecpm.getReqBiddingType() + ",\n"

                + "ErrorMsg: " + ecpm.getErrorMsg() + ",\n"
                + "RequestId: " + ecpm.getRequestId() + ",\n"
                + "RitType: " + ecpm.getRitType() + ",\n"
                + "AbTestId: " + ecpm.getAbTestId() + ",\n"

                + "ScenarioId: " + ecpm.getScenarioId() + ",\n"
                + "SegmentId: " + ecpm.getSegmentId() + ",\n"
                + "Channel: " + ecpm.getChannel() + ",\n"
                + "SubChannel: " + ecpm.getSubChannel() + ",\n"

                + "customData: " + ecpm.getCustomData()
        );

       String  ecpmStr = ecpm.getEcpm();

        // Only an ecpm with a decimal point is compared; "15234" without one never reaches the
        // threshold check.
        if (ecpmStr.contains(".")){
            String[] split = ecpmStr.split("\\.");
            Log.d(TAG, "EcpmInfo: "
                    +" \nEcpm: " + split.toString() + ","+ "\n");

            // split drops trailing empty strings, so "15234." yields a single element and is
            // skipped.
            if (split.length>1){
                // An empty or non-numeric integer part, as in ".5", makes parseInt throw
                // NumberFormatException out of this method.
                int ecpmInteger= Integer.parseInt(split[0]);
                // Integer division, e.g. ecpm "15234.50" gives 15234 and then 152, which exceeds
                // the default threshold of 140.
                int ecpmHundreds= ecpmInteger/100;
                Log.d(TAG, "EcpmInfo result: "
                        +" \nEcpm: result" + ecpmInteger + "," +
                         "\nEcpm: result2====" + ecpmHundreds + ","+ "\n");
                if (ecpmHundreds>threshold){
                    AdCommonBizUtils.updateRegister1();
                }
            }

        }

    }

    /**
     * Loads a full-screen video for code id and shows it as soon as it is cached; on a load error
     * it falls back to an interstitial from the other SDK.
     */
    public static void showfullVedioGM(Activity context, String id){
        if(!MApp.getInstance().isCanAd()){
            return;
        }
        TTAdManagerHolder.get().createAdNative(context).loadFullScreenVideoAd(new AdSlot.Builder()
                        .setCodeId(id)
                        .setOrientation(1)
                        .setMediationAdSlot(new MediationAdSlot.Builder()
                                .setMuted(true)
                                .setVolume(0f)
                                .setUseSurfaceView(true)
                                .setBidNotify(true)
                                .build())
                        .build(),
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d(TAG, "showfullVedioGM Callback --> onError: " + code + ", " + message);
                        // showtx only starts loading; the interstitial appears later from
                        // interstitialListener.onRenderSuccess.
                        showtx(context, "YOUR_TX_INTERSTITIAL_ID");
                    }

                    // Only logs; the ad is shown from the onFullScreenVideoCached overload that
                    // receives it.
                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        Log.d(TAG, "Callback --> onFullScreenVideoAdLoad");
                    }

                    @Override
                    public void onFullScreenVideoCached() {
                        Log.d(TAG, "Callback --> onFullScreenVideoCached" + "  "+ id);
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                        Log.d(TAG, "Callback --> onFullScreenVideoCached");
                        // Stored in the static field, replacing any earlier ad; the interaction
                        // listener is set before showFullScreenVideoAd so its onAdShow, which logs
                        // ecpm, is attached when the ad appears.
                        mttFullVideoAd = ad;
                        mttFullVideoAd.setFullScreenVideoAdInteractionListener(
                                new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                                    @Override
                                    public void onAdShow() {
                                        Log.d(TAG, "onAdShow Callback --> FullVideoAd show");
                                        // Logs the shown ad's ecpm and may trigger the threshold
                                        // call in logEcpmInfo.
                                        printShowInfo(ad);

                                    }

                                    @Override
                                    public void onAdVideoBarClick() {
                                    }

                                    @Override
                                    public void onAdClose() {
                                        Log.d(TAG, "Callback --> FullVideoAd close");
                                    }

                                    @Override
                                    public void onVideoComplete() {
                                        Log.d(TAG, "Callback --> FullVideoAd complete");
                                    }

                                    @Override
                                    public void onSkippedVideo() {
                                        Log.d(TAG, "Callback --> FullVideoAd skipped");
                                    }
                                });

                        mttFullVideoAd.showFullScreenVideoAd(context);
                    }
                });
    }
    /**
     * Container for the fallback native ad; refreshAd sets it before loading, and onADLoaded reads
     * it.
     */
    static FrameLayout container ;
    static NativeExpressAD nativeExpressAD;
    static  NativeExpressADView nativeExpressADView ;
    /**
     * One listener instance serves every NativeExpressAD created by refreshAd.
     */
    static NativeExpressAD.NativeExpressADListener nativeExpressADListener =
            new NativeExpressAD.NativeExpressADListener() {
                // A failed fallback leaves the container empty, since iniAdFeed cleared it before
                // loading.
                @Override
                public void onNoAD(AdError adError) {
                }

                @Override
                public void onADLoaded(List<NativeExpressADView> list) {

                    Log.i(TAG, "onADLoaded: " + list.size());
                    // 释放前一个展示的NativeExpressADView的资源
                    if (nativeExpressADView != null) {
                        nativeExpressADView.destroy();
                    }

                    // Takes the first view only; refreshAd requests one ad.
                    nativeExpressADView = list.get(0);
                    nativeExpressADView.render();

                    // Clears any earlier ad so the container holds just this view.
                    if (container.getChildCount() > 0) {
                        container.removeAllViews();
                    }
                    container.addView(nativeExpressADView);
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                }
            };

    /**
     * getIAD always returns a newly built interstitial. Loading it leads to interstitialListener,
     * which shows it once rendering succeeds.
     */
    private static void showtx(Activity activity, String txid) {
        iad = GMAdUtils2.getIAD(activity, txid);
        if (null != iad) {

            iad.loadAD();


        }
    }

    /**
     * Closes and destroys any existing interstitial first, so at most one is held; the cast
     * requires an Activity, which showtx passes.
     */
    private static UnifiedInterstitialAD getIAD(Context activity,String txid) {
        if (null != iad) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        if (iad == null) {
            iad = new UnifiedInterstitialAD((Activity) activity, txid, interstitialListener);
            // 仅针对开启自动播放策略的视频广告有效
            iad.setMaxVideoDuration(10);
        }

        return iad;
    }

    static UnifiedInterstitialADListener interstitialListener = new UnifiedInterstitialADListener() {


        @Override
        public void onNoAD(AdError adError) {
            // A failed interstitial load is only logged; there is no further fallback.
            Log.d(TAG, "txliser onNoAD " + adError.getErrorMsg());
        }

        @Override
        public void onADReceive() {
            // 广告原生物料加载成功
        }

        @Override
        public void onRenderSuccess() {
            // Shows the interstitial currently held in iad, i.e. the most recently created one.
            iad.show();

        }

        @Override
        public void onRenderFail() {
        }


        @Override
        public void onADExposure() {
        }

        @Override
        public void onADClicked() {
        }

        @Override
        public void onADClosed() {

            // 插屏广告被关闭
        }

        @Override
        public void onADLeftApplication() {
            //插屏广告点击离开应用
        }

        @Override
        public void onADOpened() {
            //插屏广告打开弹窗
        }

        @Override
        public void onVideoCached() {

        }
    };

    /**
     * Latest feed ad, overwritten by each successful iniAdFeed load.
     */
    static TTFeedAd mTTAd;

    /**
     * 穿山甲信息流
     *
     * @param activity 上下文
     */
    public static void iniAdFeed(Activity activity, FrameLayout flBanner, String id, String txid) {

        // Returns before clearing the container when ads are disabled.
        if(!MApp.getInstance().isCanAd()){
            return;
        }
        Log.d(TAG, "Callback --> iniAdFeed id"  + "   " + id);
        flBanner.removeAllViews();
        // 步骤一: 创建TTAdNative对象
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);

        // 设置渲染宽度
        final int devicesWidth = (int) SmartUtil.px2dp(DisplayUtil.getScreenWidth(activity)) - 10;

        // 调用拉取FeedAd广告的代码
        adNative.loadFeedAd(
                // 步骤二: 创建AdSlot对象，并设置AdSlot相关参数
                new AdSlot.Builder()
                        // 代码位id
                        .setCodeId(id)
                        // 模板尺寸设置
                        .setExpressViewAcceptedSize(devicesWidth, 0)
                        // 设置广告个数
                        .setAdCount(1)
                        .setMediationAdSlot(new MediationAdSlot.Builder()
                                .setMuted(true)
                                .setBidNotify(true)
                                .setSplashShakeButton(true)
                                .setSplashPreLoad(true)
                                .setAllowShowCloseBtn(true)
                                .build())
                        .build(),
                // 步骤三: 创建监听，失败时改用优量汇模板广告
                new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d(TAG, "iniAdFeed onError " + message);

                            // Falls back to a native express ad in the same container, reusing the
                            // computed width.
                            refreshAd(activity,devicesWidth,flBanner,txid);
                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> data) {
                        Log.d(TAG, "iniAdFeed onFeedAdLoad " + data.size());

                        // 填充view数据
                        mTTAd = data.get(0);
                        // 绑定广告监听
                        bindAdListener(mTTAd, flBanner);
                        // Both listeners are attached before render, so the render result reaches
                        // bindAdListener's callback.
                        bindDislike(activity,mTTAd,flBanner);
                        mTTAd.render();
                    }
                });
    }
    /**
     * Adds the ad view once, on a successful render. The container is not cleared here; iniAdFeed
     * cleared it before loading.
     */
    private static void bindAdListener(TTFeedAd ad, FrameLayout mExpressContainer) {
        // 渲染监听
        ad.setExpressRenderListener((view, width, height, isSucc) -> {
            Log.d(TAG,"onRenderSuccess "+width+"*"+ height +"  -"+isSucc);
            // The parent check also avoids addView on a view already attached elsewhere, which
            // ViewGroup rejects with IllegalStateException.
            if (isSucc && ad.getAdView().getParent() == null) mExpressContainer.addView(ad.getAdView());
        });
    }
    private static void bindDislike(Activity activity,TTFeedAd ad, FrameLayout mExpressContainer) {
        // 监听可选择的关闭原因
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                Log.d(TAG,"setDislikeCallback onShow ");
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG,"setDislikeCallback onSelected ");
                // Choosing a dislike reason empties the whole container, not only this ad.
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
                Log.d(TAG,"setDislikeCallback onCancel ");
            }
        });
    }
    /**
     * Builds a native express ad sized to the feed width with automatic height, loads one ad, and
     * hands the result to nativeExpressADListener, which places it in container.
     */
    private static void refreshAd(Activity context, int devicesWidth, FrameLayout flBanner,String txid) {

        // Set before loading because the shared listener adds views to this field and would fail
        // on a null container.
        container = flBanner;

        // 1. 创建原生模板广告位对象
        ADSize adSize = new ADSize(devicesWidth, ADSize.AUTO_HEIGHT);
        nativeExpressAD = new NativeExpressAD(context, adSize, txid, nativeExpressADListener);

        // 2. 设置广告播放过程中的行为参数
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(true) // 自动播放时为静音
                .build();

        nativeExpressAD.setVideoOption(videoOption);

        // 3. 设置拉取广告的行为,拉取1个广告
        nativeExpressAD.loadAD(1);
    }



    /**
     * 穿山甲 banner 广告
     *
     * @param activity 上下文
     * @param frameLayout banner装载载体
     */
    public static void loadBannerAd(Activity activity,FrameLayout frameLayout, String id, String txid) {
        // Returns early when ads are disabled; otherwise requests a 320×130 dp image size
        // converted to pixels and loads with listeners rebuilt for this activity and container.
        if(!MApp.getInstance().isCanAd()){
            return;
        }
        //step1:创建AdSlot对象,设置广告参数,设置广告类型和尺寸
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                //必须设置模板大小，根据模板的宽高适配
                .setImageAcceptedSize(UIUtils.dp2px(activity, 320), UIUtils.dp2px(activity, 130))
                .build();
        //step2:创建TTAdNative对象
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        //初始化监听
        initListeners(activity, frameLayout);
        //step3:设置监听接口,加载广告
        adNative.loadBannerExpressAd(adSlot, mBannerListener);
    }
    /**
     * banner 监听,渲染失败等回调
     */
    private static TTAdNative.NativeExpressAdListener mBannerListener;

    /**
     * banner 点击等回调
     */
    private static TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener;


    /**
     * dislike回调
     */
    private static TTAdDislike.DislikeInteractionCallback mDislikeCallback;

    /**
     * 初始化 banner 监听回调事件
     * @param context
     * @param frameLayout
     */
    private static void initListeners(Activity context, FrameLayout frameLayout) {
        //加载失败回调
        mBannerListener = new TTAdNative.NativeExpressAdListener() {
            // Load failures are only logged; nothing is retried or shown.
            @Override
            public void onError(int code, String message) {
                Log.d(TAG,"banner load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list ends here without touching the container.
                if (ads == null || ads.size() <= 0) {
                    Log.d(TAG,"banner load success, but list is null");
                    return;
                } else {
                    Log.d(TAG,"banner load success");
                }
                // Only the first ad is kept; it replaces any earlier banner in the static field
                // before being shown.
                mBannerAd = ads.get(0);
                showBannerAd(context, frameLayout);
            }
        };
        //点击等操作回调
        mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG,"banner clicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d(TAG,"banner showed");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG,"banner renderFail, errCode" + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG,"banner render success");
            }
        };
        //dislike点击回调
        mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG,"banner closed");
                frameLayout.removeAllViews();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        };
    }

    /**
     * banner广告
     */
    private static TTNativeExpressAd mBannerAd;

    /**
     * 显示banner广告
     * @param context
     * @param frameLayout
     */
    private static void showBannerAd(Activity context, FrameLayout frameLayout) {
        // mBannerAd is null when no load has succeeded yet; then only a log line is written.
        if (mBannerAd != null) {
            //设置广告互动监听回调
            mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
            //设置dislike回调
            mBannerAd.setDislikeCallback(context, mDislikeCallback);
            //获取广告view
            View bannerView = mBannerAd.getExpressAdView();
            // Listeners are attached before fetching the view; a missing view or container ends
            // here with nothing added.
            if (bannerView == null || frameLayout == null) {
                return;
            }
            // Replaces whatever the container held, so it shows a single banner.
            frameLayout.removeAllViews();
            //把banner广告放到广告容器中
            frameLayout.addView(bannerView);
        } else {
            Log.d(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    /**
     * Last cached full-screen video, replaced on each onFullScreenVideoCached that receives an ad.
     */
    private static TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Log tag for every message in this class.
     */
    private static final String TAG = "GMAdUtils";
}
