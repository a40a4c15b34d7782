/*
 * Handles the alarm broadcasts that keep a daily step count going. A reboot-action broadcast
 * starts TodayStepService when it is not already running and re-arms the same action for 23:59:01.
 * Any other action resets the stored daily step state through NPreferencesHelper and re-arms
 * itself for the next midnight. Every broadcast first registers a one-shot step-counter listener,
 * which copies one reading into mStepCounter and unregisters itself through the shared
 * sensorManager field.
 */
package com.belrofen.step.lib;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.garvemex.jbq.utils.DateUtils;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    private String TAG = getClass().getSimpleName();
    //固定时间响应的广播
    public static final String BC_ACTION = "com.garvemex.jbq.BC_ACTION";
    //开机时间响应的广播
    public static final String BC_ACTION_REBOOT = "com.garvemex.jbq.BC_ACTION_" + "BC_ACTION_REBOOT";

    /**
     * Latest reading from the listener; a step counter sensor reports the cumulative total since
     * device boot.
     */
    private int mStepCounter = 0;
    /**
     * Kept as a field, reassigned on each broadcast, so the inner listener can unregister itself.
     */
    private SensorManager sensorManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "get Receiver msg :" + intent.getStringExtra("msg"));
        Log.i(TAG, "Receiver getAction :" + intent.getAction());
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor stepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        sensorManager.registerListener(new MySensorEventListener(), stepCounter, SensorManager.SENSOR_DELAY_NORMAL);

        // Every action other than BC_ACTION_REBOOT, including BC_ACTION, takes the reset branch.
        if (intent.getAction().equals(BC_ACTION_REBOOT)) {
            Log.i(TAG, "BC_ACTION_REBOOT");
            try {
                // The class name string must match TodayStepService's fully qualified name, or the
                // check never sees it running.
                if (!TodayStepManager.isServiceRunning(context, "com.belrofen.step.lib.TodayStepService")) {
                    Intent serviceIntent = new Intent(context, TodayStepService.class);
                    // From API 26 a broadcast receiver cannot start a background service directly,
                    // so the foreground variant is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(context, serviceIntent);
                    } else {
                        context.startService(serviceIntent);
                    }
                }
            } catch (Exception e) {
                // A failed start is only printed, so the alarm below is still scheduled.
                e.printStackTrace();
            }

            // Re-arming the reboot action keeps this branch running once a day.
            Intent alarmIntent = new Intent(context, AlarmReceiver.class);
            alarmIntent.setAction(BC_ACTION_REBOOT);

            // Calendar.set keeps today's date, so the time is 23:59:01 local time on the current
            // day, or on the next day once that time has passed.
            Calendar triggerTime = Calendar.getInstance();
            triggerTime.set(Calendar.HOUR_OF_DAY, 23);
            triggerTime.set(Calendar.MINUTE, 59);
            triggerTime.set(Calendar.SECOND, 1);
            // For example, at 23:59:30 today's target has passed, so the alarm moves to 23:59:01
            // tomorrow.
            if (triggerTime.getTimeInMillis() <= System.currentTimeMillis()) triggerTime.add(Calendar.DATE, 1);
            AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Before API 19 set() fires exactly; from 19 on it may be deferred, so setExact() is
            // needed to keep the time.
            if (Build.VERSION.SDK_INT < 19)
                alarm.set(AlarmManager.RTC_WAKEUP, triggerTime.getTimeInMillis(), PendingIntent.getBroadcast(context, 0, alarmIntent, 0));
            else
                alarm.setExact(AlarmManager.RTC_WAKEUP, triggerTime.getTimeInMillis(), PendingIntent.getBroadcast(context, 0, alarmIntent, 0));
        } else {
            Log.i(TAG, "BC_ACTION");
            NPreferencesHelper.setStepToday(context, getTodayDate());
            NPreferencesHelper.setCurrentStep(context, 0.0F);
            NPreferencesHelper.setRemoteTodayOffsetStep(context, 0);
            // The new offset comes from the stored last sensor step, not from mStepCounter.
            NPreferencesHelper.setStepOffset(context, NPreferencesHelper.getLastSensorStep(context));

            Intent alarmIntent = new Intent(context, AlarmReceiver.class);
            alarmIntent.setAction(BC_ACTION);

            // The next reset is at the coming midnight.
            Calendar triggerTime = Calendar.getInstance();
            // Today's 00:00:00 has nearly always passed, so the check below adds a day; at 10:15
            // the target becomes tomorrow 00:00:00.
            triggerTime.set(Calendar.HOUR_OF_DAY, 0);
            triggerTime.set(Calendar.MINUTE, 0);
            triggerTime.set(Calendar.SECOND, 0);
            if (triggerTime.getTimeInMillis() <= System.currentTimeMillis()) triggerTime.add(Calendar.DATE, 1);
            AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT < 19)
                alarm.set(AlarmManager.RTC_WAKEUP, triggerTime.getTimeInMillis(), PendingIntent.getBroadcast(context, 0, intent, 0));
            else
                alarm.setExact(AlarmManager.RTC_WAKEUP, triggerTime.getTimeInMillis(), PendingIntent.getBroadcast(context, 0, intent, 0));
        }

    }

    /**
     * Gives today's date as a four-digit year, month and day joined by hyphens.
     */
    private String getTodayDate() {
        return DateUtils.getCurrentDate("yyyy-MM-dd");
    }

    public class MySensorEventListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // 注册监听器后，当检测到步数的时候会走到这里
            if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                // The sensor gives a float; the cast drops any fraction.
                mStepCounter = (int) event.values[0];
                // One reading is enough; the listener then leaves, so it does not outlive the broadcast.
                sensorManager.unregisterListener(this);
            }
        }

        /**
         * Accuracy changes are ignored.
         */
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

}
