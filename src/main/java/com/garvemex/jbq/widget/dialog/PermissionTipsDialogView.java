/*
 * Centered popup with agree and decline buttons that share one SubmitListener. Each click first
 * dismisses the popup and then calls onClickSubmit or onClickClose. The popup itself stores no
 * choice, so the listener must act on the answer.
 */
package com.garvemex.jbq.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garvemex.jbq.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 首次启动的用户协议与隐私政策弹窗：同意 / 不同意。
 */
public class PermissionTipsDialogView extends CenterPopupView {

    /**
     * onClickSubmit comes from the submit button, and onClickClose from the close button.
     */
    public interface SubmitListener {
        void onClickSubmit();

        void onClickClose();
    }

    /**
     * If this is not set before a click, both buttons only dismiss and the answer is lost.
     */
    private SubmitListener submitListener;

    public PermissionTipsDialogView(@NonNull Context context) {
        super(context);
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_permission_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.dialog_permission_tips_tv_submit).setOnClickListener(v -> {
            dismiss();
            if (submitListener != null) submitListener.onClickSubmit();
        });
        findViewById(R.id.dialog_permission_tips_tv_close).setOnClickListener(v -> {
            dismiss();
            if (submitListener != null) submitListener.onClickClose();
        });
    }
}
