package com.apps.tomlinson.thefut17draftsimulator;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SquadChallengeTest {

    // Liga NOS club challenge 14, "Exactly 11 Sporting CP Players", rating 77, chemistry 95,
    // opened as SBC opens it: formation 4 (41212), key jonas15.
    private SquadChallenge requirements(String[] squad) {
        Intent intent = new Intent().putExtra("num1", 3).putExtra("num2", 1).putExtra("num3", 14)
                .putExtra("formation", 4).putExtra("key", "jonas15");
        SquadChallenge s = Robolectric.buildActivity(SquadChallenge.class, intent).setup().get();
        // GK, LB, CB, CB, RB, CDM, LM, RM, CAM, ST, ST; a CM at CAM still gets full chemistry.
        for (int i = 0; i < 11; i++) s.positions[i] = squad[i];
        s.updateChem();
        s.leftButton.performClick();
        return s;
    }

    @Test
    public void elevenSportingPlayersMeetTheSportingChallenge() {
        SquadChallenge s = requirements(new String[]{
                "84|g_ra|Liga NOS|Portugal|Sporting CP|85 80 70 88 48 81 |gk|Rui Patrício",
                "73|s_ra|Liga NOS|Netherlands|Sporting CP|76 52 68 72 70 74 |lb|Marvin Zeegelaar",
                "78|g_ra|Liga NOS|Uruguay|Sporting CP|52 45 58 60 79 80 |cb|Sebastián Coates",
                "75|g_ra|Liga NOS|Portugal|Sporting CP|70 38 56 60 75 78 |cb|Rúben Semedo",
                "75|g_nr|Liga NOS|Portugal|Sporting CP|74 55 68 72 72 70 |rb|João Pereira",
                "84|g_ra|Liga NOS|Portugal|Sporting CP|54 59 74 74 82 85 |cdm|William Carvalho",
                "81|g_nr|Liga NOS|Costa Rica|Sporting CP|69 74 80 85 53 58 |lm|Bryan Ruíz",
                "77|g_ra|Liga NOS|Portugal|Sporting CP|90 66 70 82 35 60 |rm|Gelson Martins",
                "80|g_ra|Liga NOS|Portugal|Sporting CP|72 72 80 80 73 77 |cm|Adrien Silva",
                "80|g_nr|Liga NOS|Netherlands|Sporting CP|62 82 60 71 35 77 |st|Bas Dost",
                "75|g_nr|Liga NOS|Costa Rica|Sporting CP|83 72 70 80 36 65 |st|Joel Campbell"});
        for (int i = 0; i < s.checks.length; i++) assertTrue("requirement " + i, s.checks[i]);
        assertEquals(View.VISIBLE, s.submit.getVisibility());
    }

    @Test
    public void elevenBelenensesPlayersDoNotMeetTheSportingChallenge() {
        SquadChallenge s = requirements(new String[]{
                "72|s_ra|Liga NOS|Portugal|CF Os Belenenses|70 68 64 72 40 71 |gk|Hugo Ventura",
                "70|s_nr|Liga NOS|France|CF Os Belenenses|74 45 64 68 68 70 |lb|Florent Hanin",
                "72|s_nr|Liga NOS|Portugal|CF Os Belenenses|50 40 52 50 72 78 |cb|Tonel",
                "71|s_nr|Liga NOS|Portugal|CF Os Belenenses|66 35 50 55 71 74 |cb|Gonçalo Silva",
                "70|s_nr|Liga NOS|Portugal|CF Os Belenenses|75 45 62 66 68 70 |rb|Geraldes",
                "74|s_ra|Liga NOS|Portugal|CF Os Belenenses|60 51 61 63 74 82 |cdm|Palhinha",
                "76|g_nr|Liga NOS|Portugal|CF Os Belenenses|66 73 76 78 41 66 |lm|Miguel Rosa",
                "74|s_ra|Liga NOS|Guinea Bissau|CF Os Belenenses|93 67 62 79 21 43 |lm|Gerso",
                "72|s_nr|Liga NOS|Portugal|CF Os Belenenses|65 66 74 74 55 62 |cam|André Sousa",
                "72|s_nr|Liga NOS|Guinea Bissau|CF Os Belenenses|80 70 55 70 30 72 |st|Abel Camará",
                "71|s_nr|Liga NOS|Portugal|CF Os Belenenses|70 71 58 68 30 70 |st|Tiago Caeiro"});
        assertFalse(s.checks[0]);
        assertEquals(View.INVISIBLE, s.submit.getVisibility());
    }
}
