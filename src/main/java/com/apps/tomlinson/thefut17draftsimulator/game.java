/*
 * Plays a simulated match on screen. onCreate reads the squad, the opponent name and the final
 * score from the launching intent, and builds position pools by joining the players17 arrays.
 * generateEvents then turns the score into an array of event strings; each is a pipe-separated
 * player record followed by a five-letter suffix such as mgoal or yyelc. Each event then gets a
 * distinct random minute. Handler callbacks tick a minute counter over nine seconds and draw each
 * event as a row onto one shared bitmap. The events must be generated before their minutes are
 * picked, because the timing rules read both the suffixes and the secondyeller flag.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class game extends Activity {
    /**
     * Opponent team name from the intent; it is compared with the team field of player records and
     * also turned into a drawable resource name for the badge.
     */
    String oppo;
    int summary1;
    Bitmap ball;
    cardCreator creator;
    Random rand = new Random();
    Bitmap fullsize;
    /**
     * Filled by generateEvents: indices below score[0] are own goals, the next score[1] are
     * opponent goals, and the rest are cards.
     */
    String[] events;
    ImageView fullImage;
    /**
     * Count of events already drawn; each new row is shifted down by index rows, so rows stack in
     * the order they appear on screen, and the final value places the BACK button.
     */
    int index = 0;
    Context context;
    /**
     * After onCreate's trimming, screenWidth and screenHeight describe a 1440:2560 area, and
     * paddingx and paddingy hold the pixels cut away from it.
     */
    int screenWidth;
    int screenHeight;
    int paddingy;
    int paddingx;
    /**
     * Final score as {own, opponent}; it fixes how many goal events are generated, while curScore
     * counts them up as they are drawn.
     */
    int[] score;
    /**
     * Squad record strings from the intent; only the first 11 are sorted into position pools.
     */
    String[] team;
    String[] att;
    String[] mid;
    String[] def;
    players17 players;
    RelativeLayout relativeLayout;
    TextView scoreView;
    TextView minuteView;
    int[] curScore = {0, 0};
    int black;
    int orange;
    int white;
    int lightBlue;
    int darkBlue;
    int red;
    int red2;
    int yellow;
    int green;
    int blue;
    int silver;
    int legCol;
    int gold;
    int bronze;
    int fGold;
    int fSilver;
    int fBronze;
    int rating1;
    int rating2;
    int rating3;
    int rating4;
    int rating5;
    int rating6;
    int menuCol;
    int backing1;
    int backing2;
    int backing3;
    int backing4;
    int onesWatch;
    Typeface theFont;
    Bitmap redcard;
    Bitmap yellowcard;
    Bitmap secondyellow;
    int newYellow;
    int benchCol;
    int gold3;
    Boolean home = true;
    Canvas canvas;
    /**
     * Set when any player in the match receives a second yellow; this switches on the ordering
     * rule for yellow-card minutes in onCreate.
     */
    boolean secondyeller = false;
    /**
     * Reused by every getBitmap call; each call resets inJustDecodeBounds and inSampleSize before
     * decoding.
     */
    BitmapFactory.Options options = new BitmapFactory.Options();
    /**
     * Shared by the banner drawing and by every event callback, which set colour and text size
     * before each draw.
     */
    Paint paint = new Paint();

    /**
     * Picks a power-of-two decode step so that the decoded image stays at least reqWidth wide.
     * Example: a width of 1000 and a reqWidth of 100 give halfWidth 500. The step doubles through
     * 2 and 4 to 8, because 125 is still greater than 100, and stops because 62 is not. The result
     * is 8, which decodes to 125 pixels wide. Widths at or below reqWidth return 1.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth) {
        // Raw width of image
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (width > reqWidth) {

            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps the
            // halved width larger than the requested width.
            while ((halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Draws numb different entries at random from rows 0 to 2 of players, then overwrites one
     * random slot with "comp". Each draw is repeated until its value has not been picked yet, so
     * those three rows must hold at least numb distinct values for the loop to end.
     */
    public String[] choose(String[][] players, int numb) {
        String[] chosenPlayers = new String[numb];
        int i = 0;
        int numb1;
        int numb2;
        while (i < numb) {
            numb1 = rand.nextInt(3);
            numb2 = rand.nextInt(players[numb1].length);
            while (java.util.Arrays.asList(chosenPlayers).contains(players[numb1][numb2])) {
                numb1 = rand.nextInt(3);
                numb2 = rand.nextInt(players[numb1].length);
            }
            chosenPlayers[i] = players[numb1][numb2];
            i++;
        }
        // The marker replaces a player that was already picked, so the result holds numb-1 players
        // plus "comp".
        numb2 = rand.nextInt(numb);
        chosenPlayers[numb2] = "comp";
        return (chosenPlayers);
    }

    /**
     * Builds the events array from the final score. Own and opponent players are split into
     * attacker, midfielder and defender pools, and each slot is filled by a weighted random draw
     * from those pools. Slots are filled from the highest index down, so card events are settled
     * before any goal.
     */
    public void generateEvents(int[] score1, String[] team) {
        int oppoNumb = score1[1];
        int myNumb = score1[0];
        Random rand = new Random();
        // Total goals must be at most 8, since nextInt needs a positive bound. Example: with a 2-1
        // score, 3 + nextInt(6) gives between 3 and 8 events, so up to 5 cards.
        int eventNumb = myNumb + oppoNumb + rand.nextInt(9 - myNumb - oppoNumb);
        events = new String[eventNumb];
        List<String> oppoAttackers = new ArrayList<String>();
        List<String> oppoMidfielders = new ArrayList<String>();
        List<String> oppoDefenders = new ArrayList<String>();
        List<String> ownAttackers = new ArrayList<String>();
        List<String> ownMidfielders = new ArrayList<String>();
        List<String> ownDefenders = new ArrayList<String>();
        // Each starter goes into the first list that contains it, checked in the order attacker,
        // midfielder, defender; starters found in none of them are left out of every pool.
        for (int i = 0; i < 11; i++) {
            if (java.util.Arrays.asList(att).contains(team[i])) {
                ownAttackers.add(team[i]);
            } else if (java.util.Arrays.asList(mid).contains(team[i])) {
                ownMidfielders.add(team[i]);
            } else if (java.util.Arrays.asList(def).contains(team[i])) {
                ownDefenders.add(team[i]);
            }
        }

        // The opponent squad is every listed player whose team field matches oppo, so its pool
        // sizes depend on the data and not on an eleven-player line-up.
        for (int i = 0; i < mid.length; i++) {
            if (sameTeam(mid[i], oppo)) {
                oppoMidfielders.add(mid[i]);
            }
        }
        for (int i = 0; i < att.length; i++) {
            if (sameTeam(att[i], oppo)) {
                oppoAttackers.add(att[i]);
            }
        }
        for (int i = 0; i < def.length; i++) {
            if (sameTeam(def[i], oppo)) {
                oppoDefenders.add(def[i]);
            }
        }
        // Descending order matters: players removed after a red card or second yellow have already
        // left the pools before any goal is drawn, so they cannot score.
        for (int i = eventNumb - 1; i > -1; i--) {
            if (i < myNumb) {
                int j = rand.nextInt(10);
                boolean assigned = false;
                while (!assigned) {
                    // The ranges are disjoint, so at most one branch fires per draw. If the drawn
                    // group is empty, j is redrawn until a non-empty group comes up, which needs
                    // at least one own player in some pool.
                    if (j == 9 && ownDefenders.size() != 0) {
                        events[i] = ownDefenders.get(rand.nextInt(ownDefenders.size())) + "mgoal";
                        assigned = true;
                    }
                    if (j > 6 && j < 9 && ownMidfielders.size() != 0) {
                        events[i] = ownMidfielders.get(rand.nextInt(ownMidfielders.size())) + "mgoal";
                        assigned = true;
                    }
                    // Own goal weighting out of 10 draws: 7 attacker, 2 midfielder, 1 defender.
                    if (j < 7 && ownAttackers.size() != 0) {
                        events[i] = ownAttackers.get(rand.nextInt(ownAttackers.size())) + "mgoal";
                        assigned = true;
                    }
                    j = rand.nextInt(10);
                }
            }
            // Opponent goals use the same 7/2/1 weighting over the opponent pools.
            if (i > myNumb - 1 & i < myNumb + oppoNumb) {
                int j = rand.nextInt(10);
                boolean assigned = false;
                while (!assigned) {
                    if (j < 7 && oppoAttackers.size() != 0) {
                        events[i] = oppoAttackers.get(rand.nextInt(oppoAttackers.size())) + "ygoal";
                        assigned = true;
                    }
                    if (j > 6 && j < 9 && oppoMidfielders.size() != 0) {
                        events[i] = oppoMidfielders.get(rand.nextInt(oppoMidfielders.size())) + "ygoal";
                        assigned = true;
                    }
                    if (j == 9 && oppoDefenders.size() != 0) {
                        events[i] = oppoDefenders.get(rand.nextInt(oppoDefenders.size())) + "ygoal";
                        assigned = true;
                    }
                    j = rand.nextInt(10);
                }
            }
            // Card slots draw j in 0..83. The red cards are 0, 1-2 and 3-5 for own attacker,
            // midfielder and defender, and 6, 7-8 and 9-11 for the opponent's. The yellows are
            // 12-17, 18-29 and 30-47 for own players, and 48-53, 54-65 and 66-83 for the
            // opponent's. Reds therefore take 12 of 84 draws.
            if (i > myNumb + oppoNumb - 1) {
                int j = rand.nextInt(84);
                int num = 0;
                boolean assigned = false;
                while (!assigned) {
                    if (j == 0 && ownAttackers.size() != 0) {
                        num = rand.nextInt(ownAttackers.size());
                        events[i] = ownAttackers.get(num) + "mredc";
                        // A sent-off player leaves the pool, so he gets no further card or goal.
                        ownAttackers.remove(num);
                        assigned = true;
                    }
                    if (j > 0 && j < 3 && ownMidfielders.size() != 0) {
                        num = rand.nextInt(ownMidfielders.size());
                        events[i] = ownMidfielders.get(num) + "mredc";
                        ownMidfielders.remove(num);
                        assigned = true;
                    }
                    if (j > 2 && j < 6 && ownDefenders.size() != 0) {
                        num = rand.nextInt(ownDefenders.size());
                        events[i] = ownDefenders.get(num) + "mredc";
                        ownDefenders.remove(num);
                        assigned = true;
                    }
                    if (j == 6 && oppoAttackers.size() != 0) {
                        num = rand.nextInt(oppoAttackers.size());
                        events[i] = oppoAttackers.get(num) + "yredc";
                        oppoAttackers.remove(num);
                        assigned = true;
                    }
                    if (j > 6 && j < 9 && oppoMidfielders.size() != 0) {
                        num = rand.nextInt(oppoMidfielders.size());
                        events[i] = oppoMidfielders.get(num) + "yredc";
                        oppoMidfielders.remove(num);
                        assigned = true;
                    }
                    if (j > 8 && j < 12 && oppoDefenders.size() != 0) {
                        num = rand.nextInt(oppoDefenders.size());
                        events[i] = oppoDefenders.get(num) + "yredc";
                        oppoDefenders.remove(num);
                        assigned = true;
                    }
                    if (j > 11 && j < 18 && ownAttackers.size() != 0) {
                        num = rand.nextInt(ownAttackers.size());
                        // The earlier yellow can only be at a higher index, since slots are filled
                        // downward. A repeat becomes a second yellow, which also removes the
                        // player and marks the match for the timing rule.
                        if (java.util.Arrays.asList(events).contains(ownAttackers.get(num) + "myelc")) {
                            events[i] = ownAttackers.get(num) + "myel2";
                            ownAttackers.remove(num);
                            secondyeller = true;
                        } else {
                            events[i] = ownAttackers.get(num) + "myelc";
                        }
                        assigned = true;
                    }
                    if (j > 17 && j < 30 && ownMidfielders.size() != 0) {
                        num = rand.nextInt(ownMidfielders.size());
                        if (java.util.Arrays.asList(events).contains(ownMidfielders.get(num) + "myelc")) {
                            events[i] = ownMidfielders.get(num) + "myel2";
                            ownMidfielders.remove(num);
                            secondyeller = true;
                        } else {
                            events[i] = ownMidfielders.get(num) + "myelc";
                        }
                        assigned = true;
                    }
                    if (j > 29 && j < 48 && ownDefenders.size() != 0) {
                        num = rand.nextInt(ownDefenders.size());
                        if (java.util.Arrays.asList(events).contains(ownDefenders.get(num) + "myelc")) {
                            events[i] = ownDefenders.get(num) + "myel2";
                            ownDefenders.remove(num);
                            secondyeller = true;
                        } else {
                            events[i] = ownDefenders.get(num) + "myelc";
                        }
                        assigned = true;
                    }
                    if (j > 47 && j < 54 && oppoAttackers.size() != 0) {
                        num = rand.nextInt(oppoAttackers.size());
                        if (java.util.Arrays.asList(events).contains(oppoAttackers.get(num) + "yyelc")) {
                            events[i] = oppoAttackers.get(num) + "yyel2";
                            oppoAttackers.remove(num);
                            secondyeller = true;
                        } else {
                            events[i] = oppoAttackers.get(num) + "yyelc";
                        }
                        assigned = true;
                    }
                    if (j > 53 && j < 66 && oppoMidfielders.size() != 0) {
                        num = rand.nextInt(oppoMidfielders.size());
                        if (java.util.Arrays.asList(events).contains(oppoMidfielders.get(num) + "yyelc")) {
                            events[i] = oppoMidfielders.get(num) + "yyel2";
                            oppoMidfielders.remove(num);
                            secondyeller = true;
                        } else {
                            events[i] = oppoMidfielders.get(num) + "yyelc";
                        }
                        assigned = true;
                    }
                    if (j > 65 && j < 84 && oppoDefenders.size() != 0) {
                        num = rand.nextInt(oppoDefenders.size());
                        if (java.util.Arrays.asList(events).contains(oppoDefenders.get(num) + "yyelc")) {
                            events[i] = oppoDefenders.get(num) + "yyel2";
                            oppoDefenders.remove(num);
                            secondyeller = true;
                        } else {
                            events[i] = oppoDefenders.get(num) + "yyelc";
                        }
                        assigned = true;
                    }
                    j = rand.nextInt(84);
                }
            }
        }
    }

    /**
     * Loads a drawable by resource name and returns it scaled to exactly screenwidth pixels wide,
     * keeping its aspect ratio; the name must match an existing drawable.
     */
    public Bitmap getBitmap(String name, int screenwidth) {
        Resources res = getResources();
        // First pass reads only the image size into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), res.getIdentifier(name, "drawable", getPackageName()), options);


        // Second pass decodes at a reduced size chosen from that width, which keeps memory low for
        // large sources.
        options.inSampleSize = calculateInSampleSize(options, screenwidth);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), res.getIdentifier(name, "drawable", getPackageName()), options);
        // Example: a 250x300 decode with screenwidth 100 becomes 100x120, since 300*100/250 = 120.
        return Bitmap.createScaledBitmap(bitmap, screenwidth, bitmap.getHeight() * screenwidth / bitmap.getWidth(), true);
    }

    /**
     * Returns a new array holding a's entries then b's, in order; the longer overloads below
     * extend the same copy to three, four and five arrays.
     */
    public String[] join(String[] a, String[] b) {
        int aLen = a.length;
        int bLen = b.length;
        String[] c = new String[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }


    public String[] join(String[] a, String[] b, String[] cd) {
        int aLen = a.length;
        int bLen = b.length;
        int cLen = cd.length;
        String[] c = new String[aLen + bLen + cLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        System.arraycopy(cd, 0, c, aLen + bLen, cLen);
        return c;
    }

    public String[] join(String[] a, String[] b, String[] cd, String[] e) {
        int aLen = a.length;
        int bLen = b.length;
        int cLen = cd.length;
        int eLen = e.length;
        String[] c = new String[aLen + bLen + cLen + eLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        System.arraycopy(cd, 0, c, aLen + bLen, cLen);
        System.arraycopy(e, 0, c, aLen + bLen + cLen, eLen);
        return c;
    }

    public String[] join(String[] a, String[] b, String[] cd, String[] e, String[] f) {
        int aLen = a.length;
        int bLen = b.length;
        int cLen = cd.length;
        int eLen = e.length;
        int fLen = f.length;
        String[] c = new String[aLen + bLen + cLen + eLen + fLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        System.arraycopy(cd, 0, c, aLen + bLen, cLen);
        System.arraycopy(e, 0, c, aLen + bLen + cLen, eLen);
        System.arraycopy(f, 0, c, aLen + bLen + cLen + eLen, fLen);
        return c;
    }

    /**
     * Left empty so the back key does nothing; the match screen is left through the BACK button,
     * which appears after the simulation.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Sets up the screen, generates and times the events, and schedules every redraw on one
     * main-thread Handler; all drawing happens later in the posted callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        Bundle bundle = getIntent().getExtras();
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        // The layout targets a 1440x2560 ratio. Height is trimmed only when the screen is taller
        // than that ratio. Example: 1080x2340 is taller, so paddingy = 2340 - 1920 =
        // 420 and height becomes 1920.
        if (screenHeight * 1440 > screenWidth * 2560) {
            paddingy = screenHeight - (screenWidth * 2560) / 1440;
            screenHeight = (screenWidth * 2560) / 1440;
        }
        // This re-tests with the height possibly already trimmed. Example: 1080x1920 passes here,
        // so paddingx = (1080 - 1080) / 2 = 0. Wider screens get side padding instead, split evenly.
        if (screenHeight * 1440 <= screenWidth * 2560) {
            paddingx = (screenWidth - (screenHeight * 1440) / 2560) / 2;
            screenWidth = (screenHeight * 1440) / 2560;
        }
        context = this;
        players = new players17();
        creator = new cardCreator();
        creator.getcontext(context);
        relativeLayout = findViewById(R.id.root);
        // Only vertical padding is applied to the layout; horizontal padding is instead added by
        // hand to each x coordinate below.
        relativeLayout.setPadding(0, paddingy / 2, 0, paddingy / 2);
        // Card icons are a tenth of the usable width and the ball is an eighteenth.
        redcard = getBitmap("redcard", screenWidth / 10);
        yellowcard = getBitmap("yellowcard", (screenWidth / 10));
        secondyellow = getBitmap("syellow", (screenWidth / 10));
        ball = getBitmap("ball", (screenWidth / 18));
        black = ContextCompat.getColor(context, R.color.black);
        orange = ContextCompat.getColor(context, R.color.orange);
        white = ContextCompat.getColor(context, R.color.white);
        lightBlue = ContextCompat.getColor(context, R.color.lightBlue);
        darkBlue = ContextCompat.getColor(context, R.color.darkBlue);
        red = ContextCompat.getColor(context, R.color.red);
        red2 = ContextCompat.getColor(context, R.color.red2);
        yellow = ContextCompat.getColor(context, R.color.yellow);
        green = ContextCompat.getColor(context, R.color.green);
        blue = ContextCompat.getColor(context, R.color.blue);
        silver = ContextCompat.getColor(context, R.color.silver);
        legCol = ContextCompat.getColor(context, R.color.leg);
        gold = ContextCompat.getColor(context, R.color.gold);
        bronze = ContextCompat.getColor(context, R.color.bronze);

        rating1 = ContextCompat.getColor(context, R.color.rating1);
        rating2 = ContextCompat.getColor(context, R.color.rating2);
        rating3 = ContextCompat.getColor(context, R.color.rating3);
        rating4 = ContextCompat.getColor(context, R.color.rating4);
        rating5 = ContextCompat.getColor(context, R.color.rating5);
        rating6 = ContextCompat.getColor(context, R.color.rating6);
        backing1 = ContextCompat.getColor(context, R.color.backing1);
        backing2 = ContextCompat.getColor(context, R.color.backing2);
        backing3 = ContextCompat.getColor(context, R.color.backing3);
        backing4 = ContextCompat.getColor(context, R.color.backing4);
        benchCol = ContextCompat.getColor(context, R.color.bench);
        newYellow = ContextCompat.getColor(context, R.color.newYellow);
        // The attacker pool is joined in two steps because join takes at most five arrays.
        att = join(players.sts, players.rws, players.lws, players.cfs);
        att = join(att, players.rfs, players.lfs);
        mid = join(players.cms, players.cams, players.cdms, players.rms, players.lms);
        def = join(players.cbs, players.lbs, players.rbs, players.rwbs, players.lwbs);
        // The intent must carry "team", "oppo" and "score"; they are read directly from its
        // extras.
        team = bundle.getStringArray("team");
        oppo = bundle.getString("oppo");
        score = bundle.getIntArray("score");
        theFont = Typeface.createFromAsset(getAssets(), "fonts/font.otf");
        paint.setTypeface(theFont);
        fullsize = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(fullsize);

        fullImage = new ImageView(this);
        fullImage.setMinimumWidth(screenWidth);
        fullImage.setMinimumHeight(screenHeight);
        // Turns the opponent name into a drawable name. Example: "St. Jean-Été" becomes
        // "st._jean-été", then "st_jean-été", then "st_jean_été", and after the accent is stripped
        // by NFD plus the ASCII filter, "st_jean_ete".
        String oppoBadge = oppo.toLowerCase().replaceAll(" ", "_").replaceAll("\\.", "").replaceAll("'", "").replaceAll("-", "_");
        oppoBadge = Normalizer.normalize(oppoBadge, Normalizer.Form.NFD);
        oppoBadge = oppoBadge.replaceAll("[^\\p{ASCII}]", "");
        // Android resource names cannot start with a digit, so a leading digit gets an "a" prefix;
        // an empty cleaned name would fail at substring.
        if (oppoBadge.substring(0, 1).equals("0") || oppoBadge.substring(0, 1).equals("1") || oppoBadge.substring(0, 1).equals("2") || oppoBadge.substring(0, 1).equals("3") || oppoBadge.substring(0, 1).equals("4") || oppoBadge.substring(0, 1).equals("5") || oppoBadge.substring(0, 1).equals("6") || oppoBadge.substring(0, 1).equals("7") || oppoBadge.substring(0, 1).equals("8") || oppoBadge.substring(0, 1).equals("9")) {
            oppoBadge = "a" + oppoBadge;
        }
        Bitmap oppoBadgeResizedBitmap = getBitmap(oppoBadge, screenWidth / 5);
        Bitmap myBadgeResizedBitmap = getBitmap("blank", screenWidth / 5);
        paint.setColor(white);
        // The white banner spans the full screen width, side padding included, and runs down past
        // the minute box.
        canvas.drawRect(0, 0, screenWidth+2*paddingx, screenWidth / 16 + screenHeight / 10 + screenHeight / 80, paint);
        // Each badge is screenWidth/5 wide, so subtracting screenWidth/10 centres it on the 1/5
        // and 4/5 lines.
        canvas.drawBitmap(myBadgeResizedBitmap, screenWidth / 5 - screenWidth / 10 + paddingx, screenHeight / 16 - screenWidth / 10, paint);
        canvas.drawBitmap(oppoBadgeResizedBitmap, 4 * screenWidth / 5 - screenWidth / 10 + paddingx, screenHeight / 15 - screenWidth / 10, paint);
        fullImage.setImageBitmap(fullsize);
        relativeLayout.addView(fullImage);
        scoreView = new TextView(this);
        minuteView = new TextView(this);
        scoreView.setTypeface(theFont);
        scoreView.setBackgroundColor(benchCol);
        scoreView.setTextColor(white);
        scoreView.setTextSize(30);
        // 17 is Gravity.CENTER, which centres the text both ways.
        scoreView.setGravity(17);
        scoreView.setWidth(screenWidth * 10 / 32);
        scoreView.setX(screenWidth * 11 / 32+paddingx);
        scoreView.setY(screenHeight / 15 - screenHeight / 30);
        scoreView.setHeight(screenHeight / 17);
        scoreView.setText(String.valueOf(0) + " - " + String.valueOf(0));

        relativeLayout.addView(scoreView);
        minuteView.setTypeface(theFont);
        minuteView.setBackgroundColor(newYellow);
        minuteView.setTextColor(black);
        minuteView.setWidth(screenWidth * 4 / 32);
        minuteView.setHeight(screenWidth / 16);
        minuteView.setY(screenHeight / 10);
        minuteView.setX(screenWidth * 14 / 32+paddingx);
        minuteView.setText("0'");
        minuteView.setGravity(17);
        relativeLayout.addView(minuteView);

        final Button back = new Button(this);
        back.setTypeface(theFont);
        back.setText("BACK");
        back.setTextColor(black);
        back.setTextSize(25);
        back.setHeight(screenHeight / 17);
        back.setWidth(screenWidth / 3);
        back.setVisibility(View.INVISIBLE);
        back.setBackgroundColor(white);
        back.setPadding(0, 0, 0, 0);
        back.setX((screenWidth / 3)+paddingx);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        relativeLayout.addView(back);
        back.setVisibility(View.INVISIBLE);
        generateEvents(score, team);
        // Holds one minute per event; unfilled entries are 0, so the checks below also reject
        // minute 0 and, for most events, minute 1.
        int[] timings = new int[events.length];
        // minute dividing a player's first yellow card from his second one
        int secondYellowMinute = rand.nextInt(50) + 20;
        for (int i = 0; i < events.length; i++) {
            int minute = 0;
            boolean valid = false;
            while (!valid) {
                // Redraws until the minute passes every rule; with at most 8 events among 90
                // minutes this ends quickly.
                minute = rand.nextInt(90);
                valid = true;
                // A second yellow must come after secondYellowMinute (20 to 69). Once any second
                // yellow exists, every first yellow must come at or before it, so each player's
                // two yellows appear in the right order.
                if ((events[i].substring(events[i].length() - 4, events[i].length()).equals("yel2") && minute <= secondYellowMinute) || (events[i].substring(events[i].length() - 4, events[i].length()).equals("yelc") && minute > secondYellowMinute && secondyeller == true)) {
                    valid = false;
                }
                for (int j = 0; j < timings.length; j++) {
                    if (timings[j] == minute) {
                        valid = false;
                    }
                    // Goals, red cards and, when no second yellow exists, yellow cards must also
                    // be at least two minutes from every other event. The paired yellows only have
                    // to avoid exact clashes.
                    if ((!events[i].substring(events[i].length() - 4, events[i].length()).equals("yelc") || secondyeller != true) && !events[i].substring(events[i].length() - 4, events[i].length()).equals("yel2")) {
                        if (timings[j] == minute + 1 || timings[j] == minute - 1) {
                            valid = false;
                        }
                    }
                }
            }
            timings[i] = minute;
        }

        // Minutes become delays at 100 ms each, so the 90 minutes play over 9 seconds.
        for (int i = 0; i < timings.length; i++) {
            timings[i] *= 100;
        }
        final int[] times = timings;

        final Handler handler = new Handler();

        // A delay of 0 still runs after onCreate returns, once the message queue is processed; it
        // sets the paint and shows the banner.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                paint.setColor(white);
                paint.setTextSize(screenWidth * 60 / 1440);
                fullImage.setImageBitmap(fullsize);

            }
        }, 0);
        // Posts 91 ticks from 0' to 90' spread over 9000 ms. Example: tick 45 fires at 9000*45/91
        // = 4450 ms.
        for (int i = 0; i < 91; i++) {
            int j = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    minuteView.setText(String.valueOf(j) + "'");
                }
            }, 9000 * i / 91);
        }
        // Each event is drawn at its own delay, so rows appear in time order while index, not the
        // array position, chooses the row.
        for (int i = 0; i < events.length; i++) {
            final int j = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Cutting the five-letter suffix leaves the player record for the card image.
                    Bitmap card = creator.createCard(events[j].substring(0, events[j].length() - 5), (screenWidth * 4 / 32));
                    int[] pipes = new int[7];
                    int pipeCount = 0;
                    // The scan stops before the suffix and the record's last character; the record
                    // must have at most seven pipes or pipes overflows.
                    for (int i = 0; i < (events[j].length() - 6); i++) {
                        if (events[j].substring(i, i + 1).equals("|")) {
                            pipes[pipeCount] = i;
                            pipeCount++;
                        }
                    }
                    // The displayed name is the text after the seventh pipe, as in sameName.
                    String eventName = events[j].substring(pipes[6] + 1, events[j].length() - 5);
                    paint.setColor(white);
                    paint.setTextSize(screenWidth * 60 / 1440);
                    // Names longer than 18 characters drop from 60 to 45 units per 1440 of width
                    // so they fit between the two columns.
                    if (eventName.length() > 18) {
                        paint.setTextSize(screenWidth * 45 / 1440);
                    }
                    // Rows are 5*screenHeight/56 apart. Example: at a height of 2560, the first
                    // text baseline is at 520 and each row adds 228.
                    canvas.drawText(eventName, screenWidth / 2 - paint.measureText(eventName, 0, eventName.length()) / 2+paddingx, 13 * screenHeight / 64 + (index * 5 * screenHeight / 56), paint);
                    paint.setTextSize(screenWidth * 60 / 1440);
                    // Own-team events use the left column: minute at 9/32 of the width and player
                    // card at 2/64. Opponent events mirror them to 23/32 and 54/64.
                    if (events[j].substring(events[j].length() - 5, events[j].length()).equals("mgoal")) {
                        curScore[0]++;
                        scoreView.setText(String.valueOf(curScore[0])+" - "+String.valueOf(curScore[1]));
                        // The shown minute is the stored minute plus one. Example: a delay of 4400
                        // ms gives 4400*90/9000 + 1 = 45'.
                        canvas.drawText(String.valueOf((times[j] * 90 / 9000) + 1) + "'", 9 * screenWidth / 32 - paint.measureText(String.valueOf((times[j] * 90 / 9000) + 1) + "'") / 2+paddingx, 13 * screenHeight / 64 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(card, 2 * screenWidth / 64 + paddingx, 5 * screenHeight / 32 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(ball, 13 * screenWidth / 64 - screenWidth / 36 + paddingx, 23 * screenHeight / 128 + (index * 5 * screenHeight / 56), paint);

                    }
                    if (events[j].substring(events[j].length() - 5, events[j].length()).equals("ygoal")) {
                        curScore[1]++;
                        scoreView.setText(String.valueOf(curScore[0])+" - "+String.valueOf(curScore[1]));
                        canvas.drawText(String.valueOf((times[j] * 90 / 9000) + 1) + "'", 23 * screenWidth / 32 - paint.measureText(String.valueOf((times[j] * 90 / 9000) + 1) + "'") / 2+paddingx, 13 * screenHeight / 64 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(card, 54 * screenWidth / 64 + paddingx, 5 * screenHeight / 32 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(ball, 51 * screenWidth / 64 - screenWidth / 36 + paddingx, 23 * screenHeight / 128 + (index * 5 * screenHeight / 56), paint);

                    }
                    // Red cards, yellows and second yellows share the goal layout but swap the
                    // ball for the matching card icon.
                    if (events[j].substring(events[j].length() - 5, events[j].length()).equals("mredc")) {
                        canvas.drawText(String.valueOf((times[j] * 90 / 9000) + 1) + "'", 9 * screenWidth / 32 - paint.measureText(String.valueOf((times[j] * 90 / 9000) + 1) + "'") / 2+paddingx, 13 * screenHeight / 64 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(card, 2 * screenWidth / 64 + paddingx, 5 * screenHeight / 32 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(redcard, 13 * screenWidth / 64 - screenWidth / 20 + paddingx, 21 * screenHeight / 128 + (index * 5 * screenHeight / 56), paint);

                    }
                    if (events[j].substring(events[j].length() - 5, events[j].length()).equals("yredc")) {
                        canvas.drawText(String.valueOf((times[j] * 90 / 9000) + 1) + "'", 23 * screenWidth / 32 - paint.measureText(String.valueOf((times[j] * 90 / 9000) + 1) + "'") / 2+paddingx, 13 * screenHeight / 64 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(card, 54 * screenWidth / 64 + paddingx, 5 * screenHeight / 32 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(redcard, 103 * screenWidth / 128 - screenWidth / 20 + paddingx, 21 * screenHeight / 128 + (index * 5 * screenHeight / 56), paint);

                    }
                    if (events[j].substring(events[j].length() - 5, events[j].length()).equals("myelc")) {
                        canvas.drawText(String.valueOf((times[j] * 90 / 9000) + 1) + "'", 9 * screenWidth / 32 - paint.measureText(String.valueOf((times[j] * 90 / 9000) + 1) + "'") / 2+paddingx, 13 * screenHeight / 64 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(card, 2 * screenWidth / 64 + paddingx, 5 * screenHeight / 32 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(yellowcard, 13 * screenWidth / 64 - screenWidth / 20 + paddingx, 21 * screenHeight / 128 + (index * 5 * screenHeight / 56), paint);
                    }
                    if (events[j].substring(events[j].length() - 5, events[j].length()).equals("yyelc")) {
                        canvas.drawText(String.valueOf((times[j] * 90 / 9000) + 1) + "'", 23 * screenWidth / 32 - paint.measureText(String.valueOf((times[j] * 90 / 9000) + 1) + "'") / 2+paddingx, 13 * screenHeight / 64 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(card, 54 * screenWidth / 64 + paddingx, 5 * screenHeight / 32 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(yellowcard, 103 * screenWidth / 128 - screenWidth / 20 + paddingx, 21 * screenHeight / 128 + (index * 5 * screenHeight / 56), paint);
                    }
                    if (events[j].substring(events[j].length() - 5, events[j].length()).equals("myel2")) {
                        canvas.drawText(String.valueOf((times[j] * 90 / 9000) + 1) + "'", 9 * screenWidth / 32 - paint.measureText(String.valueOf((times[j] * 90 / 9000) + 1) + "'") / 2+paddingx, 13 * screenHeight / 64 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(card, 2 * screenWidth / 64 + paddingx, 5 * screenHeight / 32 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(secondyellow, 13 * screenWidth / 64 - screenWidth / 20 + paddingx, 21 * screenHeight / 128 + (index * 5 * screenHeight / 56), paint);
                    }
                    if (events[j].substring(events[j].length() - 5, events[j].length()).equals("yyel2")) {
                        canvas.drawText(String.valueOf((times[j] * 90 / 9000) + 1) + "'", 23 * screenWidth / 32 - paint.measureText(String.valueOf((times[j] * 90 / 9000) + 1) + "'") / 2+paddingx, 13 * screenHeight / 64 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(card, 54 * screenWidth / 64 + paddingx, 5 * screenHeight / 32 + (index * 5 * screenHeight / 56), paint);
                        canvas.drawBitmap(secondyellow, 103 * screenWidth / 128 - screenWidth / 20 + paddingx, 21 * screenHeight / 128 + (index * 5 * screenHeight / 56), paint);

                    }
                    // The bitmap is set again so the view shows what was just drawn onto the
                    // shared canvas.
                    fullImage.setImageBitmap(fullsize);
                    index++;
                }
            }, times[i]);
        }
        // At 9500 ms, after the last tick at 9000 ms and after every event (at most 8900 ms), the
        // button moves below the last row and becomes visible.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                back.setY(9 * screenHeight / 64 + (index * 5 * screenHeight / 56));
                back.setVisibility(View.VISIBLE);
            }
        }, 9500);
    }

    /**
     * Returns true when the text after the seventh pipe of the two records matches exactly. Pipes
     * in the last character are not counted, and a record with more than seven pipes overflows the
     * index arrays.
     */
    public boolean sameName(String player1, String player2) {
        boolean equal = false;
        String name1 = "";
        String name2 = "";
        int[] pipes1 = new int[7];
        int[] pipes2 = new int[7];
        int pipeCount = 0;
        for (int i = 0; i < player1.length() - 1; i++) {
            if (player1.substring(i, i + 1).equals("|")) {
                pipes1[pipeCount] = i;
                pipeCount++;
            }
        }
        pipeCount = 0;

        for (int i = 0; i < player2.length() - 1; i++) {
            if (player2.substring(i, i + 1).equals("|")) {
                pipes2[pipeCount] = i;
                pipeCount++;
            }
        }
        // With fewer than seven pipes, pipes1[6] stays 0, so the compared text starts at index 1.
        name1 = player1.substring(pipes1[6] + 1, player1.length());
        name2 = player2.substring(pipes2[6] + 1, player2.length());
        if (name1.equals(name2)) {
            equal = true;
        }
        return (equal);
    }

    /**
     * Returns true when the field between a record's fourth and fifth pipes equals the team name
     * with its accents stripped; case is not folded.
     */
    public boolean sameTeam(String player, String team) {
        boolean equal = false;
        String player1 = "";
        String team1 = "";
        int[] pipes = new int[7];
        int pipeCount = 0;
        for (int i = 0; i < player.length() - 1; i++) {
            if (player.substring(i, i + 1).equals("|")) {
                pipes[pipeCount] = i;
                pipeCount++;
            }
        }
        // NFD splits accented letters into base letter plus mark, and the filter then drops the
        // marks. Example: "Été" becomes "Ete", so records must store accent-free team names to
        // match.
        team1 = Normalizer.normalize(team, Normalizer.Form.NFD);
        team1 = team1.replaceAll("[^\\p{ASCII}]", "");
        player1 = player.substring(pipes[3] + 1, pipes[4]);
        if (player1.equals(team1)) {
            equal = true;
        }
        return (equal);
    }
}
