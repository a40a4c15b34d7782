/*
 * Binds SplashTwoActivityO's ad container and step progress bar by id and clears them on unbind.
 * The single-argument constructor uses the window's decor view as the lookup source.
 */
package com.garvemex.jbq.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.jbq.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class SplashTwoActivityO_ViewBinding implements Unbinder {
  private SplashTwoActivityO target;

  @UiThread
  public SplashTwoActivityO_ViewBinding(SplashTwoActivityO target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashTwoActivityO_ViewBinding(SplashTwoActivityO target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.cCsj = Utils.findRequiredViewAsType(source, R.id.activity_two_splash_container_csj, "field 'cCsj'", ViewGroup.class);
    target.pbStep = Utils.findRequiredViewAsType(source, R.id.activity_csj_splash_pb_step, "field 'pbStep'", ZzHorizontalProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashTwoActivityO target = this.target;
    // unbind works once; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cCsj = null;
    target.pbStep = null;
  }
}
