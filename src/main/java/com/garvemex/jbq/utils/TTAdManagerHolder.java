/*
 * Sets up the ad SDK once with this app's id and name, then starts it. get keeps no state of its
 * own and just returns TTAdSdk's ad manager.
 */
package com.garvemex.jbq.utils;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲 SDK 初始化与 TTAdManager 的持有者。
 */
public class TTAdManagerHolder {
    private static final String TAG = "TTAdManagerHolder";

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_CSJ_APP_ID")
                .appName("jbq")
                .build());
        // The start result goes only to the log; init returns nothing, and callers get no success
        // or failure signal.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i(TAG, "TTAdSdk start success");
            }

            @Override
            public void fail(int code, String msg) {
                Log.e(TAG, "TTAdSdk start fail: " + code + " " + msg);
            }
        });
    }
}
