/*
 * Tests SquadBuilder through the same Intent extras that menu and savedSquads pass: a squad array,
 * a formation number and a squad name. Helpers open a builder, place an owned card through a
 * slot's search, and save through the save dialog. One test builds a squad, switches formation,
 * saves it, and reopens it from savedSquads. Another checks that an empty name writes nothing. The
 * last uses a hand-made eleven to check that saving a 100-chemistry Italian squad awards the
 * SQUITA trophy in "MyTrophies".
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SquadBuilderTest {

    /**
     * Pipe-separated card strings in the layout players17 uses: rating, a code, league, nation,
     * club, six numbers, position and name.
     */
    static final String PAYET = "86|g_ra|Premier League|France|West Ham United|77 78 87 87 42 70 |lm|Dimitri Payet";
    static final String GROSICKI = "77|g_ra|Premier League|Poland|Hull City|88 75 73 76 32 59 |rw|Kamil Grosicki";

    // Opens the builder with the extras menu and savedSquads pass
    private SquadBuilder open(String[] squad, int number, String name) {
        Bundle b = new Bundle();
        b.putStringArray("squad", squad);
        b.putInt("number", number);
        b.putString("squadName", name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquadBuilder.class).putExtras(b);
        return Robolectric.buildActivity(SquadBuilder.class, intent).setup().get();
    }

    // Taps an empty slot, runs its search and picks the card among the results
    private void place(SquadBuilder sb, int slot, String card) {
        sb.playerButtons[slot].performClick();
        sb.search.performClick();
        // If the card is not among the results, indexOf gives -1 and the array access throws, so
        // the test fails at the placement itself.
        sb.resultsPlayers[Arrays.asList(sb.results).indexOf(card)].performClick();
    }

    /**
     * Built from getX/getY, which are relative to the parent, so two such rectangles compare
     * correctly only for views in the same parent.
     */
    private static Rect bounds(View v) {
        return new Rect((int) v.getX(), (int) v.getY(), (int) v.getX() + v.getWidth(), (int) v.getY() + v.getHeight());
    }

    private void save(SquadBuilder sb, String name) {
        sb.leftButton.performClick();
        sb.save_name.setText(name);
        sb.save_yes.performClick();
    }

    // From menu: place owned cards, pick 4-4-2, save as "A"; Saved Squads lists "A" and reopens it.
    @Test
    public void buildSaveAndReopen() {
        SharedPreferences.Editor cards = RuntimeEnvironment.getApplication().getSharedPreferences("MyCards", 0).edit();
        // place finds cards through the builder's search, so both cards are owned before the
        // builder opens.
        cards.putString(PAYET, PAYET).putString(GROSICKI, GROSICKI).commit();
        // A null squad, formation 0 and an empty name give a fresh builder, as menu opens it.
        SquadBuilder sb = open(null, 0, "");
        // The formation picker covers no slot, so every card stays tappable.
        Rect picker = bounds(sb.formations);
        for (int i = 0; i < 23; i++) assertFalse("slot " + i, Rect.intersects(picker, bounds(sb.playerButtons[i])));
        place(sb, 4, PAYET);
        place(sb, 11, GROSICKI);
        // Idling lets the spinner's selection listener run; it starts a new SquadBuilder for
        // formation 18, which replaces sb before saving.
        sb.formations.setSelection(18);
        shadowOf(Looper.getMainLooper()).idle();
        sb = Robolectric.buildActivity(SquadBuilder.class, shadowOf(sb).getNextStartedActivity()).setup().get();
        save(sb, "A");

        savedSquads list = Robolectric.buildActivity(savedSquads.class).setup().get();
        ViewGroup root = list.findViewById(R.id.root);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof Button && ((Button) root.getChildAt(i)).getText().toString().equals("A")) {
                root.getChildAt(i).performClick();
            }
        }
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SquadBuilder.class.getName(), intent.getComponent().getClassName());
        SquadBuilder reopened = Robolectric.buildActivity(SquadBuilder.class, intent).setup().get();
        // The reopened builder keeps formation 18 and both placed cards in slots 4 and 11, so the
        // formation change carried the placed cards over.
        assertEquals(18, reopened.number);
        assertEquals(PAYET, reopened.positions[4]);
        assertEquals(GROSICKI, reopened.positions[11]);
        assertArrayEquals(sb.positions, reopened.positions);
    }

    // As in the draft, saving with an empty name writes nothing and leaves the dialog open.
    @Test
    public void emptyNameSavesNothing() {
        SquadBuilder sb = open(null, 0, "");
        save(sb, "");
        // Saving with an empty name adds no entry to "MySquads" and leaves no file with that
        // prefix in the files directory.
        assertTrue(sb.getSharedPreferences("MySquads", 0).getAll().isEmpty());
        for (String f : sb.getFilesDir().list()) {
            assertFalse(f.startsWith("$$$$$$"));
        }
        assertEquals(View.VISIBLE, sb.save_name.getVisibility());
    }

    // Eleven Italians in their natural positions of formation 0 reach 100 chemistry: saving wins SQUITA.
    @Test
    public void hundredChemistryItaliansWinTrophy() {
        // Slot order of formation 0. Each starter is in its natural position, and all eleven share
        // league, nation and club, which gives full chemistry.
        String[] natural = {"gk", "cb", "cb", "cb", "lm", "cm", "cm", "rm", "cam", "st", "st"};
        String[] squad = new String[23];
        for (int i = 0; i < 11; i++) {
            squad[i] = "80|g_ra|Calcio A|Italy|Juventus|70 70 70 70 70 70 |" + natural[i] + "|Player " + i;
        }
        SquadBuilder sb = open(squad, 0, "I");
        save(sb, "I");
        SharedPreferences trophies = sb.getSharedPreferences("MyTrophies", 0);
        assertTrue(trophies.getBoolean("SQUITA", false));
        // Only the chemistry trophy is expected; SECSBC must stay unset after a plain save.
        assertFalse(trophies.getBoolean("SECSBC", false));
        // 300 ms of fake time lets the posted trophy banner update before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("100 Chem Squadra", sb.trophyText.getText().toString());
    }
}
