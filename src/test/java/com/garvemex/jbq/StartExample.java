/*
 * Drives the app from its launch intent to whatever screen it settles on, without asserting
 * anything. In each of 20 rounds it builds the activity named by the last started intent, advances
 * the main looper clock by one second and takes the next started intent. The last activity built
 * is drawn into a bitmap, with any showing dialog centred over a dimmed copy. Its visible texts,
 * its class and the PNG path are printed.
 */
package com.garvemex.jbq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (not part of the test run): the host's part only. TestApp starts the
 * backend stand-in on this machine; this launches the launcher activity as a device would, runs
 * the main looper (starting the activities the app asks for), prints the screen it reaches and
 * writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        // The first intent is the package's launch intent, the same one a home screen would use.
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = null;
        // 20 one-second rounds let timed steps such as splash delays, up to about 20 s of looper
        // time, run their course.
        for (int second = 0; second < 20; second++) {
            // A null intent, or one without a component, means nothing new was started in that
            // round; screen keeps the previous activity.
            if (next != null && next.getComponent() != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Only the oldest started intent is taken each round, so a round that starts two
            // activities leaves one for the next round.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The latest dialog shown by any activity, which may be null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // If no intent ever named a component, screen is still null and this line throws.
        View window = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(window, texts);
        // Native graphics mode makes draw produce real pixels; the bitmap has the decor view's
        // size.
        Bitmap png = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(png);
        window.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            collect(d, texts);
            // Translucent black over the screen, as behind a dialog.
            canvas.drawColor(0x99000000);
            // Centres the dialog: for example, a 1080-pixel-wide screen and an 800-pixel-wide
            // dialog give an offset of (1080 − 800) / 2 = 140.
            canvas.translate((png.getWidth() - d.getWidth()) / 2f, (png.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        // Writing fails with an IOException when the target directory does not exist.
        File file = new File("target", "start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + screen.getClass().getName()
                + (dialog != null && dialog.isShowing() ? " with a dialog" : "")
                + (screen.isFinishing() ? " (finishing)" : ""));
        System.out.println("texts:  " + String.join(" | ", texts));
        System.out.println("png:    " + file.getPath());
    }

    /**
     * Walks the tree depth first in child order and skips any view that is not shown, together
     * with its children. It collects the non-empty text of every TextView, which includes buttons.
     */
    private static void collect(View v, List<String> texts) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
