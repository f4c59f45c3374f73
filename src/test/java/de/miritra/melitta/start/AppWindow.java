/*
 * Drives the app under Robolectric the way a launcher would, then captures what it shows. It
 * resolves the launch intent and builds each activity that gets started, pumping the main looper
 * for a span of wall-clock time. It then draws the last activity's decor view into a PNG and
 * writes the texts of its visible text views to a file. The loop and collectTexts share only that
 * final activity; collectTexts walks its view tree depth first.
 */
package de.miritra.melitta.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of the README's start command (not one of the tests): opens the app from its launcher, follows
 * the activities it starts for app.run.millis, then writes target/app-window.png and target/app-window.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppWindow {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The span comes from the system property app.run.millis, 8000 ms by default. The loop is
        // timed by the wall clock, not by looper time, so work on other threads gets real time to
        // finish.
        long end = System.currentTimeMillis() + Long.getLong("app.run.millis", 8000);
        while (System.currentTimeMillis() < end) {
            // On the first pass intent is the launch intent; afterwards it is whatever the
            // previous round started. Each newly started activity replaces the one held in
            // activity, and a null intent means nothing new was started.
            if (intent != null && intent.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            }
            // Idling runs the work posted to the main thread; the short sleep lets background
            // threads progress between rounds.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            intent = shadowOf(app).getNextStartedActivity();
        }
        View window = activity.getWindow().getDecorView();
        // The size follows the w360dp-h640dp-xhdpi qualifiers: at xhdpi's density of 2, a decor
        // view that fills the screen is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (OutputStream out = new FileOutputStream("target/app-window.png")) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(window, texts);
        Files.writeString(new File("target/app-window.txt").toPath(), texts);
    }

    /**
     * Appends the text of every visible, non-empty TextView on its own line, in depth-first tree
     * order. Buttons are TextViews, so their labels are included too. The early return skips the
     * whole subtree of a hidden or gone view.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
