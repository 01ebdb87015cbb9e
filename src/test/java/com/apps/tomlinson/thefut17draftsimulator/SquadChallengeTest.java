/*
 * Opens SquadChallenge screens with the same extras SBC sends: group, sub-group and challenge
 * indices, plus the formation and key that SBC's tables give for that triple. The first eleven
 * slots are filled with card strings from players17.all, chemistry is recomputed, and leftButton
 * is pressed to run the requirement check. The test then reads checks[] and the submit button's
 * visibility. ELEVENS lists player names per club challenge, and card() turns each name into the
 * matching card string. The tests cover every Ligue 1 and Liga NOS club challenge, a wrong club's
 * eleven, a league cap, a nation minimum, and slot placement on a tall screen.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SquadChallengeTest {

    // An eleven of the game's cards for each club challenge of SBC's LEAGUES group (Ligue 1, then
    // Liga NOS, in SBC's order), named in the slot order of the formation SBC opens it in.
    static final String[][][] ELEVENS = {
            {
                    {"Mathieu Michel", "Issa Cissokho", "Romain Thomas", "Ismaël Traoré", "Abdoulaye Bamba", "Jamel Saihi", "Jonathan Bamba", "Thomas Mangani", "Cheikh Ndoye", "Gilles Sunu", "Famara Diédhiou"},
                    {"Danijel Subašić", "Benjamin Mendy", "Kamil Glik", "Jemerson", "Djibril Sidibé", "João Moutinho", "Fabinho", "Tiémoué Bakayoko", "Gabriel Boschilia", "Falcao", "Valère Germain"},
                    {"Guy Roland Ndy Assembé", "Vincent Muratori", "Clément Lenglet", "Erick Cabaco", "Joffrey Cuffaut", "Youssef Aït Bennasser", "Benoît Pedretti", "Diallo Guidileye", "Issiar Dia", "Youssouf Hadji", "Antony Robic"},
                    {"Stéphane Ruffier", "Pierre-Yves Polomat", "Loïc Perrin", "Kévin Théophile-Catherine", "Kevin Malcuit", "Fabien Lemoine", "Jérémy Clément", "Ole Kristian Selnæs", "Kévin Monnet-Paquet", "Robert Berić", "Oussama Tannane"},
                    {"Baptiste Reynet", "Arnold Bouka Moutou", "Cédric Varrault", "Yunis Abdelhamid", "Fouad Chafik", "Frédéric Sammaritano", "Florent Balmont", "Mehdi Abeid", "Jérémie Bela", "Loïs Diony", "Júlio Tavares"},
                    {"Karl-Johan Johnsson", "Marçal", "Jérémy Sorbon", "Christophe Kerbrat", "Jonathan Martins Pereira", "Nicolas Benezet", "Mathieu Bodmer", "Lucas Deaux", "Yannis Salibur", "Jimmy Briand", "Sloan Privat"},
                    {"Benjamin Lecomte", "Vincent Le Goff", "Zargo Touré", "Michaël Ciani", "Steven Moreira", "Cafú", "Jimmy Cabot", "Alhassan Wakaso", "François Bellugou", "Romain Philippoteaux", "Benjamin Moukandjo"},
                    {"Thomas Didillon", "Benoît Assou-Ekotto", "Guido Milan", "Simon Falette", "Iván Balliu", "Cheick Doukouré", "Kevin Lejeune", "Renaud Cohade", "Georges Mandjeck", "Ismaïla Sarr", "Mevlüt Erding"},
                    {"Rémy Riou", "Lucas Lima", "Diego Carlos", "Oswaldo Vizcarrondo", "Léo Dubois", "Valentin Rongier", "Adrien Thomasson", "Abdoulaye Touré", "Préjuce Nakoulma", "Emiliano Sala", "Felipe Pardo"},
                    {"Cédric Carrasso", "Diego Contento", "Nicolas Pallois", "Igor Lewczuk", "Milan Gajić", "Jérémy Ménez", "Jérémy Toulalan", "Younousse Sankharé", "Jaroslav Plašil", "Diego Rolán", "Gaëtan Laborde"},
                    {"Vincent Enyeama", "Julian Palmieri", "Renato Civelli", "Marko Baša", "Sébastien Corchia", "Rio Mavuba", "Younousse Sankharé", "Ibrahim Amadou", "Yassine Benzia", "Nicolas de Préville", "Anwar El Ghazi"},
                    {"Laurent Pionnier", "Jérôme Roussillon", "Vitorino Hilton", "Daniel Congré", "Mathieu Deplagne", "Yacouba Sylla", "Paul Lasne", "Stéphane Sessègnon", "Ryad Boudebouz", "Souleymane Camara", "Steve Mounié"},
                    {"Yoan Cardinale", "Dalbert", "Dante", "Paul Baysse", "Ricardo Pereira", "Mathieu Bodmer", "Anastasios Donis", "Valentin Eysseric", "Younès Belhanda", "Mario Balotelli", "Alassane Pléa"},
                    {"Yohann Pelé", "Patrice Evra", "Rolando", "Karim Rekik", "Hiroki Sakai", "William Vainqueur", "Rémy Cabella", "Grégory Sertic", "Morgan Sanson", "Bafétimbi Gomis", "Lassana Diarra"},
                    {"Anthony Lopes", "Jérémy Morel", "Nicolas N'Koulou", "Mapou Yanga-Mbiwa", "Rafael", "Corentin Tolisso", "Sergi Darder", "Maxime Gonalons", "Memphis Depay", "Alexandre Lacazette", "Mathieu Valbuena"},
                    {"Kevin Trapp", "Layvin Kurzawa", "Thiago Silva", "Marquinhos", "Serge Aurier", "Blaise Matuidi", "Julian Draxler", "Grzegorz Krychowiak", "Ángel Di María", "Edinson Cavani", "Lucas"},
                    {"Jean-Louis Leca", "Florian Marange", "Sébastien Squillaci", "Mathieu Peybernes", "Gilles Cioni", "Gaël Danic", "Lenny Nangis", "Mehdi Mostefa", "Yannick Cahuzac", "Jerson Cabral", "Enzo Crivelli"},
                    {"Rémy Vercoutre", "Emmanuel Imorou", "Syam Ben Youssef", "Damien Da Silva", "Dennis Appiah", "Nicolas Seube", "Ismaël Diomandé", "Jordan Adéoti", "Vincent Bessat", "Ivan Santini", "Ronny Rodelin"},
                    {"Benoît Costil", "Ramy Bensebaini", "Pedro Mendes", "Joris Gnagnon", "Mehdi Zeffane", "Paul-Georges Ntep", "Gelson Fernandes", "Benjamin André", "Kamil Grosicki", "Giovanni Sio", "Firmin Mubele"},
                    {"Alban Lafont", "François Moubandje", "Steeve Yago", "Christopher Jullien", "Kelvin Amian", "Alexis Blin", "Jimmy Durmaz", "Ola Toivonen", "Yann Bodiger", "Issiaga Sylla", "Martin Braithwaite"}
            }, {
                    {"Bracali", "Vítor Costa", "Hugo Basto", "Jubal", "Gegé", "André Santos", "Nuno Coelho", "Adilson Goiano", "Kuca", "Walter González", "Mateus"},
                    {"André Moreira", "Florent Hanin", "Gonçalo Silva", "Domingos Duarte", "João Diogo", "Miguel Rosa", "Palhinha", "Oriol Rosell", "Gerso", "Juanto", "Abel Camará"},
                    {"Vagner", "Talocha", "Philipe Sampaio", "Lucas Tagliapietra", "Edu Machado", "Idris", "Fábio Espinho", "Tengarrinha", "Anderson Carvalho", "André Schembri", "Iuri Medeiros"},
                    {"Marafona", "Marcelo Goiano", "Ricardo Ferreira", "André Pinto", "Baiano", "Rodrigo Battaglia", "Nikola Vukcević", "Mauro", "Ricardo Horta", "Rui Fonte", "Pedro Santos"},
                    {"António Filipe", "Nélson Lenho", "Nuno André Coelho", "Carlos Ponck", "Paulinho", "Luís Alberto", "Renan Bressan", "Assis", "Fábio Martins", "Rafael Lopes", "Simon Vukčević"},
                    {"Moreira", "Ailton", "Diogo Baltazar", "Iván Marcano", "Mano", "Diogo Amado", "Afonso Taira", "Héctor Herrera", "Alisson Farias", "Kléber", "Licá"},
                    {"Iker Casillas", "Alex Telles", "Iván Marcano", "Felipe", "Maxi Pereira", "Héctor Herrera", "Óliver Torres", "Danilo Pereira", "Yacine Brahimi", "André Silva", "Jesús Corona"},
                    {"Vaná", "Vítor Bruno", "Flávio Ramos", "Iván Marcano", "Luís Rocha", "Ricardo Dias", "Pelé", "William Carvalho", "Etebo", "Platiny", "Luís Aurélio"},
                    {"Gottardi", "Fábio China", "Maurício", "Raúl Silva", "Patrick", "Erdem Şen", "Gevorg Ghazaryan", "Jean Cléber", "Fransérgio", "Edgar Costa", "Dyego Sousa"},
                    {"Giorgi Makaridze", "Alex", "Pedro Rebocho", "Iván Marcano", "Maxi Pereira", "Cauê", "Francisco Geraldes", "Héctor Herrera", "Frédéric Maciel", "Emmanuel Boateng", "Daniel Podence"},
                    {"Rui Silva", "Nuno Sequeira", "Tobias Figueiredo", "Rui Correia", "Víctor García", "Tiago Rodrigues", "Ali Ghazal", "Filipe Gonçalves", "Salvador Agra", "Nelson Bonilla", "Roniel"},
                    {"Rafael Defendi", "Vasco Rocha", "Marco Baixinho", "Miguel Vieira", "Bruno Santos", "Romeu", "Minhoca", "Pedrinho", "Ivo Rodrigues", "Welthon", "Ricardo Valente"},
                    {"Cássio", "Rafa Soares", "Roderick", "Marcelo", "Lionn", "Filipe Augusto", "Alhassan Wakaso", "Radosav Petrović", "Rúben Ribeiro", "Alexandre Guedes", "Luwagga Kizito"},
                    {"Ederson", "Eliseu", "Luisão", "Victor Lindelöf", "Nélson Semedo", "Ljubomir Fejsa", "Rafa", "Eduardo Salvio", "André Horta", "Jonas", "Kostas Mitroglou"},
                    {"Rui Patrício", "Marvin Zeegelaar", "Sebastián Coates", "Paulo Oliveira", "João Pereira", "William Carvalho", "Bryan Ruíz", "Gelson Martins", "Adrien Silva", "Bas Dost", "Alan Ruiz"},
                    {"Cláudio Ramos", "Kaká", "Yordan Osorio", "Claude Gonçalves", "Jaílson", "Jaquité", "Jhon Murillo", "Wagner", "Pedro Nuno", "Murilo", "Jonas"},
                    {"Douglas", "Konan", "Pedro Henrique", "Josué Sá", "Bruno Gaspar", "Alex", "Rafael Miranda", "Bongani Zungu", "Hernâni", "Moussa Marega", "Soares"},
                    {"Bruno Varela", "Nuno Pinto", "Frederico Venâncio", "Vasco Fernandes", "André Geraldes", "Nuno Santos", "Mikel Agu", "Fábio Pacheco", "João Amaral", "João Carvalho", "Edinho"}
            }
    };

    /**
     * SBC is constructed only to read its tables (formations, newKeys2, newChallenges2) and is
     * never started as an activity.
     */
    private final SBC sbc = new SBC();
    /**
     * Card pool for cards() and card(). Split on '|', index 2 is the league, 3 the nation, 4 the
     * club and 7 the name.
     */
    private final String[] all = new players17().all;

    // Opens challenge num1/num2/num3 as SBC opens it, places the eleven and checks the
    // requirements as the requirements button does.
    private SquadChallenge challenge(int num1, int num2, int num3, String[] eleven) {
        // All of num1, num2 and num3 index the same place in sbc.formations and sbc.newKeys2, so
        // the formation and key always belong to the challenge opened.
        Intent intent = new Intent().putExtra("num1", num1).putExtra("num2", num2).putExtra("num3", num3)
                .putExtra("formation", sbc.formations[num1][num2][num3]).putExtra("key", sbc.newKeys2[num1][num2][num3]);
        SquadChallenge s = Robolectric.buildActivity(SquadChallenge.class, intent).setup().get();
        // Writes slots 0 to 10 only; the other twelve of the 23 stay empty. An eleven shorter than
        // 11 makes arraycopy throw.
        System.arraycopy(eleven, 0, s.positions, 0, 11);
        // positions was written directly rather than through slot taps, so updateChem is called by
        // hand before the requirements are checked.
        s.updateChem();
        // leftButton runs the requirement check that fills s.checks and shows or hides s.submit.
        s.leftButton.performClick();
        return s;
    }

    // Club challenge num3 of the league with the named eleven.
    private SquadChallenge challenge(int league, int num3, String[] names) {
        // Constructed only to read its club-name arrays, which follow the same order as ELEVENS.
        // For example, league 1 and num3 14 gives ligaNosTeams[14], the Sporting CP challenge.
        SquadChallenge teams = new SquadChallenge();
        String club = (league == 0 ? teams.ligue1teams : teams.ligaNosTeams)[num3];
        String[] eleven = new String[11];
        // Each name becomes a full card string of that club where one exists, since club
        // requirements read field 4.
        for (int i = 0; i < 11; i++) eleven[i] = card(names[i], club);
        // Group 3 is SBC's LEAGUES group; the league index is its sub-group.
        return challenge(3, league, num3, eleven);
    }

    // The first n cards of players17.all whose field (2 league, 3 nation) has that value.
    private List<String> cards(int field, String value, int n) {
        // split takes a regex, so the bar is escaped; a bare "|" would split between every
        // character. limit keeps the first n matches in all's order, or fewer if not enough match.
        return Arrays.stream(all).filter(c -> c.split("\\|")[field].equals(value)).limit(n).collect(Collectors.toList());
    }

    // The game's card of that name: the club's own, else a Liga NOS one.
    private String card(String name, String club) {
        // Holds the first Liga NOS card with that name, used only when the club has no card of its
        // own. A name listed for several clubs, such as "Iván Marcano", then resolves to that one
        // card each time.
        String other = null;
        for (String c : all) {
            String[] f = c.split("\\|");
            // An exact club match wins even if a Liga NOS card of the same name came earlier in
            // the pool.
            if (f[7].equals(name) && f[4].equals(club)) return c;
            if (other == null && f[7].equals(name) && f[2].equals("Liga NOS")) other = c;
        }
        // Fails with the player's name when neither a club card nor a Liga NOS card exists.
        assertNotNull(name, other);
        return other;
    }

    @Test
    public void everyClubChallengeCanBeMet() {
        for (int league = 0; league < 2; league++) {
            for (int num3 = 0; num3 < ELEVENS[league].length; num3++) {
                SquadChallenge s = challenge(league, num3, ELEVENS[league][num3]);
                // Names the challenge in failure messages, taken from SBC's own table with the
                // same indices.
                String name = sbc.newChallenges2[3][league][num3];
                // Every requirement of each club challenge must pass, and submit must then be
                // visible.
                for (int i = 0; i < s.checks.length; i++) assertTrue(name + " requirement " + i, s.checks[i]);
                assertEquals(name, View.VISIBLE, s.submit.getVisibility());
            }
        }
    }

    // Belenenses' eleven does not meet "Exactly 11 Sporting CP Players".
    @Test
    public void anotherClubsElevenDoesNotMeetTheSportingChallenge() {
        // The eleven at ELEVENS[1][1] placed in Liga NOS challenge 14. checks[0] is the club
        // requirement, and a single failure hides submit.
        SquadChallenge s = challenge(1, 14, ELEVENS[1][1]);
        assertFalse(s.checks[0]);
        assertEquals(View.INVISIBLE, s.submit.getVisibility());
    }

    // "Max. 6 Players from the same League" fails with seven from one league (PL POTMs, two
    // leagues); "Min. 2 Italy Players" counts Italians playing outside Italy.
    @Test
    public void leagueCapAndNationCount() {
        // Seven Premier League and four Calcio A cards make eleven. checks[0] passes, while
        // checks[1] fails because 7 exceeds the cap of 6.
        List<String> split = new ArrayList<>(cards(2, "Premier League", 7));
        split.addAll(cards(2, "Calcio A", 4));
        SquadChallenge s = challenge(1, 1, 3, split.toArray(new String[0]));
        assertTrue(s.checks[0]);
        assertFalse(s.checks[1]);

        // Nine LaLiga Santander cards, then Italy cards from clubs outside Calcio A until the list
        // holds 11. At least two Italians therefore play abroad, whatever the nine contain.
        List<String> italians = new ArrayList<>(cards(2, "LaLiga Santander", 9));
        for (String c : all) if (c.contains("|Italy|") && !c.contains("|Calcio A|") && italians.size() < 11) italians.add(c);
        s = challenge(4, 1, 0, italians.toArray(new String[0]));
        assertTrue(s.checks[0]);
    }

    // A screen taller than 16:9 but under 2:1 is letterboxed: every slot stays on it.
    @Test
    @Config(qualifiers = "w360dp-h700dp")
    public void slotsStayOnATallScreen() {
        SquadChallenge s = challenge(1, 14, ELEVENS[1][14]);
        int width = s.getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < 23; i++) {
            // Each of the 23 slots must have its left edge at 0 or more and its right edge within
            // the screen's pixel width.
            assertTrue("slot " + i, s.playerButtons[i].getX() >= 0 && s.playerButtons[i].getX() + s.playerButtons[i].getWidth() <= width);
        }
    }
}
