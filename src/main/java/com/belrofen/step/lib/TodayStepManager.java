/*
 * Starts the step service as a foreground service, and checks whether a service with a given class
 * name appears in the system's list of running services.
 */
package com.belrofen.step.lib;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * 启动计步服务、查询服务是否在运行。
 */
public class TodayStepManager {

    /** Android O 起用 startForegroundService */
    public static void startTodayStepService(Application application) {
        // On O and later the service must call startForeground soon after starting;
        // TodayStepService does this from onStartCommand through updateNotification.
        ContextCompat.startForegroundService(application, new Intent(application, TodayStepService.class));
    }

    /** className 为服务的完整类名 */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The comparison needs the exact full class name, so a short name never matches. On newer
        // Android versions getRunningServices lists only the caller's own services.
        for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
