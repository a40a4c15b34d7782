/*
 * Loads the step-team data once the fragment is both set up and visible. First it shows or hides a
 * login prompt based on the cached login state. Logged-in users get one request through the
 * encrypted API. On success the reply is stored in MApp and drawn into the views. On failure a
 * toast shows the error.
 */
package com.garvemex.jbq.fragment.stepteam;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.frank.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;

import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.stepteam.StepTeam;
import com.garvemex.jbq.entity.stepteam.StepTeamCommonInfo;
import com.garvemex.jbq.net.ESRetrofitUtil;
import com.garvemex.jbq.net.EnpcryptionRetrofitWrapper;
import com.garvemex.jbq.widget.view.CustomerToast;

/**
 * 步团页：登录后首次显示时取步团数据，存入 MApp，显示我的步团（团名、成员、今日步数）和公共数据；未登录时提示登录。
 */
public class StepTeamFragment extends AbsTemplateTitleBarFragment {

    @Override
    protected void lazyLoad() {
        // Only runs once the view exists and the page is visible, and only until a load has
        // started.
        if (!isInit || !isVisible || isLoad) {
            return;
        }
        boolean login = UserDataCacheManager.getInstance().isLogin();
        // The prompt is updated on every pass, so it appears or disappears as login state changes
        // between visits.
        getView().findViewById(R.id.frag_step_team_tv_login).setVisibility(login ? View.GONE : View.VISIBLE);
        if (!login) {
            return;
        }
        // Set only for logged-in users and before the request, so a logged-out user is checked
        // again on each visit, while a failed request is not retried in this fragment instance.
        isLoad = true;
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getStepTeamInfo().subscribe(info -> {
            // Cached in MApp before drawing, so other screens see the same reply.
            MApp.getInstance().setStepTeamCommonInfo(info);
            MApp.getInstance().setMineStepTeam(info.mineTeam);
            showStepTeam(info);
        }, throwable -> {
            // Server failures show the server's msg; any other error, such as a network or
            // decryption failure, shows the exception's own message.
            CustomerToast.showToast(mContext, throwable instanceof ESRetrofitUtil.APIException
                    ? ((ESRetrofitUtil.APIException) throwable).message : throwable.getMessage(), false);
        }));
    }

    /**
     * Needs the fragment's view, so it is only called from the success path after the view has
     * been created.
     */
    private void showStepTeam(StepTeamCommonInfo info) {
        View view = getView();
        StepTeam team = info.mineTeam;
        // The block stays hidden until a team is present, for example after joining one.
        view.findViewById(R.id.frag_step_team_ll_mine).setVisibility(team == null ? View.GONE : View.VISIBLE);
        if (team != null) {
            ((TextView) view.findViewById(R.id.frag_step_team_tv_name)).setText(team.name);
            ((TextView) view.findViewById(R.id.frag_step_team_tv_members)).setText("成员：" + TextUtils.join("、", team.members));
            ((TextView) view.findViewById(R.id.frag_step_team_tv_step)).setText("今日步数：" + team.todayStep);
        }
        ((TextView) view.findViewById(R.id.frag_step_team_tv_common)).setText("步团 " + info.teamCount + " 个，"
                + info.peopleCount + " 人参加，今日共走 " + info.todayStep + " 步");
    }

    @Override
    protected int getChildViewLayoutRes() {
        return R.layout.frag_step_team;
    }

    @Override
    protected AbsBasePresenter createPresenter() {
        // The page talks to the network wrapper directly, so there is no presenter or view
        // contract.
        return null;
    }

    @Override
    protected IView getIView() {
        return null;
    }
}
