/*
 * Drives the workout tab of MainActivity under Robolectric over plan data written through DemoDB,
 * covering the three plan arcs, the plan and catalogue screens they open, and the midnight and
 * reminder alarms. Before each test the default time zone is pinned so the local clock reads noon,
 * and DemoDB is seeded with an easy plan holding one done day, one half-done day and a rest day, a
 * fully done medium plan and an empty hard plan. The tab is then taken from MainActivity opened at
 * index 1. Alarms are found by their PendingIntent request codes, 111 for midnight and 112 for the
 * reminder. After each test the activity is torn down and the zone restored.
 */
package com.garvemex.jbq.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garvemex.jbq.MApp;
import com.garvemex.jbq.R;
import com.garvemex.jbq.activity.MainActivity;
import com.renrano.homegym.workouthome.Activity.AllDayDetails;
import com.renrano.homegym.workouthome.Activity.MyTraining;
import com.renrano.homegym.workouthome.Db.DemoDB;
import com.renrano.homegym.workouthome.Reciver.DailyAlarmReceiver;
import com.renrano.homegym.workouthome.Utils.AppPref;
import com.renrano.homegym.workouthome.Utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The workout tab opened in MainActivity, over plans seeded through DemoDB as SplashTwoActivityO seeds them. */
@RunWith(RobolectricTestRunner.class)
public class FitnessNewFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DemoDB db;
    private ActivityController<MainActivity> main;
    /**
     * Saved so close can put back the zone that seed replaces.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void seed() {
        // The local clock reads noon, so that a 23:59 reminder is still ahead at any hour of the run.
        TimeZone.setDefault(new SimpleTimeZone((int) (12 * 3600_000L - System.currentTimeMillis() % 86_400_000L), "noon"));
        MApp.getInstance().initAllConfig();               // consent given, as MainActivity is only reached after it
        db = new DemoDB(app);
        db.addExerciseTypeDetailsFirsTime(Constant.EASY, "Easy");
        db.addExerciseTypeDetailsFirsTime(Constant.MEDIUM, "Medium");
        db.addExerciseTypeDetailsFirsTime(Constant.HARD, "Hard");
        // Easy day 1 has both exercises complete, exercise 11 with count 15 and exercise 16 with
        // count 10, so it counts as a done day.
        db.addDayWiseActivityDetails(1, 11, Constant.EASY, 15, 1, Constant.DAY_COMPLETE);
        db.addDayWiseActivityDetails(1, 16, Constant.EASY, 10, 2, Constant.DAY_COMPLETE);
        db.addDayWiseActivityDetails(2, 11, Constant.EASY, 18, 1, Constant.DAY_COMPLETE);   // half done: not a done day
        db.addDayWiseActivityDetails(2, 16, Constant.EASY, 12, 2, Constant.DAY_NOT_COMPLETE);
        // Exercise id 0 with count 0 makes day 6 a rest day in the details list.
        db.addDayWiseActivityDetails(6, 0, Constant.EASY, 0, 0, Constant.DAY_NOT_COMPLETE);
        // Every medium day is complete, so its arc reads 100.
        for (int day = 1; day <= 30; day++) db.addDayWiseActivityDetails(day, 11, Constant.MEDIUM, 20, 1, Constant.DAY_COMPLETE);
        db.addActivityInformationDetails(11, "开合跳", "跳到双腿张开", 3000, "", " ");
        db.addActivityInformationDetails(16, "平板支撑", "收紧腹部", 3000, "s", " ");
    }

    @After
    public void close() {
        if (main != null) main.pause().stop().destroy();  // its tabs leave the (static) RxBus
        TimeZone.setDefault(zone);
    }

    private FitnessNewFragment open() {
        // The index extra selects the workout tab, and setup runs the activity through create,
        // start and resume.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("index", 1)).setup();
        MainActivity host = main.get();
        // Takes position 1 from the pager's adapter; the assertions treat it as the fragment the
        // activity shows.
        return (FitnessNewFragment) ((FragmentPagerAdapter) ((ViewPager) host.findViewById(R.id.act_main_vp)).getAdapter()).getItem(1);
    }

    @Test
    public void arcsShowEachPlansDoneDaysAndRedrawOnlyForMainCode() {
        FitnessNewFragment tab = open();
        // The arc is an integer percent: 1 done easy day of 30 gives 3, and half-done day 2 adds
        // nothing.
        assertEquals(3, tab.ProgressBareasy.getProgress());      // 1 of 30 days
        assertEquals(100, tab.ProgressBarmedium.getProgress());
        assertEquals(0, tab.ProgressBarHard.getProgress());

        // Three hard days are now complete, so a redraw would show 3 of 30, that is 10.
        for (int day = 1; day <= 3; day++) db.addDayWiseActivityDetails(day, 18, Constant.HARD, 10, 1, Constant.DAY_COMPLETE);
        tab.onActivityResult(Constant.DAY_WISE_All_DETAILS_CODE, 0, null);
        // A result with the day-details code leaves the hard arc as it was.
        assertEquals(0, tab.ProgressBarHard.getProgress());
        tab.onActivityResult(Constant.FROM_MAIN_CODE, 0, null);
        assertEquals(10, tab.ProgressBarHard.getProgress());
    }

    @Test
    public void arcsRedrawOnReturnFromAPlan() {
        FitnessNewFragment tab = open();
        db.addDayWiseActivityDetails(1, 18, Constant.HARD, 10, 1, Constant.DAY_COMPLETE);
        // Going through pause, stop, restart and resume triggers the redraw; 1 hard day of 30
        // gives 3.
        main.pause().stop().restart().start().resume();   // trained on a plan's screen, then back
        assertEquals(3, tab.ProgressBarHard.getProgress());
    }

    @Test
    public void plansOpenTheirThirtyDays() {
        FitnessNewFragment tab = open();
        // The typeId string resource is the intent extra key carrying the plan type.
        String key = app.getString(R.string.typeId);
        tab.mediumlayout.performClick();
        assertEquals(Constant.MEDIUM, shadowOf(app).getNextStartedActivity().getIntExtra(key, 0));
        tab.hardlayout.performClick();
        assertEquals(Constant.HARD, shadowOf(app).getNextStartedActivity().getIntExtra(key, 0));
        tab.easyayout.performClick();
        Intent easy = shadowOf(app).getNextStartedActivity();
        assertEquals(AllDayDetails.class.getName(), easy.getComponent().getClassName());

        // Builds the easy plan's details screen from the intent the easy layout started.
        AllDayDetails details = Robolectric.buildActivity(AllDayDetails.class, easy).setup().get();
        assertEquals("Easy", text(details.findViewById(R.id.title)));
        LinearLayout days = details.findViewById(R.id.list);
        assertEquals(30, days.getChildCount());
        // Each exercise line is name, two spaces, then x and the count, or the count followed by
        // the unit when one is set, as with exercise 16's s.
        assertDay(days, 1, "第 1 天", "已完成", "开合跳  x15\n平板支撑  10s");
        // Day 2 has one exercise not complete, so the whole day shows as not done.
        assertDay(days, 2, "第 2 天", "未完成", "开合跳  x18\n平板支撑  12s");
        assertDay(days, 6, "第 6 天", "未完成", "休息");
        details.findViewById(R.id.back).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void myTrainingListsTheCatalogue() {
        open().mytraining.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        LinearLayout list = Robolectric.buildActivity(MyTraining.class, intent).setup().get().findViewById(R.id.list);
        // Two catalogue rows, one for each exercise seeded through addActivityInformationDetails.
        assertEquals(2, list.getChildCount());
        assertEquals("平板支撑", text(list.getChildAt(1).findViewById(R.id.name)));
        assertEquals("收紧腹部", text(list.getChildAt(1).findViewById(R.id.description)));
        ImageView image = list.getChildAt(1).findViewById(R.id.image);
        // Compares the drawable's source resource id, since the image view holds only a drawable.
        assertEquals(R.drawable.plank_with_leg_lift_a, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void firstLoadArmsMidnightAndLaterReminder() {
        // The flag reads false until the tab's first load sets it.
        AppPref.setReminderTime(app, today(23, 59));
        assertFalse(AppPref.isFirstLaunch(app));
        open();
        assertTrue(AppPref.isFirstLaunch(app));
        // Hour 24 rolls the lenient Calendar over to 00:00 of the next day, where alarm 111 is
        // set.
        assertEquals(today(24, 0), alarm(111).triggerAtTime);
        assertEquals(today(23, 59), alarm(112).triggerAtTime);
    }

    @Test
    public void noReminderAlarmForATimeAlreadyPast() {
        // Midnight is already past at the pinned noon, so no reminder alarm is armed, while the
        // midnight alarm still is.
        AppPref.setReminderTime(app, today(0, 0));
        open();
        assertNotNull(alarm(111));
        assertNull(alarm(112));
    }

    @Test
    public void receiverReArmsAtMidnightAndNotifiesOnlyWhileDailyIsOn() {
        AppPref.setReminderTime(app, today(23, 59));
        // Handling the midnight request code arms the next midnight alarm and the reminder again.
        receive(111);
        assertEquals(today(24, 0), alarm(111).triggerAtTime);
        assertEquals(today(23, 59), alarm(112).triggerAtTime);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder request code posts the daily reminder notification while the daily pref is
        // on.
        receive(112);
        assertEquals(app.getString(R.string.daily_reminder), shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle());
        notifications.cancelAll();
        // With the daily pref off, the same request code posts nothing.
        AppPref.setDAILY(app, false);
        receive(112);
        assertEquals(0, shadowOf(notifications).size());
    }

    private void receive(int requestCode) {
        // Calls the receiver directly, passing the request code in the alarmRequestCode extra as
        // the alarms do.
        new DailyAlarmReceiver().onReceive(app, new Intent(app, DailyAlarmReceiver.class).putExtra("alarmRequestCode", requestCode));
    }

    private ShadowAlarmManager.ScheduledAlarm alarm(int requestCode) {
        // Returns the first scheduled alarm whose PendingIntent has the given request code, or
        // null when none does.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (shadowOf(a.operation).getRequestCode() == requestCode) return a;
        }
        return null;
    }

    private static long today(int hour, int minute) {
        // Today at the given hour and minute with seconds and milliseconds zeroed, so it equals an
        // alarm time exactly.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static void assertDay(LinearLayout days, int day, String name, String state, String exercises) {
        // Rows are zero-based, so day n is child n − 1.
        assertEquals(name, text(days.getChildAt(day - 1).findViewById(R.id.day)));
        assertEquals(state, text(days.getChildAt(day - 1).findViewById(R.id.state)));
        assertEquals(exercises, text(days.getChildAt(day - 1).findViewById(R.id.exercises)));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
