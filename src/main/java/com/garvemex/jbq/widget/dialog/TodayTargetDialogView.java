/*
 * Centered popup that builds one radio button per goal option at runtime and tracks the tapped
 * option in pick. On confirm it dismisses and hands pick to FinishListener. pick starts as the
 * caller's current value, so confirming without a tap returns that value unchanged, even when it
 * matches no option.
 */
package com.garvemex.jbq.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garvemex.jbq.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * 每日目标弹窗：标题、可选目标（当前目标已选中），确定后把选中的目标交给 FinishListener
 */
public class TodayTargetDialogView extends CenterPopupView {

    private final String title;
    private final List<String> targets;
    /**
     * Set by each radio tap; it stays null if current was null and nothing was tapped.
     */
    private String pick;
    private FinishListener finishListener;

    public TodayTargetDialogView(Context context, String title, List<String> targets, String current) {
        super(context);
        this.title = title;
        this.targets = targets;
        this.pick = current;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_today_target;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.dialog_today_target_tvTitle)).setText(title);
        RadioGroup rgTargets = findViewById(R.id.dialog_today_target_rgTargets);
        // targets must not be null; an empty list shows only the title and the confirm button.
        for (final String target : targets) {
            RadioButton rb = new RadioButton(getContext());
            rb.setId(View.generateViewId()); // 有 id 才能在组内互斥
            rb.setText(target);
            // The option equal to pick starts checked; if current equals none of them, no button
            // starts checked.
            rb.setChecked(target.equals(pick));
            rb.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // target is captured per button, so pick holds the text of the last option
                    // tapped, not an index.
                    pick = target;
                }
            });
            rgTargets.addView(rb);
        }
        findViewById(R.id.dialog_today_target_tvConfirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes even with no listener, and then the choice is discarded.
                dismiss();
                if (finishListener != null) {
                    finishListener.onFinish(pick);
                }
            }
        });
    }

    public void setOnClickFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface FinishListener {
        void onFinish(String dailyGoal);
    }
}
