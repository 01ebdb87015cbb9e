package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TournamentTest {

    // Opens the tournament with the extras the draft summary's SIM DRAFT button sends
    private Tournament open() {
        players17 p = new players17();
        // Eleven players, one per position, with two centre-backs taken as cbs[0] and cbs[1].
        String[] team = {p.gks[0], p.lbs[0], p.cbs[0], p.cbs[1], p.rbs[0], p.cdms[0], p.cms[0], p.cams[0], p.lws[0], p.rws[0], p.sts[0]};
        Bundle bundle2 = new Bundle();
        bundle2.putInt("chem", 100);
        bundle2.putInt("rating", 85);
        bundle2.putStringArray("team", team);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Tournament.class).putExtras(bundle2);
        return Robolectric.buildActivity(Tournament.class, intent).setup().get();
    }

    // PLAY starts game with the squad, the round's opponent and a drawn score; game plays it out
    // and its BACK returns; the result is listed and a win moves on to the next round, a loss ends.
    @Test
    public void roundPlayedThroughGame() {
        Tournament t = open();
        t.nextBut.performClick();
        Intent gameIntent = shadowOf(t).getNextStartedActivityForResult().intent;
        assertEquals(game.class.getName(), gameIntent.getComponent().getClassName());
        assertEquals(t.opponents[0], gameIntent.getStringExtra("oppo"));
        int[] score = gameIntent.getIntArrayExtra("score");
        game g = Robolectric.buildActivity(game.class, gameIntent).setup().get();
        // Lets the game's timed play-out finish before BACK is looked for; if BACK is still
        // absent, nothing is clicked and the finishing check fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9500));
        ViewGroup root = g.findViewById(R.id.root);
        // Only direct children of root are searched, matched by the text BACK.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof Button && ((Button) root.getChildAt(i)).getText().toString().equals("BACK")) {
                root.getChildAt(i).performClick();
            }
        }
        assertTrue(g.isFinishing());
        // Returns no data, so the score listed can only come from what Tournament itself sent.
        shadowOf(t).receiveResult(gameIntent, Activity.RESULT_CANCELED, null);
        assertTrue(t.resultsView.getText().toString().contains(score[0] + " - " + score[1]));
        // A draw counts as a loss: 2-1 expects round 1, wins 1 and not over, while 1-1 expects
        // round 0 and over.
        boolean won = score[0] > score[1];
        assertEquals(won ? 1 : 0, t.round);
        assertEquals(won ? 1 : 0, t.wins);
        assertEquals(!won, t.over);
    }

    // Winning the final against Real Madrid sets the draft trophies and raises their counters;
    // the 50th win sets DRA50.
    @Test
    public void finalWinWritesTrophies() {
        SharedPreferences trophies = RuntimeEnvironment.getApplication().getSharedPreferences("MyTrophies", 0);
        // Seeded at 49 so that this one win makes 50, the count at which DRA50 is set.
        trophies.edit().putInt("DRA50#", 49).commit();
        Tournament t = open();
        // Sets state for the last round directly instead of playing three games first.
        t.round = 3;
        t.wins = 3;
        t.opponents[3] = "Real Madrid CF";
        t.score = new int[]{2, 1};
        t.showResult();
        assertTrue(t.over);
        assertTrue(trophies.getBoolean("DRA1", false));
        assertEquals(1, trophies.getInt("DRA1#", 0));
        assertTrue(trophies.getBoolean("DRA50", false));
        assertEquals(50, trophies.getInt("DRA50#", 0));
        // Expects DRA300# to go from 0 to 1; the DRA300 flag itself is not checked.
        assertEquals(1, trophies.getInt("DRA300#", 0));
        assertTrue(trophies.getBoolean("DRAREAL", false));
        assertFalse(trophies.getBoolean("DRABAR", false));
        assertFalse(trophies.getBoolean("DRABAY", false));
    }

    // A first-round loss ends the run; its reward pack is opened with outRound set for SECDRA.
    @Test
    public void firstRoundLossOpensPackOutRound() {
        Tournament t = open();
        // A score of 0-1 in round 0 is a first-round loss, shown without going through game.
        t.score = new int[]{0, 1};
        t.showResult();
        t.nextBut.performClick();
        Intent intent = shadowOf(t).getNextStartedActivity();
        assertEquals(packs.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("outRound", false));
        assertEquals("GOLDPACK", intent.getStringExtra("packName"));
        assertTrue(t.isFinishing());
    }
}
