/*
 * Hosts NSportFragment in a bare AppCompatActivity and checks it through its views: the pager's
 * two pages and the indicator titles that select them, the bus tag that jumps to the second page,
 * and the coin image that starts the share screen only once today's step info is set. Every test
 * must call host() first, because it creates the controller that close() tears down. The privacy
 * test writes its flag before host(), so the fragment sees it as its view is built.
 */
package com.garvemex.jbq.fragment;

import static com.garvemex.jbq.TestApp.idle;
import static com.garvemex.jbq.TestApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.activity.sport.ShareDailyStepActivity;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.TodayStepInfo;
import com.hwangjr.rxbus.RxBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** NSportFragment hosted in an activity: its two pages, the titles, the fitness-tab event and the share image. */
@RunWith(RobolectricTestRunner.class)
public class NSportFragmentTest {
    /**
     * Created only by host(); close() dereferences it, so a test that never calls host() fails in
     * teardown with a NullPointerException.
     */
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private NSportFragment f;

    @After
    public void close() {
        controller.pause().stop().destroy(); // the pages leave the bus
    }

    @Test
    public void titlesAndFitnessTabSwitchPages() {
        host();
        // Index 0 is the page behind the first title clicked back below, and index 1 the page
        // behind the second; the checks that follow rely on exactly these two.
        assertEquals(2, f.mViewPager.getAdapter().getCount());
        title("健身").performClick();
        assertEquals(1, f.mViewPager.getCurrentItem());
        title("计步").performClick();
        assertEquals(0, f.mViewPager.getCurrentItem());
        // The page change is awaited rather than asserted at once, so the check does not depend on
        // the bus delivering on the posting thread.
        RxBus.get().post("TO_FITNESS_TAB", "");
        waitFor(() -> f.mViewPager.getCurrentItem() == 1);
    }

    @Test
    public void imageSharesTodaysStepsOnlyWhenKnown() {
        host();
        assertEquals(View.VISIBLE, f.ivCoin.getVisibility());
        f.ivCoin.performClick(); // logged out: no step info from the server yet
        // With no TodayStepInfo on the application the click starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        TodayStepInfo info = new TodayStepInfo();
        info.stepNumber = 4200;
        // The click reads this info from the application singleton; 4200 must then reappear as the
        // share screen's step text and inside the sent message.
        MApp.getInstance().setTodayStepInfo(info);
        idle(10); // the click listener is debounced
        f.ivCoin.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareDailyStepActivity.class.getName(), started.getComponent().getClassName());

        // The captured intent is replayed into a real activity build, so its extras are what drive
        // the share screen.
        ShareDailyStepActivity share = Robolectric.buildActivity(ShareDailyStepActivity.class, started).setup().get();
        assertEquals("4200", ((TextView) share.findViewById(R.id.act_share_daily_step_tv_steps)).getText().toString());
        share.findViewById(R.id.act_share_daily_step_tv_share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The share button starts a chooser, and the actual send intent travels wrapped inside it
        // under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("我今天走了4200步", send.getStringExtra(Intent.EXTRA_TEXT));
        // Waits out the debounce started by the share click, or the back click would be dropped.
        idle(10);
        share.findViewById(R.id.act_share_daily_step_tv_back).performClick();
        assertTrue(share.isFinishing());
        idle(10); // re-enables ButterKnife's debounced clicks, which are shared by all views
    }

    @Test
    public void adsOffHidesImage() {
        // commit() writes synchronously, so privacy mode is stored before the fragment is created
        // in host().
        MApp.getInstance().getSharedPreferences("user_data_cache", Context.MODE_PRIVATE).edit().putBoolean("yinsi", true).commit();
        host(); // privacy mode: no ads
        // INVISIBLE, not GONE: the image keeps its place in the layout.
        assertEquals(View.INVISIBLE, f.ivCoin.getVisibility());
    }

    /** As after consent (the step page needs the app's set-up), logged out. */
    private void host() {
        MApp.getInstance().initAllConfig();
        // Later backend calls need the temporary key that initAllConfig fetches, so the host is
        // built only once it is non-empty.
        waitFor(() -> !UserDataCacheManager.getInstance().getTempAesKey().isEmpty());
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        f = new NSportFragment();
        // commitNow attaches the fragment synchronously, so its pager, indicator and image exist
        // when host() returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
    }

    /**
     * get(0) throws IndexOutOfBoundsException when no indicator child carries the text, failing
     * the test at the lookup.
     */
    private View title(String text) {
        ArrayList<View> found = new ArrayList<>();
        f.mViewPagerIndicator.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
