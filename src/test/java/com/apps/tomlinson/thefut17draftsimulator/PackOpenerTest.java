/*
 * Drives a pack purchase across four screens under Robolectric: menu, the PackOpener store, packs
 * and MyCards. Each next screen is built by hand from the Intent the previous one recorded, so the
 * screens are created in the same order the app would start them. The gold pack's ten cards are
 * checked in "MyCards" and in My Cards' list.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics mode makes Robolectric draw bitmaps and canvases for real instead of with no-op
 * shadows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PackOpenerTest {

    // From menu: tap the pack tile, choose the gold pack in the store; packs opens its ten cards
    // and stores each in "MyCards", which My Cards then lists.
    @Test
    public void menuStoreOpensGoldPack() {
        menu m = Robolectric.buildActivity(menu.class).setup().get();
        // A down and an up at the same point with no move in between reads as a tap, not a swipe.
        m.pack.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        m.pack.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // Robolectric only records the started Intent and does not launch it, so the store is
        // built from it below.
        Intent intent = shadowOf(m).getNextStartedActivity();
        assertEquals(PackOpener.class.getName(), intent.getComponent().getClassName());

        PackOpener store = Robolectric.buildActivity(PackOpener.class, intent).setup().get();
        // The first child of android.R.id.content is the layout the activity set as its content
        // view.
        ViewGroup root = (ViewGroup) ((ViewGroup) store.findViewById(android.R.id.content)).getChildAt(0);
        // back arrow and title, then one row per pack in packs' order: GOLDPACK is the fifth
        root.getChildAt(2 + 4).performClick();
        intent = shadowOf(store).getNextStartedActivity();
        assertEquals(packs.class.getName(), intent.getComponent().getClassName());
        assertEquals("GOLDPACK", intent.getStringExtra("packName"));

        packs p = Robolectric.buildActivity(packs.class, intent).setup().get();
        // Advances the main looper twenty seconds of fake time, so work that packs posted or
        // delayed runs before its cards are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(10, p.emptyPack.length);
        // Mode 0 is MODE_PRIVATE; each card is stored with the card string as both key and value.
        SharedPreferences cards = p.getSharedPreferences("MyCards", 0);
        for (String card : p.emptyPack) {
            assertEquals(card, cards.getString(card, null));
        }
        MyCards mine = Robolectric.buildActivity(MyCards.class).setup().get();
        // containsAll ignores order and any other owned cards, so cards from earlier tests do not
        // break it.
        assertTrue(Arrays.asList(mine.results).containsAll(Arrays.asList(p.emptyPack)));
    }
}
