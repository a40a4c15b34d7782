// Stand-in for the Pangle (CSJ) ad SDK: a banner (express) ad, shown as the placeholder; its
// close reaches the dislike callback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final AdPlaceholder ad;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    /**
     * onRenderSuccess and onRenderFail are never called here, while the Pangle SDK reports the
     * render result to this listener.
     */
    TTNativeExpressAd(Context context) {
        ad = new AdPlaceholder(new TextView(context),
                () -> { if (listener != null) listener.onAdShow(getExpressAdView(), 0); },
                () -> { if (listener != null) listener.onAdClicked(getExpressAdView(), 0); },
                () -> { if (dislike != null) dislike.onSelected(0, "关闭", false); });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public View getExpressAdView() {
        return ad.view;
    }
}
