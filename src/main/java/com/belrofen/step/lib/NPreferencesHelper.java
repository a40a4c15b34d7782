/*
 * Wraps one private SharedPreferences file, "today_step", with a getter and a setter per value the
 * step service keeps. The values are the date string of the day being counted, that day's float
 * step count, the sensor reading treated as that day's zero, the last raw sensor reading, and an
 * int offset added on top. Every setter uses apply(), so the in-memory value is updated at once
 * and the disk write happens later.
 */
package com.belrofen.step.lib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 计步数据：当天日期、当天步数、当天起点的传感器读数（偏移）、上次传感器读数、远端偏移步数。
 */
public class NPreferencesHelper {

    /**
     * Looks the file up by name on each call; within one process Android returns the same cached
     * instance for a name, so all callers share one view of the data.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("today_step", Context.MODE_PRIVATE);
    }

    public static void setStepToday(Context context, String date) {
        sp(context).edit().putString("step_today", date).apply();
    }

    public static String getStepToday(Context context) {
        // The empty default means no day has been stored yet.
        return sp(context).getString("step_today", "");
    }

    public static void setCurrentStep(Context context, float step) {
        sp(context).edit().putFloat("current_step", step).apply();
    }

    public static float getCurrentStep(Context context) {
        return sp(context).getFloat("current_step", 0f);
    }

    public static void setStepOffset(Context context, float offset) {
        sp(context).edit().putFloat("step_offset", offset).apply();
    }

    public static float getStepOffset(Context context) {
        return sp(context).getFloat("step_offset", 0f);
    }

    public static void setLastSensorStep(Context context, float step) {
        sp(context).edit().putFloat("last_sensor_step", step).apply();
    }

    /** -1 表示还没有读数 */
    public static float getLastSensorStep(Context context) {
        // The service checks for any negative value, not exactly -1, to detect the missing
        // reading.
        return sp(context).getFloat("last_sensor_step", -1f);
    }

    public static void setRemoteTodayOffsetStep(Context context, int step) {
        sp(context).edit().putInt("remote_today_offset_step", step).apply();
    }

    public static int getRemoteTodayOffsetStep(Context context) {
        // Defaults to 0, so until something stores an offset, today's total is just the counted
        // steps.
        return sp(context).getInt("remote_today_offset_step", 0);
    }
}
