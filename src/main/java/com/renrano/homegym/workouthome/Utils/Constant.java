/*
 * Holds shared request, result and status codes, timing and date-format values, and static
 * helpers: app storage paths, tip and day lists, exercise-id lookups that return drawable
 * resources, number words for voice prompts, and two one-shot alarms. Each alarm method builds a
 * broadcast PendingIntent to DailyAlarmReceiver with its own request code, computes a wall-clock
 * time with Calendar, and picks the AlarmManager call by SDK level; remind3hour takes its hour and
 * minute from AppPref.getReminderTime. The exercise lookups share one id scheme, 1 to 26, and send
 * any other id to a final default.
 */
package com.renrano.homegym.workouthome.Utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.renrano.homegym.workouthome.Reciver.DailyAlarmReceiver;
import com.garvemex.jbq.R;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Constant
{
    /**
     * Request and result codes for activity navigation; values such as 1 recur across groups
     * (DAY_COMPLETE, CODE_DELETE, IS_OFF, ACTIVITY_FINISH, EASY), so a code only has meaning when
     * compared against the constants of its own group.
     */
    public static int FROM_MAIN_CODE = 601;
    public static int DAY_COMPLETE = 1;
    public static int DAY_WISE_All_DETAILS_CODE = 3001;
    public static int ALL_ACTIVITY_CODE = 6001;
    public static int DAY_WISE_ACTIVITY_CODE = 1001;
    public static int ADD_TRAINING_CODE = 5001;
    public static int CODE_UPDATE = 2;
    public static int CODE_DELETE = 1;
    public static int DAY_WISE_EXERCISE_CODE = 2001;
    /**
     * 15 × 1000 = 15000 ms, the same 15 seconds as MAXSECONDFORPROGRESS when counted in TICK_MILLI
     * steps of 1000 ms.
     */
    public static int REST_OR_INTRO_TOTAL_MILISECONDS = 15 * 1000;


    public static int MAXSECONDFORPROGRESS = 15;
    public static int TICK_MILLI = 1000;//1000 miliseconds
    public static String DATE_FORMATE = "MMMM dd";
    /**
     * Built once at class load from the value DATE_FORMATE has then, so reassigning DATE_FORMATE
     * later does not change it; the pattern gives the full month name in the default locale and a
     * two-digit day, so day 5 prints as 05.
     */
    public static final DateFormat DATE_FORMAT_PROGRESS = new SimpleDateFormat(DATE_FORMATE);


    /**
     * Derives the app's data directory without creating anything: getDatabasePath gives the path
     * of a fixed database file, its parent is the databases directory, and that directory's parent
     * is returned.
     */
    public static String getRootPath(Context context)
    {

        File databasesDir = new File(context.getDatabasePath("LoseWeightIN_30Days.db").getParent());
        return databasesDir.getParent();
    }

    public static String getMediaDir(Context context)
    {
        File file = new File(getRootPath(context), "media");
        // Creates the media folder under the root path, together with any missing parent folders,
        // the first time it is needed.
        if (!file.exists())
            file.mkdirs();

        return file.getAbsolutePath();
    }

    /**
     * Builds a new list on each call, holding tips1 to tips11 at indices 0 to 10, so callers may
     * change it without affecting other callers.
     */
    public static ArrayList<String> getTips(Context context)
    {
        ArrayList<String> strings = new ArrayList<>();

        strings.add(0, context.getString(R.string.tips1));
        strings.add(1, context.getString(R.string.tips2));
        strings.add(2, context.getString(R.string.tips3));
        strings.add(3, context.getString(R.string.tips4));
        strings.add(4, context.getString(R.string.tips5));
        strings.add(5, context.getString(R.string.tips6));
        strings.add(6, context.getString(R.string.tips7));
        strings.add(7, context.getString(R.string.tips8));
        strings.add(8, context.getString(R.string.tips9));
        strings.add(9, context.getString(R.string.tips10));
        strings.add(10, context.getString(R.string.tips11));


        return strings;
    }


    /**
     * Returns a new list of day numbers 1 through 30 inclusive, so index i holds day i + 1.
     */
    public static ArrayList<Integer> getDay()
    {
        ArrayList<Integer> integers = new ArrayList<>();
        int daySize = 30;
        for (int i = 1; i <= daySize; i++) {
            integers.add(i);

        }
        return integers;
    }


    /**
     * Formats an epoch-millisecond time with the given formatter, for example with
     * DATE_FORMAT_PROGRESS.
     */
    public static String getFormattedDate(long time, DateFormat dateFormat)
    {
        return dateFormat.format(new Date(time));
    }


    public static int DAY_NOT_COMPLETE = 0;
    /**
     * Off is 1 and on is 0, so an int field left at Java's default of 0 reads as IS_ON.
     */
    public static int IS_OFF = 1;
    public static int IS_ON = 0;

    public static int FROM_REST_ACTIVIRTY_CODE = 501;
    public static int DAY_WISE_All_ACTIVITY_FINISH = 4001;

    public static int ACTIVITY_FINISH = 1;
    public static int ACTIVIY_NOT_FINISH = 0;

    public static int TOTAL_SET_FOR_ACTIVITY_CODE = 7001;
    public static int FROM_DAY_INFORMATION = 101;

    public static int EASY = 1;
    public static int MEDIUM = 2;
    public static int HARD = 3;


    /**
     * Schedules a one-shot wakeup broadcast for the coming midnight. Request code 111 is used both
     * as the PendingIntent request code and as the alarmRequestCode extra, which lets the receiver
     * tell this alarm apart from remind3hour's 112; scheduling again with the same code and target
     * replaces the earlier alarm instead of adding a second one.
     */
    public static void remind24(Context context)
    {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int requestCode = 111;
        Intent intent = new Intent(context, DailyAlarmReceiver.class);
        intent.putExtra("alarmRequestCode", requestCode);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);

        Calendar calendarAlarm = Calendar.getInstance();
        // Calendar is lenient by default, so hour 24 rolls over to 00:00 of the next day; the
        // trigger time is therefore always after now, which is why this method needs no past-time
        // check.
        calendarAlarm.set(Calendar.HOUR_OF_DAY, 24);
        calendarAlarm.set(Calendar.MINUTE, 00);
        calendarAlarm.set(Calendar.SECOND, 0);
        calendarAlarm.set(Calendar.MILLISECOND, 0);

        // Chooses the alarm call by platform level: set below KitKat, setExact from KitKat up to
        // but not including Marshmallow, and setExactAndAllowWhileIdle from Marshmallow on, so the
        // alarm can also fire while the device is idle.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT)
        {
            Log.i("`ww", "onReceive: 11111!");
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendarAlarm.getTimeInMillis(), pendingIntent);
        }
        else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M)
        {
            Log.i("`ww", "onReceive: 22222!");

            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendarAlarm.getTimeInMillis(), pendingIntent);
        }
        else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
        {
            Log.i("`ww", "onReceive: 33333!");

            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarAlarm.getTimeInMillis(), pendingIntent);

        }
    }

    /**
     * Schedules a one-shot broadcast for today at the hour and minute of the stored reminder time,
     * with request code 112 so it does not replace remind24's alarm. The stored date is discarded,
     * and the hour and minute are read in the device's default time zone.
     */
    public static void remind3hour(Context context)
    {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int requestCode = 112;
        Intent intent = new Intent(context, DailyAlarmReceiver.class);
        intent.putExtra("alarmRequestCode", requestCode);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);

        Calendar timeofLoginDay = Calendar.getInstance();
        long loginTime = AppPref.getReminderTime(context);
        timeofLoginDay.setTimeInMillis(loginTime);
        Calendar calendarAlarm = Calendar.getInstance();
        // Copies the stored hour and minute onto today's date and zeroes the seconds and
        // milliseconds, so a stored 18:30:45 gives a trigger at 18:30:00 today.
        calendarAlarm.set(Calendar.HOUR_OF_DAY, timeofLoginDay.get(Calendar.HOUR_OF_DAY));
        calendarAlarm.set(Calendar.MINUTE, timeofLoginDay.get(Calendar.MINUTE));
        calendarAlarm.set(Calendar.SECOND, 0);
        calendarAlarm.set(Calendar.MILLISECOND, 0);

        // If today's slot has already passed, nothing is scheduled and the method returns; an
        // alarm that falls on exactly the current millisecond is still set.
        if (System.currentTimeMillis() > calendarAlarm.getTimeInMillis()) return;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT)
        {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendarAlarm.getTimeInMillis(), pendingIntent);
        }
        else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT &&
                android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M)
        {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendarAlarm.getTimeInMillis(), pendingIntent);
        }
        else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
        {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarAlarm.getTimeInMillis(), pendingIntent);
        }
    }


    /**
     * Maps 1 to 20 to lowercase English number words, so 7 gives "seven"; 0, negative numbers and
     * anything above 20 return the initial empty value, which leaves no word to speak.
     */
    public static String getNumberVoice(long number)
    {
        String s = "";
        if (number == 1)
            s = "one";
        else if (number == 2)
            s = "two";
        else if (number == 3)
            s = "three";
        else if (number == 4)
            s = "four";
        else if (number == 5)
            s = "five";
        else if (number == 6)
            s = "six";
        else if (number == 7)
            s = "seven";
        else if (number == 8)
            s = "eight";
        else if (number == 9)
            s = "nine";
        else if (number == 10)
            s = "ten";
        else if (number == 11)
            s = "eleven";
        else if (number == 12)
            s = "twelve";
        else if (number == 13)
            s = "thirteen";
        else if (number == 14)
            s = "fourteen";
        else if (number == 15)
            s = "fifteen";
        else if (number == 16)
            s = "sixteen";
        else if (number == 17)
            s = "seventeen";
        else if (number == 18)
            s = "eighteen";
        else if (number == 19)
            s = "nineteen";
        else if (number == 20)
            s = "twenty";
        return s;
    }

    /**
     * Maps exercise ids 1 to 26 to their animated drawable resources. Any other id, including 0 or
     * a negative id, falls through to the final else and gets the wide-arm push-up drawable, so
     * the result is never 0.
     */
    public static int getSingleDrawableGIF(int exerciseId)
    {
        int drawableId = 0;

        if (exerciseId == 1)
            drawableId = R.drawable.alternating_jump_lunge;
        else if (exerciseId == 2)
            drawableId = R.drawable.alternater_hell_touches;
        else if (exerciseId == 3)
            drawableId = R.drawable.basic_crunches;
        else if (exerciseId == 4)
            drawableId = R.drawable.bench_dips;
        else if (exerciseId == 5)
            drawableId = R.drawable.bicyle_crunches;
        else if (exerciseId == 6)
            drawableId = R.drawable.bridge;
        else if (exerciseId == 7)
            drawableId = R.drawable.burpee;
        else if (exerciseId == 8)
            drawableId = R.drawable.calf_raise;
        else if (exerciseId == 9)
            drawableId = R.drawable.flutter_kicks;
        else if (exerciseId == 10)
            drawableId = R.drawable.high_knees;
        else if (exerciseId == 11)
            drawableId = R.drawable.jumping;
        else if (exerciseId == 12)
            drawableId = R.drawable.leg_raise;
        else if (exerciseId == 13)
            drawableId = R.drawable.leg_up_crunches;
        else if (exerciseId == 14)
            drawableId = R.drawable.lunge;
        else if (exerciseId == 15)
            drawableId = R.drawable.mountain_climber;
        else if (exerciseId == 16)
            drawableId = R.drawable.plank_with_leg_lift_a;
        else if (exerciseId == 17)
            drawableId = R.drawable.plank_with_leg_lift;
        else if (exerciseId == 18)
            drawableId = R.drawable.push_up;
        else if (exerciseId == 19)
            drawableId = R.drawable.right_side_plank;
        else if (exerciseId == 20)
            drawableId = R.drawable.situp;
        else if (exerciseId == 21)
            drawableId = R.drawable.squats;
        else if (exerciseId == 22)
            drawableId = R.drawable.straight_arm_plank;
        else if (exerciseId == 23)
            drawableId = R.drawable.v_crunches;
        else if (exerciseId == 24)
            drawableId = R.drawable.vertical_leg_crunches;
        else if (exerciseId == 25)
            drawableId = R.drawable.wall_sit;
        else if (exerciseId == 26)
            drawableId = R.drawable.wide_stance_squat;
        else
            drawableId = R.drawable.wide_arm_push_up;


        return drawableId;
    }

    /**
     * Returns true only for ids 16, 17, 19, 22 and 25, which are the ids whose drawables in these
     * lookups are plank or wall-sit resources; every other id, including an out-of-range one,
     * gives false.
     */
    public static boolean getacitivityminuison(int exerciseId)
    {

        boolean isPlay = false;

        if (exerciseId == 16)
            isPlay = true;
        else if (exerciseId == 17)
            isPlay = true;
        else if (exerciseId == 19)
            isPlay = true;
        else if (exerciseId == 22)
            isPlay = true;
        else if (exerciseId == 25)
            isPlay = true;

        return isPlay;
    }


    /**
     * Still-image counterpart of getSingleDrawableGIF, with the same id scheme and the same
     * fallback for unknown ids; for ids 16, 19, 22 and 25 it returns the very same resource as the
     * GIF lookup.
     */
    public static int getSingleDrawableImage(int exerciseId)
    {
        int drawableId = 0;

        if (exerciseId == 1)
            drawableId = R.drawable.alternating_jump_lunge_c;
        else if (exerciseId == 2)
            drawableId = R.drawable.alternater_hell_touches_c;
        else if (exerciseId == 3)
            drawableId = R.drawable.basic_crunches_b;
        else if (exerciseId == 4)
            drawableId = R.drawable.bench_dips_a;
        else if (exerciseId == 5)
            drawableId = R.drawable.bicyle_crunches_b;
        else if (exerciseId == 6)
            drawableId = R.drawable.bridge_b;
        else if (exerciseId == 7)
            drawableId = R.drawable.burpee_f;
        else if (exerciseId == 8)
            drawableId = R.drawable.calf_raise_b;
        else if (exerciseId == 9)
            drawableId = R.drawable.flutter_kicks_e;
        else if (exerciseId == 10)
            drawableId = R.drawable.high_knees_b;
        else if (exerciseId == 11)
            drawableId = R.drawable.jumping_c;
        else if (exerciseId == 12)
            drawableId = R.drawable.leg_raise_b;
        else if (exerciseId == 13)
            drawableId = R.drawable.leg_up_crunches_b;
        else if (exerciseId == 14)
            drawableId = R.drawable.lunge_c;
        else if (exerciseId == 15)
            drawableId = R.drawable.mountain_climber_d;
        else if (exerciseId == 16)
            drawableId = R.drawable.plank_with_leg_lift_a;
        else if (exerciseId == 17)
            drawableId = R.drawable.plank_with_leg_lift_b;
        else if (exerciseId == 18)
            drawableId = R.drawable.push_up_b;
        else if (exerciseId == 19)
            drawableId = R.drawable.right_side_plank;
        else if (exerciseId == 20)
            drawableId = R.drawable.situp_e;
        else if (exerciseId == 21)
            drawableId = R.drawable.squats_b;
        else if (exerciseId == 22)
            drawableId = R.drawable.straight_arm_plank;
        else if (exerciseId == 23)
            drawableId = R.drawable.v_crunches_b;
        else if (exerciseId == 24)
            drawableId = R.drawable.vertical_leg_crunches_b;
        else if (exerciseId == 25)
            drawableId = R.drawable.wall_sit;
        else if (exerciseId == 26)
            drawableId = R.drawable.wide_stance_squat_b;
        else
            drawableId = R.drawable.wide_arm_push_up_b;

        return drawableId;
    }

}
