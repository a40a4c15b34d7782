package com.garvemex.jbq.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.jbq.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * Assigns the three views SplashTActivity binds. It uses the same container and progress bar ids
 * as SplashTwoActivityO, plus tvFuli.
 */
public class SplashTwoActivity_ViewBinding implements Unbinder {
  private SplashTActivity target;

  @UiThread
  public SplashTwoActivity_ViewBinding(SplashTActivity target) {
    // Falls back to the window's decor view, so the content layout must be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashTwoActivity_ViewBinding(SplashTActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not the requested type,
    // naming the field in the message.
    target.cCsj = Utils.findRequiredViewAsType(source, R.id.activity_two_splash_container_csj, "field 'cCsj'", ViewGroup.class);
    target.pbStep = Utils.findRequiredViewAsType(source, R.id.activity_csj_splash_pb_step, "field 'pbStep'", ZzHorizontalProgressBar.class);
    target.tvFuli = Utils.findRequiredViewAsType(source, R.id.activity_csj_splash_tvFuli, "field 'tvFuli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashTActivity target = this.target;
    // The target is cleared first, so a second unbind call finds null and throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all three bound fields, so any code on SplashTActivity that reads them after unbind
    // sees null.
    target.cCsj = null;
    target.pbStep = null;
    target.tvFuli = null;
  }
}
