/*
 * Tests AlarmReceiver's two alarm actions under Robolectric. The daily action takes one fresh
 * step-counter reading, resets the stored today values to that baseline and re-arms itself. The
 * reboot check starts TodayStepService only when the shadow ActivityManager does not list it as
 * running, then re-arms itself. Alarms are read from the shadow AlarmManager and matched by the
 * action on the intent saved in each PendingIntent. The daily test first creates the service so
 * that it arms both alarms and has sensor readings before the alarm fires.
 */
package com.belrofen.step.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.garvemex.jbq.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmReceiverTest {
    private Application app;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        // A fresh application and shadow alarm list are taken before each test, so alarms armed in
        // one test are not seen by the next.
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Returns the first scheduled alarm whose saved intent carries the action, or null when none
     * does. Callers read triggerAtTime straight away, so an alarm that was never armed fails with
     * a NullPointerException rather than a failed assertion.
     */
    private ShadowAlarmManager.ScheduledAlarm alarm(String action) {
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            if (action.equals(shadowOf(a.operation).getSavedIntent().getAction())) return a;
        }
        return null;
    }

    @Test
    public void dailyAlarmArmedByServiceRestartsFromLastReading() {
        // A step-counter sensor must be registered before the service is created; the service and
        // the receiver both listen to it.
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(sensor);
        // Creating the service arms the reboot-check alarm, which must fire later than now.
        Robolectric.buildService(TodayStepService.class).create();
        assertTrue(alarm(AlarmReceiver.BC_ACTION_REBOOT).triggerAtTime > System.currentTimeMillis());
        // Two cumulative readings, 800 then 900; the rollover below expects 900 as the new
        // baseline.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{800}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{900}).build());
        // A non-zero remote offset is set so the rollover can be seen to clear it to 0.
        NPreferencesHelper.setRemoteTodayOffsetStep(app, 50);

        ShadowAlarmManager.ScheduledAlarm daily = alarm(AlarmReceiver.BC_ACTION);
        // The listener count is taken before firing so the receiver's own listener can be seen to
        // be gone again afterwards.
        int listeners = sensors.getListeners().size();
        alarms.fireAlarm(daily);
        // Runs the work the receiver posted to the main thread, including its sensor registration.
        shadowOf(Looper.getMainLooper()).idle();
        // This is the reading the receiver's listener waits for; after it, the baseline is 900 and
        // today's count restarts at 0.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{900}).build());
        assertEquals(listeners, sensors.getListeners().size()); // the receiver's listener left after its reading

        assertEquals(DateUtils.getCurTodayDateStr(), NPreferencesHelper.getStepToday(app));
        assertEquals(0f, NPreferencesHelper.getCurrentStep(app), 0f);
        assertEquals(900f, NPreferencesHelper.getStepOffset(app), 0f);
        assertEquals(0, NPreferencesHelper.getRemoteTodayOffsetStep(app));
        // The rollover arms a new daily alarm object, due within the next 24 hours (86,400,000
        // ms).
        ShadowAlarmManager.ScheduledAlarm next = alarm(AlarmReceiver.BC_ACTION);
        assertNotSame(daily, next);
        assertTrue(next.triggerAtTime > System.currentTimeMillis());
        assertTrue(next.triggerAtTime - System.currentTimeMillis() <= 24 * 3600 * 1000L);
    }

    @Test
    public void rebootCheckStartsStoppedServiceAndReArms() {
        // onReceive is called directly. No running services are set on the shadow ActivityManager,
        // so the service counts as stopped.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class).setAction(AlarmReceiver.BC_ACTION_REBOOT));

        // getNextStartedService removes and returns the oldest recorded service start.
        assertEquals(TodayStepService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(alarm(AlarmReceiver.BC_ACTION_REBOOT).triggerAtTime > System.currentTimeMillis());
    }

    @Test
    public void rebootCheckLeavesRunningServiceAlone() {
        // A running-service entry naming TodayStepService makes the check see the service as
        // running.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, TodayStepService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class).setAction(AlarmReceiver.BC_ACTION_REBOOT));

        // No start was recorded, because the service was found running.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
