/*
 * Connects FitnessNewFragment's annotated fields to views in an inflated layout and later clears
 * them. The constructor looks up each id in source and casts it to the field's type, failing if a
 * view is missing or has another type. unbind nulls every field and drops its target.
 */
package com.garvemex.jbq.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrano.homegym.workouthome.Utils.ArcProgress;
import com.garvemex.jbq.R;

public class FitnessNewFragment_ViewBinding implements Unbinder {
    private FitnessNewFragment target;

    public FitnessNewFragment_ViewBinding(FitnessNewFragment target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is absent or the type
        // does not match.
        target.ProgressBarHard = Utils.findRequiredViewAsType(source, R.id.ProgressBarHard, "field 'ProgressBarHard'", ArcProgress.class);
        target.ProgressBareasy = Utils.findRequiredViewAsType(source, R.id.ProgressBareasy, "field 'ProgressBareasy'", ArcProgress.class);
        target.ProgressBarmedium = Utils.findRequiredViewAsType(source, R.id.ProgressBarmedium, "field 'ProgressBarmedium'", ArcProgress.class);
        target.easyayout = Utils.findRequiredViewAsType(source, R.id.easyayout, "field 'easyayout'", LinearLayout.class);
        target.hardlayout = Utils.findRequiredViewAsType(source, R.id.hardlayout, "field 'hardlayout'", LinearLayout.class);
        target.mediumlayout = Utils.findRequiredViewAsType(source, R.id.mediumlayout, "field 'mediumlayout'", LinearLayout.class);
        target.mytraining = Utils.findRequiredViewAsType(source, R.id.mytraining, "field 'mytraining'", LinearLayout.class);
        target.flAd = Utils.findRequiredViewAsType(source, R.id.reguler_banner_ad, "field 'flAd'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FitnessNewFragment target = this.target;
        // Unbinding works only once: target is cleared first, so a second call finds null and
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ProgressBarHard = null;
        target.ProgressBareasy = null;
        target.ProgressBarmedium = null;
        target.easyayout = null;
        target.hardlayout = null;
        target.mediumlayout = null;
        target.mytraining = null;
        target.flAd = null;
    }
}
