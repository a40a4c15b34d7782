/*
 * Shows today's step ranking: a podium for the top three users, a paged list for everyone after
 * them, and a header with the signed-in user's avatar, rank, steps and like count. A refresh
 * resets pageNum to 1 and zips the user's likes of today with the first ranking page. updateData
 * then splits that page into the three podium fields and the list, and showMineData fills the
 * header. Load-more appends later pages, reusing the like list from the last refresh. Like taps on
 * the header, the podium or a list row send one request keyed by the target user's id; on success
 * they patch the local items, the cached UserInfo and the header, then post an UPDATE_TODAY_LIKE
 * event on RxBus.
 */
package com.garvemex.jbq.activity.sport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.frank.androidlib.imageloader.CommonImageLoader;
import cn.frank.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.frank.androidlib.mvp.presenter.AbsBasePresenter;
import cn.frank.androidlib.mvp.view.IView;
import cn.frank.androidlib.widget.CircleImageView;

import com.hwangjr.rxbus.RxBus;
import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.adapter.SportRankingRvAdapter;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.SportRankingItem;
import com.garvemex.jbq.entity.TodayLikeItem;
import com.garvemex.jbq.entity.TodayStepInfo;
import com.garvemex.jbq.entity.UserInfo;
import com.garvemex.jbq.net.ESRetrofitUtil;
import com.garvemex.jbq.net.EnpcryptionRetrofitWrapper;
import com.garvemex.jbq.net.resp.ConstantBooleanResp;
import com.garvemex.jbq.utils.CommonBizUtils;
import com.garvemex.jbq.utils.FStatusBarUtil;
import com.garvemex.jbq.widget.view.CustomerToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日步数排行榜页面
 */
public class SportRankingActivity extends AbsTemplateActivity {
    /**
     * Pull-to-refresh container; its refresh and load-more callbacks drive all paging, and every
     * network result or error must finish both indicators on it.
     */
    @BindView(R.id.act_sport_ranking_list_srl)
    SmartRefreshLayout rslRanking;
    /**
     * List of ranks four and below; its adapter is fed from sportRankingItems.
     */
    @BindView(R.id.act_sport_ranking_list_rv)
    RecyclerView rvRanking;

    /** 今日我的数据 ***/
    @BindView(R.id.act_sport_ranking_civ_headImg)
    CircleImageView civHeadImg; // 我的头像
    @BindView(R.id.act_sport_ranking_tv_name)
    TextView tvName; // 名字
    @BindView(R.id.act_sport_ranking_ranking_iv_like)
    ImageView ivLike; // 是否点赞了
    @BindView(R.id.act_sport_ranking_ranking_tv_likeNumber)
    TextView tvTodayLike; //今日点赞数量
    @BindView(R.id.act_sport_ranking_tv_number)
    TextView tvNumber; // 排名
    @BindView(R.id.act_sport_ranking_tv_step)
    TextView tvStep; //步数

    @BindView(R.id.act_sport_ranking_one_fl)
    FrameLayout rankingOnefl;     // 排名的容器
    @BindView(R.id.act_sport_ranking_iv_headImg_one)
    CircleImageView rankingOneIvHeadimg;            // 排名第一的头像
    @BindView(R.id.act_sport_ranking_one_tvName)
    TextView rankingOnetvName;  // 排名第一的名字
    @BindView(R.id.act_sport_ranking_one_tvStep)
    TextView rankingOnetvStep;  //排名第一的步数
    @BindView(R.id.act_sport_ranking_one_tvLikeNumber)
    TextView rankingOnetvLikeNumber;  //排名第一的名字的点赞数
    @BindView(R.id.act_sport_ranking_one_ivLike)
    ImageView rankingOneivLike;       //是否点赞了

    @BindView(R.id.act_sport_ranking_two_fl)
    FrameLayout rankingTwofl;     // 排名的容器
    @BindView(R.id.act_sport_ranking_iv_headImg_two)
    CircleImageView rankingTwoIvHeadimg;            // 排名第二的头像
    @BindView(R.id.act_sport_ranking_two_tvName)
    TextView rankingTwotvName;  // 排名第二的名字
    @BindView(R.id.act_sport_ranking_two_tvStep)
    TextView rankingTwotvStep;  //排名第二的步数
    @BindView(R.id.act_sport_ranking_two_tvLikeNumber)
    TextView rankingTwotvLikeNumber;  //排名第二的名字的点赞数
    @BindView(R.id.act_sport_ranking_two_ivLike)
    ImageView rankingTwoivLike;       //是否点赞了

    @BindView(R.id.act_sport_ranking_three_fl)
    FrameLayout rankingThreefl;     // 排名的容器
    @BindView(R.id.act_sport_ranking_iv_headImg_three)
    CircleImageView rankingThreeIvHeadimg;            // 排名第三的头像
    @BindView(R.id.act_sport_ranking_three_tvName)
    TextView rankingThreetvName;  // 排名第三的名字
    @BindView(R.id.act_sport_ranking_three_tvStep)
    TextView rankingThreetvStep;  //排名第三的步数
    @BindView(R.id.act_sport_ranking_three_tvLikeNumber)
    TextView rankingThreetvLikeNumber;  //排名第三的名字的点赞数
    @BindView(R.id.act_sport_ranking_three_ivLike)
    ImageView rankingThreeivLike;       //是否点赞了

    /**
     * Podium entries filled from the first page in updateData and reset to null at the start of
     * each refresh; null means showTopRanking hides that slot.
     */
    private SportRankingItem sportRankingItemOne; //第一名
    private SportRankingItem sportRankingItemTwo; //第二名
    private SportRankingItem sportRankingItemThree; //第三名
    /**
     * Created in initView, so any callback that calls setChangedData needs initView to have run
     * first.
     */
    private SportRankingRvAdapter sportRankingRvAdapter;
    /**
     * Next page number to request. It starts at 1, is reset to 1 by refreshRankingData, and is
     * advanced only by updateData after a non-empty response.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size string with every ranking request, so a full first page yields 3
     * podium entries and 17 list rows.
     */
    private final int pageSize = 20;
    /**
     * Accumulated list rows across pages; cleared only when a first page arrives with data, so
     * load-more keeps appending to it.
     */
    private final List<SportRankingItem> sportRankingItems = new ArrayList<>();
    /**
     * Records the current user liked today. It is replaced only on first-page loads and then used
     * to set isLike on every later page and on the header.
     */
    private final List<TodayLikeItem> todayLikeItems = new ArrayList<>();

    /**
     * Set when the user's own like is known (from todayLikeItems or a successful self-like);
     * nothing in this class sets it back to false.
     */
    private boolean isLikeMine = false; //是否点赞我自己的

    /**
     * Launches this screen from any Context; no extras are passed, so all data comes from the
     * network in initView.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SportRankingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Handles taps on back, the three podium like areas, and the header like icon and count (both
     * header ids share one branch).
     */
    @OnClick({R.id.act_sport_ranking_tv_back, R.id.act_sport_ranking_two_llLike,
            R.id.act_sport_ranking_one_llLike, R.id.act_sport_ranking_three_llLike,
            R.id.act_sport_ranking_ranking_iv_like, R.id.act_sport_ranking_ranking_tv_likeNumber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_sport_ranking_tv_back:
                finish();
                break;

            // 点赞了
            case R.id.act_sport_ranking_ranking_iv_like:
            case R.id.act_sport_ranking_ranking_tv_likeNumber:
                // The header only allows liking oneself once; after isLikeMine is set, further
                // taps do nothing.
                if (isLikeMine) return; //点赞我自己的 ，点击无效

                //点赞我自己
                showLoadDialog();
                // With no cached user there is no id to send, so the dialog opened just above is
                // closed and the tap ends here.
                UserInfo userInfo = UserDataCacheManager.getInstance().getUserInfo();
                if (userInfo == null) {
                    hideLoadDialog();
                    return;
                }
                String userId = String.valueOf(userInfo.id);
                // Sends the user's own id as the like target; the success handler then trusts the
                // call and updates everything locally without reloading.
                Disposable subscription = EnpcryptionRetrofitWrapper.getInstance().doTodayStepRankLikeOrCancel(userId).subscribe(new Consumer<ConstantBooleanResp>() {
                    @Override
                    public void accept(ConstantBooleanResp respBody) throws Exception {
                        hideLoadDialog();

                        // Header state is updated first: the cached count is bumped, shown, and
                        // saved back so other readers of the cache see the new count.
                        isLikeMine = true;
                        //更新头部显示
                        userInfo.todayLikeCount += 1;
                        ivLike.setSelected(true);
                        tvTodayLike.setText(String.valueOf(userInfo.todayLikeCount));
                        UserDataCacheManager.getInstance().saveUserInfo(userInfo);

                        // Every list row and podium entry whose customerId is mine is marked as liked
                        // and counted.
                        for (int i = 0; i < sportRankingItems.size(); i++) {
                            SportRankingItem sportRankingItem = sportRankingItems.get(i);
                            if (userInfo.id == sportRankingItem.customerId) {
                                sportRankingItem.isLike = 1;
                                sportRankingItem.likeCount += 1;
                                sportRankingItems.set(i,sportRankingItem);
                            }
                        }
                        // Pushes the patched list back to the adapter so matching rows redraw with
                        // the new like state.
                        sportRankingRvAdapter.setChangedData(sportRankingItems);
                        for (SportRankingItem top : new SportRankingItem[]{sportRankingItemOne, sportRankingItemTwo, sportRankingItemThree}) {
                            if (top != null && top.customerId == userInfo.id) {
                                top.isLike = 1;
                                top.likeCount += 1;
                            }
                        }
                        // Redraws the podium because the user may also hold one of the top three
                        // places.
                        showTopRanking();

                        // Broadcasts the like change with an empty payload under the
                        // UPDATE_TODAY_LIKE tag.
                        RxBus.get().post("UPDATE_TODAY_LIKE","");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadDialog();
                        // Server-side errors carry their own message in APIException; any other
                        // failure falls back to the throwable's message. The same pattern is used
                        // by every error handler here.
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                        } else {
                            CustomerToast.showToast(mContext, throwable.getMessage(), false);
                        }
                    }
                });
                mSubscriptions.add(subscription);

                break;

            // 第一名
            case R.id.act_sport_ranking_one_llLike:
                if (sportRankingItemOne != null) {
                    doLikeOrCancel(sportRankingItemOne, 1);
                }
                break;


            // 第二名
            case R.id.act_sport_ranking_two_llLike:
                if (sportRankingItemTwo != null) {
                    doLikeOrCancel(sportRankingItemTwo, 2);
                }
                break;


            // 第三名
            case R.id.act_sport_ranking_three_llLike:
                if (sportRankingItemThree != null) {
                    doLikeOrCancel(sportRankingItemThree, 3);
                }
                break;
        }
    }

    /**
     * Likes a podium user. rank 1, 2 or 3 selects which podium field is read and written back
     * after success. A login is required here; list rows check it in their click listener.
     */
    private void doLikeOrCancel(SportRankingItem bean,int rank) {
        //登录
        if (!CommonBizUtils.isLogin(mContext)) {
            return;
        }

        //如果喜欢过了，不能取消了
        if (bean.isLike == 1) {
            return;
        }
        // Like target is the podium user's customerId, not the current user's id.
        showLoadDialog();
        String userId = String.valueOf(bean.customerId);
        Disposable subscription = EnpcryptionRetrofitWrapper.getInstance().doTodayStepRankLikeOrCancel(userId).subscribe(new Consumer<ConstantBooleanResp>() {
            @Override
            public void accept(ConstantBooleanResp respBody) throws Exception {
                hideLoadDialog();

                //更新缓存中我的点赞数
                UserInfo userInfo = UserDataCacheManager.getInstance().getUserInfo();
                // When the podium user is the current user, the header and the cached UserInfo are
                // updated too, so the header icon and count stay in step with the podium.
                if (userInfo != null && userInfo.id == bean.customerId) {
                    userInfo.todayLikeCount += 1;
                    isLikeMine = true;
                    ivLike.setSelected(true);
                    tvTodayLike.setText(String.valueOf(userInfo.todayLikeCount));
                    UserDataCacheManager.getInstance().saveUserInfo(userInfo);
                }

                // The podium field is read again at callback time rather than using bean, since a
                // refresh during the request may have put another user in that slot.
                SportRankingItem record = null;
                if (rank == 1) {
                    record = sportRankingItemOne;
                } else if (rank == 2) {
                    record = sportRankingItemTwo;
                } else if (rank == 3) {
                    record = sportRankingItemThree;
                }

                // Only toggles when the slot still holds the same customer. Example: bean has
                // isLike 0 and likeCount 5, so after success the record shows isLike 1 and
                // likeCount 6.
                if (bean.customerId == record.customerId) {
                    if (record.isLike == 1) {
                        record.isLike = 0;
                        record.likeCount -= 1;
                    }else {
                        record.isLike = 1;
                        record.likeCount += 1;
                    }
                }

                // Stores the record back into the podium field chosen by rank.
                if (rank == 1) {
                    sportRankingItemOne = record;
                } else if (rank == 2) {
                    sportRankingItemTwo = record;
                } else if (rank == 3) {
                    sportRankingItemThree = record;
                }

                // Redraws all three podium slots from the fields and announces the change on
                // RxBus. List rows are not touched by this overload.
                showTopRanking();
                RxBus.get().post("UPDATE_TODAY_LIKE","");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadDialog();
                if (throwable instanceof ESRetrofitUtil.APIException) {
                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                } else {
                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                }
            }
        });
        mSubscriptions.add(subscription);
    }

    /**
     * No presenter or view contract is used; all requests go straight through
     * EnpcryptionRetrofitWrapper from this activity.
     */
    @Override
    protected AbsBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getChildContentLayoutRes() {
        return R.layout.act_step_ranking_list;
    }

    @Override
    protected IView getIView() {
        return null;
    }

    /**
     * Left empty; the first load starts from initView instead.
     */
    @Override
    public void initData() {

    }

    /**
     * The order matters: the refresh listeners and the adapter are set up before
     * refreshRankingData, so the first response finds rslRanking and sportRankingRvAdapter ready.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置状态栏透明 去掉白色状态栏
        FStatusBarUtil.setTransparentForImageView(this, null);

        //下拉刷新、上拉加载更多
        rslRanking.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshRankingData();
            }
        });
        rslRanking.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreRankingData();
            }
        });

        // Vertical list; the adapter starts with the empty shared list and is refilled via
        // setChangedData after each load.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvRanking.setLayoutManager(layoutManager);
        sportRankingRvAdapter = new SportRankingRvAdapter(mContext);
        // List rows check login here, then go to the one-argument doLikeOrCancel, which does no
        // login check of its own.
        sportRankingRvAdapter.setOnItemClickListener(new SportRankingRvAdapter.OnItemClickListener<SportRankingItem>() {
            @Override
            public void onClickLike(SportRankingItem bean, int pos) {
                if (!CommonBizUtils.isLogin(mContext)) return;
                doLikeOrCancel(bean);
            }
        });
        rvRanking.setAdapter(sportRankingRvAdapter);
        sportRankingRvAdapter.setChangedData(sportRankingItems);

        //刷新数据
        refreshRankingData();
    }

    /**
     * Likes a list-row user. An item already liked returns at once, so no unlike request is ever
     * sent from here. On success every list row with the same customerId flips its like state and
     * count, e.g. isLike 0 and likeCount 3 becomes isLike 1 and likeCount 4. The podium fields are
     * left as they are.
     */
    private void doLikeOrCancel(SportRankingItem bean) {
        //如果喜欢过了，不能取消了
        if (bean.isLike == 1) {
            return;
        }
        showLoadDialog();
        String userId = String.valueOf(bean.customerId);
        Disposable subscription = EnpcryptionRetrofitWrapper.getInstance().doTodayStepRankLikeOrCancel(userId).subscribe(new Consumer<ConstantBooleanResp>() {
            @Override
            public void accept(ConstantBooleanResp respBody) throws Exception {
                hideLoadDialog();

                //更新头部显示
                UserInfo userInfo = UserDataCacheManager.getInstance().getUserInfo();
                // Liking oneself from the list also marks the header as liked and saves the bumped
                // count to the cache.
                if (userInfo != null && userInfo.id == bean.customerId) {
                    isLikeMine = true;
                    userInfo.todayLikeCount += 1;
                    ivLike.setSelected(true);
                    tvTodayLike.setText(String.valueOf(userInfo.todayLikeCount));
                    UserDataCacheManager.getInstance().saveUserInfo(userInfo);
                }

                // The whole list is scanned rather than only the tapped position, so every row
                // with the same customerId gets the change.
                for (int i = 0; i < sportRankingItems.size(); i++) {
                    SportRankingItem sportRankingItem = sportRankingItems.get(i);
                    if (bean.customerId == sportRankingItem.customerId) {
                        if (sportRankingItem.isLike == 1) {
                            sportRankingItem.isLike = 0;
                            sportRankingItem.likeCount -= 1;
                        }else {
                            sportRankingItem.isLike = 1;
                            sportRankingItem.likeCount += 1;
                        }
                        sportRankingItems.set(i,sportRankingItem);
                    }
                }
                // Re-sends the shared list so the adapter redraws the changed rows.
                sportRankingRvAdapter.setChangedData(sportRankingItems);

                RxBus.get().post("UPDATE_TODAY_LIKE","");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadDialog();
                if (throwable instanceof ESRetrofitUtil.APIException) {
                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                } else {
                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                }
            }
        });
        mSubscriptions.add(subscription);
    }

    /**
     * Only calls super; data is not reloaded on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fills the header. With no cached user it returns before any request. Otherwise it fetches
     * TodayStepInfo for rank and steps, while avatar, name and like count come from the cached
     * UserInfo read before the request.
     */
    private void showMineData() {
        final UserInfo userInfo = UserDataCacheManager.getInstance().getUserInfo();
        if (userInfo == null) return;
        final Disposable subscription = EnpcryptionRetrofitWrapper.getInstance().getTodayStepInfo()
                .subscribe(new Consumer<TodayStepInfo>() {
                    @Override
                    public void accept(TodayStepInfo todayStepInfo) throws Exception {
                        // Keeps the latest step info in the application object before the header
                        // is drawn.
                        MApp.getInstance().setTodayStepInfo(todayStepInfo);
                        //头像
                        if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
                            // Falls back to the default head image when the avatar URL is empty or
                            // fails to load.
                            CommonImageLoader.getInstance().load(userInfo.avatarUrl).error(R.mipmap.icon_defaut_head).placeholder(R.mipmap.icon_defaut_head).into(civHeadImg);
                        } else {
                            civHeadImg.setImageResource(R.mipmap.icon_defaut_head);
                        }
                        tvName.setText(userInfo.nickname); //名字
                        //今日点赞数
                        tvTodayLike.setText(String.valueOf(userInfo.todayLikeCount));

                        // Cleared first so a user not found in todayLikeItems shows as not liked
                        // after a refresh.
                        ivLike.setSelected(false);
                        //是否点赞了
                        for (TodayLikeItem todayLikeItem : todayLikeItems) {
                            // The user counts as liked when any of today's like records targets
                            // their own id; the first match is enough.
                            if (todayLikeItem.targetId == userInfo.id) {
                                // 今日点赞了
                                ivLike.setSelected(true);
                                isLikeMine = true;
                                break;
                            }
                        }

                        // Rank and steps come from the TodayStepInfo response, not from the
                        // ranking list.
                        tvNumber.setText(String.valueOf(todayStepInfo.rankNum));
                        //步数
                        tvStep.setText(String.valueOf(todayStepInfo.stepNumber));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadDialog();
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                        } else {
                            CustomerToast.showToast(mContext, throwable.getMessage(), false);
                        }
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Resetting pageNum to 1 makes getTodayStepRank take the zipped path and makes updateData
     * clear the old podium and list.
     */
    private void refreshRankingData() {
        pageNum = 1;
        getTodayStepRank();
    }

    /**
     * Requests whatever page pageNum points at. Example: after one full first page pageNum is 2,
     * so page 2 is fetched and all of its rows go to the list.
     */
    private void loadMoreRankingData() {
        getTodayStepRank();
    }

    /**
     * Only calls super; the requests in mSubscriptions are left to the base activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Closes the screen with finish() instead of the superclass back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Opens the load dialog for both branches; updateData or an error handler closes it.
     */
    private void getTodayStepRank() {
        showLoadDialog();
        // First page: zip waits for both today's like list and ranking page 1, and fails as a
        // whole if either request fails, so rows are never marked against a stale like list on a
        // refresh.
        if (pageNum == 1) {
            //查询我自己今天点赞过的，和排行榜
            Disposable subscription = Observable.zip(EnpcryptionRetrofitWrapper.getInstance().getMineTodayLikeList(),
                    EnpcryptionRetrofitWrapper.getInstance().getTodayStepRankLike(String.valueOf(pageNum), String.valueOf(pageSize)),
                    new BiFunction<ArrayList<TodayLikeItem>, ArrayList<SportRankingItem>, ArrayList<SportRankingItem>>() {
                        // Replaces todayLikeItems with the new like list before the ranking page
                        // reaches updateData, which reads it to set isLike.
                        @Override
                        public ArrayList<SportRankingItem> apply(ArrayList<TodayLikeItem> likedToday, ArrayList<SportRankingItem> rankingPage) throws Exception {
                            todayLikeItems.clear();
                            todayLikeItems.addAll(likedToday);
                            return rankingPage;
                        }
                    }).subscribe(new Consumer<ArrayList<SportRankingItem>>() {
                @Override
                public void accept(ArrayList<SportRankingItem> sportRankingItems) throws Exception {
                    // The header is refreshed only after a successful first-page load, so
                    // load-more never calls showMineData.
                    updateData(sportRankingItems);
                    //更新我的数据
                    showMineData();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Both indicators are stopped because this path can be reached from either a
                    // refresh or a load-more.
                    hideLoadDialog();
                    rslRanking.finishRefresh();
                    rslRanking.finishLoadMore();
                    if (throwable instanceof ESRetrofitUtil.APIException) {
                        CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                    } else {
                        CustomerToast.showToast(mContext, throwable.getMessage(), false);
                    }
                }
            });
            mSubscriptions.add(subscription);
        } else {
            // Later pages fetch only the ranking and reuse todayLikeItems from the last refresh.
            getRankingList();
        }

    }

    /**
     * 排行榜
     */
    private void getRankingList() {
        // Fetches the page at pageNum; success goes through updateData, which advances pageNum.
        Disposable subscription = EnpcryptionRetrofitWrapper.getInstance().getTodayStepRankLike(String.valueOf(pageNum), String.valueOf(pageSize))
                .subscribe(new Consumer<ArrayList<SportRankingItem>>() {
                    @Override
                    public void accept(ArrayList<SportRankingItem> respBody) throws Exception {
                        updateData(respBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadDialog();
                        rslRanking.finishRefresh();
                        rslRanking.finishLoadMore();
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                        } else {
                            CustomerToast.showToast(mContext, throwable.getMessage(), false);
                        }
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Merges one ranking page into the screen. The first page (pageNum 1 on entry) resets the
     * podium and list, then rows 0 to 2 go to the podium fields and the rest to the list; later
     * pages go wholly to the list.
     */
    private void updateData(ArrayList<SportRankingItem> respBody) {
        // Indicators are stopped before the empty check so an empty page still ends the spinner.
        hideLoadDialog();
        rslRanking.finishRefresh();
        rslRanking.finishLoadMore();

        // Empty or null page: nothing changes and pageNum stays the same, so the next load-more
        // asks for the same page again, and a refresh with no data keeps the old podium and list.
        if (respBody == null || respBody.size() == 0) {
            return;
        }

        //更新
        if (pageNum == 1) {
            // Old podium entries and rows are cleared only once the new first page is known to
            // have data, and showTopRanking hides the slots until they are filled below.
            sportRankingItemOne = null;
            sportRankingItemTwo = null;
            sportRankingItemThree = null;
            sportRankingItems.clear();
            showTopRanking();
            // Scrolls the refresh layout back to its top for the new first page.
            rslRanking.scrollTo(0, 0);
        }

        // Advanced before the loop, so inside it pageNum == 2 means the page being handled is the
        // first one.
        pageNum++;

        // Collects only the rows meant for the list; podium entries are kept out of it.
        List<SportRankingItem> sportRankingItemList = new ArrayList<>();
        if (respBody != null && todayLikeItems != null) {
            for (int i = 0; i < respBody.size(); i++) {
                SportRankingItem sportRankingItem = respBody.get(i);

                // Example: a first page of 2 rows fills slots one and two, slot three stays null
                // and is hidden, and the list stays empty.
                if (pageNum == 2) { //第一页
                    if (i == 0) {
                        //第一名
                        sportRankingItemOne = sportRankingItem;
                        // Podium entries are set to liked on a match but not reset to 0
                        // beforehand, unlike list rows.
                        for (TodayLikeItem todayLikeItem : todayLikeItems) {
                            if (todayLikeItem.targetId == sportRankingItem.customerId) {
                                sportRankingItemOne.isLike = 1;
                                break;
                            }
                        }

                    }else if (i == 1) {
                        //第二名
                        sportRankingItemTwo = sportRankingItem;
                        for (TodayLikeItem todayLikeItem : todayLikeItems) {
                            if (todayLikeItem.targetId == sportRankingItem.customerId) {
                                sportRankingItemTwo.isLike= 1;
                                break;
                            }
                        }
                    }else if (i == 2) {
                        //第三名
                        sportRankingItemThree = sportRankingItem;
                        for (TodayLikeItem todayLikeItem : todayLikeItems) {
                            if (todayLikeItem.targetId == sportRankingItem.customerId) {
                                sportRankingItemThree.isLike =1;
                                break;
                            }
                        }
                    }else {
                        //其他的数据
                        sportRankingItem.isLike = 0;
                        for (TodayLikeItem todayLikeItem : todayLikeItems) {
                            if (todayLikeItem.targetId == sportRankingItem.customerId) {
                                sportRankingItem.isLike = 1;
                                break;
                            }
                        }
                        sportRankingItemList.add(sportRankingItem);
                    }
                }else {
                    // Rows of later pages get the same rule against the like list from the last
                    // refresh.
                    sportRankingItem.isLike = 0;
                    for (TodayLikeItem todayLikeItem : todayLikeItems) {
                        if (todayLikeItem.targetId == sportRankingItem.customerId) {
                            sportRankingItem.isLike = 1;
                            break;
                        }
                    }
                    sportRankingItemList.add(sportRankingItem);
                }
            }
        }
        // Draws the podium before the rows are appended and the adapter refreshed, on every
        // non-empty page.
        showTopRanking();
        sportRankingItems.addAll(sportRankingItemList);
        sportRankingRvAdapter.setChangedData(sportRankingItems);
    }

    /**
     * 更新前三排行的显示
     */
    private void showTopRanking() {
        //第一名
        if (sportRankingItemOne == null) {
            // INVISIBLE rather than GONE, so an empty slot keeps its space in the layout and the
            // other podium slots do not shift.
            rankingOnefl.setVisibility(View.INVISIBLE);
        } else {
            rankingOnefl.setVisibility(View.VISIBLE);
            // Same avatar rule as the header: an empty img shows the default head, and a failed
            // load shows it as well.
            if (!TextUtils.isEmpty(sportRankingItemOne.img)) {
                CommonImageLoader.getInstance().load(sportRankingItemOne.img).error(R.mipmap.icon_defaut_head).placeholder(R.mipmap.icon_defaut_head).into(rankingOneIvHeadimg);
            } else {
                rankingOneIvHeadimg.setImageResource(R.mipmap.icon_defaut_head);
            }
            rankingOnetvName.setText(sportRankingItemOne.name);
            rankingOnetvStep.setText(String.valueOf(sportRankingItemOne.step));
            rankingOnetvLikeNumber.setText(String.valueOf(sportRankingItemOne.likeCount));
            // Each podium slot has its own pair of liked and default icons; the liked one shows
            // only when isLike is exactly 1.
            if (sportRankingItemOne.isLike == 1) {
                //点赞了，就更换点赞的效果 否则 用初始化的点赞图标
                rankingOneivLike.setImageResource(R.mipmap.icon_like_select_one);
            } else {
                rankingOneivLike.setImageResource(R.mipmap.icon_like_default_one);
            }
        }

        //第二名
        if (sportRankingItemTwo == null) {
            // Slot two follows the same rules as slot one, with its own views and icons.
            rankingTwofl.setVisibility(View.INVISIBLE);
        } else {
            rankingTwofl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(sportRankingItemTwo.img)) {
                CommonImageLoader.getInstance().load(sportRankingItemTwo.img).error(R.mipmap.icon_defaut_head).placeholder(R.mipmap.icon_defaut_head).into(rankingTwoIvHeadimg);
            } else {
                rankingTwoIvHeadimg.setImageResource(R.mipmap.icon_defaut_head);
            }
            rankingTwotvName.setText(sportRankingItemTwo.name);
            rankingTwotvStep.setText(String.valueOf(sportRankingItemTwo.step));
            rankingTwotvLikeNumber.setText(String.valueOf(sportRankingItemTwo.likeCount));
            if (sportRankingItemTwo.isLike == 1) {
                //点赞了，就更换点赞的效果 否则 用初始化的点赞图标
                rankingTwoivLike.setImageResource(R.mipmap.icon_like_select_two);
            } else {
                rankingTwoivLike.setImageResource(R.mipmap.icon_like_default_two);
            }
        }

        //第三名
        if (sportRankingItemThree == null) {
            // Slot three follows the same rules, hidden while sportRankingItemThree is null, for
            // example when the first page has fewer than three rows.
            rankingThreefl.setVisibility(View.INVISIBLE);
        } else {
            rankingThreefl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(sportRankingItemThree.img)) {
                CommonImageLoader.getInstance().load(sportRankingItemThree.img).error(R.mipmap.icon_defaut_head).placeholder(R.mipmap.icon_defaut_head).into(rankingThreeIvHeadimg);
            } else {
                rankingThreeIvHeadimg.setImageResource(R.mipmap.icon_defaut_head);
            }
            rankingThreetvName.setText(sportRankingItemThree.name);
            rankingThreetvStep.setText(String.valueOf(sportRankingItemThree.step));
            rankingThreetvLikeNumber.setText(String.valueOf(sportRankingItemThree.likeCount));
            if (sportRankingItemThree.isLike == 1) {
                //点赞了，就更换点赞的效果 否则 用初始化的点赞图标
                rankingThreeivLike.setImageResource(R.mipmap.icon_like_select_three);
            } else {
                rankingThreeivLike.setImageResource(R.mipmap.icon_like_default_three);
            }
        }
    }
}
