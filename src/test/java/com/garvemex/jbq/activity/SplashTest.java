/*
 * Tests the launch screens. SplashTwoActivityO shows the consent dialog, seeds the DemoDB tables
 * once and runs two splash-ad slots before starting MainActivity. SplashTActivity shows one ad
 * slot, or finishes at once when ads are off. Setup waits for MApp's start-up key fetch. until
 * advances the main looper clock in 100 ms steps and also sleeps, so database seeding and ad work
 * on other threads can finish. MainActivityTest uses the same until helper.
 */
package com.garvemex.jbq.activity;

import static com.garvemex.jbq.TestApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.widget.TextView;

import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.renrano.homegym.workouthome.Db.DemoDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The launch: the consent and seeding of SplashTwoActivityO, its ad chain, and the second splash SplashTActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final UserDataCacheManager cache = UserDataCacheManager.getInstance();

    @Before
    public void fetched() {
        waitFor(() -> !cache.getTempAesKey().isEmpty());      // the start-up fetch of MApp.onCreate
    }

    @Test
    public void firstLaunchConsentSeedsOnceAndRunsTheAdChainToMain() {
        // The first-launch flag is still set, so the consent dialog is shown.
        SplashTwoActivityO a = Robolectric.buildActivity(SplashTwoActivityO.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Agreeing closes the dialog and runs initAllConfig, which clears the first-launch flag.
        consent.findViewById(R.id.dialog_permission_tips_tv_submit).performClick();
        assertFalse(consent.isShowing());
        assertFalse(cache.isFirst());                                        // initAllConfig ran
        // A DemoDB opened on the activity is used to count the seeded rows.
        DemoDB db = new DemoDB(a);
        // Seeding runs off the main thread. The finished state is 27 activity rows and 605 day
        // rows, with 30 distinct days for each of types 1 to 3.
        until(() -> db.getCount("ActivityInformation") == 27);
        assertEquals(605, db.getCount("DayWiseActivity"));
        for (int type = 1; type <= 3; type++) {
            assertEquals(30, DatabaseUtils.longForQuery(db.getReadableDatabase(),
                    "SELECT COUNT(DISTINCT day) FROM DayWiseActivity WHERE typeId = ?", new String[]{"" + type}));
        }
        // The first slot adds its ad to cCsj; the activity finishes after the second slot and
        // starts MainActivity.
        until(() -> a.cCsj.getChildCount() == 1);                           // the first splash ad
        until(() -> a.isFinishing());                                       // then the second slot, then main
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Launches a second time in the same test, now with the first-launch flag cleared.
        Robolectric.buildActivity(SplashTwoActivityO.class).setup();   // a second launch
        // getShownDialogs counts every dialog shown in this test, so 1 means only the first
        // consent dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());             // no consent dialog this time
        // Gives a repeated seeding 200 ms of looper time to show up in the count.
        idle(200);
        assertEquals(605, db.getCount("DayWiseActivity"));                  // not seeded again
    }

    @Test
    public void firstLaunchDeclineToastsAndCloses() {
        SplashTwoActivityO a = Robolectric.buildActivity(SplashTwoActivityO.class).setup().get();
        // Declining shows a toast, finishes the activity and keeps the first-launch flag set.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_permission_tips_tv_close).performClick();
        assertEquals("阅读并同意协议后才能正常使用", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertTrue(cache.isFirst());
    }

    @Test
    public void laterLaunchFetchesConfigAndWithAdsOffGoesStraightToMain() {
        // Marks consent as given and turns ads off with yinsi.
        cache.setFirst();
        MApp.getInstance().getSharedPreferences("user_data_cache", 0).edit().putBoolean("yinsi", true).commit();
        cache.setAesKeyTime(0);                                             // key out of date
        SplashTwoActivityO a = Robolectric.buildActivity(SplashTwoActivityO.class).setup().get();
        // No consent dialog on a later launch.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> cache.getAesKeyTime() > 0);
    }

    @Test
    public void laterLaunchWithAdsOnShowsTheChain() {
        cache.setFirst();
        MApp.getInstance().initAllConfig();                                 // as MApp.onCreate on a later launch: ad SDK ready
        SplashTwoActivityO a = Robolectric.buildActivity(SplashTwoActivityO.class).setup().get();
        // idle(0) runs the tasks already due on the main thread without moving the clock.
        idle(0);
        assertEquals("广告", ((TextView) a.cCsj.getChildAt(0)).getText().toString());
        // Each ad slot closes after 3 s of looper time, so the second slot still holds the
        // activity open until another 3 s pass.
        idle(3000);                                                         // first ad closes, the second shows
        assertEquals(1, a.cCsj.getChildCount());
        assertFalse(a.isFinishing());
        idle(3000);
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondSplashClosesAtOnceWithAdsOff() {
        // Without setFirst the first-launch flag is still set, so ads are off.
        SplashTActivity a = Robolectric.buildActivity(SplashTActivity.class).setup().get();
        assertTrue(a.isFinishing());                      // first launch: no consent, so no ads
    }

    @Test
    public void secondSplashShowsItsAdAndClosesWithIt() {
        cache.setFirst();
        // With consent given, the ad is shown in cCsj.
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
        // initAllConfig looks up the device id; under Robolectric it logs "device not supported"
        // under the DemoHelper tag and leaves oaid empty.
        MApp.getInstance().initAllConfig();               // what consent (or a later start) runs
        assertTrue(ShadowLog.getLogsForTag("DemoHelper").stream().anyMatch(l -> l.msg.equals("device not supported")));
        assertEquals("", cache.getOaid());
    }

    /** Runs the main looper (and its clock) while real time passes, until done holds. */
    static void until(BooleanSupplier done) {
        // Up to 1000 rounds, each advancing the looper 100 ms and sleeping 10 ms. That is at most
        // about 100 s of looper time and 10 s of wall time before the assertion fails.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Moves the main looper clock forward by ms and runs the tasks that fall due; unlike
     * TestApp.idle it does not sleep.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
