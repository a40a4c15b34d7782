// Stand-in for the GDT (Tencent) ad SDK: start always succeeds, no network.
package com.qq.e.comm.managers;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdPlaceholder;

public class GDTAdSdk {
    public interface OnStartListener {
        void onStartFailed(Exception e);

        void onStartSuccess();
    }

    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        AdPlaceholder.post(listener::onStartSuccess);
    }
}
