/*
 * Tests the today count that TodayStepService reports through its AIDL interface. The count is the
 * cumulative sensor value minus a stored baseline, plus the remote offset from NPreferencesHelper.
 * A value lower than the last one is treated as a reboot, and it is added to the count rather than
 * subtracted. Setup starts the service through TodayStepManager and builds it from the recorded
 * start intent. It then binds through the shadow application, so the test reads the count the same
 * way a client of the service does. The CLEAN_STEP broadcast and a stored day other than today
 * both bring the count back to zero.
 */
package com.belrofen.step.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TodayStepServiceTest {
    private Application app;
    private Sensor sensor;
    private ShadowSensorManager sensors;
    private TodayStepService service;
    private ISportStepInterface step;

    @Before
    public void startAndBind() {
        app = RuntimeEnvironment.getApplication();
        sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(sensor);

        // MainActivity starts the service, NStepFragment binds it.
        TodayStepManager.startTodayStepService(app);
        Intent started = shadowOf(app).getNextStartedService();
        // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1 after create.
        service = Robolectric.buildService(TodayStepService.class, started).create().startCommand(0, 1).get();
        Intent bindIntent = new Intent(app.getApplicationContext(), TodayStepService.class);
        // Registers the service's own binder for the component, so the bindService call below
        // hands that binder to the connection.
        shadowOf(app).setComponentNameAndServiceForBindService(bindIntent.getComponent(), service.onBind(bindIntent));
        app.bindService(bindIntent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                step = ISportStepInterface.Stub.asInterface(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // onServiceConnected runs only when the main looper idles, so step stays null until this
        // line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends one cumulative since-boot reading to every registered listener.
     */
    private void walk(float sinceBoot) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{sinceBoot}).build());
    }

    @Test
    public void countsTodayFromSensorPlusRemoteOffset() throws Exception {
        // 5000 becomes the baseline and 5120 adds 120, so 5120 − 5000 = 120 today; the foreground
        // notification shows the same number.
        walk(5000);
        walk(5120);
        assertEquals(120, step.getCurrentTimeSportStep());
        assertEquals("120", shadowOf(shadowOf(service).getLastForegroundNotification()).getContentText());

        // The remote offset is added on every read: 120 + 3000 = 3120.
        NPreferencesHelper.setRemoteTodayOffsetStep(app, 3000);
        assertEquals(3120, step.getCurrentTimeSportStep());

        // 30 is below the last value 5120, so it counts as 30 new steps: 3000 + 120 + 30 = 3150.
        walk(30); // rebooted: the counter starts again from zero
        assertEquals(3150, step.getCurrentTimeSportStep());
    }

    @Test
    public void newDayAndCleanStepStartFromZero() throws Exception {
        walk(5000);
        walk(5120);
        NPreferencesHelper.setRemoteTodayOffsetStep(app, 3000);

        // The broadcast clears both the local count and the remote offset, because the result is 0
        // and not 3000.
        app.sendBroadcast(new Intent("CLEAN_STEP"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, step.getCurrentTimeSportStep());
        // The baseline stays at the last reading 5120, so 5150 gives 30.
        walk(5150);
        assertEquals(30, step.getCurrentTimeSportStep());

        // A stored day other than today makes the next read return 0. The later reading 5160 then
        // counts from 5150, which gives 10.
        NPreferencesHelper.setStepToday(app, "2000-01-01");
        assertEquals(0, step.getCurrentTimeSportStep());
        walk(5160);
        assertEquals(10, step.getCurrentTimeSportStep());
    }
}
