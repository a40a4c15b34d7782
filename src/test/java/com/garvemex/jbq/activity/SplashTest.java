package com.garvemex.jbq.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.garvemex.jbq.MApp;
import com.garvemex.jbq.common.UserDataCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The launch: the consent and seeding of SplashTwoActivityO, its ad chain, and the second splash SplashTActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final UserDataCacheManager cache = UserDataCacheManager.getInstance();

    @Test
    public void secondSplashClosesAtOnceWithAdsOff() {
        SplashTActivity a = Robolectric.buildActivity(SplashTActivity.class).setup().get();
        assertTrue(a.isFinishing());                      // first launch: no consent, so no ads
    }

    @Test
    public void secondSplashShowsItsAdAndClosesWithIt() {
        cache.setFirst();
        SplashTActivity a = Robolectric.buildActivity(SplashTActivity.class).setup().get();
        idle(0);
        TextView ad = (TextView) a.cCsj.getChildAt(0);
        assertEquals("广告", ad.getText().toString());
        assertFalse(a.isFinishing());
        idle(3000);                                       // the placeholder closes itself after 3 s
        assertTrue(a.isFinishing());
    }

    @Test
    public void deviceIdLookupLeavesOaidEmpty() {
        MApp.getInstance().initAllConfig();               // what consent (or a later start) runs
        assertTrue(ShadowLog.getLogsForTag("DemoHelper").stream().anyMatch(l -> l.msg.equals("device not supported")));
        assertEquals("", cache.getOaid());
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
