/*
 * Robolectric test of the launch path: it advances the main looper by the splash delay, captures
 * the intent the splash started, and builds menu from that intent.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogoLoadTest {

    // The splash opens menu once its 1.25 s delay has run, finishes, and menu builds its screen.
    @Test
    public void splashOpensMenu() {
        LogoLoad logo = Robolectric.buildActivity(LogoLoad.class).setup().get();
        // idleFor runs only the tasks due within 1250 ms, so the delayed start of menu fires
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1250));
        Intent intent = shadowOf(logo).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(menu.class.getName(), intent.getComponent().getClassName());
        assertTrue(logo.isFinishing());
        // Passing the captured intent gives menu whatever extras the splash put into it.
        menu m = Robolectric.buildActivity(menu.class, intent).setup().get();
        assertTrue(((android.view.ViewGroup) m.findViewById(R.id.root)).getChildCount() > 0);
    }
}
