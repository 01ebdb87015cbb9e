package com.apps.tomlinson.thefut17draftsimulator;

import android.os.Looper;
import android.widget.ImageButton;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics mode makes Bitmap and Canvas calls really draw, so errors in the card creators'
 * drawing code surface here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardArtTest {

    // One record of each card type in the pools (String[] and String[][] fields) of a players
    // object; with fd, an in-form also stands for the "fd" card packs.anyInform makes of it.
    private static Map<String, String> oneOfEachType(Object players, boolean fd) throws Exception {
        // Sorted by type, so the records are rendered, and failures listed, in the same order on
        // every run.
        Map<String, String> byType = new TreeMap<>();
        // Fields are read without setAccessible, so any pool field must be reachable from this
        // package, or get throws. Inherited fields are not scanned.
        for (Field f : players.getClass().getDeclaredFields()) {
            Object v = f.get(players);
            // Fields that are neither String[] nor String[][], including null ones, become an
            // empty pool and are skipped.
            String[][] pools = v instanceof String[][] ? (String[][]) v
                    : v instanceof String[] ? new String[][]{(String[]) v} : new String[0][];
            for (String[] pool : pools) for (String r : pool) {
                // A record with no "|" throws here, outside the per-record catch, and fails the
                // whole test.
                String type = r.split("\\|")[1];
                // Only the first record of each type is kept, so later records of a type never get
                // rendered.
                byType.putIfAbsent(type, r);
                // The splice assumes a two-digit rating and a four-character type: "88|g_if|…"
                // becomes "88|g_fd|…".
                if (fd && type.substring(2).matches("if|i[234]"))
                    byType.putIfAbsent(type.substring(0, 2) + "fd", r.substring(0, 5) + "fd" + r.substring(7));
            }
        }
        return byType;
    }

    // Each card type draws small and big, front and back, as draft, packs and MyCards ask for it.
    @Test
    public void everyCardTypeRenders() throws Exception {
        cardCreator c = new cardCreator();
        // The creator is given a context before any create call.
        c.getcontext(RuntimeEnvironment.getApplication());
        List<String> failed = new ArrayList<>();
        for (String r : oneOfEachType(new players17(), true).values()) {
            try {
                // If one of the four calls throws, the rest are skipped for that record.
                // Collecting the failures lets every type report in one run.
                c.createCard(r, 180); c.createInfo(r, 180); c.createBigCard(r, 360); c.createBigInfo(r, 360);
            } catch (RuntimeException e) { failed.add(r + " : " + e); }
        }
        for (String r : oneOfEachType(new players16(), false).values()) {
            try {
                c.createCard16(r, 180); c.createInfo16(r, 180); c.createBigCard16(r, 360); c.createBigInfo16(r, 360);
            } catch (RuntimeException e) { failed.add(r + " : " + e); }
        }
        // Failures are joined into the message, so one red run names every broken record.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    // Chooses an entry as a user does and checks that the spinner's tile was drawn anew.
    private static void choose(Spinner s, ImageButton tile, int position) {
        Object before = tile.getDrawable();
        try {
            // The selection listener runs from the main looper, so the looper must be idled before
            // the tile is read.
            s.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            throw new AssertionError("no image for " + s.getItemAtPosition(position), e);
        }
        // The check is by identity, so the listener must set a new Drawable object, not redraw the
        // old one.
        assertNotSame(String.valueOf(s.getItemAtPosition(position)), before, tile.getDrawable());
    }

    // Every league, club and nation in TransferMarket's spinners shows its image when chosen.
    @Test
    public void everyMarketChoiceHasItsImage() {
        TransferMarket m = Robolectric.buildActivity(TransferMarket.class).setup().get();
        // Index 0 of each spinner is never chosen. teams[i] is read right after league i, so teams
        // must line up with leagues.
        for (int i = 1; i < m.leagues.length; i++) {
            choose(m.league, m.fronts[2], i);
            for (int j = 1; j < m.teams[i].length; j++) choose(m.team, m.fronts[3], j);
        }
        for (int k = 1; k < m.countries.length; k++) choose(m.country, m.fronts[5], k);
    }
}
