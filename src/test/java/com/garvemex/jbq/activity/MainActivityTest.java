/*
 * Tests MainActivity's tabs, its step-service start, its reward-flag fetch, its full-screen ad and
 * its back-button exit dialog. Setup marks consent as given, runs initAllConfig and waits for the
 * key fetch, as a later launch does. Each test must open the activity through open, because close
 * tears down the controller stored in main. adsOff sets the yinsi preference, which turns ads off
 * in MApp.isCanAd, so only the tests without it see the permission request and the ad.
 */
package com.garvemex.jbq.activity;

import static com.garvemex.jbq.activity.SplashTest.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrofen.step.lib.TodayStepService;
import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.TestApp;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.UserInfo;
import com.hwangjr.rxbus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The main window: its four tabs, the step service, the reward flag, the full-screen ad and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final UserDataCacheManager cache = UserDataCacheManager.getInstance();
    /**
     * Set by open. It is null until then, and close would throw on it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void consented() {
        cache.setFirst();
        MApp.getInstance().initAllConfig();               // as MApp.onCreate runs it once consent was given
        TestApp.waitFor(() -> !cache.getTempAesKey().isEmpty());
    }

    @After
    public void close() {
        main.pause().stop().destroy();                    // its tabs leave the (static) RxBus
    }

    private MainActivity open(Intent intent) {
        // setup runs create, start, resume and makes the activity visible, so buttons and the
        // pager are ready.
        return (main = Robolectric.buildActivity(MainActivity.class, intent).setup()).get();
    }

    private static void adsOff() {
        MApp.getInstance().getSharedPreferences("user_data_cache", 0).edit().putBoolean("yinsi", true).commit();
    }

    @Test
    public void tabsSwitchFromButtonsIndexNewIntentAndBus() {
        adsOff();
        // The index extra selects the pager page and checks its radio button: 2 is the team tab.
        MainActivity a = open(new Intent().putExtra("index", 2));
        assertEquals(2, a.mViewPager.getCurrentItem());
        assertTrue(a.mRbStepTeam.isChecked());
        a.mJiHua.performClick();
        assertEquals(1, a.mViewPager.getCurrentItem());
        // newIntent delivers onNewIntent to the already open activity: 3 is the mine tab.
        main.newIntent(new Intent().putExtra("index", 3));
        assertEquals(3, a.mViewPager.getCurrentItem());
        assertTrue(a.mRbMine.isChecked());
        // The tab index travels as a string; the subscriber runs on the main thread, so the looper
        // must idle.
        RxBus.get().post("TO_NEW_TAB", "0");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, a.mViewPager.getCurrentItem());
        assertTrue(a.mRbSport.isChecked());
    }

    @Test
    public void stepServiceStartsAfterThePermissionAnswerWhenAdsAreOn() {
        // With ads on, opening asks for ACTIVITY_RECOGNITION, which Robolectric records as a
        // started permission-request activity.
        MainActivity a = open(null);
        Intent ask = shadowOf(a).getNextStartedActivity();
        String[] asked = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertArrayEquals(new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, asked);
        // No service is started before the answer arrives.
        assertNull(shadowOf(a.getApplication()).getNextStartedService());
        // Returns a denied answer to the activity as its permission result.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        assertEquals(TodayStepService.class.getName(),    // started even when denied
                shadowOf(a.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void loggedInFetchesTheRewardFlag() {
        adsOff();
        // A saved user with an id and a token makes the activity fetch the reward flag on open.
        UserInfo user = new UserInfo();
        user.id = 1001;
        user.token = "token-1001";
        cache.saveUserInfo(user);
        open(null);
        // The flag lands in the same user_data_cache preferences that hold yinsi.
        until(() -> MApp.getInstance().getSharedPreferences("user_data_cache", 0).getBoolean("reward", false));
    }

    @Test
    public void fullScreenAdShowsAfterASecondAndCloses() {
        MainActivity a = open(null);
        // The ad view is added to the content frame as a second child, next to the activity's
        // layout.
        ViewGroup content = a.findViewById(android.R.id.content);
        until(() -> content.getChildCount() == 2);        // a worker thread asks after 1 s
        assertEquals("广告", ((TextView) content.getChildAt(1)).getText().toString());
        // After 3 more seconds of looper time the ad removes itself, leaving only the layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void backShowsTheExitDialogOnceIn2s() {
        adsOff();
        MainActivity a = open(null);
        // The first back press shows the exit dialog; a second press inside 2 s does not show
        // another.
        a.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        a.onBackPressed();                                // within 2 s: ignored
        assertSame(exit, ShadowDialog.getLatestDialog());
        exit.findViewById(R.id.dialog_logout_ad_tv_cancel).performClick();
        assertFalse(exit.isShowing());
        // TestApp.idle really sleeps, so 2000 ms of wall clock pass before the next press.
        TestApp.idle(2000);                               // the gate reads the wall clock
        a.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.dialog_logout_ad_tv_exit).performClick();
        assertFalse(exit.isShowing());
        // Exit sends the user to the home screen with a HOME intent and leaves the activity
        // running.
        assertTrue(shadowOf(a).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(a.isFinishing());
    }
}
