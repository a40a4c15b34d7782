/*
 * Counts today's steps in a foreground service from the cumulative step-counter sensor, keeping
 * all state in NPreferencesHelper so it survives restarts. onSensorChanged stores the reading
 * minus a stored offset as the day's count. getTodayStep adds the remote offset, and
 * updateNotification shows that total after each change. A new day begins through startNewDay in
 * three ways: checkNewDay finding a stored date unlike today, a "CLEAN_STEP" broadcast, or alarms
 * handled by AlarmReceiver.
 */
package com.belrofen.step.lib;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.garvemex.jbq.utils.DateUtils;

import java.util.Calendar;

/**
 * 计步前台服务。TYPE_STEP_COUNTER 给出开机以来的步数：今天的步数 = 读数 - 当天偏移，
 * 再加 NStepFragment 存的远端偏移。换日或收到 CLEAN_STEP 时从上次读数重新计。
 */
public class TodayStepService extends Service implements SensorEventListener {
    /**
     * The same id on every call makes each startForeground replace the one notification instead of
     * adding another.
     */
    private static final int NOTIFY_ID = 1001;
    private static final String CHANNEL_ID = "today_step";

    /**
     * Registered in onCreate and unregistered in onDestroy. Any CLEAN_STEP broadcast restarts the
     * count even if the date has not changed, then refreshes the notification.
     */
    private final BroadcastReceiver cleanStepReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startNewDay();
            updateNotification();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from O on; on earlier versions the CHANNEL_ID given to
        // the builder is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "计步", NotificationManager.IMPORTANCE_LOW));
        }
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_NORMAL);
        // Matches only broadcasts whose action is exactly "CLEAN_STEP".
        registerReceiver(cleanStepReceiver, new IntentFilter("CLEAN_STEP"));
        // 布置 AlarmReceiver：零点重置当天步数，23:59:01 检查服务是否在运行
        setAlarm(AlarmReceiver.BC_ACTION, 0, 0, 0);
        setAlarm(AlarmReceiver.BC_ACTION_REBOOT, 23, 59, 1);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        updateNotification();
        // START_STICKY asks the system to recreate the service after it is killed. The stored
        // offsets let counting continue from the last saved state.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each call recomputes from preferences, so the binder never returns a cached value.
        return new ISportStepInterface.Stub() {
            @Override
            public int getCurrentTimeSportStep() {
                return getTodayStep();
            }
        };
    }

    @Override
    public void onDestroy() {
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
        unregisterReceiver(cleanStepReceiver);
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float step = event.values[0];
        float lastStep = NPreferencesHelper.getLastSensorStep(this);
        // Runs after lastStep is read but before the offset is set. On a day's first event the
        // offset becomes the previous reading, so steps since that reading count for the new day.
        // For example, with a previous reading of 5000 and a new one of 5030, today is 30.
        checkNewDay();
        // First reading ever: the offset equals the reading, so a reading of 8000 gives 0. In the
        // reboot branch below, with 3000 counted today and a new reading of 20, the offset becomes
        // -3000 and the count becomes 20 - (-3000) = 3020.
        if (lastStep < 0) {
            // 第一次读数：从此刻开始计
            NPreferencesHelper.setStepOffset(this, step);
        } else if (step < lastStep) {
            // 重启后传感器从 0 计：接着今天已有的步数
            NPreferencesHelper.setStepOffset(this, -NPreferencesHelper.getCurrentStep(this));
        }
        // Saved so the next event compares against this reading. The count on the next line uses
        // the offset that may have just been rewritten above.
        NPreferencesHelper.setLastSensorStep(this, step);
        NPreferencesHelper.setCurrentStep(this, step - NPreferencesHelper.getStepOffset(this));
        updateNotification();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private int getTodayStep() {
        // Checks the date on every read, so a query after midnight returns 0 even if no sensor
        // event or alarm has come in yet.
        checkNewDay();
        // The float count is truncated to int before the int offset is added.
        return (int) NPreferencesHelper.getCurrentStep(this) + NPreferencesHelper.getRemoteTodayOffsetStep(this);
    }

    private void checkNewDay() {
        // Compares formatted date strings, so any difference, including a clock set backward,
        // starts a new day.
        if (!DateUtils.getCurrentDate("yyyy-MM-dd").equals(NPreferencesHelper.getStepToday(this))) {
            startNewDay();
        }
    }

    /** 从上次传感器读数重新计，今天步数和远端偏移归零 */
    private void startNewDay() {
        NPreferencesHelper.setStepToday(this, DateUtils.getCurrentDate("yyyy-MM-dd"));
        // Before any reading this copies -1, and the first sensor event then replaces it with that
        // event's reading.
        NPreferencesHelper.setStepOffset(this, NPreferencesHelper.getLastSensorStep(this));
        NPreferencesHelper.setCurrentStep(this, 0f);
        NPreferencesHelper.setRemoteTodayOffsetStep(this, 0);
    }

    private void updateNotification() {
        // Runs after every sensor event and broadcast. Re-posting through startForeground keeps
        // the service in the foreground with fresh text. Its getTodayStep call can itself start a
        // new day.
        startForeground(NOTIFY_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_directions)
                .setContentTitle("今日步数")
                .setContentText(String.valueOf(getTodayStep()))
                .setOngoing(true)
                .build());
    }

    /** 下一个 hour:minute:second，与 AlarmReceiver 重设的闹钟是同一个 PendingIntent */
    private void setAlarm(String action, int hour, int minute, int second) {
        Calendar triggerTime = Calendar.getInstance();
        triggerTime.set(Calendar.HOUR_OF_DAY, hour);
        triggerTime.set(Calendar.MINUTE, minute);
        triggerTime.set(Calendar.SECOND, second);
        // Only hour, minute and second are set; milliseconds keep the current value. At 10:00, a
        // 00:00:00 target is already past, so it moves to the next midnight.
        if (triggerTime.getTimeInMillis() <= System.currentTimeMillis()) {
            triggerTime.add(Calendar.DATE, 1);
        }
        Intent intent = new Intent(this, AlarmReceiver.class);
        intent.setAction(action);
        AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Request code 0 with different actions gives two distinct PendingIntents, so the two
        // alarms do not replace each other. Calling again with the same action replaces the
        // earlier alarm.
        alarm.setExact(AlarmManager.RTC_WAKEUP, triggerTime.getTimeInMillis(), PendingIntent.getBroadcast(this, 0, intent, 0));
    }
}
