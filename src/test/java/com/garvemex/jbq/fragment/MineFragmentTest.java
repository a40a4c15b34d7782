/*
 * Opens MainActivity on the mine tab and checks what MineFragment shows and starts for logged-out
 * and logged-in users. Login is set up by saving a UserInfo into the shared UserDataCacheManager,
 * and its token decides whether the server answers with a user or with an error message. The tests
 * cover the cached then fetched name, the RxBus user update, pull-to-refresh ending on success and
 * on failure, the login gate on the user entries, and the settings and about screens. Each test
 * first waits for the temp AES key and initialises the app config, and afterwards tears the
 * activity down.
 */
package com.garvemex.jbq.fragment;

import static com.garvemex.jbq.TestApp.idle;
import static com.garvemex.jbq.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.activity.MainActivity;
import com.garvemex.jbq.activity.user.AboutActivity;
import com.garvemex.jbq.activity.user.UserSetActivity;
import com.garvemex.jbq.activity.user.WebYXActivity;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.UserInfo;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The mine tab opened in MainActivity, its entries and the user screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * The singleton cache the fragment reads; login writes the user into it.
     */
    private final UserDataCacheManager cache = UserDataCacheManager.getInstance();
    private ActivityController<MainActivity> main;
    private AppCompatActivity host;
    private MineFragment mine;

    @Before
    public void keyedAndConsented() {
        // Server requests need the temp AES key, so each test waits until it is non-empty.
        waitFor(() -> !cache.getTempAesKey().isEmpty());
        MApp.getInstance().initAllConfig(); // as after the consent dialog: SDKs, image loader, refresh header
    }

    @After
    public void close() {
        if (main != null) main.pause().stop().destroy();  // its tabs leave the (static) RxBus
    }

    @Test
    public void loggedOutFetchesNothingAndRefreshEndsAtOnce() {
        open();
        pull();
        // With no cached user the pull ends at once and the layout returns to its idle state.
        assertEquals(RefreshState.None, mine.mSrlView.getState());
        assertEquals("未登录", name());
        assertNull(cache.getUserInfo());
    }

    @Test
    public void loggedInShowsCacheThenServerOnShowAndPullAndRedrawsOnUpdate() {
        // Caches user 1001 named 旧名 with a token the server answers with 小明.
        login("token-1001");
        open();                                           // the cached 旧名 until the reply (see serverErrorShowsItsMessage)
        waitFor(() -> "小明".equals(name()));
        // The fetched user, with its phone, is written back into the cache.
        assertEquals("13800000001", cache.getUserInfo().phone);
        UserInfo other = new UserInfo();
        other.id = 7;
        other.nickname = "别名";
        // A post on the USER_DATA_UPDATE tag redraws the name and the account line from the posted
        // user.
        RxBus.get().post("USER_DATA_UPDATE", other);
        waitFor(() -> "别名".equals(name()));
        assertEquals("ID: 7", mine.tvAccount.getText().toString());
        // Pulling fetches again, so the server's name replaces the posted one.
        pull();
        waitFor(() -> "小明".equals(name()));
    }

    @Test
    public void serverErrorShowsItsMessage() {
        // The server rejects this token and returns an error message, shown as a toast.
        login("token-unknown");
        open();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast())); // the server's 401 text
        // On error the cached name stays.
        assertEquals("旧名", name());
        ShadowToast.reset();
        pull();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // A second of looper time lets the header finish its animation after the failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RefreshState.None, mine.mSrlView.getState()); // the failed pull ends too
    }

    @Test
    public void entriesOpenTheirScreens() {
        open();
        // These three entries need a logged-in user; the rest do not.
        int[] userEntries = {R.id.frag_mine_ll_name, R.id.frag_mine_iv_headImg, R.id.frag_mine_ll_setting};
        for (int id : userEntries) {
            ShadowToast.reset();
            click(id);
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(host).getNextStartedActivity());
        }
        login("token-1001");
        // The fragment reads the cache at click time, so logging in after opening is enough.
        for (int id : userEntries) {
            assertEquals(UserSetActivity.class.getName(), click(id).getComponent().getClassName());
        }
        assertEquals(AboutActivity.class.getName(), click(R.id.frag_mine_tv_about).getComponent().getClassName());
        // Each document entry opens WebYXActivity with its page address in the url extra.
        assertWeb(click(R.id.frag_mine_tv_yinsi), "https://www.app-host.example/yduserAgreement2.html");
        assertWeb(click(R.id.frag_mine_tv_third), "https://www.app-host.example/dsf.html");
        assertWeb(click(R.id.frag_mine_tv_peoplelist), "https://www.app-host.example/grxx.html");
    }

    @Test
    public void userSetShowsCachedUserAndAboutShowsAppAndVersion() {
        login("token-1001");
        open();
        waitFor(() -> "小明".equals(name())); // the cache now holds the server's user
        // The settings screen is built from the intent the settings entry started, and shows the
        // user the cache now holds.
        UserSetActivity set = Robolectric.buildActivity(UserSetActivity.class, click(R.id.frag_mine_ll_setting)).setup().get();
        assertEquals("昵称：小明", text(set, R.id.act_user_set_tv_nickname));
        assertEquals("ID：1001", text(set, R.id.act_user_set_tv_id));
        assertEquals("手机号：13800000001", text(set, R.id.act_user_set_tv_phone));
        assertEquals("性别：男", text(set, R.id.act_user_set_tv_gender));
        assertEquals("年龄：28", text(set, R.id.act_user_set_tv_age));
        assertEquals("体重(kg)：65", text(set, R.id.act_user_set_tv_weight));
        set.findViewById(R.id.act_user_set_tv_back).performClick();
        assertTrue(set.isFinishing());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, click(R.id.frag_mine_tv_about)).setup().get();
        // The about screen shows the app name and a version label.
        assertEquals("计步宝", text(about, R.id.act_about_tv_name));
        assertEquals("版本 1.0", text(about, R.id.act_about_tv_version));
        about.findViewById(R.id.act_about_tv_back).performClick();
        assertTrue(about.isFinishing());
    }

    private void login(String token) {
        UserInfo user = new UserInfo();
        user.id = 1001;
        user.nickname = "旧名";
        // Only the token differs between calls; it decides the server's reply.
        user.token = token;
        cache.saveUserInfo(user);
    }

    private void open() {
        // The index extra 3 selects the mine tab.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(MApp.getInstance(), MainActivity.class).putExtra("index", 3)).setup();
        host = main.get();
        mine = (MineFragment) ((FragmentPagerAdapter) ((ViewPager) host.findViewById(R.id.act_main_vp)).getAdapter()).getItem(3);
        shadowOf(host).clearNextStartedActivities();      // MainActivity's step permission request
    }

    /** Pulls down and lets the header's animation run (a refresh left running stays Refreshing). */
    private void pull() {
        mine.mSrlView.autoRefresh();
        // A second of looper time lets the header animation end the refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Clicks a line (debounced clicks are enabled again once the looper runs); returns the screen it started. */
    private Intent click(int id) {
        host.findViewById(id).performClick();
        idle(0);
        // Null when the click started nothing, as with logged-out user entries.
        return shadowOf(host).getNextStartedActivity();
    }

    private void assertWeb(Intent intent, String url) {
        assertEquals(WebYXActivity.class.getName(), intent.getComponent().getClassName());
        // The page address is passed in the url extra.
        assertEquals(url, intent.getStringExtra("url"));
    }

    private String name() {
        return mine.tvName.getText().toString();
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
