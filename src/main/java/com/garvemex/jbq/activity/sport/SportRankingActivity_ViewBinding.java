/*
 * Binds SportRankingActivity's view fields from the window's decor view and sends all six
 * clickable views to the single onViewClicked method, which must tell them apart by id. The like
 * icon and the like-count text are both stored as fields and clickable. The back button and the
 * three top-rank like containers are clickable but not stored. unbind clears every field, detaches
 * each listener and drops the target, and may be called only once.
 */
package com.garvemex.jbq.activity.sport;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.frank.androidlib.widget.CircleImageView;

import com.garvemex.jbq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SportRankingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private SportRankingActivity target;

    /**
     * These six views are held only so unbind can remove their click listeners.
     */
    private View ivLikeView;
    private View tvTodayLikeView;
    private View backView;
    private View oneLikeView;
    private View twoLikeView;
    private View threeLikeView;

    public SportRankingActivity_ViewBinding(SportRankingActivity target) {
        // The decor view is the lookup root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SportRankingActivity_ViewBinding(final SportRankingActivity target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing or the view has another type, and the
        // quoted text names the field in the error.
        target.rslRanking = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_list_srl, "field 'rslRanking'", SmartRefreshLayout.class);
        target.rvRanking = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_list_rv, "field 'rvRanking'", RecyclerView.class);
        target.civHeadImg = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_civ_headImg, "field 'civHeadImg'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_tv_name, "field 'tvName'", TextView.class);
        // Looked up once without a type, then checked as an ImageView by castView, so the same
        // view serves as both the ivLike field and a click target.
        View view = Utils.findRequiredView(source, R.id.act_sport_ranking_ranking_iv_like, "field 'ivLike' and method 'onViewClicked'");
        target.ivLike = Utils.castView(view, R.id.act_sport_ranking_ranking_iv_like, "field 'ivLike'", ImageView.class);
        ivLikeView = view;
        // Passes the clicked view on, so onViewClicked sees this view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The like-count text is clickable as well, so tapping the number or the icon reaches
        // onViewClicked, and only the id tells the two apart.
        view = Utils.findRequiredView(source, R.id.act_sport_ranking_ranking_tv_likeNumber, "field 'tvTodayLike' and method 'onViewClicked'");
        target.tvTodayLike = Utils.castView(view, R.id.act_sport_ranking_ranking_tv_likeNumber, "field 'tvTodayLike'", TextView.class);
        tvTodayLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_tv_number, "field 'tvNumber'", TextView.class);
        target.tvStep = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_tv_step, "field 'tvStep'", TextView.class);
        // The first, second and third slots each bind the same six views: container, head image,
        // name, step text, like count and like icon.
        target.rankingOnefl = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_one_fl, "field 'rankingOnefl'", FrameLayout.class);
        target.rankingOneIvHeadimg = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_iv_headImg_one, "field 'rankingOneIvHeadimg'", CircleImageView.class);
        target.rankingOnetvName = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_one_tvName, "field 'rankingOnetvName'", TextView.class);
        target.rankingOnetvStep = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_one_tvStep, "field 'rankingOnetvStep'", TextView.class);
        target.rankingOnetvLikeNumber = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_one_tvLikeNumber, "field 'rankingOnetvLikeNumber'", TextView.class);
        target.rankingOneivLike = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_one_ivLike, "field 'rankingOneivLike'", ImageView.class);
        target.rankingTwofl = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_two_fl, "field 'rankingTwofl'", FrameLayout.class);
        target.rankingTwoIvHeadimg = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_iv_headImg_two, "field 'rankingTwoIvHeadimg'", CircleImageView.class);
        target.rankingTwotvName = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_two_tvName, "field 'rankingTwotvName'", TextView.class);
        target.rankingTwotvStep = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_two_tvStep, "field 'rankingTwotvStep'", TextView.class);
        target.rankingTwotvLikeNumber = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_two_tvLikeNumber, "field 'rankingTwotvLikeNumber'", TextView.class);
        target.rankingTwoivLike = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_two_ivLike, "field 'rankingTwoivLike'", ImageView.class);
        target.rankingThreefl = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_three_fl, "field 'rankingThreefl'", FrameLayout.class);
        target.rankingThreeIvHeadimg = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_iv_headImg_three, "field 'rankingThreeIvHeadimg'", CircleImageView.class);
        target.rankingThreetvName = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_three_tvName, "field 'rankingThreetvName'", TextView.class);
        target.rankingThreetvStep = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_three_tvStep, "field 'rankingThreetvStep'", TextView.class);
        target.rankingThreetvLikeNumber = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_three_tvLikeNumber, "field 'rankingThreetvLikeNumber'", TextView.class);
        target.rankingThreeivLike = Utils.findRequiredViewAsType(source, R.id.act_sport_ranking_three_ivLike, "field 'rankingThreeivLike'", ImageView.class);
        // The back button gets a listener but no field in the activity.
        view = Utils.findRequiredView(source, R.id.act_sport_ranking_tv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The click target for first place is this llLike view, not the rankingOneivLike field,
        // which gets no listener here.
        view = Utils.findRequiredView(source, R.id.act_sport_ranking_one_llLike, "method 'onViewClicked'");
        oneLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Second-place like container, wired the same way as first place.
        view = Utils.findRequiredView(source, R.id.act_sport_ranking_two_llLike, "method 'onViewClicked'");
        twoLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Third-place like container, wired the same way.
        view = Utils.findRequiredView(source, R.id.act_sport_ranking_three_llLike, "method 'onViewClicked'");
        threeLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SportRankingActivity target = this.target;
        // Reading and clearing target first makes a repeated unbind fail fast, before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field assigned in the constructor, so the activity holds no view references
        // after unbinding.
        target.rslRanking = null;
        target.rvRanking = null;
        target.civHeadImg = null;
        target.tvName = null;
        target.ivLike = null;
        target.tvTodayLike = null;
        target.tvNumber = null;
        target.tvStep = null;
        target.rankingOnefl = null;
        target.rankingOneIvHeadimg = null;
        target.rankingOnetvName = null;
        target.rankingOnetvStep = null;
        target.rankingOnetvLikeNumber = null;
        target.rankingOneivLike = null;
        target.rankingTwofl = null;
        target.rankingTwoIvHeadimg = null;
        target.rankingTwotvName = null;
        target.rankingTwotvStep = null;
        target.rankingTwotvLikeNumber = null;
        target.rankingTwoivLike = null;
        target.rankingThreefl = null;
        target.rankingThreeIvHeadimg = null;
        target.rankingThreetvName = null;
        target.rankingThreetvStep = null;
        target.rankingThreetvLikeNumber = null;
        target.rankingThreeivLike = null;

        // Removing each listener breaks the link from the view back to the activity; each view
        // reference is then dropped.
        ivLikeView.setOnClickListener(null);
        ivLikeView = null;
        tvTodayLikeView.setOnClickListener(null);
        tvTodayLikeView = null;
        backView.setOnClickListener(null);
        backView = null;
        oneLikeView.setOnClickListener(null);
        oneLikeView = null;
        twoLikeView.setOnClickListener(null);
        twoLikeView = null;
        threeLikeView.setOnClickListener(null);
        threeLikeView = null;
    }
}
