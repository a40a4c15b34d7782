/*
 * Fetches device identifiers through MdidSdkHelper and hands the OAID to a caller-supplied
 * AppIdsUpdater. The constructor loads the native library unless the CPU ABI contains x86.
 * getDeviceIds then initializes the certificate from an asset, sets a 5000 ms global timeout and
 * calls InitSdk with this object as its listener. Results reach onSupport, either from the SDK or
 * directly for failure codes; it caches the OAID in UserDataCacheManager and forwards it.
 */
package com.garvemex.jbq.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.garvemex.jbq.common.UserDataCacheManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class DemoHelper implements IIdentifierListener {
    /**
     * Receives the OAID; when it is null, onSupport returns before reading any ids.
     */
    private final AppIdsUpdater appIdsUpdater;
    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    private  boolean isCertInit = false;
    private  boolean isArchSupport = false;
    /**
     * Compared with MdidSdkHelper.SDK_VERSION_CODE in the constructor; a mismatch only logs a
     * warning.
     */
    public static final int HELPER_VERSION_CODE = 20230516;
    public static final String TAG = "DemoHelper";
    public boolean isSDKLogOn = true;
    public final static String ASSET_FILE_NAME_CERT = "com.yundong.jibuqid.cert.pem";
    /**
     * Static, so all instances share them; both hold System.nanoTime readings despite their names,
     * so getTimeConsume is in nanoseconds.
     */
    public static long startTimeMillis = 0;
    public static long endTimeMillis = 0;
    public DemoHelper(AppIdsUpdater appIdsUpdater,String LibName) {
        // Must run before the version check, since it is what sets isArchSupport.
        loadLibrary(LibName);
        if (isArchSupport) {
            if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
                Log.w(TAG, "SDK version not match.");
            }
        }

        this.appIdsUpdater = appIdsUpdater;
    }
    public void getDeviceIds(Context cxt) {

        // Passes useCert true and false for both Sync and errorInvokeException.
        getDeviceIds(cxt, true, false, false);

        endTimeMillis = System.nanoTime();
    }
    public void getDeviceIds(Context cxt, boolean useCert, boolean Sync, boolean errorInvokeException) {
        // Cert init is attempted on each call until it succeeds once for this instance.
        if (!isCertInit) {
            try {
                String certContent;
                startTimeMillis = System.nanoTime();
                certContent = loadPemFromAssetFile(cxt,ASSET_FILE_NAME_CERT);
                isCertInit = MdidSdkHelper.InitCert(cxt, certContent);
            } catch (Error e) {
                e.printStackTrace();
            }
            if (!isCertInit) {
                Log.w(TAG,"getDeviceIds: cert init failed");
            }
        }

        // 设置全局超时支持
        try {
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error e) {
            e.printStackTrace();
        }

        int _ret = 0;
        try {
            //调用获取oaid接口
            _ret = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, useCert , Sync, errorInvokeException, this);
        } catch (Error e) {
            e.printStackTrace();
        } finally {
            // endTimeMillis is set only by onSupport and after the one-argument overload returns,
            // so the logged value uses whichever of those ran last.
            Log.d(TAG, "Time Consume:" + getTimeConsume());
        }
        // Failure codes call onSupport directly with a fresh IdSupplierImpl so the updater still
        // gets a callback. The async and sync result codes do not, leaving delivery to the
        // listener given to InitSdk, and an unknown code only logs.
        IdSupplier _supplier = new IdSupplierImpl();
        if (_ret == 1008616) { // 证书未初始化或校验失败
            Log.w(TAG,"cert not init or check not pass");
            onSupport(_supplier);
        } else if (_ret == 1008612) { // 设备不支持
            Log.w(TAG,"device not supported");
            onSupport(_supplier);
        } else if (_ret == 1008613) { // 配置文件加载失败
            Log.w(TAG,"failed to load config file");
            onSupport(_supplier);
        } else if (_ret == 1008611) { // 厂商不支持
            Log.w(TAG,"manufacturer not supported");
            onSupport(_supplier);
        } else if (_ret == 1008614) { // 异步返回结果
            Log.i(TAG,"result delay (async)");
        } else if (_ret == 1008615) { // SDK调用出错
            Log.w(TAG,"sdk call error");
            onSupport(_supplier);
        } else if (_ret == 1008610) { // 同步返回结果
            Log.i(TAG,"result ok (sync)");
        } else {
            Log.w(TAG,"getDeviceIds: unknown code: " + _ret);
        }
    }

    //回调，获取oaid
    @Override
    public void onSupport(IdSupplier _supplier) {
        if (_supplier == null) {
            Log.w(TAG,"onSupport: supplier is null");
            return ;
        }

        if (appIdsUpdater == null) {
            Log.w(TAG,"onSupport: callbackListener is null");
            return ;
        }
        String OAID = null;
        String VAID = null;
        String AAID = null;
        boolean isSupport = false;
        boolean isLimited = false;

        // On x86 the native library was not loaded, so the supplier is not queried and every id
        // stays null; those nulls are what get cached and forwarded.
        if (isArchSupport) {
            isSupport = _supplier.isSupported();
            isLimited = _supplier.isLimited();
            OAID = _supplier.getOAID();
            VAID = _supplier.getVAID();
            AAID = _supplier.getAAID();
        }
        Log.d(TAG, "onSupport: ids: \n" +
                "support: " + (isSupport ? "true" : "false") + "\n" +
                "limit: " + (isLimited ? "true" : "false") + "\n" +
                "Is arch Support: " + (isArchSupport ? "true" : "false") + "\n" +
                "OAID: " + OAID + "\n" +
                "VAID: " + VAID + "\n" +
                "AAID: " + AAID + "\n");
        // The OAID, possibly null, is cached before the updater runs, so the updater can read it
        // from the cache.
        UserDataCacheManager.getInstance().setOaid(OAID);
        appIdsUpdater.onIdsValid(OAID);
        endTimeMillis = System.nanoTime();
    }
    /**
     * Reads the asset line by line, ending each line with '\n'; on an IOException it logs and
     * returns an empty string.
     */
    public static String loadPemFromAssetFile(Context ctx,String assetFileName) {
        try {
            InputStream is = ctx.getAssets().open(assetFileName);

            BufferedReader in = new BufferedReader(new InputStreamReader(is));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                builder.append(line);
                builder.append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            Log.e(TAG,"loadPemFromAssetFile failed");
            return "";
        }
    }
    public long getTimeConsume() {
        return endTimeMillis - startTimeMillis;
    }

    // 非x86架构时加载so库
    public String loadLibrary(String LibName) {
        String info = null;
        try {
            // SystemProperties is not public API, so it is reached by reflection;
            // ro.product.cpu.abi holds the primary ABI.
            Class<?> clsSystemProperties = Class.forName("android.os.SystemProperties");
            Method methodGet = clsSystemProperties.getMethod("get", String.class, String.class);
            String cpuArch = (String) methodGet.invoke(clsSystemProperties, "ro.product.cpu.abi", "");
            // contains matches both x86 and x86_64.
            if (cpuArch.contains("x86")) {
                isArchSupport = false;
            } else {
                isArchSupport = true;
                System.loadLibrary(LibName);
            }
        } catch (Throwable throwable) {
        } finally {
            // Any Throwable is swallowed, so isArchSupport keeps the value it was last given,
            // which on a new instance is false.
            if (!isArchSupport) {
                info = "Arch: x86\n";
            } else {
                info = "Arch: Not x86";
            }
        }
        return info;
    }
    public boolean isArchSupport() {
        return isArchSupport;
    }
}
