/*
 * Hosts FitnessRecordFragment in a bare AppCompatActivity, logged in as a numbered user whose id
 * selects the records the server returns, and waits on views and chart as replies come in. The
 * tests cover the totals, the week bar chart with its previous and next week buttons, paging the
 * history list through load-more and refresh, the share popup of a history row, and a logged-out
 * user. The chart's data and the refresh layout's load-more flag are read from private fields by
 * reflection. animateUntil also advances the main looper so the refresh layout's animations can
 * finish.
 */
package com.garvemex.jbq.fragment;

import static com.garvemex.jbq.TestApp.idle;
import static com.garvemex.jbq.TestApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.frank.androidlib.utils.system.TimeUtil;

import com.daivd.chart.data.ChartData;
import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.entity.UserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** FitnessRecordFragment hosted in an activity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FitnessRecordFragmentTest {
    /**
     * The fragment under test, replaced by each call to host.
     */
    private FitnessRecordFragment f;

    @Test
    public void totalsWeeksListAndSharePopup() {
        host(1001); // two records: today 620 s / 41000, two days ago 480 s / 33500
        waitFor(() -> "2".equals(f.tvCumulativeNumber.getText().toString()));
        // Total time is 620 + 480 = 1100 s, shown as 00:18:20.
        assertEquals("00:18:20", f.tvTotalTime.getText().toString());
        // Calories are (41000 + 33500) / 1000 = 74.5.
        assertEquals("74.5", f.tvCalories.getText().toString());

        // The date is yyyy-MM-dd, so substring(5) gives the MM-dd form of the chart labels.
        String today = TimeUtil.getCurDate();
        waitFor(() -> week(today).equals(labels()));
        // Today's bar holds today's 620 seconds.
        assertEquals(620.0, values().get(week(today).indexOf(today.substring(5))), 0);
        click(R.id.frag_fitness_recordl_tv_upWeek);
        // The previous-week button shows the week of the date seven days back.
        waitFor(() -> week(TimeUtil.getBeforeDate(today, 7)).equals(labels()));
        click(R.id.frag_fitness_recordl_tv_nextWeek);
        waitFor(() -> week(today).equals(labels()));

        waitFor(() -> f.rvHistory.getAdapter().getItemCount() == 2);
        assertFalse(loadMoreOn()); // a short page ends paging

        // Gives the list a size and lays it out so its view holders exist; without layout,
        // findViewHolderForAdapterPosition finds none.
        f.rvHistory.measure(1000, 1000);
        f.rvHistory.layout(0, 0, 1000, 1000);
        f.rvHistory.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_fitness_record_tv_share).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // Row 0 is today's record: 620 s shows as 00:10:20 and 41000 as 41.0 kcal.
        assertEquals("第1天 全身", text(popup, R.id.dialog_fitness_finish_tv_name));
        assertEquals("00:10:20", text(popup, R.id.dialog_fitness_finish_tv_time));
        assertEquals("41.0千卡", text(popup, R.id.dialog_fitness_finish_tv_calories));
        popup.findViewById(R.id.dialog_fitness_finish_tv_close).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void refreshAndLoadMorePageTheList() {
        MApp.getInstance().initAllConfig(); // as after consent: sets the refresh header and footer
        host(1003); // twelve records: a full page of 10, then 2
        // The first page holds 10 records, a full page, so load-more stays on.
        waitFor(() -> f.rvHistory.getAdapter().getItemCount() == 10);
        assertTrue(loadMoreOn());
        assertTrue(f.mSrlView.autoLoadMore());
        // The second page brings 2 records, a short page, so load-more turns off at 12.
        animateUntil(() -> f.rvHistory.getAdapter().getItemCount() == 12);
        assertFalse(loadMoreOn());
        animateUntil(() -> f.mSrlView.autoRefresh()); // once the load-more has settled
        // A refresh replaces the list with the first page again and turns load-more back on.
        animateUntil(() -> f.rvHistory.getAdapter().getItemCount() == 10);
        assertTrue(loadMoreOn());
    }

    @Test
    public void weekChartTopsSmallBarsInACommaLocale() {
        Locale locale = Locale.getDefault();
        // German formatting writes decimals with a comma, and the 9 s bar must still raise the
        // left axis maximum to at least 9.
        Locale.setDefault(Locale.GERMANY);
        try {
            host(1004); // one record today: 9 s
            waitFor(() -> labels() != null);
            assertTrue(values().contains(9.0));
            assertTrue(f.barLineChart.getLeftVerticalAxis().max(0) >= 9);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void loggedOutWeekButtonsAskNothing() {
        host(0);
        // Logged out, each week button only shows the login prompt, two toasts in all.
        click(R.id.frag_fitness_recordl_tv_upWeek);
        click(R.id.frag_fitness_recordl_tv_nextWeek);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        idle(500);
        assertEquals(2, ShadowToast.shownToastCount()); // only the login prompts; no server reply came
        // The chart was never given data, so no week request was answered.
        assertNull(ReflectionHelpers.getField(f.barLineChart, "chartData"));
    }

    /** Hosts the fragment, logged in as the given stand-in user (0: logged out). */
    private void host(int userId) {
        // Requests need the temp AES key, so hosting waits until it is non-empty.
        waitFor(() -> !UserDataCacheManager.getInstance().getTempAesKey().isEmpty());
        if (userId != 0) {
            UserInfo user = new UserInfo();
            user.id = userId;
            // The token is built from the id, one per user.
            user.token = "token-" + userId;
            UserDataCacheManager.getInstance().saveUserInfo(user);
        }
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        f = new FitnessRecordFragment();
        // commitNow attaches the fragment at once, so its views exist when the tests read them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
    }

    private void click(int id) {
        f.getView().findViewById(id).performClick();
        idle(10); // lets the debounced click listener take the next tap
    }

    private boolean loadMoreOn() {
        // The refresh layout's load-more flag is private, so it is read by reflection.
        return ReflectionHelpers.getField(f.mSrlView, "mEnableLoadMore");
    }

    /** Waits for done while letting the refresh layout's animations run. */
    private static void animateUntil(BooleanSupplier done) {
        waitFor(() -> {
            // Each poll moves the main looper on by 100 ms so animations and delayed posts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    private ChartData<?> chart() {
        // Null until the fragment's first week data arrives.
        return ReflectionHelpers.getField(f.barLineChart, "chartData");
    }

    private List<String> labels() {
        return chart() == null ? null : chart().getCharXDataList();
    }

    private List<Double> values() {
        // The first column's y values, one bar per day of the week.
        return chart().getColumnDataList().get(0).getChartYDataList();
    }

    /** The chart's labels for date's week: MM-dd, Monday to Sunday. */
    private static List<String> week(String date) {
        List<String> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Week start plus i days, cut to MM-dd by substring(5).
            days.add(TimeUtil.getAfterDate(TimeUtil.getWeekStartTime(date), i).substring(5));
        }
        return days;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
