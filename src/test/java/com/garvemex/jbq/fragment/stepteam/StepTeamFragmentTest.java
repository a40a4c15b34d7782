/*
 * Opens MainActivity on page index 2, the step team tab, and checks it against the backend. Logged
 * out, the tab shows only the login prompt and stores no shared team info. Logged in as user 1003,
 * it stores the user's team on the application singleton and fills the name, members, today's
 * steps and the summary line. Set-up configures the app and waits for the key; close() destroys
 * the activity that every test opens.
 */
package com.garvemex.jbq.fragment.stepteam;

import static com.garvemex.jbq.TestApp.idle;
import static com.garvemex.jbq.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.activity.MainActivity;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The step team tab opened in MainActivity, logged out and in. */
@RunWith(RobolectricTestRunner.class)
public class StepTeamFragmentTest {
    private final UserDataCacheManager cache = UserDataCacheManager.getInstance();
    /**
     * Set by open(); close() dereferences it, so every test must open.
     */
    private ActivityController<MainActivity> main;
    private AppCompatActivity host;

    @Before
    public void keyed() {
        MApp.getInstance().initAllConfig();               // consent given, as MainActivity is only reached after it
        waitFor(() -> !cache.getTempAesKey().isEmpty());
    }

    @After
    public void close() {
        main.pause().stop().destroy();                    // its tabs leave the (static) RxBus
    }

    @Test
    public void loggedOutAsksToLogIn() {
        open();
        // Idles so that any load the tab would start has already run before the checks.
        idle(300);
        assertEquals(View.VISIBLE, host.findViewById(R.id.frag_step_team_tv_login).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.frag_step_team_ll_mine).getVisibility());
        assertNull(MApp.getInstance().getStepTeamCommonInfo());
    }

    @Test
    public void loggedInLoadsStoresAndShowsMyTeam() {
        UserInfo user = new UserInfo();
        user.id = 1003;
        user.token = "token-1003";
        // Only id and token are cached, which is enough for the team calls.
        cache.saveUserInfo(user);
        open();
        // The tab's load is asynchronous, so the stored team is awaited first.
        waitFor(() -> MApp.getInstance().getMineStepTeam() != null);
        assertEquals("夕阳走", MApp.getInstance().getMineStepTeam().name);
        assertEquals(View.GONE, host.findViewById(R.id.frag_step_team_tv_login).getVisibility());
        assertEquals("夕阳走", text(R.id.frag_step_team_tv_name));
        assertEquals("成员：老周、跑跑", text(R.id.frag_step_team_tv_members));
        assertEquals("今日步数：9400", text(R.id.frag_step_team_tv_step)); // 6900 + 2500 seeded for today
        // Today's total is taken from the stored shared info, so only the format and the team and
        // member counts are fixed.
        assertEquals("步团 2 个，4 人参加，今日共走 " + MApp.getInstance().getStepTeamCommonInfo().todayStep + " 步",
                text(R.id.frag_step_team_tv_common));
    }

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(MApp.getInstance(), MainActivity.class).putExtra("index", 2)).setup();
        host = main.get();
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }
}
