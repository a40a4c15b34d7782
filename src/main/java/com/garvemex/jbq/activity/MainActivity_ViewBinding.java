/*
 * Binds MainActivity's pager and tab views by id. The two-argument constructor looks up each
 * required view in the source view and assigns it to the activity's field; the one-argument form
 * uses the window's decor view as that source. unbind clears those fields and the stored target.
 */
package com.garvemex.jbq.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.frank.androidlib.widget.NoScrollViewPager;

import com.garvemex.jbq.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window, so the activity's content must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes the lookup throw, with the quoted field name
    // in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.act_main_vp, "field 'mViewPager'", NoScrollViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.act_main_tab_rg, "field 'mRadioGroup'", RadioGroup.class);
    target.mRbSport = Utils.findRequiredViewAsType(source, R.id.act_main_tab_rb_sport, "field 'mRbSport'", RadioButton.class);
    target.mRbMine = Utils.findRequiredViewAsType(source, R.id.act_main_tab_rb_mine, "field 'mRbMine'", RadioButton.class);
    target.mRbStepTeam = Utils.findRequiredViewAsType(source, R.id.act_main_tab_rb_stepTeam, "field 'mRbStepTeam'", RadioButton.class);
    target.mJiHua = Utils.findRequiredViewAsType(source, R.id.act_main_tab_rb_jihua, "field 'mJiHua'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Binding is single-use: a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRadioGroup = null;
    target.mRbSport = null;
    target.mRbMine = null;
    target.mRbStepTeam = null;
    target.mJiHua = null;
  }
}
