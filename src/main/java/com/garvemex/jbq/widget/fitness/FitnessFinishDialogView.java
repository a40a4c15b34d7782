/*
 * Fills name, date, duration and energy once, in onCreate, from the FitnessRecordItem given at
 * construction. Later changes to that item are not shown.
 */
package com.garvemex.jbq.widget.fitness;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvemex.jbq.R;
import com.garvemex.jbq.entity.fitness.FitnessRecordItem;
import com.garvemex.jbq.utils.MapUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 一次健身的成绩弹窗：名称、日期、时长、消耗，关闭按钮关掉弹窗并回调 exit()。
 */
public class FitnessFinishDialogView extends CenterPopupView {
    private final FitnessRecordItem mItem;
    private ClickListener mListener;

    public interface ClickListener {
        void exit();
    }

    public FitnessFinishDialogView(Context context, FitnessRecordItem item) {
        super(context);
        mItem = item;
    }

    /**
     * This is an overload, not View.setOnClickListener: it takes the popup's own ClickListener,
     * which only the close button invokes.
     */
    public void setOnClickListener(ClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fitness_finish;
    }

    @Override
    protected void onCreate() {
        // time is in seconds, so 95 shows as 00:01:35. calories is divided by 1000 as a double, so
        // 12500 reaches the string format as 12.5, where integer division would give 12.
        super.onCreate();
        ((TextView) findViewById(R.id.dialog_fitness_finish_tv_name)).setText(mItem.name);
        ((TextView) findViewById(R.id.dialog_fitness_finish_tv_date)).setText(mItem.dateTag);
        ((TextView) findViewById(R.id.dialog_fitness_finish_tv_time)).setText(MapUtils.formatseconds(mItem.time));
        ((TextView) findViewById(R.id.dialog_fitness_finish_tv_calories))
                .setText(getContext().getString(R.string.fitness_record_calories, (double) mItem.calories / 1000));
        findViewById(R.id.dialog_fitness_finish_tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes first; exit runs after it only if a listener was set.
                dismiss();
                if (mListener != null) {
                    mListener.exit();
                }
            }
        });
    }
}
