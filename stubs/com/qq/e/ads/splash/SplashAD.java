// Stand-in for the GDT (Tencent) ad SDK: a splash ad, shown as the placeholder in the container.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdPlaceholder;

public class SplashAD {
    private final SplashADListener listener;
    private final AdPlaceholder ad;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelayMs) {
        this.listener = listener;
        ad = new AdPlaceholder(new TextView(activity),
                () -> { listener.onADPresent(); listener.onADExposure(); },
                listener::onADClicked, listener::onADDismissed);
    }

    public void fetchFullScreenAndShowIn(ViewGroup container) {
        AdPlaceholder.post(() -> {
            listener.onADLoaded(SystemClock.elapsedRealtime() + AdPlaceholder.SHOW_MS);
            ad.showIn(container);
        });
    }

    /** Nothing is fetched ahead here, so this fetches and shows at once. */
    public void showFullScreenAd(ViewGroup container) {
        fetchFullScreenAndShowIn(container);
    }
}
