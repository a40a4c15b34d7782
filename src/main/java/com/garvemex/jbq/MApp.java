/*
 * Serves as the application object: a static instance handle, shared in-memory state, and one-time
 * setup of the app's third-party SDKs. onCreate stores the instance, starts an asynchronous key
 * and configuration refresh, loads cached configuration items, and calls initAllConfig unless the
 * cache reports a first launch. initAllConfig sets up speech, ads, WebView, image loading, refresh
 * widgets, Realm, downloads, analytics and WeChat, then marks the first launch as done. Other code
 * reads and writes the shared values (AES key, server time offset, step and team data, city)
 * through getInstance(), which returns null until onCreate has run.
 */
package com.garvemex.jbq;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import cn.frank.androidlib.MAppLib;
import cn.frank.androidlib.imageloader.CommonImageLoader;
import cn.frank.androidlib.imageloader.imp.GlideLoader;
import cn.frank.androidlib.utils.PreferenceUtils;
import cn.frank.androidlib.utils.ToastUtil;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.ConfigureItem;
import com.garvemex.jbq.entity.TodayStepInfo;
import com.garvemex.jbq.entity.stepteam.StepTeam;
import com.garvemex.jbq.entity.stepteam.StepTeamCommonInfo;
import com.garvemex.jbq.net.EnpcryptionRetrofitWrapper;
import com.garvemex.jbq.net.clients.CommonOkHttpClient;
import com.garvemex.jbq.net.listeners.CommonResponseListener;
import com.garvemex.jbq.net.requests.RequestParams;
import com.garvemex.jbq.net.responses.DisposeDataHandle;
import com.garvemex.jbq.utils.DateUtils;
import com.garvemex.jbq.utils.DemoHelper;
import com.garvemex.jbq.utils.SUtils;
import com.garvemex.jbq.utils.TTAdManagerHolder;
import com.liulishuo.filedownloader.FileDownloader;
import com.qq.e.comm.managers.GDTAdSdk;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import org.json.JSONException;
import org.json.JSONObject;

public class MApp extends MAppLib {

    private final String TAG = "MApp";

    /**
     * Set in onCreate. getInstance, sendymeng and the refresh callback all read it, so they depend
     * on onCreate having run first.
     */
    private static MApp mApp;

    private final int appCount = 0;

    private final Activity curActivity = null;
    private final boolean isForeground = false;

    public IWXAPI getWxapi() {
        return wxapi;
    }

    /**
     * Created in regToWx, so it is null until initAllConfig has run.
     */
    private static IWXAPI wxapi;

    /**
     * Both are opened on the private "my" preferences file in initAllConfig and stay null until
     * then.
     */
    public static SharedPreferences sharedPreferencesInApp;
    public static SharedPreferences.Editor editorInApp;

    public int count = 0;


    public String getUserId_2() {
        return PreferenceUtils.getString("USERID");
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    private String UserId;
    /**
     * The constructor fills this once with ten ascending targets, from 1000 through 100000.
     * getTodayTarget hands out this same list.
     */
    private final ArrayList<String> todayTargets = new ArrayList<>();


    public String weatherCity = "";
    public String weatherLocation = "";

    /**
     * TextInit assigns this on a background thread, so it can still be null when speeakSound is
     * called.
     */
    public static TextToSpeech textToSpeech;

    /**
     * 订阅者集合
     */
    protected ArrayList<Disposable> mSubscriptions = new ArrayList<>();

    public MApp() {
        todayTargets.add("1000");
        todayTargets.add("2000");
        todayTargets.add("3000");
        todayTargets.add("5000");
        todayTargets.add("8000");
        todayTargets.add("10000");
        todayTargets.add("15000");
        todayTargets.add("30000");
        todayTargets.add("50000");
        todayTargets.add("100000");
    }


    /**
     * Does nothing until the engine exists. A rate of 1 is normal speed. QUEUE_ADD appends the
     * text after anything still being spoken instead of cutting it off.
     */
    public static void speeakSound(String speeakSound) {
        if (textToSpeech != null) {
            textToSpeech.setSpeechRate(1);
            textToSpeech.speak(speeakSound, TextToSpeech.QUEUE_ADD, null);
        }
    }


    public static MApp getInstance() {
        return mApp;
    }

    /**
     * Logs an analytics event whose id is des and whose single attribute maps des to itself. For
     * example, "share" gives event "share" with {share=share}. The static instance is used as the
     * context.
     */
    public static void sendymeng(String des) {
        Map<String, Object> mp = new HashMap<>();
        mp.put(des, des);
        MobclickAgent.onEventObject(mApp, des, mp);
    }

    private boolean isShowVedio = true;

    private ArrayList<ConfigureItem> configureItems = new ArrayList<>();

    private boolean isInitAd = false;

    private int curStep = 0;

    /**
     * getAeskey overwrites this on every read, so the field mostly holds the last value returned.
     */
    private String aeskey = "";
    /**
     * Seconds by which the local clock is ahead of the server timestamp. refreshConfigIfExpired
     * sets it.
     */
    private Long diffTime = 0L;
    private TodayStepInfo todayStepInfo = null;

    private StepTeamCommonInfo stepTeamCommonInfo = null;
    private StepTeam mineStepTeam = null;


    /**
     * mApp must be set before refreshConfigIfExpired, because its callback writes through
     * getInstance. The cached configuration is loaded right after. A refresh that finishes later
     * replaces it through setConfigureItems.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        refreshConfigIfExpired();

        configureItems = UserDataCacheManager.getInstance().getInitConfig();
        if (!UserDataCacheManager.getInstance().isFirst()) {//非第一次启动app
            initAllConfig();
        }
    }


    /**
     * Ends by marking the first launch as done, so every later start runs this method from
     * onCreate. It opens the shared preferences first, ahead of the SDK setup.
     */
    public void initAllConfig() {
        editorInApp = (sharedPreferencesInApp = getSharedPreferences("my", MODE_PRIVATE)).edit();

        intializeTexttoSpeech();
        initAd();
        getoaid();
        initPieWebView(this);
        ToastUtil.setContext(this);
        initScreenAdaptUtils();
        CommonImageLoader.getInstance().setGlobalImageLoader(new GlideLoader(this));
        Fresco.initialize(this);
        initRefresh();

        // Realm must be initialised before the default configuration is built and set.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());

        FileDownloader.setup(this);

        initUmeng();
        regToWx();

        UserDataCacheManager.getInstance().setFirst();
    }

    /**
     * The TextToSpeech constructor runs on a new thread. The engine binds asynchronously and
     * reports its status to TextInit's listener.
     */
    private void intializeTexttoSpeech() {
        new Thread(new TextInit()).start();
    }

    /**
     * Since Android P, WebView refuses to share one data directory between processes of the same
     * app. Each non-main process therefore gets a suffix equal to its process name, or the fixed
     * fallback when that name is null or blank.
     */
    private void initPieWebView(Context context) {//处理Handling WebView Data Directory Conflicts

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            Log.i("33333333", "33333333" + processName);

            //如果不是主进程
            if (!context.getPackageName().equals(processName)) {
                Log.i("33333333", "3223333333" + processName);

                WebView.setDataDirectorySuffix(getString(processName, "xinyao"));

            }
        }


    }

    /**
     * Finds the running-process entry whose pid matches this process. Returns null when the list
     * is null, nothing matches, or the lookup throws.
     */
    private String getProcessName(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            if (processInfos == null) {
                return null;
            }
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                if (processInfo.pid == android.os.Process.myPid() && processInfo.processName != null) {
                    return processInfo.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns defValue for null, empty or whitespace-only text. For example, getString("  ", "x")
     * gives "x".
     */
    public String getString(String text, String defValue) {
        return isEmpty(text) ? defValue : text;
    }

    public boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * The city lookup and the X5 WebView core start whether or not ads are allowed. The ad SDKs
     * start only when isCanAd returns true. X5 errors are caught, so the ad check still runs.
     */
    private void initAd() {
        getip();

        try {
            QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean arg0) {
                    // x5內核初始化完成的回调
                    Log.d("x5", "onViewInitFinished is " + arg0);
                }

                @Override
                public void onCoreInitFinished() {
                    Log.d("x5", "onCoreInitFinished ");
                }


            };
            //x5内核初始化接口
            QbSdk.initX5Environment(getApplicationContext(), cb);
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (!isCanAd()) {
            return;
        }

        //toutiao
        TTAdManagerHolder.init(this);
        //优量汇
        getInstance().inittx();
    }

    /**
     * Requests device identifiers only while no OAID is cached. The callback passed here discards
     * the result, and any exception is printed and swallowed.
     */
    private void getoaid() {
        try {
            if (TextUtils.isEmpty(UserDataCacheManager.getInstance().getOaid())) {
                DemoHelper demoHelper = new DemoHelper(oaid -> { }, "msaoaidsec");
                demoHelper.getDeviceIds(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * The SDK is initialised first and only then started. A start failure is only logged.
     */
    public void inittx() {
        GDTAdSdk.initWithoutStart(this, "YOUR_GDT_APP_ID");
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartFailed(Exception e) {
                Log.e(TAG, "gdt onStartFailed:" + e.toString());
            }
            @Override
            public void onStartSuccess() {
            }
        });
    }

    /**
     * Refreshes one hour before the stored lifetime ends. For example, expiresIn 7200 s gives
     * refreshAfter 3,600,000 ms, so a key stored 61 minutes ago triggers a request. With no stored
     * time (0), or with expiresIn 0, the check passes and the request is made.
     */
    public void refreshConfigIfExpired() {
        long nowTime = System.currentTimeMillis();
        long keyStoredTime = UserDataCacheManager.getInstance().getAesKeyTime();
        long expiresInSeconds = UserDataCacheManager.getInstance().getAesKeyTimeExpiresInTime();
        long refreshAfter = (expiresInSeconds - 3600) * 1000;
        if (nowTime - keyStoredTime > refreshAfter) {
            Log.i(TAG, "refreshConfigIfExpired");
            // The Disposable is kept in mSubscriptions. On success the callback saves the
            // configuration, AES key, store time and lifetime. It sets diffTime to local seconds
            // minus the server timestamp; for example, local 1000 and server 990 give 10. Errors
            // are only printed.
            mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                    .init()
                    .subscribe(data -> {
                                Log.i(TAG, "InitResp tostring" + data.toString());
                                if (data != null) {
                                    if (data.configure != null) {
                                        MApp.getInstance().setConfigureItems(data.configure);
                                    }
                                    MApp.getInstance().setAeskey(data.aesKey);
                                    UserDataCacheManager.getInstance().setTempAesKey(data.aesKey);
                                    UserDataCacheManager.getInstance().setAesKeyTime(System.currentTimeMillis());
                                    UserDataCacheManager.getInstance().setAesKeyTimeExpiresInTime(data.expiresIn);
                                    long nowSeconds = System.currentTimeMillis() / 1000;
                                    long timeDiff = nowSeconds - data.timestamp;
                                    MApp.getInstance().setDiffTime(timeDiff);
                                }
                            },
                            e -> {
                                e.printStackTrace();
                            }));
        }
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }


    @Override
    public void onTerminate() {
        super.onTerminate();
    }


    /**
     * Returns iosVersionCode from the first item with the matching settingMark. Falls back to
     * "140" when that field is empty or no item matches.
     */
    public String getCustomerVersionCode() {
        for (ConfigureItem ci : configureItems) {
            if ("走路强者vivo".equals(ci.settingMark)) {
                if (TextUtils.isEmpty(ci.iosVersionCode)) {
                    return "140";
                } else {
                    return ci.iosVersionCode;
                }
            }
        }
        return "140";
    }

    public boolean isForeground() {

        return false;
    }

    /**
     * Runs on the thread started by intializeTexttoSpeech. The listener sets US English only after
     * SUCCESS. Any exception there is swallowed, which leaves the engine's default language.
     */
    public class TextInit implements Runnable {
        @Override
        public void run() {
            MApp.textToSpeech = new TextToSpeech(getApplicationContext(), status -> {
                try {
                    if (status == TextToSpeech.SUCCESS) {
                        if (textToSpeech != null) {
                            textToSpeech.setLanguage(Locale.US); // 选择英语
                        }
                    }
                } catch (Exception e) {
                }
            });
        }
    }

    /**
     * Sets process-wide default header and footer creators. They apply to SmartRefreshLayout
     * instances built after this call.
     */
    private void initRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new MaterialHeader(context).setShowBezierWave(false);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    /**
     * Makes layout sizing ignore the system font scale and adapt only sp units, not dp or
     * subunits. Custom Fragments are adapted as well.
     */
    private void initScreenAdaptUtils() {
        AutoSizeConfig.getInstance()
                .setExcludeFontScale(true)
                .setPrivateFontScale(0f)
                //是否让框架支持自定义Fragment的适配
                .setCustomFragment(true)
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(true)
                .setSupportSubunits(Subunits.NONE);

    }


    /**
     * Passing null creates the API object without an app id. registerApp then registers the id, so
     * later WeChat calls can go through wxapi.
     */
    private void regToWx() {
        wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Returns the live list, so a change made by one caller is seen by every other caller.
     */
    public ArrayList<String> getTodayTarget() {
        return todayTargets;
    }


    public TodayStepInfo getTodayStepInfo() {
        return todayStepInfo;
    }

    /**
     * Stamps the passed object with today's date string before storing it, which changes the
     * caller's object. A null argument throws NullPointerException.
     */
    public void setTodayStepInfo(TodayStepInfo todayStepInfo) {
        todayStepInfo.dateStr = DateUtils.getCurTodayDateStr();
        this.todayStepInfo = todayStepInfo;
    }

    /**
     * preInit, init and the logging and page settings each sit in their own try block, so one
     * failure does not skip the later steps. AUTO mode records page views without per-screen
     * calls.
     */
    private void initUmeng() {
        try {
            UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "vivo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "vivo");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            UMConfigure.setLogEnabled(false);
            //自动统计
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            //接收自定义事件
            UMConfigure.setProcessEvent(true);    //支持在子进程中统计自定义事件
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public ArrayList<ConfigureItem> getConfigureItems() {
        return configureItems;
    }

    /**
     * Also persists the list, so the next onCreate loads it through getInitConfig.
     */
    public void setConfigureItems(ArrayList<ConfigureItem> configureItems) {
        this.configureItems = configureItems;
        UserDataCacheManager.getInstance().setInitConfig(configureItems);
    }

    /**
     * Ads are off when the privacy flag is set or SUtils.isPrivacyAgreed is false. After that, only
     * the first item whose settingMark matches decides. It disables ads if minApp is false, or if
     * android is false and androidVersionCode is 85. With no matching item, ads are allowed.
     */
    public boolean isCanAd() {
        if (UserDataCacheManager.getInstance().getKeyYinSi()) {
            return false;
        }
        if (!SUtils.isPrivacyAgreed()) {
            return false;
        }

        if ((configureItems != null && configureItems.size() >= 1) || SUtils.isPrivacyAgreed()) {
            boolean isCanAdByVersioncode = true;
            for (ConfigureItem ci : configureItems) {
                if ("走路强者vivo".equals(ci.settingMark)) {
                    if (!ci.minApp || (!ci.android && ci.androidVersionCode == 85)) {
                        isCanAdByVersioncode = false;
                    }
                    break;
                }
            }
            return SUtils.isPrivacyAgreed() ? isCanAdByVersioncode : false;

        } else {
            return false;
        }
    }

    public int getCurStep() {
        return curStep;
    }

    public void setCurStep(int curStep) {
        this.curStep = curStep;
    }

    /**
     * Always re-reads the key from UserDataCacheManager, where refreshConfigIfExpired stores it
     * together with setAeskey.
     */
    public String getAeskey() {
        aeskey = UserDataCacheManager.getInstance().getTempAesKey();
        return aeskey;
    }

    public void setAeskey(String aeskey) {
        this.aeskey = aeskey;
    }

    public Long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(Long diffTime) {
        this.diffTime = diffTime;
    }

    public StepTeamCommonInfo getStepTeamCommonInfo() {
        return stepTeamCommonInfo;
    }

    public void setStepTeamCommonInfo(StepTeamCommonInfo stepTeamCommonInfo) {
        this.stepTeamCommonInfo = stepTeamCommonInfo;
    }

    public StepTeam getMineStepTeam() {
        return mineStepTeam;
    }

    public void setMineStepTeam(StepTeam mineStepTeam) {
        this.mineStepTeam = mineStepTeam;
    }


    public static String getHostIp() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
        }
        return "0.0.0.0";
    }

    /**
     * WifiInfo stores the address in little-endian order, so the lowest byte is the first octet:
     * 0x0100A8C0 becomes 192.168.0.1. Returns null while Wi-Fi is off.
     */
    public static String getWifiIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            return null;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        return String.format("%d.%d.%d.%d",
                (ipAddress & 0xff), (ipAddress >> 8 & 0xff),
                (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));
    }

    /**
     * 获取当前网络的ip地址
     */
    public static String getIpAddress(Context context) {
        if (context == null) {
            return "";
        }
        // Mobile and Ethernet use getHostIp, and Wi-Fi uses getWifiIpAddress, which gives null
        // when Wi-Fi is off. With no connected network, another network type, or an exception, the
        // result stays "".
        String ipAddress = "";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnectedOrConnecting()) {
                if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    ipAddress = getHostIp();
                } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    ipAddress = getWifiIpAddress(context);
                } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
                    ipAddress = getHostIp();
                }
            }
        } catch (Exception ex) {
        }
        return ipAddress;
    }

    /**
     * Shared city name, empty until it is read from the cache or filled by a lookup. Only an empty
     * value lets getip send a request.
     */
    public static String mCity = "";

    /**
     * Follows the same pattern as getip against a different lookup service. A cached city returns
     * at once; otherwise the city is taken from the response only when infocode is "10000" and is
     * then stored in mCity and the cache.
     */
    private void getip1() {
        mCity = UserDataCacheManager.getInstance().ismCity();
        Log.i(TAG, "getip City: " + mCity);
        if (!mCity.equals("")) {
            return;
        }

        getIpAddress(MApp.this);

        RequestParams params = new RequestParams();
        params.setUrl("https://restapi.amap.com/v3/ip");
        params.addParams("key", "YOUR_AMAP_KEY");
        CommonOkHttpClient.getInstance().get(params, new DisposeDataHandle(new CommonResponseListener() {
            @Override
            public void onSuccess(Object responseObj, String result) throws JSONException {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(TAG, "result:" + result);
                    JSONObject response = new JSONObject(result);
                    String status = response.getString("status");
                    Log.i(TAG, "status: " + status);
                    String infocode = response.getString("infocode");
                    Log.i(TAG, "infocode: " + infocode);
                    if (infocode.equals("10000")) {
                        mCity = response.getString("city");
                        UserDataCacheManager.getInstance().setmCity(mCity);
                        Log.i(TAG, "City: " + mCity);
                    }
                }

            }

            @Override
            public void onFailure(Object reasonObj) {
                System.out.println(reasonObj);
            }
        }));
    }

    /**
     * A non-empty cached city ends the method. Otherwise the lookup is accepted only when code is
     * at least 200 and msg is "success"; the city inside result is then stored in mCity and the
     * cache. On failure the reason is printed and mCity stays empty.
     */
    private void getip() {

        mCity = UserDataCacheManager.getInstance().ismCity();
        Log.i(TAG, "getip City: " + mCity);
        if (!mCity.equals("")) {
            return;
        }
        RequestParams params = new RequestParams();
        params.setUrl("https://apis.tianapi.com/ipquery/index");
        params.addParams("key", "YOUR_TIANAPI_KEY");
        params.addParams("full", "1");
        CommonOkHttpClient.getInstance().get(params, new DisposeDataHandle(new CommonResponseListener() {
            @Override
            public void onSuccess(Object responseObj, String result) throws JSONException {
                if (!TextUtils.isEmpty(result)) {
                    Log.i(TAG, "result:" + result);
                    JSONObject response = new JSONObject(result);
                    int code = response.getInt("code");
                    Log.i(TAG, "code: " + code);
                    if (code >= 200) {
                        String msg = response.getString("msg");
                        Log.i(TAG, "msg: " + msg);
                        if (msg.equals("success")) {
                            JSONObject jsonObject = response.getJSONObject("result");
                            if (jsonObject != null) {
                                mCity = jsonObject.getString("city");
                                Log.i(TAG, "City: " + mCity);
                                UserDataCacheManager.getInstance().setmCity(mCity);
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(Object reasonObj) {
                System.out.println(reasonObj);
            }
        }));
    }


    private void initjl() {
    }

}
