/*
 * Looks up the views NStepFragment needs in an inflated layout, stores the typed results in the
 * fragment's fields, and attaches click listeners that all forward to the fragment's
 * onViewClicked. The constructor does every lookup at once, so a missing id or a view of the wrong
 * type fails at construction rather than later, when a field is read. Views that get a listener
 * are also kept in this object's own fields, so unbind can detach those listeners. unbind may
 * succeed only once after construction: it clears the fragment's fields and the listener
 * references, and a second call throws.
 */
package com.garvemex.jbq.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.frank.androidlib.widget.CircleImageView;

import com.github.mikephil.charting.charts.BarChart;
import com.garvemex.jbq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can release the bindings through that interface without knowing
 * this concrete type.
 */
public class NStepFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses its null state to detect a repeated
     * call.
     */
    private NStepFragment target;

    /**
     * One field per view that gets a click listener. These exist so unbind can reach those views
     * again, including the ones the fragment has no field for, such as tvTargetView, tvGetUpView
     * and the like, bmi, wnl, yj and tongji views.
     */
    private View tvNumberView;
    private View tvwxView;
    private View zhufu1View;
    private View tvTargetView;
    private View tvGetUpView;
    private View todayRankingMoreView;
    private View oneLikeView;
    private View twoLikeView;
    private View threeLikeView;
    private View bmiView;
    private View wnlView;
    private View yjView;
    private View tongjiView;

    /**
     * target is final because each anonymous listener below captures it; source is the root whose
     * subtree is searched for every id. Each lookup throws IllegalStateException naming the field
     * or method if the id is absent or the view has an incompatible type, so the layout and these
     * ids must stay in step.
     */
    public NStepFragment_ViewBinding(final NStepFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup and the cast; the quoted text only feeds the
        // error message.
        target.mSrlView = Utils.findRequiredViewAsType(source, R.id.frag_sport_srl_view, "field 'mSrlView'", SmartRefreshLayout.class);
        target.rvRanking = Utils.findRequiredViewAsType(source, R.id.frag_sport_rv_ranking, "field 'rvRanking'", RecyclerView.class);
        target.tvStep = Utils.findRequiredViewAsType(source, R.id.frag_n_step_tvStep, "field 'tvStep'", TextView.class);
        // For a view that is both a field and a click target, the plain lookup comes first. The
        // same View object can then be cast into the field, remembered for unbind and given a
        // listener. The description names both uses, so an error points to either.
        View view = Utils.findRequiredView(source, R.id.frag_n_step_ranking_tv_number, "field 'tvNumber' and method 'onViewClicked'");
        target.tvNumber = Utils.castView(view, R.id.frag_n_step_ranking_tv_number, "field 'tvNumber'", TextView.class);
        // Keeping this reference is what lets unbind remove the listener; without it the view
        // would keep the listener, and through it the fragment, after unbinding.
        tvNumberView = view;
        // The debouncing listener drops clicks that arrive before the previous click's re-enable
        // step has run on the main thread, and it does so across all such listeners. A fast double
        // tap on this or another bound view therefore yields one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view itself, so any difference between buttons
                // has to be worked out inside onViewClicked from that view.
                target.onViewClicked(v);
            }
        });
        target.ivWeather = Utils.findRequiredViewAsType(source, R.id.frag_n_step_ivWeather, "field 'ivWeather'", ImageView.class);
        target.tvTodayTemperature = Utils.findRequiredViewAsType(source, R.id.frag_n_step_tvWeatherTemperature, "field 'tvTodayTemperature'", TextView.class);
        target.tvWeatherStatus = Utils.findRequiredViewAsType(source, R.id.frag_n_step_tvWeatherStatus, "field 'tvWeatherStatus'", TextView.class);
        // The podium is bound as three parallel groups, three, two, then one. Each group has a
        // container, name, step count, like icon, like count and head image. The order here only
        // decides which missing id is reported first, since the first failed lookup stops
        // construction.
        target.rankingThreefl = Utils.findRequiredViewAsType(source, R.id.frag_n_step_three_fl, "field 'rankingThreefl'", FrameLayout.class);
        target.rankingThreetvName = Utils.findRequiredViewAsType(source, R.id.frag_n_step_three_tvName, "field 'rankingThreetvName'", TextView.class);
        target.rankingThreetvStep = Utils.findRequiredViewAsType(source, R.id.frag_n_step_three_tvStep, "field 'rankingThreetvStep'", TextView.class);
        target.rankingThreeivLike = Utils.findRequiredViewAsType(source, R.id.frag_n_step_three_ivLike, "field 'rankingThreeivLike'", ImageView.class);
        target.rankingThreetvLikeNumber = Utils.findRequiredViewAsType(source, R.id.frag_n_step_three_tvLikeNumber, "field 'rankingThreetvLikeNumber'", TextView.class);
        target.rankingThreeIvHeadimg = Utils.findRequiredViewAsType(source, R.id.frag_n_step_iv_headImg_three, "field 'rankingThreeIvHeadimg'", CircleImageView.class);
        target.rankingTwofl = Utils.findRequiredViewAsType(source, R.id.frag_n_step_two_fl, "field 'rankingTwofl'", FrameLayout.class);
        target.rankingTwotvName = Utils.findRequiredViewAsType(source, R.id.frag_n_step_two_tvName, "field 'rankingTwotvName'", TextView.class);
        target.rankingTwotvStep = Utils.findRequiredViewAsType(source, R.id.frag_n_step_two_tvStep, "field 'rankingTwotvStep'", TextView.class);
        target.rankingTwoivLike = Utils.findRequiredViewAsType(source, R.id.frag_n_step_two_ivLike, "field 'rankingTwoivLike'", ImageView.class);
        target.rankingTwotvLikeNumber = Utils.findRequiredViewAsType(source, R.id.frag_n_step_two_tvLikeNumber, "field 'rankingTwotvLikeNumber'", TextView.class);
        target.rankingTwoIvHeadimg = Utils.findRequiredViewAsType(source, R.id.frag_n_step_iv_headImg_two, "field 'rankingTwoIvHeadimg'", CircleImageView.class);
        target.rankingOnefl = Utils.findRequiredViewAsType(source, R.id.frag_n_step_one_fl, "field 'rankingOnefl'", FrameLayout.class);
        target.rankingOnetvName = Utils.findRequiredViewAsType(source, R.id.frag_n_step_one_tvName, "field 'rankingOnetvName'", TextView.class);
        target.rankingOnetvStep = Utils.findRequiredViewAsType(source, R.id.frag_n_step_one_tvStep, "field 'rankingOnetvStep'", TextView.class);
        target.rankingOneivLike = Utils.findRequiredViewAsType(source, R.id.frag_n_step_one_ivLike, "field 'rankingOneivLike'", ImageView.class);
        target.rankingOnetvLikeNumber = Utils.findRequiredViewAsType(source, R.id.frag_n_step_one_tvLikeNumber, "field 'rankingOnetvLikeNumber'", TextView.class);
        target.rankingOneIvHeadimg = Utils.findRequiredViewAsType(source, R.id.frag_n_step_iv_headImg_one, "field 'rankingOneIvHeadimg'", CircleImageView.class);
        // This succeeds only if the view under this id is a BarChart or a subclass of it; any
        // other view class throws at construction.
        target.barChart = Utils.findRequiredViewAsType(source, R.id.frag_n_step_lineChartWeek, "field 'barChart'", BarChart.class);
        target.tvAvgStep = Utils.findRequiredViewAsType(source, R.id.frag_n_step_tvAVGStep, "field 'tvAvgStep'", TextView.class);
        // tvwx is found under frag_sport_iv_mubiao but cast to TextView; the cast is checked
        // against the actual view class when this runs.
        view = Utils.findRequiredView(source, R.id.frag_sport_iv_mubiao, "field 'tvwx' and method 'onViewClicked'");
        target.tvwx = Utils.castView(view, R.id.frag_sport_iv_mubiao, "field 'tvwx'", TextView.class);
        tvwxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // feed and feed1 get no listener, so they are only assigned here and cleared in unbind.
        target.feed = Utils.findRequiredViewAsType(source, R.id.frag_sport_fl_banner2, "field 'feed'", FrameLayout.class);
        target.feed1 = Utils.findRequiredViewAsType(source, R.id.frag_sport_fl_banner, "field 'feed1'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.zhufu1, "field 'zhufu1' and method 'onViewClicked'");
        target.zhufu1 = Utils.castView(view, R.id.zhufu1, "field 'zhufu1'", ImageView.class);
        zhufu1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are bound for clicks only. No fragment field receives them, so
        // this object's field is the sole reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.frag_n_step_tvTarget, "method 'onViewClicked'");
        tvTargetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.frag_n_step_tvGetUp, "method 'onViewClicked'");
        tvGetUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.frag_sport_tv_todayRankingMore, "method 'onViewClicked'");
        todayRankingMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three like targets are the llLike containers, not the ivLike icons bound above. A
        // tap anywhere in a container reaches onViewClicked with the container as v, not the icon.
        view = Utils.findRequiredView(source, R.id.frag_n_step_one_llLike, "method 'onViewClicked'");
        oneLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.frag_n_step_two_llLike, "method 'onViewClicked'");
        twoLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.frag_n_step_three_llLike, "method 'onViewClicked'");
        threeLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.frag_sport_fl_bmi, "method 'onViewClicked'");
        bmiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.frag_sport_fl_wnl, "method 'onViewClicked'");
        wnlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.frag_sport_fl_yj, "method 'onViewClicked'");
        yjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.frag_sport_fl_tongji, "method 'onViewClicked'");
        tongjiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases everything the constructor set up in two passes: first the fragment's view fields,
     * then the listeners on the remembered views.
     */
    @Override
    public void unbind() {
        NStepFragment target = this.target;
        // A second call finds target already null and throws, so callers must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before the other steps means that if a later line throws, a retry reports
        // the bindings as cleared rather than running half the work again.
        this.target = null;

        // Drops the fragment's references to its views; after this, any of these fields reads as
        // null, so fragment code touching them must not run past unbind.
        target.mSrlView = null;
        target.rvRanking = null;
        target.tvStep = null;
        target.tvNumber = null;
        target.ivWeather = null;
        target.tvTodayTemperature = null;
        target.tvWeatherStatus = null;
        target.rankingThreefl = null;
        target.rankingThreetvName = null;
        target.rankingThreetvStep = null;
        target.rankingThreeivLike = null;
        target.rankingThreetvLikeNumber = null;
        target.rankingThreeIvHeadimg = null;
        target.rankingTwofl = null;
        target.rankingTwotvName = null;
        target.rankingTwotvStep = null;
        target.rankingTwoivLike = null;
        target.rankingTwotvLikeNumber = null;
        target.rankingTwoIvHeadimg = null;
        target.rankingOnefl = null;
        target.rankingOnetvName = null;
        target.rankingOnetvStep = null;
        target.rankingOneivLike = null;
        target.rankingOnetvLikeNumber = null;
        target.rankingOneIvHeadimg = null;
        target.barChart = null;
        target.tvAvgStep = null;
        target.tvwx = null;
        target.feed = null;
        target.feed1 = null;
        target.zhufu1 = null;

        // Each listener is removed before its field is cleared, because the anonymous listener
        // holds the fragment through its captured target. Afterwards, taps on these views no
        // longer call onViewClicked, even if the views remain on screen.
        tvNumberView.setOnClickListener(null);
        tvNumberView = null;
        tvwxView.setOnClickListener(null);
        tvwxView = null;
        zhufu1View.setOnClickListener(null);
        zhufu1View = null;
        tvTargetView.setOnClickListener(null);
        tvTargetView = null;
        tvGetUpView.setOnClickListener(null);
        tvGetUpView = null;
        todayRankingMoreView.setOnClickListener(null);
        todayRankingMoreView = null;
        oneLikeView.setOnClickListener(null);
        oneLikeView = null;
        twoLikeView.setOnClickListener(null);
        twoLikeView = null;
        threeLikeView.setOnClickListener(null);
        threeLikeView = null;
        bmiView.setOnClickListener(null);
        bmiView = null;
        wnlView.setOnClickListener(null);
        wnlView = null;
        yjView.setOnClickListener(null);
        yjView = null;
        // tongjiView is the last of the remembered click views; any new clickable binding needs a
        // matching field, a detach step here and a nulling step, or its listener outlives unbind.
        tongjiView.setOnClickListener(null);
        tongjiView = null;
    }
}
