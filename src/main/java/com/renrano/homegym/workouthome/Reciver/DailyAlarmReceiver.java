/*
 * Handles alarm broadcasts by their alarmRequestCode extra. Code 111 reschedules both alarms
 * through Constant. Code 112 posts a reminder notification, but only while AppPref reports daily
 * reminders on. Any other code does nothing, and a missing extra counts as 0.
 */
package com.renrano.homegym.workouthome.Reciver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.garvemex.jbq.R;
import com.renrano.homegym.workouthome.Utils.AppPref;
import com.renrano.homegym.workouthome.Utils.Constant;

/**
 * Constant.remind24 / remind3hour 布置的闹钟：112 是提醒时间，开着每日提醒时发通知叫用户锻炼；
 * 111 是零点，为新的一天重新布置两个闹钟。
 */
public class DailyAlarmReceiver extends BroadcastReceiver
{
    private static final String CHANNEL_ID = "daily_reminder";

    @Override
    public void onReceive(Context context, Intent intent)
    {
        int requestCode = intent.getIntExtra("alarmRequestCode", 0);
        if (requestCode == 111) {
            Constant.remind24(context);
            Constant.remind3hour(context);
        } else if (requestCode == 112 && AppPref.isDAILY(context)) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O. Creating one again with the same id reuses the
            // existing channel, so this can run on every alarm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.daily_reminder), NotificationManager.IMPORTANCE_DEFAULT));
            }
            // This app's launch intent, so a tap on the notification opens its entry activity;
            // FLAG_IMMUTABLE is required for PendingIntents on recent Android.
            Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // requestCode is also the notification id, so a new reminder replaces an earlier one
            // instead of stacking; auto-cancel removes it when tapped.
            manager.notify(requestCode, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.ic_popup_reminder)
                    .setContentTitle(context.getString(R.string.daily_reminder))
                    .setContentText(context.getString(R.string.daily_reminder_text))
                    .setContentIntent(PendingIntent.getActivity(context, requestCode, open, PendingIntent.FLAG_IMMUTABLE))
                    .setAutoCancel(true)
                    .build());
        }
    }
}
