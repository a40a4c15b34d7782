/*
 * Binds the profile layout's views to MineFragment fields and sends taps on seven views to its
 * single onViewClicked, which picks a branch by view id. Each view given a listener is kept in a
 * field so unbind can clear that listener. unbind also nulls the fragment's five view fields and
 * throws IllegalStateException on a second call. The source must be the inflated layout, since any
 * missing id or wrong type throws.
 */
package com.garvemex.jbq.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.frank.androidlib.widget.CircleImageView;

import com.garvemex.jbq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Avatar view, which is both the ivHeadImg field and a click target.
   */
  private View view7f09003b;

  private View view7f09003c;

  private View view7f09003d;

  private View view7f090042;

  private View view7f090047;

  private View view7f090046;

  private View view7f090049;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.mSrlView = Utils.findRequiredViewAsType(source, R.id.frag_mine_srl_view, "field 'mSrlView'", SmartRefreshLayout.class);
    // The avatar is looked up once and used twice: castView checks that it is a CircleImageView
    // for the field, and the same view then gets the listener.
    View view = Utils.findRequiredView(source, R.id.frag_mine_iv_headImg, "field 'ivHeadImg' and method 'onViewClicked'");
    target.ivHeadImg = Utils.castView(view, R.id.frag_mine_iv_headImg, "field 'ivHeadImg'", CircleImageView.class);
    view7f09003b = view;
    // A tap that comes right after an accepted one is dropped, so a quick double tap opens one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.frag_mine_tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.frag_mine_tv_account, "field 'tvAccount'", TextView.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.frag_mine_fl_ad, "field 'flAd'", FrameLayout.class);
    // The remaining six views are click targets only; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.frag_mine_ll_setting, "method 'onViewClicked'");
    view7f090047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_ll_name, "method 'onViewClicked'");
    view7f09003c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_tv_about, "method 'onViewClicked'");
    view7f090042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_tv_third, "method 'onViewClicked'");
    view7f090046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_tv_peoplelist, "method 'onViewClicked'");
    view7f09003d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_tv_yinsi, "method 'onViewClicked'");
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // The target is read into a local and then nulled, so a second unbind fails here rather than
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlView = null;
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvAccount = null;
    target.flAd = null;

    // Every listener set in the constructor is removed so these views no longer call back into the
    // fragment.
    view7f09003b.setOnClickListener(null);
    view7f09003b = null;
    view7f090047.setOnClickListener(null);
    view7f090047 = null;
    view7f09003c.setOnClickListener(null);
    view7f09003c = null;
    view7f090042.setOnClickListener(null);
    view7f090042 = null;
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
    view7f09003d.setOnClickListener(null);
    view7f09003d = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
  }
}
