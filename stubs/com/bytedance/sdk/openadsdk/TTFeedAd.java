// Stand-in for the Pangle (CSJ) ad SDK: a feed ad, shown as the placeholder; its close reaches
// the dislike callback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTFeedAd {
    public interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }

    private final AdPlaceholder ad;
    private ExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTFeedAd(Context context) {
        ad = new AdPlaceholder(new TextView(context), () -> { }, () -> { },
                () -> { if (dislike != null) dislike.onSelected(0, "关闭", false); });
    }

    public void setExpressRenderListener(ExpressRenderListener listener) {
        renderListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public View getAdView() {
        return ad.view;
    }

    public void render() {
        AdPlaceholder.post(() -> {
            // Width and height are the placeholder view's current size, 0 before layout, not the
            // rendered ad size that the Pangle SDK reports.
            if (renderListener != null) renderListener.onRenderSuccess(ad.view, ad.view.getWidth(), ad.view.getHeight(), true);
        });
    }
}
