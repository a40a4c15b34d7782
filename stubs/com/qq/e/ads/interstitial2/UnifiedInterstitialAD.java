// Stand-in for the GDT (Tencent) ad SDK: an interstitial ad, shown as the placeholder over the
// activity.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdPlaceholder;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private final AdPlaceholder ad;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
        ad = new AdPlaceholder(new TextView(activity),
                () -> { listener.onADOpened(); listener.onADExposure(); },
                listener::onADClicked, listener::onADClosed);
    }

    public void setMaxVideoDuration(int seconds) {
    }

    /**
     * Loading never fails here: receive and render success are posted with no request, unlike the
     * SDK, which can call onNoAD.
     */
    public void loadAD() {
        AdPlaceholder.post(() -> {
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void show() {
        ad.showOver(activity);
    }

    public void close() {
        ad.close();
    }

    public void destroy() {
        ad.destroy();
    }
}
