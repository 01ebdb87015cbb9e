package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.Function;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // A finger going down at fromX and up at toX on a view, as menu's tile listeners read it.
    private static void stroke(View v, float fromX, float toX) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 20, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 20, 0));
    }

    // Opens menu, swipes the tile left to the given page and taps it; returns what menu started.
    private static Intent tapTile(Function<menu, View> tile, int page) {
        menu m = Robolectric.buildActivity(menu.class).setup().get();
        View v = tile.apply(m);
        for (int p = 1; p < page; p++) stroke(v, 300, 100);
        stroke(v, 10, 10);
        return shadowOf(m).getNextStartedActivity();
    }

    // Taps tile i of an SBC screen and opens the SBC screen it starts.
    private static ActivityController<SBC> openTile(SBC from, int i) {
        from.chalButs[i].performClick();
        return Robolectric.buildActivity(SBC.class, shadowOf(from).getNextStartedActivity()).setup();
    }

    // Clicks the button that shows the given text among the children of a screen's layout.
    private static void clickText(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof Button && ((Button) v).getText().toString().equals(text)) v.performClick();
        }
    }

    // A full draft saved under a name through the draft's own SAVE is listed by Saved Drafts
    // (menu's saved tile, page one), and a tap reopens it in savedDraft with the same 23 players.
    @Test
    public void savedDraftIsListedAndReopens() {
        Intent intent = new Intent(app, draft.class).putExtra("formationNumber", 18).putExtra("year", 17);
        draft d = Robolectric.buildActivity(draft.class, intent).setup().get();
        // The picks themselves are PlayerDataTest's path; here the squad is filled at once.
        System.arraycopy(new players17().all, 0, d.positions, 0, 23);
        d.leftButton.performClick();
        d.saveButton.performClick();
        ViewGroup root = d.findViewById(R.id.root);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof EditText) ((EditText) root.getChildAt(i)).setText("Mine");
        }
        clickText(root, "SAVE");

        Intent list = tapTile(m -> m.saved, 1);
        assertEquals(savedTeams.class.getName(), list.getComponent().getClassName());
        savedTeams teams = Robolectric.buildActivity(savedTeams.class, list).setup().get();
        clickText((ViewGroup) teams.findViewById(R.id.root), "Mine");
        Intent open = shadowOf(teams).getNextStartedActivity();
        assertEquals(savedDraft.class.getName(), open.getComponent().getClassName());
        savedDraft saved = Robolectric.buildActivity(savedDraft.class, open).setup().get();
        assertArrayEquals(d.positions, saved.positions);
        // In info mode the rare gold starter's chemistry number is drawn in gold3, not left unset.
        saved.togglelistener.onClick(null);
        assertEquals(View.VISIBLE, saved.chemboxes[2].getVisibility());
        assertEquals(app.getColor(R.color.gold3), saved.chemboxes[2].getCurrentTextColor());
    }

    // Each page of menu's TOTW tile opens TOTW with its squad: every card of it in its slot and
    // drawn (TOTW leaves a card it cannot draw blank), empty ("pass") slots left empty.
    @Test
    public void totwTileShowsItsSquad() {
        for (int page = 1; page <= 4; page++) {
            Intent intent = tapTile(m -> m.totw, page);
            assertEquals(TOTW.class.getName(), intent.getComponent().getClassName());
            String[] squad = intent.getStringArrayExtra("squad");
            TOTW t = Robolectric.buildActivity(TOTW.class, intent).setup().get();
            for (int i = 0; i < 23; i++) {
                boolean empty = squad[i].equals("pass");
                assertEquals(empty ? null : squad[i], t.positions[i]);
                if (!empty) assertNotSame(squad[i], t.emptyCard, t.cardImages[i]);
                assertSame(t.cardImages[i], ((BitmapDrawable) t.playerButtons[i].getDrawable()).getBitmap());
            }
            // The detail view's right arrow steps on from the card tapped.
            t.playerButtons[5].performClick();
            t.triangleRight.performClick();
            assertEquals(6, t.on);
        }
    }

    // Market (menu's pack tile, page two): a search by club lists that club's cards only; buying
    // one with enough coins and tokens takes its price and puts the card in "MyCards".
    @Test
    public void marketSearchByClubAndBuy() {
        SharedPreferences cards = app.getSharedPreferences("MyCards", 0);
        cards.edit().putInt("coins", 5000000).putInt("tokens", 10).commit();
        TransferMarket market = Robolectric.buildActivity(TransferMarket.class, tapTile(m -> m.pack, 2)).setup().get();
        market.league.setSelection(Arrays.asList(market.leagues).indexOf("Calcio A"));
        shadowOf(Looper.getMainLooper()).idle();
        market.team.setSelection(Arrays.asList(market.teams[market.league.getSelectedItemPosition()]).indexOf("Juventus"));
        shadowOf(Looper.getMainLooper()).idle();
        market.search.performClick();

        Results r = Robolectric.buildActivity(Results.class, shadowOf(market).getNextStartedActivity()).setup().get();
        assertTrue(r.results[0] != null);
        for (String card : r.results) assertTrue(card, card == null || card.split("\\|")[4].equals("Juventus"));
        String card = r.results[0];
        int[] price = r.getPrice(card);
        r.resultButs[0].performClick();
        assertEquals("BUY PLAYER", r.buy.getText().toString());
        assertEquals(View.VISIBLE, r.buy.getVisibility());
        r.buy.performClick();
        assertEquals(card, cards.getString(card, null));
        assertEquals(5000000 - price[0], cards.getInt("coins", 0));
        assertEquals(10 - price[1], cards.getInt("tokens", 0));
        assertEquals(View.VISIBLE, r.owned[0].getVisibility());
    }

    // A market search by league finds that league's cards, though the spinner shows a shorter name.
    @Test
    public void marketSearchByLeague() {
        TransferMarket market = Robolectric.buildActivity(TransferMarket.class, tapTile(m -> m.pack, 2)).setup().get();
        market.league.setSelection(Arrays.asList(market.leagues2).indexOf("Russian Championship"));
        shadowOf(Looper.getMainLooper()).idle();
        // A max price longer than an int holds still searches, as no upper bound.
        market.max.setText("99999999999");
        market.search.performClick();
        Results r = Robolectric.buildActivity(Results.class, shadowOf(market).getNextStartedActivity()).setup().get();
        assertTrue(r.results[0] != null);
        for (String card : r.results) {
            assertTrue(card, card == null || card.split("\\|")[2].equals("Sogaz Russian Football Championship"));
        }
    }

    // My Cards' search lists owned cards by position: ANY lists RW cards and SBC rewards too, CFS
    // lists CF cards.
    @Test
    public void myCardsSearchesByPosition() {
        players17 p = new players17();
        String rw = p.rws[0], cf = p.cfs[0], reward = new SBC().newRewards1[4][20];
        app.getSharedPreferences("MyCards", 0).edit().putString(rw, rw).putString(cf, cf).putString(reward, reward).commit();
        MyCards mine = Robolectric.buildActivity(MyCards.class).setup().get();
        mine.search2.performClick();
        assertTrue(Arrays.asList(mine.results).containsAll(Arrays.asList(rw, cf, reward)));
        mine.position.setSelection(Arrays.asList(mine.positions2).indexOf("CFS"));
        mine.search2.performClick();
        assertEquals(Arrays.asList(cf, null), Arrays.asList(mine.results).subList(0, 2));
    }

    // With 31 owned cards, the forward arrow shows the 31st on page two and page one keeps its 30.
    @Test
    public void myCardsPagesOn() {
        SharedPreferences.Editor owned = app.getSharedPreferences("MyCards", 0).edit();
        for (String card : Arrays.copyOf(new players17().all, 31)) owned.putString(card, card);
        owned.commit();
        MyCards mine = Robolectric.buildActivity(MyCards.class).setup().get();
        ViewGroup root = (ViewGroup) mine.pagenum.getParent();
        root.getChildAt(root.indexOfChild(mine.pagenum) + 1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Page 2", mine.pagenum.getText().toString());
        assertEquals(mine.cards, Arrays.asList(mine.results).subList(0, 31));
    }

    // Trophies (menu's cards tile, page two) shows a won trophy at full opacity and without its
    // lock: PACLGD as packs writes it (page one) and DRA1 as Tournament writes it (page two).
    @Test
    public void wonTrophiesShowUnlocked() {
        app.getSharedPreferences("MyTrophies", 0).edit().putBoolean("PACLGD", true).putInt("PACLGD#", 1)
                .putBoolean("DRA1", true).putInt("DRA1#", 1).commit();
        Trophies tr = Robolectric.buildActivity(Trophies.class, tapTile(m -> m.cards, 2)).setup().get();
        int legend = Arrays.asList(tr.trophyCodes).indexOf("PACLGD");
        assertEquals(1f, tr.trop[legend].getAlpha(), 0);
        assertEquals(View.INVISIBLE, tr.locks[legend].getVisibility());
        assertEquals(0.4f, tr.trop[legend + 1].getAlpha(), 0.001);
        assertEquals(View.VISIBLE, tr.locks[legend + 1].getVisibility());
        tr.trop[legend].performClick();
        assertEquals("I Packed A Legend!!!", tr.tropText1.getText().toString());
        assertEquals(View.INVISIBLE, tr.bigLock.getVisibility());
        tr.close.performClick();
        tr.trop[Arrays.asList(tr.trophyCodes).indexOf("PACTOTS")].performClick();
        assertTrue(tr.tropText2.getText().toString().startsWith("Pack A Team Of The Season"));
        tr.close.performClick();
        tr.pageP.performClick();
        int draft = Arrays.asList(tr.trophyCodes).indexOf("DRA1") - 20;
        assertEquals(1f, tr.trop[draft].getAlpha(), 0);
        assertEquals(View.INVISIBLE, tr.locks[draft].getVisibility());
    }

    // SBC (menu's builder tile, page two): PL POTMs, then October, then its Belgium squad starts
    // SquadChallenge with that challenge's numbers, formation and key.
    @Test
    public void sbcTilesStartSquadChallenge() {
        SBC groups = Robolectric.buildActivity(SBC.class, tapTile(m -> m.builder, 2)).setup().get();
        SBC squads = openTile(openTile(groups, 1).get(), 1).get();
        squads.chalButs[0].performClick();
        Intent intent = shadowOf(squads).getNextStartedActivity();
        assertEquals(SquadChallenge.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("num1", -1));
        assertEquals(1, intent.getIntExtra("num2", -1));
        assertEquals(0, intent.getIntExtra("num3", -1));
        assertEquals(2, intent.getIntExtra("formation", -1));
        assertEquals("hazard1", intent.getStringExtra("key"));
        SquadChallenge s = Robolectric.buildActivity(SquadChallenge.class, intent).setup().get();
        assertEquals(2, s.number);
    }

    // Completing the Douglas Costa challenge (first group) marks that challenge only; the Diego
    // Costa challenge of the PL POTM group stays open.
    @Test
    public void sbcChallengesKeepTheirOwnKeys() {
        SBC groups = Robolectric.buildActivity(SBC.class, tapTile(m -> m.builder, 2)).setup().get();
        ActivityController<SBC> costa = openTile(openTile(groups, 0).get(), 1);
        costa.get().chalButs[0].performClick();
        String key = shadowOf(costa.get()).getNextStartedActivity().getStringExtra("key");
        SharedPreferences done = app.getSharedPreferences("MySBC", 0);
        done.edit().putString(key, key).commit(); // as SquadChallenge's SUBMIT writes it
        costa.pause().resume();
        assertEquals(groups.newKeys1[0][1], done.getString(groups.newKeys1[0][1], null));
        assertEquals(null, done.getString(groups.newKeys1[1][2], null));
        assertEquals(null, done.getString(groups.newKeys2[1][2][0], null));
    }
}
