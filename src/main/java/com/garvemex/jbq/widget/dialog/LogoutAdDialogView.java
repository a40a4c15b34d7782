/*
 * Centered popup that holds an already-loaded express ad, if there is one, above an exit button
 * and a cancel button. Each button first dismisses the popup and then calls its own listener.
 * Either listener may be left unset, and then the button only dismisses. Listeners should be
 * registered before the user can click.
 */
package com.garvemex.jbq.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.garvemex.jbq.R;
import com.garvemex.jbq.utils.UIUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 返回键的退出弹窗：带一条信息流广告（有则展示），退出 / 取消。
 */
public class LogoutAdDialogView extends CenterPopupView {

    /**
     * Called only from the exit button, after dismiss has been requested.
     */
    public interface FinishListener {
        void onClose();
    }

    /**
     * Called only from the cancel button, not for other ways the popup goes away.
     */
    public interface DismissListener {
        void onDismiss();
    }

    private final TTNativeExpressAd ttAd;
    private FinishListener finishListener;
    private DismissListener dismissListener;

    /**
     * @param title 未用（调用方传 null，显示默认标题）
     * @param ttAd  已加载的广告，可为 null
     */
    public LogoutAdDialogView(@NonNull Context context, String title, TTNativeExpressAd ttAd) {
        super(context);
        this.ttAd = ttAd;
    }

    public void setOnClickFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setOnClickDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_logout_ad;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // With no ad, the ad container stays empty and only the buttons are usable.
        if (ttAd != null) {
            View adView = ttAd.getExpressAdView();
            // An ad view may still sit in a container from an earlier showing; addView would throw
            // if it were not detached first.
            UIUtils.removeFromParent(adView);
            ((FrameLayout) findViewById(R.id.dialog_logout_ad_fl_ad)).addView(adView);
        }
        findViewById(R.id.dialog_logout_ad_tv_exit).setOnClickListener(v -> {
            dismiss();
            if (finishListener != null) finishListener.onClose();
        });
        findViewById(R.id.dialog_logout_ad_tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (dismissListener != null) dismissListener.onDismiss();
        });
    }
}
