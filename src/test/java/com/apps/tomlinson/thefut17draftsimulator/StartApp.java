package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher does, under Robolectric: LogoLoad, its splash delay, then each
 * Activity it hands on to. Writes a PNG of the screen reached (-Dscreen=path, default
 * target/screen.png) and prints that Activity's name. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LogoLoad.class).setup().get();
        // Advances the paused main looper past the splash delay so the start it posts runs; too
        // short and no next intent is found, so the loop is skipped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Each screen is built from the intent that started it, so its extras arrive; the loop
        // stops at the first screen that starts nothing during setup.
        while (next != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            next = shadowOf(activity).getNextStartedActivity();
        }
        View screen = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view: 360dp at xxhdpi (3x) gives 1080 px wide.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Only NATIVE graphics mode draws real pixels here; under the legacy mode the bitmap stays
        // blank.
        screen.draw(new Canvas(bitmap));
        String path = System.getProperty("screen", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + activity.getClass().getSimpleName() + ", drawn to " + path);
    }
}
