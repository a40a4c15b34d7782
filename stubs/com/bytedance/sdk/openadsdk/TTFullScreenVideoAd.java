// Stand-in for the Pangle (CSJ) ad SDK: a full-screen video ad, shown as the placeholder over
// the activity.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final String codeId;
    private final AdPlaceholder ad;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(Context context, String codeId) {
        this.codeId = codeId;
        // onVideoComplete and onSkippedVideo are never called here, though the Pangle SDK calls
        // them when the video ends or is skipped.
        ad = new AdPlaceholder(new TextView(context),
                () -> { if (listener != null) listener.onAdShow(); },
                () -> { if (listener != null) listener.onAdVideoBarClick(); },
                () -> { if (listener != null) listener.onAdClose(); });
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        ad.showOver(activity);
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager(codeId);
    }
}
