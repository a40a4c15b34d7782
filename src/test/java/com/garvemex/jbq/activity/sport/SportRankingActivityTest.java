/*
 * Tests SportRankingActivity against the local test server. Expected values come from the same
 * EnpcryptionRetrofitWrapper calls the screen makes, fetched with await. Setup runs initAllConfig
 * and waits for the key; login stores the user whose token the requests carry. The first three
 * ranking entries fill the podium views and the rest fill the RecyclerView, so row counts are page
 * sizes minus 3. Likes are checked on screen, on the server through the caller's today-like list,
 * and through UPDATE_TODAY_LIKE posts counted by Bus.
 */
package com.garvemex.jbq.activity.sport;

import static com.garvemex.jbq.TestApp.idle;
import static com.garvemex.jbq.TestApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.SportRankingItem;
import com.garvemex.jbq.entity.TodayLikeItem;
import com.garvemex.jbq.entity.TodayStepInfo;
import com.garvemex.jbq.entity.UserInfo;
import com.garvemex.jbq.net.EnpcryptionRetrofitWrapper;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

/** The today's step ranking screen against the backend stand-in, logged in and logged out. */
@RunWith(RobolectricTestRunner.class)
public class SportRankingActivityTest {
    private final UserDataCacheManager cache = UserDataCacheManager.getInstance();
    /**
     * The same singleton the activity uses, so the test's requests carry the current key and user.
     */
    private final EnpcryptionRetrofitWrapper api = EnpcryptionRetrofitWrapper.getInstance();
    private SportRankingActivity act;

    @Before
    public void consentGivenAndKeyFetched() {
        MApp.getInstance().initAllConfig();               // as after consent: refresh header/footer, image loader
        waitFor(() -> !cache.getTempAesKey().isEmpty());
    }

    @Test
    public void showsMineAndRankingPagesRefreshAndLoadMore() {
        // User 1001 with 5 likes today; its name and like count appear in the mine row.
        login(1001, 5);
        // Pages of 20. Page 2 is non-empty and page 3 is empty, so load-more appends once and then
        // stops.
        List<SportRankingItem> page1 = await(api.getTodayStepRankLike("1", "20"));
        List<SportRankingItem> page2 = await(api.getTodayStepRankLike("2", "20"));
        assertTrue(page2.size() > 0 && await(api.getTodayStepRankLike("3", "20")).isEmpty());
        open();
        // The step label is filled only when the reply arrives.
        waitFor(() -> text(R.id.act_sport_ranking_tv_step).length() > 0);
        TodayStepInfo mine = await(api.getTodayStepInfo());
        assertEquals(String.valueOf(mine.rankNum), text(R.id.act_sport_ranking_tv_number));
        assertEquals(String.valueOf(mine.stepNumber), text(R.id.act_sport_ranking_tv_step));
        assertEquals("5", text(R.id.act_sport_ranking_ranking_tv_likeNumber));
        assertEquals("小明", text(R.id.act_sport_ranking_tv_name));
        assertEquals(page1.get(0).name, text(R.id.act_sport_ranking_one_tvName));
        assertEquals(String.valueOf(page1.get(1).step), text(R.id.act_sport_ranking_two_tvStep));
        assertEquals(page1.get(2).name, text(R.id.act_sport_ranking_three_tvName));
        // With a full first page of 20 entries, 3 go to the podium and 17 become rows.
        assertEquals(page1.size() - 3, rows());

        // Load-more appends page 2, for example 17 + page2.size() rows.
        pull(false);                                      // page 2 appended
        waitFor(() -> rows() == page1.size() - 3 + page2.size());
        pull(false);                                      // page 3 is empty: nothing changes
        idle(300);
        assertEquals(page1.size() - 3 + page2.size(), rows());
        // Refresh replaces the rows with page 1 again.
        pull(true);                                       // refresh: page 1 only
        waitFor(() -> rows() == page1.size() - 3);
        assertEquals(page1.get(0).name, text(R.id.act_sport_ranking_one_tvName));
    }

    @Test
    public void likesPodiumRowAndMineThenServerError() {
        // User 1010 with 0 likes today.
        UserInfo me = login(1010, 0);   // 小赵, ranked in the list below the podium
        Bus bus = new Bus();
        // RxBus is static, so the subscriber is unregistered at the end of the test.
        RxBus.get().register(bus);
        open();
        waitFor(() -> rows() > 0 && text(R.id.act_sport_ranking_tv_step).length() > 0);

        int one = Integer.parseInt(text(R.id.act_sport_ranking_one_tvLikeNumber));
        click(R.id.act_sport_ranking_one_llLike);
        waitFor(() -> text(R.id.act_sport_ranking_one_tvLikeNumber).equals(String.valueOf(one + 1)));
        // The liked first place shows the selected icon; second place keeps its default.
        assertEquals(R.mipmap.icon_like_select_one, icon(R.id.act_sport_ranking_one_ivLike));
        assertEquals(R.mipmap.icon_like_default_two, icon(R.id.act_sport_ranking_two_ivLike));
        // The first entry of a one-item page is the podium's first place.
        assertTrue(likedOnServer(await(api.getTodayStepRankLike("1", "1")).get(0).customerId));
        assertEquals(1, bus.posts);

        // Row 0 holds overall entry 3, the fourth in the ranking, which matches get(3) below.
        RecyclerView.ViewHolder row = rv().findViewHolderForAdapterPosition(0);
        TextView rowCount = row.itemView.findViewById(R.id.item_sport_ranking_tv_likeNumber);
        ImageView rowLike = row.itemView.findViewById(R.id.item_sport_ranking_iv_like);
        int rowLikes = Integer.parseInt(rowCount.getText().toString());
        assertFalse(rowLike.isSelected());
        rowLike.performClick();
        // The row updates only after the reply, which also posts on the bus, so the test waits for
        // the second post.
        waitFor(() -> bus.posts == 2);
        row = rv().findViewHolderForAdapterPosition(0);
        assertEquals(String.valueOf(rowLikes + 1), ((TextView) row.itemView.findViewById(R.id.item_sport_ranking_tv_likeNumber)).getText().toString());
        assertTrue(row.itemView.findViewById(R.id.item_sport_ranking_iv_like).isSelected());
        assertTrue(likedOnServer(await(api.getTodayStepRankLike("1", "20")).get(3).customerId));

        // Liking one's own entry raises the cached user's todayLikeCount from 0 to 1.
        click(R.id.act_sport_ranking_ranking_iv_like);   // my own entry
        waitFor(() -> bus.posts == 3);
        assertEquals(1, cache.getUserInfo().todayLikeCount);
        assertEquals("1", text(R.id.act_sport_ranking_ranking_tv_likeNumber));
        assertTrue(act.findViewById(R.id.act_sport_ranking_ranking_iv_like).isSelected());
        assertTrue(likedOnServer(me.id));

        // The server cannot decrypt a request sent with this key. The screen shows its error
        // toast, keeps the like count and posts nothing.
        cache.setTempAesKey("0123456789abcdef");          // a key the server never issued
        String two = text(R.id.act_sport_ranking_two_tvLikeNumber);
        click(R.id.act_sport_ranking_two_llLike);
        waitFor(() -> "请求无法解密，请重新获取密钥".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(two, text(R.id.act_sport_ranking_two_tvLikeNumber));
        assertEquals(3, bus.posts);
        RxBus.get().unregister(bus);
    }

    @Test
    public void loggedOutLikeAsksToLogInAndSendsNothingThenBackCloses() {
        // Logged out: the step label stays empty.
        open();
        waitFor(() -> rows() > 0);
        assertEquals("", text(R.id.act_sport_ranking_tv_step));
        String one = text(R.id.act_sport_ranking_one_tvLikeNumber);
        click(R.id.act_sport_ranking_one_llLike);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // A row like while logged out also shows the login toast.
        rv().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_sport_ranking_iv_like).performClick();
        idle(300);
        // Two toasts, one per click, mean no server reply added a third.
        assertEquals(2, ShadowToast.shownToastCount());   // no reply from the server came back
        assertEquals(one, text(R.id.act_sport_ranking_one_tvLikeNumber));

        click(R.id.act_sport_ranking_tv_back);
        assertTrue(act.isFinishing());
    }

    /**
     * Counts the UPDATE_TODAY_LIKE posts delivered on the main thread.
     */
    public static class Bus {
        int posts;

        @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("UPDATE_TODAY_LIKE")})
        public void onUpdateTodayLike(String data) {
            posts++;
        }
    }

    private UserInfo login(int id, int todayLikeCount) {
        UserInfo user = new UserInfo();
        user.id = id;
        user.token = "token-" + id;
        user.nickname = id == 1001 ? "小明" : "小赵";
        user.todayLikeCount = todayLikeCount;
        cache.saveUserInfo(user);
        return user;
    }

    private void open() {
        act = Robolectric.buildActivity(SportRankingActivity.class).setup().get();
    }

    /**
     * Scans the logged-in user's today-like list for the target id.
     */
    private boolean likedOnServer(int target) {
        for (TodayLikeItem item : await(api.getMineTodayLikeList())) {
            if (item.targetId == target) return true;
        }
        return false;
    }

    /** Pulls the list down (refresh) or up (load more) as a finger would start it. */
    private void pull(boolean refresh) {
        SmartRefreshLayout srl = act.findViewById(R.id.act_sport_ranking_list_srl);
        // Lets the previous finish animation end; autoRefresh and autoLoadMore return false when
        // the layout cannot start a new pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the last finish animation
        assertTrue(refresh ? srl.autoRefresh() : srl.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void click(int id) {
        act.findViewById(id).performClick();
        // TestApp.idle with 0 ms idles the main looper twice without waiting.
        idle(0);
    }

    private RecyclerView rv() {
        return act.findViewById(R.id.act_sport_ranking_list_rv);
    }

    private int rows() {
        return rv().getAdapter().getItemCount();
    }

    private String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private int icon(int id) {
        // The resource id the ImageView's drawable was created from.
        return shadowOf(((ImageView) act.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Subscribes, keeps the value it emits and drives the main looper until it arrives. If nothing
     * is ever emitted, waitFor's assertion fails after its rounds.
     */
    private static <T> T await(Observable<T> observable) {
        AtomicReference<T> out = new AtomicReference<>();
        observable.subscribe(out::set);
        waitFor(() -> out.get() != null);
        return out.get();
    }
}
