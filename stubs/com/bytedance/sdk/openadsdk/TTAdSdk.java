// Stand-in for the Pangle (CSJ) ad SDK: init always succeeds, no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager();
    private static volatile boolean ready;

    public static void init(Context context, TTAdConfig config) {
        // The context and config are ignored and only the ready flag is set.
        ready = true;
    }

    public static void start(Callback callback) {
        AdPlaceholder.post(callback::success);
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
