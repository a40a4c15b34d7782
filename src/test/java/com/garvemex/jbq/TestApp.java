package com.garvemex.jbq;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The app under test (robolectric.properties): MApp with the backend stand-in started on this
 * machine before onCreate runs the start-up fetch.
 */
public class TestApp extends MApp {
    @Override
    public void onCreate() {
        try {
            StandInServer.start(0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        super.onCreate();
    }

    /** Runs the main looper until done holds (replies come from the server's threads). */
    public static void waitFor(BooleanSupplier done) {
        boolean ok = done.getAsBoolean(); // read once a round: a check may act (autoRefresh)
        for (int i = 0; i < 1000 && !ok; i++) {
            idle(10);
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
