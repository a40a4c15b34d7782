/*
 * Binds the views of a fitness-record layout into FitnessRecordFragment fields and routes taps on
 * two week-navigation labels to its onViewClicked. The constructor looks each view up by id in the
 * source view, so it must run after that layout is inflated. unbind clears the same fields and
 * listeners, and a second call throws IllegalStateException.
 */
package com.garvemex.jbq.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daivd.chart.core.BarChart;
import com.garvemex.jbq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FitnessRecordFragment_ViewBinding implements Unbinder {
  private FitnessRecordFragment target;

  /**
   * Kept only so unbind can detach the click listener from the previous-week label.
   */
  private View view7f09021e;

  private View view7f09021f;

  public FitnessRecordFragment_ViewBinding(final FitnessRecordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mSrlView = Utils.findRequiredViewAsType(source, R.id.frag_fitness_recordl_srl_view, "field 'mSrlView'", SmartRefreshLayout.class);
    target.tvCalories = Utils.findRequiredViewAsType(source, R.id.frag_fitness_recordl_tv_calories, "field 'tvCalories'", TextView.class);
    target.tvCumulativeNumber = Utils.findRequiredViewAsType(source, R.id.frag_fitness_recordl_tv_cumulativeNumber, "field 'tvCumulativeNumber'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.frag_fitness_recordl_tv_totalTime, "field 'tvTotalTime'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.frag_fitness_recordl_rv_history, "field 'rvHistory'", RecyclerView.class);
    target.barLineChart = Utils.findRequiredViewAsType(source, R.id.frag_fitness_recordl_barlinechart, "field 'barLineChart'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.frag_fitness_recordl_tv_upWeek, "method 'onViewClicked'");
    view7f09021e = view;
    // DebouncingOnClickListener drops a tap that comes right after an accepted one, so rapid taps
    // give a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_fitness_recordl_tv_nextWeek, "method 'onViewClicked'");
    view7f09021f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FitnessRecordFragment target = this.target;
    // Because target is nulled just below, this guard fires on any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlView = null;
    target.tvCalories = null;
    target.tvCumulativeNumber = null;
    target.tvTotalTime = null;
    target.rvHistory = null;
    target.barLineChart = null;

    view7f09021e.setOnClickListener(null);
    view7f09021e = null;
    view7f09021f.setOnClickListener(null);
    view7f09021f = null;
  }
}
