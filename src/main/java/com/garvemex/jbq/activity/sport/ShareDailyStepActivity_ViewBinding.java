/*
 * Connects ShareDailyStepActivity to its layout. The constructor looks up each required view from
 * a root view, stores the step text view in the activity, and wires back and share taps to
 * onViewClicked. unbind undoes all of this once.
 */
package com.garvemex.jbq.activity.sport;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvemex.jbq.R;

/**
 * Binds ShareDailyStepActivity's step text and sends back and share clicks to onViewClicked.
 */
public class ShareDailyStepActivity_ViewBinding implements Unbinder {
  private ShareDailyStepActivity target;

  private View viewBack;

  private View viewShare;

  public ShareDailyStepActivity_ViewBinding(ShareDailyStepActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDailyStepActivity_ViewBinding(final ShareDailyStepActivity target, View source) {
    this.target = target;

    // Fails if the id is missing or the view is not a TextView; the quoted text names the field in
    // the error.
    target.tvSteps = Utils.findRequiredViewAsType(source, R.id.act_share_daily_step_tv_steps, "field 'tvSteps'", TextView.class);
    viewBack = Utils.findRequiredView(source, R.id.act_share_daily_step_tv_back, "method 'onViewClicked'");
    // The debouncing listener ignores a second rapid tap until the first has been handled, so a
    // double tap does not open two share sheets.
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewShare = Utils.findRequiredView(source, R.id.act_share_daily_step_tv_share, "method 'onViewClicked'");
    viewShare.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareDailyStepActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSteps = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
