// Stand-in for the Pangle (CSJ) ad SDK: a splash ad, shown as the placeholder.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final String codeId;
    private final AdPlaceholder ad;
    private SplashAdListener listener;

    CSJSplashAd(Context context, String codeId) {
        this.codeId = codeId;
        // Every close here reports close type 1, while the Pangle SDK passes a type that tells how
        // the splash was closed.
        ad = new AdPlaceholder(new TextView(context),
                () -> { if (listener != null) listener.onSplashAdShow(this); },
                () -> { if (listener != null) listener.onSplashAdClick(this); },
                () -> { if (listener != null) listener.onSplashAdClose(this, 1); });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return ad.view;
    }

    public void showSplashView(ViewGroup container) {
        ad.showIn(container);
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager(codeId);
    }
}
