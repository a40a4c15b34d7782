/*
 * Reads and writes app flags and the reminder time in one private SharedPreferences file, always
 * through the application context and with synchronous commit, so a value is on disk when a setter
 * returns. Two setters also schedule the daily alarms in Constant, and those alarms read the
 * stored reminder time back through getReminderTime.
 */
package com.renrano.homegym.workouthome.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class AppPref
{
    /**
     * Stored key strings; changing a key's value orphans whatever was already saved under the old
     * key.
     */
    static final String IS_FIRST_LUNCH = "IS_FIRST_LUNCH";

    static final String IS_DAILY = "IS_DAILY";


    static final String DAILY_NOTIFICATION = "dialynotification";


    static final String REMINDER_TIME = "reminderTime";


    /**
     * Name of the preferences file that every accessor in this class opens.
     */
    static final String MyPref = "userPref";

    static final String IS_RATE_US_SHOWN = "IS_RATE_US_SHOWN";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";


    public static boolean IsTermsAccept(Context context)
    {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean isAccepted)
    {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isAccepted);
        editor.commit();
    }

    /**
     * Returns false when the key has never been written.
     */
    public static boolean isFirstLaunch(Context context)
    {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(IS_FIRST_LUNCH, false);
    }

    public static void setFirstLaunch(Context context, boolean isFirstLaunch)
    {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(IS_FIRST_LUNCH, isFirstLaunch);
        editor.commit();
        // Both alarms are scheduled on every call, whatever flag value was stored.
        Constant.remind24(context);
        Constant.remind3hour(context);
    }

    /**
     * Defaults to true, so daily reminders count as enabled until they are explicitly set to
     * false.
     */
    public static boolean isDAILY(Context context)
    {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(IS_DAILY, true);
    }

    public static void setDAILY(Context context, boolean isDaily)
    {
        Log.d("isDaily", "setDaily" + isDaily);

        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(IS_DAILY, isDaily);
        editor.commit();

        // Alarms are scheduled only when enabling; storing false just writes the flag.
        if (isDaily) {
            Constant.remind24(context);
            Constant.remind3hour(context);
        }
    }

    /**
     * Stores an epoch-millisecond time without rescheduling anything; remind3hour uses its hour
     * and minute the next time it runs.
     */
    public static void setReminderTime(Context context, long time)
    {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong(REMINDER_TIME, time);
        editor.commit();

    }

    /**
     * When unset, falls back to a fixed epoch-millisecond constant, of which remind3hour uses only
     * the hour and minute.
     */
    public static long getReminderTime(Context context)
    {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPref.getLong(REMINDER_TIME, 1548207000000L);
    }


    public static boolean getIsRateUsShown(Context context)
    {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(IS_RATE_US_SHOWN, false);
    }

    public static void setIsRateUsShown(Context context, boolean isShown)
    {
        SharedPreferences sharedPref = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(IS_RATE_US_SHOWN, isShown);
        editor.commit();
    }


}
