package com.garvemex.jbq.fragment.stepteam;

import static com.garvemex.jbq.TestApp.idle;
import static com.garvemex.jbq.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The step team tab hosted in an activity (until MainActivity compiles), logged out and in. */
@RunWith(RobolectricTestRunner.class)
public class StepTeamFragmentTest {
    private final UserDataCacheManager cache = UserDataCacheManager.getInstance();
    private AppCompatActivity host;

    @Before
    public void keyed() {
        waitFor(() -> !cache.getTempAesKey().isEmpty());
    }

    @Test
    public void loggedOutAsksToLogIn() {
        open();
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
        cache.saveUserInfo(user);
        open();
        waitFor(() -> MApp.getInstance().getMineStepTeam() != null);
        assertEquals("夕阳走", MApp.getInstance().getMineStepTeam().name);
        assertEquals(View.GONE, host.findViewById(R.id.frag_step_team_tv_login).getVisibility());
        assertEquals("夕阳走", text(R.id.frag_step_team_tv_name));
        assertEquals("成员：老周、跑跑", text(R.id.frag_step_team_tv_members));
        assertEquals("今日步数：9400", text(R.id.frag_step_team_tv_step)); // 6900 + 2500 seeded for today
        assertEquals("步团 2 个，4 人参加，今日共走 " + MApp.getInstance().getStepTeamCommonInfo().todayStep + " 步",
                text(R.id.frag_step_team_tv_common));
    }

    private void open() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StepTeamFragment()).commitNow();
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }
}
