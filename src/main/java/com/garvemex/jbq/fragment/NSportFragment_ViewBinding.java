/*
 * Binds the sport layout's pager, tab strip and share image into NSportFragment fields and sends
 * debounced taps on the image to onViewClicked. unbind nulls the three fields, removes the
 * listener, and throws IllegalStateException if called again.
 */
package com.garvemex.jbq.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.frank.androidlib.widget.viewpagerindicator.ViewPagerIndicator;

import com.garvemex.jbq.R;

public class NSportFragment_ViewBinding implements Unbinder {
  private NSportFragment target;

  /**
   * Holds the share image so unbind can remove its click listener.
   */
  private View view7f090023;

  public NSportFragment_ViewBinding(final NSportFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view has another type, so source must be the
    // inflated sport layout.
    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.frag_n_sport_pager_indicator, "field 'mViewPagerIndicator'", ViewPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.frag_n_sport_vp, "field 'mViewPager'", ViewPager.class);
    // The image is both field ivCoin and click target. It is found once, then cast to ImageView,
    // which throws on any other type.
    View view = Utils.findRequiredView(source, R.id.frag_n_sport_iv_tuia2, "field 'ivCoin' and method 'onViewClicked'");
    target.ivCoin = Utils.castView(view, R.id.frag_n_sport_iv_tuia2, "field 'ivCoin'", ImageView.class);
    view7f090023 = view;
    // A second tap right after an accepted one is dropped, so a quick double tap opens a single
    // share screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NSportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPagerIndicator = null;
    target.mViewPager = null;
    target.ivCoin = null;

    view7f090023.setOnClickListener(null);
    view7f090023 = null;
  }
}
