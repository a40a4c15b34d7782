/*
 * Shows the signed-in user's avatar, nickname and ID on a profile page, and opens settings, about
 * and web pages from it. initData registers with RxBus and onDestroy unregisters, so
 * onUpdateUserInfo receives USER_DATA_UPDATE events while the fragment lives. When the page
 * becomes visible, lazyLoad shows cached user data and then requests fresh data through
 * loadUserInfo. Each successful response is saved to UserDataCacheManager and repainted through
 * showUserData, which also ends the refresh spinner.
 */
package com.garvemex.jbq.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.frank.androidlib.imageloader.CommonImageLoader;
import cn.frank.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;
import cn.frank.androidlib.widget.CircleImageView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garvemex.jbq.R;
import com.garvemex.jbq.activity.user.AboutActivity;
import com.garvemex.jbq.activity.user.UserSetActivity;
import com.garvemex.jbq.activity.user.WebYXActivity;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.UserInfo;
import com.garvemex.jbq.net.ESRetrofitUtil;
import com.garvemex.jbq.net.EnpcryptionRetrofitWrapper;
import com.garvemex.jbq.utils.CommonBizUtils;
import com.garvemex.jbq.widget.view.CustomerToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;

public class MineFragment extends AbsTemplateTitleBarFragment {

    /**
     * Pull-to-refresh container; every path that shows data or handles a failure calls
     * finishRefresh so the spinner stops.
     */
    @BindView(R.id.frag_mine_srl_view)
    SmartRefreshLayout mSrlView;

    @BindView(R.id.frag_mine_iv_headImg)
    CircleImageView ivHeadImg;

    @BindView(R.id.frag_mine_tv_name)
    TextView tvName;

    @BindView(R.id.frag_mine_tv_account)
    TextView tvAccount;

    @BindView(R.id.frag_mine_fl_ad)
    FrameLayout flAd;
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        RxBus.get().register(this);
    }


    /**
     * Installs the refresh listener without fetching anything; lazyLoad calls it only while isLoad
     * is false.
     */
    private void loadData() {
        mSrlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When signed out there is nothing to fetch, so the refresh ends at once instead
                // of leaving the spinner running.
                if (UserDataCacheManager.getInstance().isLogin()) {
                    loadUserInfo();
                } else {
                    mSrlView.finishRefresh();
                }
            }
        });
    }

    @OnClick({R.id.frag_mine_ll_name, R.id.frag_mine_iv_headImg,R.id.frag_mine_tv_peoplelist, R.id.frag_mine_ll_setting, R.id.frag_mine_tv_about,R.id.frag_mine_tv_yinsi,R.id.frag_mine_tv_third})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_mine_ll_name:
            case R.id.frag_mine_iv_headImg://头像
                // A false result from CommonBizUtils.isLogin ends the click without opening
                // anything.
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                UserSetActivity.startActivity(mContext);
                break;
            case R.id.frag_mine_ll_setting:
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                startActivity(new Intent(mContext, UserSetActivity.class));
                break;
            case R.id.frag_mine_tv_about:
                startActivity(new Intent(mContext, AboutActivity.class));
                break;
                // The web entries open WebYXActivity with a title and a page address; the
                // third-party and personal-info pages pass an empty title.
                case R.id.frag_mine_tv_third:
                    WebYXActivity.startActivity(mContext,"","https://www.app-host.example/dsf.html");
                break;
                case R.id.frag_mine_tv_yinsi:
                    WebYXActivity.startActivity(mContext,"隐私策略","https://www.app-host.example/yduserAgreement2.html");
                    break;
                case R.id.frag_mine_tv_peoplelist:
                    WebYXActivity.startActivity(mContext,"","https://www.app-host.example/grxx.html");
                    break;
        }
    }

    @Override
    protected void lazyLoad() {
        // Only the refresh setup is guarded by isLoad; the steps below run on every visible call,
        // so cached data and a network refresh are shown each time.
        if (!isInit || !isVisible) {
            return;
        }
        Log.i("ttttttt","mine");
        if (!isLoad) {
            loadData();
        }
        flAd.setVisibility(View.VISIBLE);

        // Cached data is painted first so the page is filled while the loadUserInfo request is in
        // flight.
        if (UserDataCacheManager.getInstance().isLogin()) {
            showUserData(UserDataCacheManager.getInstance().getUserInfo());
            loadUserInfo();
        }
        showTXAD();
        isLoad = true;
    }

    /**
     * 加载用户个人信息
     */
    private void loadUserInfo() {
        // On success the data is saved, then read back with getUserInfo for display, so the screen
        // shows whatever the cache returns.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getUserInfo().subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                mSrlView.finishRefresh();
                UserDataCacheManager.getInstance().saveUserInfo(userInfo);
                showUserData(UserDataCacheManager.getInstance().getUserInfo());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadDialog();
                mSrlView.finishRefresh();
                // APIException carries a server message in its message field; any other error
                // shows the throwable's own message.
                if (throwable instanceof ESRetrofitUtil.APIException) {
                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                } else {
                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                }
            }
        }));
    }

    /**
     * Delivered on the main thread, so the views can be changed directly.
     */
    @Subscribe(
            tags = {
                    @Tag("USER_DATA_UPDATE")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void onUpdateUserInfo(UserInfo userInfo) {
        showUserData(userInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    private void showUserData(UserInfo userInfo) {

        // Ending the refresh here stops the spinner for every caller, including the RxBus event
        // and lazyLoad.
        mSrlView.finishRefresh();
        // Without an avatar URL the default head image is set directly; with one, that image is
        // the placeholder while loading and the fallback on error.
        if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
            CommonImageLoader.getInstance().load(userInfo.avatarUrl).error(R.mipmap.icon_defaut_head).placeholder(R.mipmap.icon_defaut_head).into(ivHeadImg);
        } else {
            ivHeadImg.setImageResource(R.mipmap.icon_defaut_head);
        }
        tvName.setText(String.valueOf(userInfo.nickname));
        // For example, id 1024 is shown as "ID: 1024".
        tvAccount.setText("ID: " + userInfo.id);
    }

    /**
     * Clears every child of the ad container and adds nothing back.
     */
    private void showTXAD() {

        flAd.removeAllViews();

    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so the analytics agent sees when this page pauses and resumes.
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }


    @Override
    protected AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getChildViewLayoutRes() {
        return R.layout.frag_mine;
    }

    @Override
    protected IView getIView() {
        return null;
    }
}
