/*
 * Drives the step tab inside a real MainActivity. A simulated step-counter sensor feeds the bound
 * TodayStepService, the app's backend answers its encrypted calls, and an RxJava TestScheduler
 * replaces the computation scheduler, so the tab's periodic poll of the service fires only when
 * the test advances it. Each test runs set-up, an optional login, then open(), and then alternates
 * walk(), which sends a new since-boot count, with reading() or later() to let the poll and the
 * main looper deliver it. Shown steps are the count minus the first reading in set-up: walk(1000),
 * then walk(1120), shows 120. Events on the two user-data tags are collected so target changes can
 * be checked.
 */
package com.garvemex.jbq.fragment;

import static com.garvemex.jbq.TestApp.idle;
import static com.garvemex.jbq.TestApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrofen.step.lib.NPreferencesHelper;
import com.belrofen.step.lib.TodayStepService;
import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.activity.MainActivity;
import com.garvemex.jbq.activity.getup.GetUpActivity;
import com.garvemex.jbq.activity.sport.SportRankingActivity;
import com.garvemex.jbq.entity.SportRankingItem;
import com.garvemex.jbq.entity.UserInfo;
import com.garvemex.jbq.net.EnpcryptionRetrofitWrapper;
import com.garvemex.jbq.tbs.WebTiTaiActivity;
import com.garvemex.jbq.tbs.X5Activity;
import com.garvemex.jbq.tbs.X5Activity2;
import com.garvemex.jbq.common.UserDataCacheManager;
import com.garvemex.jbq.db.DataManager;
import com.garvemex.jbq.db.RealmHelper;
import com.garvemex.jbq.db.bean.StepRecord;
import com.github.mikephil.charting.data.BarDataSet;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The step tab opened in MainActivity, against the step service and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NStepFragmentTest {
    private final UserDataCacheManager cache = UserDataCacheManager.getInstance();
    private final EnpcryptionRetrofitWrapper api = EnpcryptionRetrofitWrapper.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onPosted. JUnit builds a new instance for each test method, so it starts empty and
     * index 0 is the first event of that test.
     */
    private final List<Object> posted = new ArrayList<>();
    private Sensor sensor;
    private ActivityController<MainActivity> host;
    private NStepFragment tab;
    /**
     * Becomes the computation scheduler in set-up, so intervals scheduled there fire only on
     * advanceTimeBy or triggerActions.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Captured at construction so close() can restore the default locale after a test changes it.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void consentAndService() {
        cache.setFirst();
        MApp.getInstance().initAllConfig();
        // Backend calls need the temporary key, so nothing else starts until it is present.
        waitFor(() -> !cache.getTempAesKey().isEmpty());
        // the step service the tab binds, fed by a step counter
        sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // Registering the sensor with the shadow SensorManager gives the service a step counter to
        // listen to.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        Intent intent = new Intent(app, TodayStepService.class);
        TodayStepService service = Robolectric.buildService(TodayStepService.class, intent).create().get();
        // Binding TodayStepService hands out this instance's binder, so the tab and the test's
        // sensor events reach the same service.
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
        // The first event sets the since-boot baseline of 1000 that later walk() values are
        // measured from.
        walk(1000);
        RxBus.get().register(this);
        // Installed last, so only schedulers requested after this point use the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void close() {
        RxBus.get().unregister(this);
        // Removes the scheduler hook so the next test installs its own clock on clean plugins.
        RxJavaPlugins.reset();
        // host stays null until open() runs.
        if (host != null) host.pause().stop().destroy();
        Locale.setDefault(locale);
    }

    /**
     * A target change posts on one of these tags: a plain target string when logged out, the
     * updated UserInfo when logged in, as the two tests assert.
     */
    @Subscribe(tags = {@Tag("USER_DATA_UPDATE_TARGE"), @Tag("USER_DATA_UPDATE")})
    public void onPosted(Object o) {
        posted.add(o);
    }

    @Test
    public void loggedOutStepsWeekWeatherTargetAndServiceSwitch() {
        // a record earlier this week (or later, on a Monday)
        LocalDate day = LocalDate.now().getDayOfWeek().getValue() == 1 ? LocalDate.now().plusDays(6) : LocalDate.now().with(java.time.DayOfWeek.MONDAY);
        // On a Monday, with(MONDAY) would be today, so the record moves six days ahead to that
        // week's Sunday and never lands on today's bar.
        saveRecord(day, 7000);
        // 1120 minus the 1000 baseline gives the 120 asserted below.
        walk(1120);
        open();

        assertEquals("120", txt(tab.tvStep));
        // The tab also persists today's count, read back here from the record store.
        assertEquals(120, todayRecord().getStepNumber());
        // 1300 - 1000 = 300, but it shows only after reading() lets the poll run.
        walk(1300);
        reading();
        assertEquals("300", txt(tab.tvStep));
        assertEquals(300, todayRecord().getStepNumber());

        BarDataSet week = (BarDataSet) tab.barChart.getData().getDataSetByIndex(0);
        assertEquals(7, week.getEntryCount());
        // Monday has day value 1, so index 0; the next day's bar must be empty, and % 7 wraps
        // Sunday's index 6 back to 0.
        int index = day.getDayOfWeek().getValue() - 1;
        assertEquals(7000, (int) week.getEntryForIndex(index).getY());
        assertEquals(0, (int) week.getEntryForIndex((index + 1) % 7).getY());
        assertEquals("周一", tab.barChart.getXAxis().getValueFormatter().getAxisLabel(0, tab.barChart.getXAxis()));
        // 7000 / 7 = 1000: today's live count does not enter the average.
        assertEquals("1000", txt(tab.tvAvgStep));

        String[][] weather = {{"18°", "多云"}, {"21°", "晴"}, {"15°", "小雨"}};
        // The weather cycles through three fixed pairs by day of year mod 3; for example day 100
        // gives 100 % 3 = 1, the second pair.
        String[] expected = weather[LocalDate.now().getDayOfYear() % 3];
        waitFor(() -> tab.tvTodayTemperature.getText().length() > 0);
        assertEquals(expected[0], txt(tab.tvTodayTemperature));
        assertEquals(expected[1], txt(tab.tvWeatherStatus));

        // The first three of the page fill the podium views, and the list holds the rest, hence
        // size minus 3; page index 1 is the second place.
        List<SportRankingItem> page = await(api.getTodayStepRankLike("1", "20"));
        waitFor(() -> tab.rvRanking.getAdapter().getItemCount() == page.size() - 3);
        assertEquals(page.get(1).name, txt(tab.rankingTwotvName));
        // Logged out, a like only toasts a login prompt.
        click(R.id.frag_n_step_one_llLike);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // The popup must show 1000 checked, the logged-out target in this run.
        pickTarget("1000", "5000");
        assertEquals("5000", cache.getFootTarget());
        assertEquals("5000", posted.get(0));

        // The service connection count before the change; stop unbinds one connection and start
        // binds it again, each applied within the 1100 ms run.
        int bound = shadowOf(app).getBoundServiceConnections().size();
        RxBus.get().post("UPDATE_NOTIFY_SERVICES", "stop");
        later(1100);
        assertEquals(bound - 1, shadowOf(app).getBoundServiceConnections().size());
        RxBus.get().post("UPDATE_NOTIFY_SERVICES", "start");
        later(1100);
        assertEquals(bound, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void loggedInOffsetUploadRankWeekTargetAndMyRank() {
        login(1002);
        open();
        // Logged in, today's info comes from the server, and its step count is the base for
        // everything below.
        waitFor(() -> MApp.getInstance().getTodayStepInfo() != null);
        int server = MApp.getInstance().getTodayStepInfo().stepNumber;

        BarDataSet week = (BarDataSet) tab.barChart.getData().getDataSetByIndex(0);
        assertEquals(7, week.getEntryCount());
        int total = 0;
        for (int i = 0; i < 7; i++) total += (int) week.getEntryForIndex(i).getY();
        assertEquals(server, (int) week.getEntryForIndex(LocalDate.now().getDayOfWeek().getValue() - 1).getY());
        // Integer division, so a week totalling 20000 shows 2857.
        assertEquals(String.valueOf(total / 7), txt(tab.tvAvgStep));
        // Logged in, the axis shows month and day: substring(5) drops the year and its dash from
        // the ISO date.
        String monday = LocalDate.now().with(java.time.DayOfWeek.MONDAY).toString().substring(5);
        assertEquals(monday, tab.barChart.getXAxis().getValueFormatter().getAxisLabel(0, tab.barChart.getXAxis()));

        // the server's higher count becomes the remote offset. With MainActivity's fetch in before
        // the bind, the first reading already holds it: no higher than the server's count it is
        // not sent, yet it starts the 150 s throttle, and new steps wait
        idle(50);
        clock.triggerActions(); // the poll's first reading
        later(50);
        assertEquals(server, NPreferencesHelper.getRemoteTodayOffsetStep(app));
        // 100 steps past the baseline, added on top of the remote offset, so server + 100 is
        // shown.
        walk(1100);
        reading();
        idle(300);
        assertEquals(String.valueOf(server + 100), txt(tab.tvStep));
        // Still inside the throttle window, so the server keeps the old count.
        assertEquals(server, MApp.getInstance().getTodayStepInfo().stepNumber);

        // "my rank" uploads first, then opens the ranking once per tap
        tab.tvNumber.performClick();
        // The tap first uploads and only then starts the ranking screen, so the start is awaited.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The upload from the tap has raised the server count before the screen opened.
        assertEquals(server + 100, MApp.getInstance().getTodayStepInfo().stepNumber);
        assertEquals("排行榜" + MApp.getInstance().getTodayStepInfo().rankNum, txt(tab.tvNumber));
        assertStarted(SportRankingActivity.class, null);
        // A single tap starts exactly one activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        // uploads stop at 50000
        walk(70000);
        // 70000 - 1000 = 69000 new steps, well above the cap the upload stops at.
        reading();
        click(R.id.frag_sport_tv_todayRankingMore);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(50000, MApp.getInstance().getTodayStepInfo().stepNumber);
        assertStarted(SportRankingActivity.class, null);

        // Logged in, the marked target is the user's dailyGoal, not a local value.
        pickTarget(String.valueOf(cache.getUserInfo().dailyGoal), "15000");
        waitFor(() -> !posted.isEmpty());
        assertEquals(15000, cache.getUserInfo().dailyGoal);
        // Logged in, the updated UserInfo is posted instead of a string.
        assertEquals(15000, ((UserInfo) posted.get(0)).dailyGoal);
        // A key the backend never issued makes the next update undecryptable; the error reaches
        // the user as a toast, and the cached goal stays 15000.
        cache.setTempAesKey("0123456789abcdef");
        pickTarget("15000", "3000");
        waitFor(() -> "请求无法解密，请重新获取密钥".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(15000, cache.getUserInfo().dailyGoal);
    }

    @Test
    public void pausedTabStopsPollingTheService() {
        walk(1120);
        open();
        // While the tab is paused its poll is stopped, so the reading taken next leaves 120 on
        // screen.
        host.pause();
        walk(1300);
        reading();
        assertEquals("120", txt(tab.tvStep));
        // Resuming reads the service again without the test clock moving; later(600) only lets the
        // main looper deliver it.
        host.resume();
        later(600);
        assertEquals("300", txt(tab.tvStep));
    }

    @Test
    public void commaLocaleStillSavesTodaysRecord() {
        // A locale whose number format uses a decimal comma; today's record must still be saved
        // under its ISO date tag.
        Locale.setDefault(Locale.GERMANY);
        walk(1120);
        open();
        assertEquals(120, todayRecord().getStepNumber());
    }

    @Test
    public void entries() {
        open();
        click(R.id.frag_n_step_tvGetUp);
        assertStarted(GetUpActivity.class, null);
        click(R.id.frag_sport_fl_bmi);
        assertStarted(X5Activity2.class, "https://cn.onlinebmicalculator.com/");
        click(R.id.frag_sport_fl_tongji);
        assertStarted(X5Activity.class, "https://h5.baike.qq.com/mobile/selftest/list.html?type=pku");
        click(R.id.frag_sport_fl_wnl); // ads on: the mini program
        // With ads on, the calendar opens a mini program rather than an activity, so nothing is
        // started.
        assertNull(shadowOf(app).getNextStartedActivity());
        click(R.id.frag_sport_iv_mubiao);
        // No messaging client is installed under Robolectric, so the tap only toasts.
        assertEquals("请先安装微信客户端！", ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion proves the second tap toasted on its own.
        ShadowToast.reset();
        click(R.id.zhufu1);
        assertEquals("请先安装微信客户端！", ShadowToast.getTextOfLatestToast());
        click(R.id.frag_sport_tv_todayRankingMore);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        String[] storage = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        click(R.id.frag_sport_fl_yj);
        android.app.Fragment ask = host.get().getFragmentManager().findFragmentByTag("RxPermissions");
        // The permission fragment is answered directly with both permissions denied (-1 is
        // PERMISSION_DENIED), which must produce the explanatory toast.
        ask.onRequestPermissionsResult(42, storage, new int[]{-1, -1});
        assertEquals("为了能够正常使用该功能，您需要先开启获取手机存储和定位相关权限!", ShadowToast.getTextOfLatestToast());
        shadowOf(app).clearNextStartedActivities(); // the permission request
        shadowOf(app).grantPermissions(storage);
        // With the permissions granted, the same tap opens the posture page directly.
        click(R.id.frag_sport_fl_yj);
        assertStarted(WebTiTaiActivity.class, "https://h5.baike.qq.com/mobile/posture_evaluation/index.html");

        // ads off (privacy mode): the asset calendar, and no mini-program buttons
        app.getSharedPreferences("user_data_cache", Context.MODE_PRIVATE).edit().putBoolean("yinsi", true).commit();
        // Destroyed first so the rebuilt activity reads privacy mode during its own set-up.
        host.pause().stop().destroy();
        open();
        assertEquals(View.GONE, tab.tvwx.getVisibility());
        assertEquals(View.GONE, tab.zhufu1.getVisibility());
        click(R.id.frag_sport_fl_wnl);
        assertStarted(X5Activity.class, "file:///android_asset/wannl.html");
    }

    @Test
    public void rankingMarksMyLikesTakesLikesAndReloads() {
        login(1012);
        List<SportRankingItem> before = await(api.getTodayStepRankLike("1", "20"));
        // Sets a known state: of the first four ranked users, only the second is liked; the toggle
        // call runs only where the state differs.
        for (int i = 0; i < 4; i++) setLiked(before.get(i).customerId, i == 1);
        // Fetched again, since the likes just changed the counts.
        List<SportRankingItem> page = await(api.getTodayStepRankLike("1", "20"));
        open();
        waitFor(() -> tab.rvRanking.getAdapter().getItemCount() == page.size() - 3);
        assertEquals(page.get(0).name, txt(tab.rankingOnetvName));
        assertEquals(page.get(2).name, txt(tab.rankingThreetvName));
        // Podium icons differ by place: the default icon for first, the selected one for second.
        assertEquals(R.mipmap.icon_like_default_one, icon(tab.rankingOneivLike));
        assertEquals(R.mipmap.icon_like_select_two, icon(tab.rankingTwoivLike));

        // likes on the podium and on a list row
        int one = page.get(0).likeCount;
        click(R.id.frag_n_step_one_llLike);
        waitFor(() -> txt(tab.rankingOnetvLikeNumber).equals(String.valueOf(one + 1)));
        assertEquals(R.mipmap.icon_like_select_one, icon(tab.rankingOneivLike));
        assertTrue(liked(page.get(0).customerId));
        // List row 0 is page index 3, the first entry after the podium.
        tab.rvRanking.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_sport_ranking_iv_like).performClick();
        waitFor(() -> liked(page.get(3).customerId));
        // Lets the row rebind before reading its selection and count.
        idle(100);
        View row = tab.rvRanking.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(row.findViewById(R.id.item_sport_ranking_iv_like).isSelected());
        assertEquals(String.valueOf(page.get(3).likeCount + 1), txt(((TextView) row.findViewById(R.id.item_sport_ranking_tv_likeNumber))));

        // a like given elsewhere shows after UPDATE_TODAY_LIKE and after a pull to refresh
        setLiked(page.get(2).customerId, true);
        // The tab reloads likes when this tag is posted.
        RxBus.get().post("UPDATE_TODAY_LIKE", "");
        waitFor(() -> icon(tab.rankingThreeivLike) == R.mipmap.icon_like_select_three);
        // Removed on the server, so only the refresh below can show it.
        setLiked(page.get(0).customerId, false);
        later(1000);
        // autoRefresh returns true when it starts a refresh.
        assertTrue(tab.mSrlView.autoRefresh());
        later(1000);
        waitFor(() -> icon(tab.rankingOneivLike) == R.mipmap.icon_like_default_one);
        // After the refresh the first place is back to its count before the test's like.
        assertEquals(String.valueOf(one), txt(tab.rankingOnetvLikeNumber));
    }

    private void open() {
        // Index 0 opens MainActivity on the step tab, which is then taken from the pager adapter.
        host = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("index", 0)).setup();
        tab = (NStepFragment) ((FragmentPagerAdapter) ((ViewPager) host.get().findViewById(R.id.act_main_vp)).getAdapter()).getItem(0);
        shadowOf(app).clearNextStartedActivities();       // MainActivity's step permission request
        // logged in, MainActivity's own fetch of today's info lands before the tab's delayed bind
        if (cache.isLogin()) waitFor(() -> MApp.getInstance().getTodayStepInfo() != null);
        // Gives the tab's delayed bind to the service time to run.
        later(600);
    }

    /** the tab's 10 s poll of the service */
    private void reading() {
        idle(50);
        // One 10 s step fires a single poll tick; the main looper is run on both sides so its
        // result reaches the views.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        later(50);
    }

    private void later(long ms) {
        // Advances the main looper's clock, running delayed work that falls due within ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        idle(50);
    }

    private void click(int id) {
        tab.getView().findViewById(id).performClick();
        idle(50);
    }

    private void assertStarted(Class<?> screen, String url) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        if (url != null) {
            Bundle extras = started.getExtras();
            // The URL may sit under any extra key, so every extra's string form is compared.
            assertTrue(extras.keySet().stream().anyMatch(k -> url.equals(String.valueOf(extras.get(k)))));
        }
    }

    private void login(int id) {
        UserInfo user = new UserInfo();
        user.id = id;
        user.token = "token-" + id;
        // A minimal user with id and token authenticates the request; it is then replaced by the
        // full profile from the backend.
        cache.saveUserInfo(user);
        cache.saveUserInfo(await(api.getUserInfo()));
    }

    private static <T> T await(Observable<T> call) {
        AtomicReference<T> out = new AtomicReference<>();
        // No error consumer is given, so only a call that emits a value fills out.
        call.subscribe(out::set);
        waitFor(() -> out.get() != null);
        return out.get();
    }

    private boolean liked(int target) {
        return await(api.getMineTodayLikeList()).stream().anyMatch(l -> l.targetId == target);
    }

    private void setLiked(int target, boolean like) {
        // The API call toggles, so it runs only when the current state differs from the one
        // wanted.
        if (liked(target) != like) await(api.doTodayStepRankLikeOrCancel(String.valueOf(target)));
    }

    private static int icon(ImageView view) {
        // The resource id the drawable was created from, compared against the mipmap icons.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private void walk(float sinceBoot) {
        // The value is the cumulative count since boot, as TYPE_STEP_COUNTER reports it.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{sinceBoot}).build());
    }

    /** the popup marks the current target; the pick is confirmed */
    private void pickTarget(String current, String target) {
        click(R.id.frag_n_step_tvTarget);
        RadioGroup group = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_today_target_rgTargets);
        RadioButton pick = null;
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            // Every button's checked state must match the current target, and only that one may be
            // checked.
            assertEquals(rb.getText().toString().equals(current), rb.isChecked());
            if (rb.getText().toString().equals(target)) pick = rb;
        }
        // pick stays null, and this throws, when the target is not offered.
        pick.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_today_target_tvConfirm).performClick();
        idle(50);
    }

    private static void saveRecord(LocalDate day, int steps) {
        StepRecord record = new StepRecord();
        // Id 0 matches the 0L that todayRecord() queries with.
        record.setId(0L);
        record.setDateTag(day.toString());
        record.setStepNumber(steps);
        // Stamped at local noon, so the instant falls on the intended day.
        record.setCreateTime(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        new DataManager(new RealmHelper()).insertStepRecord(record);
    }

    private static StepRecord todayRecord() {
        // get(0) throws when no record exists for today.
        return new DataManager(new RealmHelper()).queryStepRecordList(0L, LocalDate.now().toString()).get(0);
    }

    private static String txt(TextView view) {
        return view.getText().toString();
    }
}
