// Stand-in for the ad SDKs (com.bytedance.sdk.openadsdk and com.qq.e), shared by both: the
// placeholder ad every load fills with, a solid view with the word 广告. Once on screen it
// reports show, then closes itself after 3 s or when tapped. No network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdPlaceholder {
    public static final long SHOW_MS = 3000;

    public final TextView view;
    private final Runnable onShow, onClick, onClose;
    private final Runnable autoClose = this::close;
    private boolean shown, closed;

    public AdPlaceholder(TextView view, Runnable onShow, Runnable onClick, Runnable onClose) {
        this.view = view;
        this.onShow = onShow;
        this.onClick = onClick;
        this.onClose = onClose;
        view.setText("广告");
        view.setTextSize(20);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFE65100);
        view.setOnClickListener(v -> {
            if (!closed) {
                onClick.run();
                close();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.post(AdPlaceholder.this::show);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(autoClose);
            }
        });
    }

    /** SDK callbacks arrive on the main thread, whichever thread asked. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void show() {
        if (closed || !view.isAttachedToWindow()) return;
        shown = true;
        onShow.run();
        view.postDelayed(autoClose, SHOW_MS);
    }

    public void showIn(ViewGroup container) {
        removeView();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Full-screen ads cover the activity's content. */
    public void showOver(Activity activity) {
        showIn((ViewGroup) activity.findViewById(android.R.id.content));
    }

    /** Takes the ad off screen; an ad that was shown reports its close. */
    public void close() {
        if (closed) return;
        destroy();
        if (shown) onClose.run();
    }

    public void destroy() {
        closed = true;
        view.removeCallbacks(autoClose);
        removeView();
    }

    private void removeView() {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
