/*
 * Binds the splash activity's three view fields by id from a root view and clears them on unbind.
 * The one-argument constructor searches the window's decor view. unbind nulls target after its
 * first call, so a second call throws IllegalStateException.
 */
package com.garvemex.jbq.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvemex.jbq.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class SplashTActivity_ViewBinding implements Unbinder {
    private SplashTActivity target;

    public SplashTActivity_ViewBinding(SplashTActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashTActivity_ViewBinding(SplashTActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or has another type; the string names
        // the field in that error.
        target.cCsj = Utils.findRequiredViewAsType(source, R.id.activity_two_splash_container_csj, "field 'cCsj'", ViewGroup.class);
        target.pbStep = Utils.findRequiredViewAsType(source, R.id.activity_csj_splash_pb_step, "field 'pbStep'", ZzHorizontalProgressBar.class);
        target.tvFuli = Utils.findRequiredViewAsType(source, R.id.activity_csj_splash_tvFuli, "field 'tvFuli'", TextView.class);
    }

    @Override
    public void unbind() {
        SplashTActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cCsj = null;
        target.pbStep = null;
        target.tvFuli = null;
    }
}
