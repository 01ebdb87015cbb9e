package com.apps.tomlinson.thefut17draftsimulator;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerDataTest {

    // The pick being drawn, named in the failure messages.
    static String at;

    /**
     * Card strings are '|'-separated with the name last, so "a|b|Some Name" gives "Some Name".
     */
    static String name(String player) {
        return player.substring(player.lastIndexOf('|') + 1);
    }

    // A short press on a choice, as the popups' touch listener reads it.
    static void tap(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    // Opens draft with the extras formation's Enter button passes, takes the captain, then taps
    // each empty slot in turn; every pick must offer five distinct names not already in the squad.
    static void draftAll(int year, int formationNumber) {
        // Kept static so every assertion message names the pick that failed.
        at = year + " formation " + formationNumber + " captain";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), draft.class)
                .putExtra("formationNumber", formationNumber).putExtra("year", year);
        draft d = Robolectric.buildActivity(draft.class, intent).setup().get();
        // Pick 0 is the captain's popup and picks 1 to 22 each fill one tapped slot, 23 in all.
        for (int pick = 0; pick < 23; pick++) {
            if (pick > 0) {
                // An unfilled slot holds null, so the first null is the next slot to fill.
                int slot = Arrays.asList(d.positions).indexOf(null);
                at = year + " formation " + formationNumber + " slot " + slot;
                d.playerButtons[slot].performClick();
            }
            // One second of looper time lets the choices be filled in before poppositions is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Set<String> names = new HashSet<>();
            for (String p : d.poppositions) names.add(name(p));
            assertEquals(at, 5, names.size());
            // No offered name may already stand in the squad.
            for (String p : d.positions) assertFalse(at, p != null && names.contains(name(p)));
            // Taking the first choice fills the slot, which moves the next pick to the next null.
            tap(d.popups[0]);
        }
        assertFalse(Arrays.asList(d.positions).contains(null));
    }

    // Formations 4 (4-1-2-1-2 Wide) and 16 (4-3-3 False 9) between them use every slot pool.
    // A pool too small for a pick makes its choose loop spin for ever; surefire's fork timeout
    // then ends the run.
    @Test
    public void draftsOfBothYearsFillAll23Slots() {
        for (int year : new int[]{17, 16}) {
            draftAll(year, 4);
            draftAll(year, 16);
        }
    }

    // Every 2017 card whose league is spelt with accents (Süper Lig, Primera División, ...) renders
    // its info with the league's short code.
    @Test
    public void accentedLeaguesRenderInfo() {
        cardCreator c = new cardCreator();
        c.getcontext(RuntimeEnvironment.getApplication());
        int accented = 0;
        for (String p : new players17().all) {
            // Field 2 is the league; a league spelt in plain ASCII is skipped.
            if (p.split("\\|")[2].matches("\\p{ASCII}*")) continue;
            accented++;
            c.createCard(p, 240);
            assertNotNull(c.createInfo(p, 240));
            assertTrue(p, Arrays.asList(c.leaguesShort).contains(c.League));
        }
        // Without this, a filter that matched nothing would let the test pass vacuously.
        assertTrue(accented > 0);
    }
}
