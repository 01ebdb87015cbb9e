/*
 * Shows a squad on a pitch: onCreate reads a formation index and 23 '|'-separated card strings
 * from the launching intent, builds its views in code on top of the layout's root, and paints
 * chemistry links, position labels and a rating and chemistry header onto one bitmap shown behind
 * the card buttons. positions is the shared state: chem, chm, getRating, updateChem and
 * updateChemlines all read it together with the per-formation tables that number selects, so
 * onCreate fills positions before calling updateChem and then updateChemlines. Tapping a filled
 * slot dims the screen and opens a detail overlay whose panel updateBigBacking redraws and
 * animates, with arrows that step cyclically through filled slots. A toggle swaps every card
 * between face and info images, and leaving through the back key or the back button may show an
 * interstitial ad first.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.GregorianCalendar;
import java.util.Random;

/**
 * Most fields are filled in onCreate, so methods that read screen sizes, tables or bitmaps are
 * only valid after onCreate has run.
 */
public class TOTW extends Activity {

    RelativeLayout relativeLayout;
    InterstitialAd mInterstitialAd;
    /**
     * True while cards show faces (cardImages and bigFace), false while they show info images;
     * togglelistener flips it, and the squad loader and the arrow and slot listeners read it to
     * pick which image to set.
     */
    boolean faces = true;
    /**
     * Horizontal letterbox offset in pixels, set in onCreate; it is added to the x of most views
     * and to the width of full-width views so content stays centred in the 9:16 area.
     */
    int paddingx;
    /**
     * Total vertical letterbox in pixels; onCreate puts half above and half below the root layout.
     */
    int paddingy;

    /**
     * The 11 [x, y] pairs of the chosen formation: x is a card's horizontal centre and y its top,
     * both within the 9:16 area before paddingx is added.
     */
    int[][] places;
    /**
     * After onCreate these describe the 9:16 play area, not the raw display, so every layout ratio
     * in this class scales against the cropped size.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Formation index from the intent; it selects the same row of list, chem1List, chem2List,
     * chem3List, placess and links_list, which each have 25 rows, so it must lie in 0..24.
     */
    int number;

    /**
     * Play-area-sized bitmap that updateChem and updateChemlines paint onto through canvas;
     * chemLines displays it.
     */
    Bitmap fullsize;
    Bitmap back_img;
    /**
     * Back-arrow icon drawn into the left button's bitmap.
     */
    Bitmap restart_img;

    /**
     * Shows fullsize; it sits under the card buttons because it is added to the layout before
     * them.
     */
    ImageView chemLines;
    /**
     * Toggle button at the top right of the bench panel; the back button mirrors it at the top
     * left.
     */
    ImageButton rightButton;
    ImageButton leftButton;
    /**
     * Close button of the detail overlay.
     */
    ImageButton cancelPlayer;
    ImageButton triangleLeft;
    ImageButton triangleRight;
    /**
     * Big card of the overlay, showing bigFace or bigInfo depending on faces.
     */
    ImageView bigPlayer;
    ImageView theBigBack;
    /**
     * Panel bitmap of the detail overlay and the canvas drawing into it; updateBigBacking paints
     * over the header band and the lower area for each card, leaving the background image between
     * them.
     */
    Bitmap theBigBackBit;
    Canvas theBigBackCanvas;

    Canvas canvas;
    /**
     * Left half of star, cut in onCreate, used for the half-star steps in the header.
     */
    Bitmap halfStar;
    Bitmap star;

    /**
     * Backing drawn under each slot's position label.
     */
    Bitmap base;
    /**
     * Image for empty slots and the starting value of every entry in cardImages and infoImages.
     */
    Bitmap emptyCard;
    Typeface theFont;
    /**
     * Builds small and big card images from card strings; onCreate hands it the context before any
     * create call.
     */
    cardCreator creator;
    /**
     * Translucent black overlay shown behind the detail panel.
     */
    TextView dimmer;

    /**
     * Upper-case slot labels of the chosen formation, drawn by updateChemlines.
     */
    String positionNames[];
    String cardName;

    Context context;

    /**
     * One Paint shared by every drawing routine. Each routine sets colour and text size before
     * drawing, but typeface and stroke width set earlier carry over into later drawing.
     */
    Paint paint = new Paint();

    /**
     * Posts the attribute bar animation frames on the UI thread; updateBigBacking clears it before
     * queueing new frames.
     */
    Handler handler = new Handler();

    /**
     * Card string per slot: 0 to 10 are the pitch in formation order, 11 to 22 the two bench rows;
     * null marks an empty slot. Filled once from the intent's squad.
     */
    String[] positions = new String[23];

    /**
     * Stays in 0..22 and, once a slot has been tapped, indexes a non-null entry of positions
     * because the arrow loops skip nulls.
     */
    int on;//Current position selected for bigImages

    /**
     * Per formation, the slots each pitch slot is linked to. chm sums over a slot's own list and
     * updateChemlines draws a line per entry, so a pair listed from both ends is scored for both
     * slots and drawn twice.
     */
    int[][][] links_list;
    int[][] links;

    /**
     * Shared decode options; getBitmap resets inJustDecodeBounds and inSampleSize on every call,
     * so no call depends on state left by the previous one.
     */
    BitmapFactory.Options options = new BitmapFactory.Options();
    /**
     * Small face and info images per slot, prefilled with emptyCard so the toggle never hands a
     * null bitmap to a slot button.
     */
    Bitmap cardImages[] = new Bitmap[23];
    Bitmap infoImages[] = new Bitmap[23];

    /**
     * Position tables for the chosen formation, lower case to match the card strings' position
     * field: chem1 holds each slot's natural position, chem2 and chem3 the closely and loosely
     * related positions that give partial chemistry.
     */
    String chem1List[][];
    String chem1[];
    String chem2List[][][];
    String chem2[][];
    String chem3List[][][];
    String chem3[][];


    /**
     * Per-pitch-slot chemistry from updateChem, from 0 to 10.
     */
    int[] chemistry = new int[11];

    /**
     * Sum of chemistry capped at 100; it also sets the chemistry bar's length.
     */
    int totalChem;
    /**
     * Team rating from getRating. rating1 to rating6 below are header colours, not ratings.
     */
    int rating;
    int rating1;
    int rating2;
    int rating3;
    int rating4;
    int rating5;
    int rating6;

    /**
     * Colours resolved from resources once in onCreate and then read by the drawing code.
     */
    int black;
    int orange;
    int white;
    int lightBlue;
    int darkBlue;
    int red;
    int red2;
    int yellow;
    int green;
    int backing1;
    int backing2;
    int backing3;
    int backing4;
    int summary1;
    int onesWatch;
    int fSilver;
    int fBronze;
    int fGold;
    int newYellow;
    int bronze;
    int silver;
    int gold;
    int silver3;
    int gold3;
    int blue;
    int legCol;
    int benchCol;
    int menuCol;

    /**
     * Buttons for the 23 slots, indexed like positions; each carries its index as a tag.
     */
    final ImageButton playerButtons[] = new ImageButton[23];

    /**
     * Returns the largest power of two that still leaves the decoded width at or above reqWidth,
     * judged only from options.outWidth. Example: outWidth 1000, reqWidth 200: halfWidth is 500;
     * 500 > 200 gives 2, 250 > 200 gives 4, 125 stops, so 4 is returned and the decode is 250
     * wide. Any width at or below reqWidth gives 1.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth) {

            final int width = options.outWidth;
            int inSampleSize = 1;

            if (width > reqWidth) {
                final int halfWidth= width / 2;
                while ((halfWidth / inSampleSize) > reqWidth) {
                    inSampleSize *= 2;
                }
            }

            return inSampleSize;
        }

    /**
     * Loads an interstitial only when none is loaded, so a call does not replace an ad that is
     * ready; onCreate calls it once after building the views.
     */
    private void requestNewInterstitial() {
        if (!mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("TEST_DEVICE_ID")
                    .setGender(AdRequest.GENDER_MALE)
                    .setBirthday(new GregorianCalendar(1999, 1, 1).getTime())
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Scores the link between two slots from 0 to 3: one point for a matching league, also given
     * when either card's league is Legends, one for a matching nation and one for a matching club.
     * Example: same league and club but different nations gives 2. A null on either side returns 0
     * without parsing.
     */
    public int chem(int from, int to) {//Returns chemistry value between any two players
        int total = 0;

        String playerFrom = positions[from];
        String playerTo = positions[to];

        if (playerFrom != null && playerTo != null) {

            // Records where each '|' falls, in order, so fields can be cut between consecutive
            // separators; the reads below need at least five separators in the card.
            int bars1[] = new int[7];
            int counter1 = 0;

            for (int i = 0; i < playerFrom.length() - 1; i++) {
                if (playerFrom.substring(i, i + 1).equals("|")) {
                    bars1[counter1] = i;
                    counter1++;
                }
            }

            // League sits between the second and third separators, nation and club in the next two
            // fields; the other card is parsed the same way below.
            String league1 = playerFrom.substring(bars1[1] + 1, bars1[2]);
            String nation1 = playerFrom.substring(bars1[2] + 1, bars1[3]);
            String club1 = playerFrom.substring(bars1[3] + 1, bars1[4]);

            int bars2[] = new int[7];
            int counter2 = 0;

            for (int i = 0; i < playerTo.length() - 1; i++) {
                if (playerTo.substring(i, i + 1).equals("|")) {
                    bars2[counter2] = i;
                    counter2++;
                }
            }

            String league2 = playerTo.substring(bars2[1] + 1, bars2[2]);
            String nation2 = playerTo.substring(bars2[2] + 1, bars2[3]);
            String club2 = playerTo.substring(bars2[3] + 1, bars2[4]);

            // The comparisons use equals, so field text must match exactly, including case.
            if (league1.equals("Legends") || league2.equals("Legends") || league1.equals(league2)) {
                total += 1;
            }
            if (nation1.equals(nation2)) {
                total += 1;
            }
            if (club1.equals(club2)) {
                total += 1;
            }
        }
        return total;
    }

    /**
     * Adds chem over every slot in links[players], giving 0 to 3 times the link count. Example: a
     * slot with three links scoring 2, 1 and 0 returns 3. Only pitch slots 0 to 10 have link
     * lists, so players must be in that range.
     */
    public final int chm(final int players) {//Returns chemistry value for a certain player
        int total = 0;

            for (int i = 0; i < links[players].length; i++) {

                int add = chem(players, links[players][i]);
                total += add;

            }
        return total;
    }

    /**
     * Decodes a drawable by resource name and returns it scaled to exactly size pixels wide with
     * its aspect ratio kept. It decodes twice: a bounds-only pass to read the width, then a
     * subsampled pass so a large image is not fully loaded before scaling. Example: a 1440-wide
     * image asked at 240 decodes with inSampleSize 4 at 360 wide, then scales to 240.
     */
    public Bitmap getBitmap(String name, int size) {
        Resources res = this.getResources();

        // With inJustDecodeBounds set, decodeResource only fills outWidth and outHeight and
        // returns no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, res.getIdentifier(name, "drawable",
                getPackageName()), options);

        options.inSampleSize = calculateInSampleSize(options, size);

        // Cleared again so the second decode produces pixels; left set, bit would be null.
        options.inJustDecodeBounds = false;
        Bitmap bit = BitmapFactory.decodeResource(res, res.getIdentifier(
                name, "drawable", getPackageName()), options);

        // Height is scaled in integer arithmetic from the decoded bitmap, e.g. 360x480 asked at
        // 240 becomes 240x320.
        return Bitmap.createScaledBitmap(bit, size, bit.getHeight() * size / bit.getWidth(), true);
    }

    /**
     * Builds a team rating from the first two characters of each card string: starters 0 to 10 and
     * bench slots 11 to 17 form a base, the bench at a smaller share, and a spread term then adds
     * the average distance of the players from that base, with an empty starter counting as a full
     * distance. Example: eleven starters rated 80 and no bench give 880 / 11 = 80, bench 0, spread
     * 0, result 80.
     */
    public int getRating() {
        int benchCount = 0;
        float newRating = 0;
        float benchRating = 0;

        for (int i = 0; i < 11; i++) {
            if (positions[i] != null) {
                // A starter whose first two characters are not a number counts as 90.
                try {
                    newRating += Integer.valueOf(positions[i].substring(0, 2));
                } catch (Exception e) {
                    newRating += 90;
                }
            }
        }

        // Only slots 11 to 17 count as bench here, so slots 18 to 22 have no effect on the rating.
        for (int i = 11; i < 18; i++) {
            if (positions[i] != null) {
                benchRating += Integer.valueOf(positions[i].substring(0, 2));
                benchCount += 1;
            }
        }

        // Starters are averaged over 11 plus half the bench count and the bench sum over 22 plus
        // the count, so each bench player weighs about half a starter. Example: eleven 80s and two
        // 70s give 880 / 12 = 73.33 plus 140 / 24 = 5.83, a base of 79.17.
        newRating /= (11 + (float) (benchCount) / 2);
        benchRating /= (22 + benchCount);

        newRating += benchRating;
        float diff = 0;
        // Spread term: the absolute distance of each starter from the base; an empty starter adds
        // the whole base. Example: ten 80s and one empty slot give a base of 800 / 11 = 72.73;
        // spread (10 x 7.27 + 72.73) / 22 = 6.61; result 79.34, rounded to 79.
        for (int i = 0; i < 11; i++) {
            if (positions[i] != null) {
                try {
                    diff += Math.abs((Integer.valueOf(positions[i].substring(0, 2))) - newRating);
                } catch (Exception e) {
                    diff += Math.abs(90 - newRating);
                }

            } else {
                diff += newRating;
            }

        }

        // Bench players add half their distance. Continuing the eleven-80s-and-two-70s case:
        // starters add 11 x 0.83 = 9.17, the bench adds 2 x 9.17 / 2 = 9.17, so the spread below
        // is 18.33 / 26 = 0.71.
        for (int i = 11; i < 18; i++) {
            if (positions[i] != null) {
                diff += Math.abs((Integer.valueOf(positions[i].substring(0, 2))) - newRating) / 2;
            }
        }
        // Divided by 22 plus twice the bench count, which is the 26 of the example, so 79.17 +
        // 0.71 rounds to 80.
        diff /= (22 + benchCount * 2);
        newRating += diff;
        int toReturn = Math.round(newRating);

        return toReturn;
    }

    /**
     * Concatenates the arrays in argument order into a new array of the combined length; arraycopy
     * copies the string references, not the strings. The overloads below do the same for three,
     * four and five arrays.
     */
    public String[] join(String[] front, String[] back) {
        int lf = front.length;
        int lb = back.length;
        String[] ret = new String[lf + lb];
        System.arraycopy(front, 0, ret, 0, lf);
        System.arraycopy(back, 0, ret, lf, lb);
        return ret;
    }

    public String[] join(String[] front, String[] back, String[] back2) {
        int lf = front.length;
        int lb = back.length;
        int lb2 = back2.length;
        String[] ret = new String[lf + lb + lb2];
        System.arraycopy(front, 0, ret, 0, lf);
        System.arraycopy(back, 0, ret, lf, lb);
        System.arraycopy(back2, 0, ret, lf + lb, lb2);
        return ret;
    }

    public String[] join(String[] front, String[] back, String[] back2, String[] back3) {
        int lf = front.length;
        int lb = back.length;
        int lb2 = back2.length;
        int lb3 = back3.length;
        String[] ret = new String[lf + lb + lb2 + lb3];
        System.arraycopy(front, 0, ret, 0, lf);
        System.arraycopy(back, 0, ret, lf, lb);
        System.arraycopy(back2, 0, ret, lf + lb, lb2);
        System.arraycopy(back3, 0, ret, lf + lb + lb2, lb3);
        return ret;
    }

    /**
     * Each offset is the running sum of the earlier lengths: with lengths 2, 3, 1, 4 and 2 the
     * last array starts at index 10 of a 12-entry result.
     */
    public String[] join(String[] front, String[] back, String[] back2, String[] back3, String[] back4) {
        int lf = front.length;
        int lb = back.length;
        int lb2 = back2.length;
        int lb3 = back3.length;
        int lb4 = back4.length;
        String[] ret = new String[lf + lb + lb2 + lb3 + lb4];
        System.arraycopy(front, 0, ret, 0, lf);
        System.arraycopy(back, 0, ret, lf, lb);
        System.arraycopy(back2, 0, ret, lf + lb, lb2);
        System.arraycopy(back3, 0, ret, lf + lb + lb2, lb3);
        System.arraycopy(back4, 0, ret, lf + lb + lb2 + lb3, lb4);
        return ret;
    }

    /**
     * Flips every filled slot between its info and face image and does the same for the open big
     * card; empty slots keep emptyCard. The slot listener leaves rightButton enabled, so this can
     * run while the overlay is open, which is why bigPlayer is updated here too.
     */
    View.OnClickListener togglelistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (faces) {
                for (int i = 0; i < 23; i++){
                    if (positions[i] != null) {
                        playerButtons[i].setImageBitmap(infoImages[i]);
                    }
                }
                bigPlayer.setImageBitmap(bigInfo);
                faces = false;
            }
            else {
                for (int i = 0; i < 23; i++) {
                    if (positions[i] != null) {
                        playerButtons[i].setImageBitmap(cardImages[i]);
                    }
                }
                bigPlayer.setImageBitmap(bigFace);
                faces = true;
            }
        }
    };

    /**
     * With a loaded ad, shows it on one roll in three (nextInt(3) returns 0, 1 or 2 and only 1
     * matches), then finishes either way.
     */
    @Override
    public void onBackPressed() {
        Random ran = new Random();
        if (mInterstitialAd.isLoaded()) {
            if (ran.nextInt(3) == 1) {
                mInterstitialAd.show();
            }
        }
        finish();
    }

    /**
     * Builds the whole screen. Order matters: the area is cropped to 9:16 before any
     * size-dependent value is computed, the formation tables are picked by number before views are
     * placed, positions is filled from the squad before listeners and chemistry drawing read it,
     * and updateChem runs before updateChemlines so the final setImageBitmap shows both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The listener drops itself and the ad reference once the ad is closed.
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override public void onAdClosed() {
                mInterstitialAd.setAdListener(null);
                mInterstitialAd = null;
            }
        });

        // The intent must carry extras holding number and a squad of at least 23 entries, each a
        // card string or "pass"; without extras getInt fails here.
        Bundle extras = getIntent().getExtras();
        number = extras.getInt("number");
        String[] squad = extras.getStringArray("squad");
        String squadName = extras.getString("squadName");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_squad_builder);

        // Raw display size; the two branches below shrink one side so the working area is exactly
        // 9:16.
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;

        paddingx = 0;
        paddingy = 0;

        // The test passes only when the screen is taller than 9:16. Example: 1080x2400 gives
        // paddingy = (2400 - 1080*2560/1440)/2 =
        // (2400 - 1920)/2 = 240 and the height becomes 1920.
        if (screenHeight * 1440 > screenWidth * 2560) {
            paddingy = (screenHeight - (screenWidth * 2560 / 1440)) / 2;
            screenHeight = screenWidth * 2560 / 1440;
        }
        // This test uses the values the previous branch may have just changed. After the 1080x2400
        // case the ratio is exactly 9:16, so this branch also runs, but paddingx comes out as
        // (1080 - 1920*1440/2560)/2 = 0. For a plain 1080x1920 screen it is likewise 0, and for a
        // wider screen it pillarboxes.
        if (screenHeight * 1440 <= screenWidth * 2560) {
            paddingx = (screenWidth - (screenHeight * 1440 / 2560)) / 2;
            screenWidth = screenHeight * 1440 / 2560;
        }

        // Root of the inflated layout; the views built below are added to it.
        relativeLayout  = findViewById(R.id.root);

        // Half of paddingy goes above the layout and half below. The player buttons and chemLines
        // both sit below this top padding, so they stay aligned.
        relativeLayout.setPadding(0, paddingy/2, 0, paddingy/2);

        context = this;

        // The creator gets its context before any createCard, createInfo or big-card call further
        // down.
        creator = new cardCreator();
        creator.getcontext(context);

        // Font asset set on paint for the button and panel text.
        theFont = Typeface.createFromAsset(getAssets(), "fonts/font.otf");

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
        silver3 = ContextCompat.getColor(context, R.color.silver3);
        bronze = ContextCompat.getColor(context, R.color.bronze);
        rating1 = ContextCompat.getColor(context, R.color.rating1);
        rating2 = ContextCompat.getColor(context, R.color.rating2);
        rating3 = ContextCompat.getColor(context, R.color.rating3);
        rating4 = ContextCompat.getColor(context, R.color.rating4);
        rating5 = ContextCompat.getColor(context, R.color.rating5);
        rating6 = ContextCompat.getColor(context, R.color.rating6);
        backing1 = ContextCompat.getColor(context, R.color.backing1);
        backing2 =  ContextCompat.getColor(context, R.color.backing2);
        backing3 = ContextCompat.getColor(context, R.color.backing3);
        backing4 = ContextCompat.getColor(context, R.color.backing4);
        summary1 = ContextCompat.getColor(context, R.color.summary1);
        onesWatch = ContextCompat.getColor(context, R.color.onesWatch);
        fSilver = ContextCompat.getColor(context, R.color.fSilver);
        fBronze = ContextCompat.getColor(context, R.color.fBronze);
        fGold = ContextCompat.getColor(context, R.color.fGold);
        newYellow = ContextCompat.getColor(context, R.color.newYellow);
        benchCol = ContextCompat.getColor(context, R.color.bench);
        menuCol = ContextCompat.getColor(context, R.color.menuCol);
        gold3 = ContextCompat.getColor(context, R.color.gold3);

        // The stadium drawable fills the root behind everything, including the padding bands.
        relativeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.stadium, null));

        players17 p = new players17();
        // Rows are formations and columns pitch slots 0 to 10; the row order must match list,
        // placess and links_list. chem2List and chem3List below keep the same row order and hold,
        // per slot, arrays of related positions; an entry of {"empty"} can only match a card whose
        // position field is literally "empty".
        chem1List = new String[][]{{"gk", "cb", "cb", "cb", "lm", "cm", "cm", "rm", "cam", "st", "st"},
                {"gk", "cb", "cb", "cb", "lm", "cm", "cm", "rm", "lf", "st", "rf"},
                {"gk", "cb", "cb", "cb", "lm", "cm", "cm", "rm", "lw", "st", "rw"},
                {"gk", "cb", "cb", "cb", "lm", "cdm", "cdm", "rm", "cam", "st", "st"},
                {"gk", "lb", "cb", "cb", "rb", "cdm", "lm", "rm", "cam", "st", "st"},
                {"gk", "lb", "cb", "cb", "rb", "cdm", "cm", "cm", "cam", "st", "st"},
                {"gk", "lb", "cb", "cb", "rb", "cdm", "lm", "cm", "cm", "rm", "st"},
                {"gk", "lb", "cb", "cb", "rb", "cdm", "cam", "cdm", "cam", "st", "cam"},
                {"gk", "lb", "cb", "cb", "rb", "cdm", "cam", "cdm", "lm", "st", "rm"},
                {"gk", "lb", "cb", "cb", "rb", "cam", "cdm", "cdm", "cam", "st", "st"},
                {"gk", "lb", "cb", "cb", "rb", "cm", "cm", "cm", "cam", "st", "st"},
                {"gk", "lb", "cb", "cb", "rb", "cm", "cm", "cm", "lf", "st", "rf"},
                {"gk", "lb", "cb", "cb", "rb", "cm", "cm", "cm", "lw", "st", "rw"},
                {"gk", "lb", "cb", "cb", "rb", "cm", "cdm", "cm", "lw", "st", "rw"},
                {"gk", "lb", "cb", "cb", "rb", "cdm", "cm", "cdm", "lw", "st", "rw"},
                {"gk", "lb", "cb", "cb", "rb", "cm", "cam", "cm", "lw", "st", "rw"},
                {"gk", "lb", "cb", "cb", "rb", "cm", "cdm", "cm", "lw", "cf", "rw"},
                {"gk", "lb", "cb", "cb", "rb", "lm", "cm", "cm", "rm", "cf", "st"},
                {"gk", "lb", "cb", "cb", "rb", "lm", "cm", "cm", "rm", "st", "st"},
                {"gk", "lb", "cb", "cb", "rb", "lm", "cdm", "cdm", "rm", "st", "st"},
                {"gk", "lb", "cb", "cb", "rb", "lm", "cam", "cm", "cam", "rm", "st"},
                {"gk", "lb", "cb", "cb", "rb", "lm", "cm", "cm", "cm", "rm", "st"},
                {"gk", "cb", "cb", "cb", "lwb", "cm", "cm", "rwb", "cam", "st", "st"},
                {"gk", "cb", "cb", "cb", "lwb", "cm", "cm", "rwb", "lw", "st", "rw"},
                {"gk", "cb", "cb", "cb", "lwb", "cm", "cm", "cm", "rwb", "st", "st"}};//Chem 1 lists the natural position of each slot in each formation
        //____________________________________________________________________________________________________________________________//

        chem2List = new String[][][]{{{"empty"}, {"empty"}, {"empty"}, {"empty"}, {"lw"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rw"}, {"cm", "cf"}, {"cf"}, {"cf"}},
                {{"empty"}, {"empty"}, {"empty"}, {"empty"}, {"lw"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rw"}, {"lw"}, {"cf"}, {"rw"}},
                {{"empty"}, {"empty"}, {"empty"}, {"empty"}, {"lw"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rw"}, {"lm", "lf"}, {"cf"}, {"rm", "rf"}},
                {{"empty"}, {"empty"}, {"empty"}, {"empty"}, {"lw"}, {"cm"}, {"cm"}, {"rw"}, {"cm", "cf"}, {"cf"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cm"}, {"lw"}, {"rw"}, {"cm", "cf"}, {"cf"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cm"}, {"cdm", "cam"}, {"cdm", "cam"}, {"cm", "cf"}, {"cf"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cm"}, {"lw"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rw"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cm"}, {"cm", "cf"}, {"cm"}, {"cm", "cf"}, {"cf"}, {"cm", "cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cm"}, {"cm", "cf"}, {"cm"}, {"lw"}, {"cf"}, {"rw"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cm", "cf"}, {"cm"}, {"cm"}, {"cm", "cf"}, {"cf"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cdm", "cam"}, {"cdm", "cam"}, {"cdm", "cam"}, {"cm", "cf"}, {"cf"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cdm", "cam"}, {"cdm", "cam"}, {"cdm", "cam"}, {"lw"}, {"cf"}, {"rw"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cdm", "cam"}, {"cdm", "cam"}, {"cdm", "cam"}, {"lm", "lf"}, {"cf"}, {"rm", "rf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cdm", "cam"}, {"cm"}, {"cdm", "cam"}, {"lm", "lf"}, {"cf"}, {"rm", "rf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cm"}, {"cdm", "cam"}, {"cm"}, {"lm", "lf"}, {"cf"}, {"rm", "rf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cdm", "cam"}, {"cm", "cf"}, {"cdm", "cam"}, {"lm", "lf"}, {"cf"}, {"rm", "rf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cdm", "cam"}, {"cm"}, {"cdm", "cam"}, {"lm", "lf"}, {"cam", "st"}, {"rm", "rf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"lw"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rw"}, {"cam", "st"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"lw"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rw"}, {"cf"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"lw"}, {"cm"}, {"cm"}, {"rw"}, {"cf"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"lw"}, {"cm", "cf"}, {"cdm", "cam"}, {"cm", "cf"}, {"rw"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"lw"}, {"cdm", "cam"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rw"}, {"cf"}},

                {{"empty"}, {"empty"}, {"empty"}, {"empty"}, {"lb"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rb"}, {"cm", "cf"}, {"cf"}, {"cf"}},
                {{"empty"}, {"empty"}, {"empty"}, {"empty"}, {"lb"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rb"}, {"lm", "lf"}, {"cf"}, {"rm", "rf"}},
                {{"empty"}, {"empty"}, {"empty"}, {"empty"}, {"lb"}, {"cdm", "cam"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rb"}, {"cf"}, {"cf"}}};//Chem2 lists the closely related positions of each slot
        //____________________________________________________________________________________________________________________________//

        chem3List = new String[][][]{{{"empty"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rm", "lm"}, {"rm", "lm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"cdm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rm", "lm"}, {"rm", "lm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"cf", "lm", "st", "rf"}, {"rf", "lf"}, {"cf", "rm", "st", "lf"}},
                {{"empty"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rm", "lm"}, {"rm", "lm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"lwb", "rw"}, {"rf", "lf"}, {"rwb", "lw"}},
                {{"empty"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"cb", "cam"}, {"cb", "cam"}, {"rb", "cm", "rf", "rwb", "lm"}, {"cdm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"cb", "cam"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"cdm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"cb", "cam"}, {"rm", "lm"}, {"rm", "lm"}, {"cdm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"cb", "cam"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rm", "lm"}, {"rm", "lm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"cb", "cam"}, {"cdm"}, {"cb", "cam"}, {"cdm"}, {"rf", "lf"}, {"cdm"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"cb", "cam"}, {"cdm"}, {"cb", "cam"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rf", "lf"}, {"rb", "cm", "rf", "rwb", "lm"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"cdm"}, {"cb", "cam"}, {"cb", "cam"}, {"cdm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "lm"}, {"cdm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "lm"}, {"cf", "lm", "st", "rf"}, {"rf", "lf"}, {"cf", "rm", "st", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "lm"}, {"lwb", "rw"}, {"rf", "lf"}, {"rwb", "lw"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"rm", "lm"}, {"cb", "cam"}, {"rm", "lm"}, {"lwb", "rw"}, {"rf", "lf"}, {"rwb", "lw"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"cb", "cam"}, {"rm", "lm"}, {"cb", "cam"}, {"lwb", "rw"}, {"rf", "lf"}, {"rwb", "lw"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"rm", "lm"}, {"cdm"}, {"rm", "lm"}, {"lwb", "rw"}, {"rf", "lf"}, {"rwb", "lw"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"rm", "lm"}, {"cb", "cam"}, {"rm", "lm"}, {"lwb", "rw"}, {"rf", "lf"}, {"rwb", "lw"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rm", "lm"}, {"rm", "lm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rm", "lm"}, {"rm", "lm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"cb", "cam"}, {"cb", "cam"}, {"rb", "cm", "rf", "rwb", "lm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"cdm"}, {"rm", "lm"}, {"cdm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "lm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"rf", "lf"}},

                {{"empty"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"lm", "lw", "rwb"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "rw", "lwb"}, {"cdm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"lm", "lw", "rwb"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "rw", "lwb"}, {"lwb", "rw"}, {"rf", "lf"}, {"rwb", "lw"}},
                {{"empty"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"lm", "lw", "rwb"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "rw", "lwb"}, {"rf", "lf"}, {"rf", "lf"}}};//Chem3 lists the loosely related positions of each slot


        //____________________________________________________________________________________________________________________________//

        emptyCard = getBitmap("empty", (screenWidth / 6));

        // Star icon 1/25 of the width; halfStar is its left half, cut from the same bitmap, for
        // the half-star steps in updateChem.
        star = getBitmap("star", (screenWidth / 25));

        halfStar = Bitmap.createBitmap(star, 0, 0, star.getWidth() / 2, star.getHeight());

        // Label backing, 1/10 of the width, drawn by updateChemlines under each slot's position
        // name.
        base = getBitmap("base", (screenWidth / 10));

        // Stroke width for the chemistry lines, e.g. 7 px on a 1080-wide area; updateChemlines
        // sets it again before drawing.
        paint.setStrokeWidth(screenWidth / 150);

        // Display labels per formation in the same row order as chem1List; upper case is fine here
        // because they are only drawn and measured, never compared.
        String[][] list = {
                          {"GK", "CB", "CB", "CB", "LM", "CM", "CM", "RM", "CAM", "ST", "ST"},
                          {"GK", "CB", "CB", "CB", "LM", "CM", "CM", "RM", "LF", "ST", "RF"},
                          {"GK", "CB", "CB", "CB", "LM", "CM", "CM", "RM", "LW", "ST", "RW"},

                          {"GK", "CB", "CB", "CB", "LM", "CDM", "CDM", "RM", "CAM", "ST", "ST"},
                          {"GK", "LB", "CB", "CB", "RB", "CDM", "LM", "RM", "CAM", "ST", "ST"},
                          {"GK", "LB", "CB", "CB", "RB", "CDM", "CM", "CM", "CAM", "ST", "ST"},
                          {"GK", "LB", "CB", "CB", "RB", "CDM", "LM", "CM", "CM", "RM", "ST"},
                          {"GK", "LB", "CB", "CB", "RB", "CDM", "CAM", "CDM", "CAM", "ST", "CAM"},
                          {"GK", "LB", "CB", "CB", "RB", "CDM", "CAM", "CDM", "LM", "ST", "RM"},
                          {"GK", "LB", "CB", "CB", "RB", "CAM", "CDM", "CDM", "CAM", "ST", "ST"},
                          {"GK", "LB", "CB", "CB", "RB", "CM", "CM", "CM", "CAM", "ST", "ST"},
                          {"GK", "LB", "CB", "CB", "RB", "CM", "CM", "CM", "LF", "ST", "RF"},
                          {"GK", "LB", "CB", "CB", "RB", "CM", "CM", "CM", "LW", "ST", "RW"},
                          {"GK", "LB", "CB", "CB", "RB", "CM", "CDM", "CM", "LW", "ST", "RW"},
                          {"GK", "LB", "CB", "CB", "RB", "CDM", "CM", "CDM", "LW", "ST", "RW"},
                          {"GK", "LB", "CB", "CB", "RB", "CM", "CAM", "CM", "LW", "ST", "RW"},
                          {"GK", "LB", "CB", "CB", "RB", "CM", "CDM", "CM", "LW", "CF", "RW"},
                          {"GK", "LB", "CB", "CB", "RB", "LM", "CM", "CM", "RM", "CF", "ST"},
                          {"GK", "LB", "CB", "CB", "RB", "LM", "CM", "CM", "RM", "ST", "ST"},
                          {"GK", "LB", "CB", "CB", "RB", "LM", "CDM", "CDM", "RM", "ST", "ST"},
                          {"GK", "LB", "CB", "CB", "RB", "LM", "CAM", "CM", "CAM", "RM", "ST"},
                          {"GK", "LB", "CB", "CB", "RB", "LM", "CM", "CM", "CM", "RM", "ST"},

                          {"GK", "CB", "CB", "CB", "LWB", "CM", "CM", "RWB", "CAM", "ST", "ST"},
                          {"GK", "CB", "CB", "CB", "LWB", "CM", "CM", "RWB", "LW", "ST", "RW"},
                          {"GK", "CB", "CB", "CB", "LWB", "CM", "CM", "CM", "RWB", "ST", "ST"}};

        // Slot anchors per formation as fractions of the 9:16 area: x is the card centre and y a
        // row height minus 3/20 of the height, with some formations moved by a further fixed
        // amount. Example for formation 0 on 1080x1920: the goalkeeper anchor is x 540, y 1400 -
        // 288 = 1112.
        int[][][] placess = {
                {{screenWidth / 2, (screenHeight * 35 / 48) - (screenHeight * 3 / 20)}, {(screenWidth * 5) / 24, (screenHeight * 7 / 12) - (screenHeight * 3 / 20)}, {screenWidth / 2, (screenHeight * 7 / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 19) / 24, (screenHeight * 7 / 12) - (screenHeight * 3 / 20)}, {screenWidth / 12, (screenHeight * 5 / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 3), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(2 * screenWidth / 3), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (screenHeight * 5 / 12) - (screenHeight * 3 / 20)}, {screenWidth / 2, (17 * screenHeight / 48) - (screenHeight * 3 / 20)}, {screenWidth / 3, (3 * screenHeight / 12) - (screenHeight * 3 / 20)}, {2 * screenWidth / 3, (3 * screenHeight / 12) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (35 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(5 * screenWidth / 24), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {screenWidth / 2, (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(19 * screenWidth / 24), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {screenWidth / 12, (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 3), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(2 * screenWidth / 3), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (screenHeight * 5 / 12) - (screenHeight * 3 / 20)}, {(19 * screenWidth / 64), (31 * screenHeight / 96) - (screenHeight * 3 / 20)}, {screenWidth / 2, (7 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(45 * screenWidth / 64), (31 * screenHeight / 96) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (35 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(5 * screenWidth / 24), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {screenWidth / 2, (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(19 * screenWidth / 24), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {screenWidth / 12, (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(screenWidth / 3), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(2 * screenWidth / 3), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(7 * screenWidth / 32), (31 * screenHeight / 96) - (screenHeight * 3 / 20)}, {screenWidth / 2, (7 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(25 * screenWidth / 32), (31 * screenHeight / 96) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (35 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(5 * screenWidth / 24), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {screenWidth / 2, (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(19 * screenWidth / 24), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (21 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(21 * screenWidth / 60), (screenHeight / 2) - (screenHeight * 3 / 20)}, {(39 * screenWidth / 60), (screenHeight / 2) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (21 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(screenWidth / 2), (19 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(screenWidth / 3), (14 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(2 * screenWidth / 3), (14 * screenHeight / 48) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (3 * screenHeight / 4) - (screenHeight * 3 / 20) - (screenHeight / 64)}, {(screenWidth / 12), (15 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(12 * screenWidth / 36), (15 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(24 * screenWidth / 36), (15 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (15 * screenHeight / 24) - (screenHeight * 3 / 20)}, {screenWidth / 2, (25 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (21 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (21 * screenHeight / 48) - (screenHeight * 3 / 20)}, {screenWidth / 2, (17 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 36), (13 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(25 * screenWidth / 36), (13 * screenHeight / 48) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (3 * screenHeight / 4) - (screenHeight * 3 / 20) - (screenHeight / 64)}, {(screenWidth / 12), (15 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(12 * screenWidth / 36), (15 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(24 * screenWidth / 36), (15 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (15 * screenHeight / 24) - (screenHeight * 3 / 20)}, {screenWidth / 2, (26 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(6 * screenWidth / 36), (22 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(30 * screenWidth / 36), (22 * screenHeight / 48) - (screenHeight * 3 / 20)}, {screenWidth / 2, (18 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 36), (13 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(25 * screenWidth / 36), (13 * screenHeight / 48) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (50 * screenHeight / 72) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(12 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(24 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 2), (24 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (19 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(12 * screenWidth / 36), (19 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(24 * screenWidth / 36), (19 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (19 * screenHeight / 48) - (screenHeight * 3 / 20)}, {screenWidth / 2, 13 * screenHeight / 48 - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (50 * screenHeight / 72) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(13 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(23 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(11 * screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(11 * screenWidth / 48), (23 * screenHeight / 48) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {screenWidth / 2, (19 * screenHeight / 48) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(37 * screenWidth / 48), (23 * screenHeight / 48) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(14 * screenWidth / 48), (21 * screenHeight / 64) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {screenWidth / 2, (12 * screenHeight / 48) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(34 * screenWidth / 48), (21 * screenHeight / 64) - (screenHeight * 3 / 20) + (screenHeight / 32)}},

                {{screenWidth / 2, (50 * screenHeight / 72) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(13 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(23 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(11 * screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(6 * screenWidth / 24), (11 * screenHeight / 24) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {screenWidth / 2, (19 * screenHeight / 48) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(18 * screenWidth / 24), (11 * screenHeight / 24) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(screenWidth / 12), (14 * screenHeight / 40) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {screenWidth / 2, (11 * screenHeight / 48) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(11 * screenWidth / 12), (14 * screenHeight / 40) - (screenHeight * 3 / 20) + (screenHeight / 32)}},

                {{screenWidth / 2, (33 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(25 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(2 * screenWidth / 12), (17 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(7 * screenWidth / 24) + (screenWidth / 9), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(2 * screenWidth / 9) + (9 * screenWidth / 24), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(10 * screenWidth / 12), (17 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(3 * screenWidth / 12) + (screenWidth / 9), (13 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(2 * screenWidth / 9) + (5 * screenWidth / 12), (13 * screenHeight / 48) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (50 * screenHeight / 72) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(13 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(23 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(11 * screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(3 * screenWidth / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {screenWidth / 2, (21 * screenHeight / 48) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(9 * screenWidth / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {screenWidth / 2, (7 * screenHeight / 24) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(5 * screenWidth / 16), (11 * screenHeight / 48) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(screenWidth * 11 / 16), (screenHeight * 11 / 48) - (screenHeight * 3 / 20) + (screenHeight / 32)}},

                {{screenWidth / 2, (50 * screenHeight / 72) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(13 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(23 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(11 * screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(3 * screenWidth / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {screenWidth / 2, (5 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(9 * screenWidth / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(7 * screenWidth / 24), (screenHeight / 4) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {screenWidth / 2, (11 * screenHeight / 48) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(17 * screenWidth / 24), (screenHeight / 4) - (screenHeight * 3 / 20) + (screenHeight / 32)}},

                {{screenWidth / 2, (50 * screenHeight / 72) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(13 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(23 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(11 * screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(3 * screenWidth / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {screenWidth / 2, (5 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(9 * screenWidth / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(2 * screenWidth / 12), (screenHeight / 4) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {screenWidth / 2, (11 * screenHeight / 48) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(10 * screenWidth / 12), (screenHeight / 4) - (screenHeight * 3 / 20) + (screenHeight / 32)}},

                {{screenWidth / 2, (50 * screenHeight / 72) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(13 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(23 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(3 * screenWidth / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {screenWidth / 2, (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(9 * screenWidth / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(4 * screenWidth / 24), (13 * screenHeight / 48) - (screenHeight * 3 / 20)}, {screenWidth / 2, (12 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(20 * screenWidth / 24), (13 * screenHeight / 48) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (50 * screenHeight / 72) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(13 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(23 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(5 * screenWidth / 24), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {screenWidth / 2, (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(19 * screenWidth / 24), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(2 * screenWidth / 12), (13 * screenHeight / 48) - (screenHeight * 3 / 20)}, {screenWidth / 2, (12 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(10 * screenWidth / 12), (13 * screenHeight / 48) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (50 * screenHeight / 72) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(13 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(23 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(11 * screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(3 * screenWidth / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {screenWidth / 2, (19 * screenHeight / 48) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(9 * screenWidth / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(2 * screenWidth / 12), (screenHeight / 4) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {screenWidth / 2, (11 * screenHeight / 48) - (screenHeight * 3 / 20) + (screenHeight / 32)}, {(10 * screenWidth / 12), (screenHeight / 4) - (screenHeight * 3 / 20) + (screenHeight / 32)}},

                {{screenWidth / 2, (50 * screenHeight / 72) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(13 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(23 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(3 * screenWidth / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {screenWidth / 2, (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(9 * screenWidth / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(5 * screenWidth / 24), (screenHeight / 4) - (screenHeight * 3 / 20)}, {screenWidth / 2, (15 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(19 * screenWidth / 24), (screenHeight / 4) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (50 * screenHeight / 72) - (screenHeight * 3 / 20) + (5 * screenHeight / 150)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (5 * screenHeight / 150)}, {(11 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (5 * screenHeight / 150)}, {(25 * screenWidth / 36), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (5 * screenHeight / 150)}, {(11 * screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20) + (5 * screenHeight / 150)}, {(screenWidth / 12), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 36), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(25 * screenWidth / 36), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {screenWidth / 2, (19 * screenHeight / 48) - (screenHeight * 3 / 20)}, {screenWidth / 2, (13 * screenHeight / 48) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (50 * screenHeight / 72) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 3 / 12) + (screenWidth * 1 / 9), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 2 / 9) + (screenWidth * 5 / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 11 / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 3 / 12) + (screenWidth * 1 / 9), (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 2 / 9) + (screenWidth * 5 / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 11 / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 3 / 12) + (screenWidth * 1 / 9), (screenHeight / 4) - (screenHeight * 3 / 20)}, {(screenWidth * 2 / 9) + (screenWidth * 5 / 12), (screenHeight / 4) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (50 * screenHeight / 72) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 3 / 12) + (screenWidth * 1 / 9), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 2 / 9) + (screenWidth * 5 / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 11 / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 3 / 12) + (screenWidth * 1 / 9), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(screenWidth * 2 / 9) + (screenWidth * 5 / 12), (11 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(screenWidth * 11 / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 3 / 12) + (screenWidth * 1 / 9), (14 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(screenWidth * 2 / 9) + (screenWidth * 5 / 12), (14 * screenHeight / 48) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (50 * screenHeight / 72) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(22 * screenWidth / 72), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(50 * screenWidth / 72), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 11) / 12, (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (10 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(22 * screenWidth / 72), (9 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(screenWidth / 2), (23 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(50 * screenWidth / 72), (9 * screenHeight / 24) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (10 * screenHeight / 24) - (screenHeight * 3 / 20)}, {screenWidth / 2, (11 * screenHeight / 40) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (50 * screenHeight / 72) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 3 / 12) + (screenWidth * 1 / 9), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 2 / 9) + (screenWidth * 5 / 12), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 11) / 12, (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 12) + (screenWidth / 24) + (screenWidth / 6), (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 12) + (screenWidth * 2 / 24) + (screenWidth * 2 / 6), (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 12) + (screenWidth * 3 / 24) + (screenWidth * 3 / 6), (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth * 11 / 12), (5 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 2), (screenHeight / 4) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (35 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(13 * screenWidth / 48), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 2), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(35 * screenWidth / 48), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (24 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(screenWidth / 3), (22 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(2 * screenWidth / 3), (22 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (24 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(screenWidth / 2), (19 * screenHeight / 48) - (screenHeight * 3 / 20)}, {screenWidth / 3, (14 * screenHeight / 48) - (screenHeight * 3 / 20)}, {2 * screenWidth / 3, (14 * screenHeight / 48) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (35 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(13 * screenWidth / 48), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 2), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(35 * screenWidth / 48), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (24 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 30), (22 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(19 * screenWidth / 30), (22 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (24 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(6 * screenWidth / 30), (15 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(screenWidth / 2), (14 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(24 * screenWidth / 30), (15 * screenHeight / 48) - (screenHeight * 3 / 20)}},

                {{screenWidth / 2, (35 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(13 * screenWidth / 48), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 2), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(35 * screenWidth / 48), (7 * screenHeight / 12) - (screenHeight * 3 / 20)}, {(screenWidth / 12), (24 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(13 * screenWidth / 48), (42 * screenHeight / 96) - (screenHeight * 3 / 20)}, {(screenWidth / 2), (42 * screenHeight / 96) - (screenHeight * 3 / 20)}, {(35 * screenWidth / 48), (42 * screenHeight / 96) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 12), (24 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(11 * screenWidth / 30), (14 * screenHeight / 48) - (screenHeight * 3 / 20)}, {(19 * screenWidth / 30), (14 * screenHeight / 48) - (screenHeight * 3 / 20)}}
        };

        // Each table is indexed by number; a value outside 0..24 throws
        // ArrayIndexOutOfBoundsException here.
        positionNames = list[number];

        chem1 = chem1List[number];
        chem2 = chem2List[number];
        chem3 = chem3List[number];

        places = placess[number];

        // Per formation, each pitch slot's linked slots, in the same row order as the other
        // tables.
        links_list = new int[][][]{
                {{1, 2, 3}, {0, 2, 4}, {0, 1, 3, 5, 6}, {0, 2, 7}, {1, 5, 9}, {2, 6, 8, 4}, {2, 7, 5, 8}, {3, 6, 10}, {5, 6, 9, 10}, {4, 8, 10}, {7, 8, 9}},
                {{1, 2, 3}, {0, 2, 4}, {0, 1, 3, 5, 6}, {0, 2, 7}, {1, 5, 8}, {2, 4, 6, 8}, {2, 5, 7, 10}, {3, 6, 10}, {4, 5, 9}, {8, 10}, {7, 6, 9}},
                {{1, 2, 3}, {0, 2, 4}, {0, 1, 3, 5, 6}, {0, 2, 7}, {1, 5, 8}, {2, 4, 6, 9}, {2, 5, 7, 9}, {3, 6, 10}, {4, 9}, {5, 6, 8, 10}, {7, 9}},
                {{1, 2, 3}, {0, 2, 4, 5}, {0, 1, 3, 5, 6}, {0, 2, 6, 7}, {1, 5, 9}, {1, 2, 6, 8, 4}, {2, 3, 7, 5, 8}, {3, 6, 10}, {5, 6, 9, 10}, {4, 8, 10}, {7, 8, 9}},
                {{2, 3}, {2, 6}, {0, 1, 5, 3}, {0, 2, 4, 5}, {3, 7}, {2, 3, 6, 7, 8}, {1, 5, 8, 9}, {4, 5, 8, 10}, {6, 7, 5, 9, 10}, {6, 8, 10}, {7, 8, 9}},
                {{2, 3}, {2, 6}, {0, 1, 5, 3}, {0, 2, 4, 5}, {3, 7}, {2, 3, 6, 7, 8}, {1, 5, 8, 9}, {4, 5, 8, 10}, {6, 7, 5, 9, 10}, {6, 8, 10}, {7, 8, 9}},
                {{2, 3}, {2, 6}, {0, 3, 1, 5, 7}, {0, 2, 5, 8, 4}, {3, 9}, {2, 3, 7, 8}, {1, 7, 10}, {5, 2, 6, 10, 8}, {5, 3, 7, 10, 9}, {4, 8, 10}, {6, 7, 8, 9}},
                {{2, 3}, {2, 5}, {0, 1, 5, 3}, {0, 2, 7, 4}, {3, 7}, {1, 2, 8, 6}, {5, 7, 8, 9, 10}, {3, 4, 6, 10}, {5, 6, 9}, {8, 6, 10}, {7, 6, 9}},
                {{2, 3}, {2, 5, 8}, {0, 1, 5, 3}, {0, 2, 7, 4}, {3, 7, 10}, {1, 2, 8, 6}, {5, 7, 8, 9, 10}, {3, 4, 6, 10}, {1, 5, 6, 9}, {8, 6, 10}, {4, 7, 6, 9}},
                {{2, 3}, {2, 5}, {0, 3, 1, 6}, {0, 2, 4, 7}, {3, 8}, {1, 6, 9}, {5, 2, 7, 9}, {8, 3, 6, 10}, {4, 7, 10}, {10, 5, 6}, {9, 8, 7}},
                {{2, 3}, {2, 5}, {1, 0, 3, 5, 6}, {2, 0, 4, 6, 7}, {3, 7}, {1, 2, 6, 9}, {2, 3, 5, 7, 8}, {4, 3, 6, 10}, {6, 9, 10}, {5, 8, 10}, {7, 8, 9}},
                {{2, 3}, {2, 5}, {0, 1, 3, 5}, {0, 2, 4, 7}, {3, 7}, {1, 2, 6, 8}, {5, 7, 8, 10}, {3, 4, 6, 10}, {5, 6, 9}, {8, 10}, {6, 7, 9}},
                {{2, 3}, {2, 5}, {0, 1, 6, 3}, {0, 2, 4, 6}, {3, 7}, {1, 6, 8}, {2, 3, 5, 7, 9}, {4, 6, 10}, {5, 9}, {8, 6, 10}, {7, 9}},
                {{2, 3}, {2, 5}, {0, 1, 3, 6}, {0, 2, 4, 6}, {3, 7}, {1, 6, 7, 8, 9}, {2, 3, 5, 7}, {4, 5, 6, 9, 10}, {5, 9}, {5, 7, 8, 10}, {7, 9}},
                {{2, 3}, {2, 5}, {0, 1, 3, 5}, {0, 2, 4, 7}, {3, 7}, {1, 2, 6, 8}, {5, 7, 9}, {3, 4, 6, 10}, {5, 9}, {8, 6, 10}, {7, 9}},
                {{2, 3}, {2, 5, 8}, {0, 1, 3, 5}, {0, 2, 4, 7}, {3, 10, 7}, {1, 2, 6, 8}, {5, 7, 9}, {3, 4, 6, 10}, {5, 1, 9}, {8, 6, 10}, {7, 4, 9}},
                {{2, 3}, {2, 5, 8}, {0, 1, 6, 3}, {0, 2, 4, 6}, {3, 7, 10}, {1, 6, 8, 9}, {2, 3, 5, 7}, {4, 6, 10, 9}, {1, 5, 9}, {5, 7, 8, 10}, {7, 4, 9}},
                {{2, 3}, {2, 5}, {0, 3, 1, 6}, {0, 2, 4, 7}, {3, 8}, {1, 6, 10}, {5, 2, 7, 9}, {8, 3, 6, 9}, {4, 7, 10}, {10, 7, 6}, {9, 5, 8}},
                {{2, 3}, {2, 5}, {0, 3, 1, 6}, {0, 2, 4, 7}, {3, 8}, {1, 6, 9}, {5, 2, 7, 9}, {8, 3, 6, 10}, {4, 7, 10}, {10, 5, 6}, {9, 8, 7}},
                {{2, 3}, {2, 5}, {0, 3, 1, 6}, {0, 2, 4, 7}, {3, 8}, {1, 6, 9}, {5, 2, 7, 9}, {8, 3, 6, 10}, {4, 7, 10}, {10, 5, 6}, {9, 8, 7}},
                {{2, 3}, {2, 5}, {0, 1, 3, 7}, {0, 2, 4, 7}, {3, 9}, {1, 6}, {5, 7, 8, 10}, {2, 3, 6, 8}, {6, 7, 9, 10}, {4, 8}, {6, 8}},
                {{2, 3}, {5, 6, 2}, {0, 1, 6, 7, 3}, {0, 4, 2, 7, 8}, {3, 8, 9}, {1, 6, 10}, {1, 2, 5, 7}, {2, 3, 6, 8, 10}, {3, 4, 7, 9}, {4, 8, 10}, {5, 7, 9}},
                {{1, 2, 3}, {0, 2, 4}, {0, 1, 3, 5, 6}, {0, 2, 7}, {1, 5}, {2, 4, 6, 8, 9}, {2, 5, 7, 8, 10}, {3, 6}, {5, 6, 9, 10}, {5, 8, 10}, {6, 8, 9}},
                {{1, 2, 3}, {0, 2, 4}, {1, 0, 3, 5, 6}, {0, 2, 7}, {1, 5, 8}, {2, 6, 9, 8, 4}, {5, 2, 7, 10, 9}, {3, 6, 10}, {4, 5, 9}, {5, 6, 8, 10}, {9, 6, 7}},
                {{1, 2, 3}, {0, 2, 4, 5}, {0, 1, 3, 6}, {0, 2, 7, 8}, {1, 5}, {1, 4, 6, 9}, {2, 5, 7, 9, 10}, {3, 8, 10, 6}, {3, 7}, {5, 6, 10}, {6, 7, 9}}};

        // The one row that chm, updateChem and updateChemlines read.
        links = links_list[number];

        // Sized to the 9:16 area; chemLines shows it unscaled and shifted by paddingx so the lines
        // sit under the buttons.
        fullsize = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(fullsize);

        // Translucent bench panel from 29/40 of the height to the bottom, stretched across the
        // side padding too; alpha 220 of 255.
        TextView rec = new TextView(this);
        rec.setHeight((screenHeight * 11/40));
        rec.setWidth(screenWidth + paddingx * 2);
        rec.setBackgroundColor(benchCol);
        rec.getBackground().setAlpha(220);
        rec.setX(0);
        rec.setY(screenHeight * 29 / 40);

        relativeLayout.addView(rec);

        // Toggle image: a yellow shape 12/30 of the width plus paddingx wide and 11/80 of the
        // width tall, e.g. 432 + paddingx by 148 on a 1080-wide area.
        rightButton = new ImageButton(this);
        Bitmap bmp = Bitmap.createBitmap((screenWidth * 12/30) + paddingx, (screenWidth * 11/80), Bitmap.Config.ARGB_8888);
        Canvas triangle_canvas = new Canvas(bmp);
        Path path1 = new Path();
        paint.setColor(newYellow);
        // The outline runs along the bottom, up the right edge, left along the top to x equal to
        // the height, then diagonally back to the bottom-left, giving a slanted left edge.
        path1.lineTo(0, (screenWidth * 11/80));
        path1.moveTo(0, (screenWidth * 11/80));
        path1.lineTo((screenWidth * 12/30) + paddingx, (screenWidth * 11/80));
        path1.lineTo((screenWidth * 12/30) + paddingx, 0);
        path1.lineTo((screenWidth * 11/80), 0);
        path1.lineTo(0, (screenWidth * 11/80));
        triangle_canvas.drawPath(path1, paint);
        paint.setColor(black);
        paint.setTypeface(theFont);
        paint.setTextSize(screenWidth * 80/1440);
        // Text starts just right of the slant, shifted by paddingx like the shape's width.
        triangle_canvas.drawText("TOGGLE", (screenWidth * 11/80) + paddingx, (screenWidth * 14/160), paint);
        // Placed at 18/30 of the width plus paddingx; with the bitmap's 12/30 + paddingx width its
        // right edge meets the right edge of the display.
        rightButton.setX((screenWidth * 18/30) + paddingx);
        // Sits directly on top of the bench panel, whose top is at 29/40 of the height.
        rightButton.setY((screenHeight * 29/40) - (screenWidth * 11/80));
        rightButton.setBackgroundColor(white);
        // White background made fully transparent so only the drawn shape shows while the button
        // still takes clicks.
        rightButton.getBackground().setAlpha(0);
        rightButton.setPadding(0, 0, 0, 0);
        rightButton.setImageBitmap(bmp);
        rightButton.setOnClickListener(togglelistener);

        // Back button image: the toggle's mirror, with the slant on the right edge and a back
        // arrow instead of text.
        leftButton = new ImageButton(this);
        bmp = Bitmap.createBitmap((screenWidth * 12/30) + paddingx, (screenWidth * 11/80), Bitmap.Config.ARGB_8888);
        triangle_canvas = new Canvas(bmp);
        path1 = new Path();
        paint.setColor(newYellow);
        path1.lineTo(0, (screenWidth * 11/80));
        path1.moveTo(0, (screenWidth * 11/80));
        path1.lineTo((screenWidth * 12/30) + paddingx, (screenWidth * 11/80));
        // The top edge stops one height short of the right edge, which makes the slant.
        path1.lineTo((screenWidth * 12/30) - (screenWidth * 11/80) + paddingx, 0);
        path1.lineTo(0, 0);
        path1.lineTo(0, (screenWidth * 11/80));
        triangle_canvas.drawPath(path1, paint);
        paint.setColor(black);
        paint.setTypeface(theFont);
        paint.setTextSize(screenWidth * 80/1440);

        restart_img = getBitmap("backarrow", (screenWidth / 10));

        // Arrow drawn at a fixed inset from the top-left corner, with no paddingx shift.
        triangle_canvas.drawBitmap(restart_img, (screenWidth * 10/120), (screenWidth * 2/80), paint);
        leftButton.setX(0);
        leftButton.setY((screenHeight * 29/40) - (screenWidth * 11/80));
        leftButton.setBackgroundColor(white);
        leftButton.getBackground().setAlpha(0);
        leftButton.setPadding(0, 0, 0, 0);
        leftButton.setImageBitmap(bmp);
        // Shows a loaded ad on two rolls in three (any result but 1 out of 0, 1 and 2), then
        // finishes.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    Random ran = new Random();
                    if (ran.nextInt(3) != 1) {
                        mInterstitialAd.show();
                    }
                }
                finish();
            }
        });

        // CENTER leaves fullsize unscaled; the x shift by paddingx lines its pixels up with the
        // buttons, which add paddingx too.
        chemLines = new ImageView(this);
        chemLines.setScaleType(ImageView.ScaleType.CENTER);
        chemLines.setPadding(0, 0, 0, 0);
        chemLines.setX(paddingx);

        // Added before the card buttons so the lines and labels stay underneath them.
        relativeLayout.addView(chemLines);

        // Pitch slots 0 to 10, placed from the formation's anchors.
        for (int i = 0; i < 11; i++) {
            final ImageButton imgv = new ImageButton(this);
            // places gives a card's centre x, so half a card width (1/12 of the screen) is
            // subtracted. The y is the card's top, plus a small gap.
            imgv.setX(places[i][0] - (screenWidth / 12) + paddingx);
            imgv.setY(places[i][1] + (screenHeight / 225));
            // Width 1/6 of the area matches emptyCard and the card images created at screenWidth /
            // 6.
            imgv.setMaxWidth(screenWidth / 6);
            imgv.setMinimumWidth(screenWidth / 6);
            imgv.setMinimumHeight(screenHeight / 8);
            imgv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imgv.setImageBitmap(emptyCard);
            imgv.setBackgroundColor(white);
            imgv.getBackground().setAlpha(0);
            imgv.setPadding(0, 0, 0, 0);
            relativeLayout.addView(imgv);
            // Tag holds the slot index; the click listeners below use a captured index instead.
            imgv.setTag(Integer.valueOf(i));
            playerButtons[i] = imgv;
        }

        // First bench row, slots 11 to 16: six cards of 1/6 width filling the row at 66/90 of the
        // height.
        for (int i = 11; i < 17; i++) {
            final ImageButton imgv = new ImageButton(this);
            imgv.setX((i - 11) * screenWidth / 6 + paddingx);
            imgv.setY((screenHeight * 66 / 90));
            imgv.setImageBitmap(emptyCard);
            imgv.setMaxWidth(screenWidth / 6);
            imgv.setMinimumWidth(screenWidth / 6);
            imgv.setMinimumHeight(screenHeight / 8);
            imgv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imgv.setBackgroundColor(white);
            imgv.getBackground().setAlpha(0);
            imgv.setPadding(0, 0, 0, 0);
            relativeLayout.addView(imgv);
            imgv.setTag(Integer.valueOf(i));
            playerButtons[i] = imgv;
        }

        // Second bench row, slots 17 to 22, at 76/90 of the height.
        for (int i = 17; i < 23; i++) {
            final ImageButton imgv = new ImageButton(this);
            imgv.setImageBitmap(emptyCard);
            imgv.setX((i - 17) * screenWidth / 6 + paddingx);
            imgv.setY((screenHeight * 76 / 90));
            imgv.setMaxWidth(screenWidth / 6);
            imgv.setMinimumWidth(screenWidth / 6);
            imgv.setMinimumHeight(screenHeight / 8);
            imgv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imgv.setBackgroundColor(white);
            imgv.getBackground().setAlpha(0);
            imgv.setPadding(0, 0, 0, 0);
            relativeLayout.addView(imgv);
            imgv.setTag(Integer.valueOf(i));
            playerButtons[i] = imgv;
        }

        // Covers the whole display including padding with black at alpha 190; hidden until a
        // filled slot is tapped.
        dimmer = new TextView(this);
        dimmer.setHeight(screenHeight + paddingy);
        dimmer.setWidth(screenWidth + paddingx * 2);
        dimmer.setBackgroundColor(black);
        dimmer.getBackground().setAlpha(190);
        dimmer.setX(0);
        dimmer.setY(0);
        dimmer.setVisibility(View.INVISIBLE);

        // Close button near the top right, hidden until the overlay opens.
        cancelPlayer = new ImageButton(this);
        cancelPlayer.setX((screenWidth * 35/40) + paddingx);
        cancelPlayer.setY(screenHeight/100);
        cancelPlayer.setMaxWidth(screenWidth/19);
        cancelPlayer.setBackgroundColor(white);
        cancelPlayer.getBackground().setAlpha(0);
        cancelPlayer.setVisibility(View.INVISIBLE);

        Bitmap tempBit = getBitmap("ex", (screenWidth / 19));

        cancelPlayer.setImageBitmap(tempBit);

        // Centred: x is half the width minus 9/60 of it, half of the 9/30 width the big card
        // images are created at.
        bigPlayer = new ImageView(this);
        bigPlayer.setX((screenWidth / 2) - (screenWidth * 9/60) + paddingx);
        bigPlayer.setY(screenHeight * 22/300);
        bigPlayer.setMaxWidth(screenWidth * 9/30);
        bigPlayer.setBackgroundColor(white);
        bigPlayer.getBackground().setAlpha(0);
        bigPlayer.setScaleType(ImageView.ScaleType.FIT_CENTER);
        bigPlayer.setVisibility(View.INVISIBLE);

        // Reverses a slot tap: re-enables all slot buttons and the back button and hides the six
        // overlay views.
        cancelPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < 23; i++) {
                    playerButtons[i].setEnabled(true);
                }

                leftButton.setEnabled(true);
                dimmer.setVisibility(View.INVISIBLE);
                cancelPlayer.setVisibility(View.INVISIBLE);
                bigPlayer.setVisibility(View.INVISIBLE);
                theBigBack.setVisibility(View.INVISIBLE);
                triangleLeft.setVisibility(View.INVISIBLE);
                triangleRight.setVisibility(View.INVISIBLE);
            }
        });

        // Detail panel behind the big card, 18/20 of the width, just below the top.
        theBigBack = new ImageView(this);
        theBigBack.setX((screenWidth / 20) + paddingx);
        theBigBack.setMaxWidth(screenWidth * 18/20);
        theBigBack.setY(screenHeight/55);
        theBigBack.setMaxHeight(screenHeight * 19/30);
        theBigBack.setPadding(0, 0, 0, 0);
        theBigBack.setBackgroundColor(white);
        theBigBack.getBackground().setAlpha(0);

        // Panel bitmap 18/30 of the height tall; its first contents are a background image under a
        // header band and a white lower section from 1/3 of the height, the same areas
        // updateBigBacking repaints.
        theBigBackBit = Bitmap.createBitmap(screenWidth * 18/20, screenHeight * 18/30, Bitmap.Config.ARGB_8888);
        theBigBackCanvas = new Canvas(theBigBackBit);

        theBigBackCanvas.drawBitmap(getBitmap("backgroundnew2", screenWidth * 18/20), 0, screenHeight/20, null);
        paint.setColor(silver3);
        theBigBackCanvas.drawRect(0, 0, screenWidth * 18/20, screenHeight/20, paint);
        paint.setColor(white);
        theBigBackCanvas.drawRect(0, screenHeight/3, screenWidth * 18/20, screenHeight * 18/30, paint);

        theBigBack.setVisibility(View.INVISIBLE);

        theBigBack.setImageBitmap(theBigBackBit);

        // The arrows sit near 1/4 and 3/4 of the width beside the big card and are not shifted by
        // paddingx.
        triangleRight = new ImageButton(this);
        triangleRight.setX((screenWidth * 3/4) - (screenWidth/30));
        triangleRight.setY(screenHeight/40);
        triangleRight.setMaxWidth(screenWidth/19);
        triangleRight.setImageBitmap(getBitmap("triangleright", screenWidth / 19));
        triangleRight.setPadding(0, 0, 0, 0);
        triangleRight.setBackgroundColor(white);
        triangleRight.getBackground().setAlpha(0);
        triangleRight.setVisibility(View.INVISIBLE);

        triangleLeft = new ImageButton(this);
        triangleLeft.setX((screenWidth * 1/4) - (screenWidth/30));
        triangleLeft.setY(screenHeight/40);
        triangleLeft.setMaxWidth(screenWidth/19);
        triangleLeft.setImageBitmap(getBitmap("triangleleft", screenWidth / 19));
        triangleLeft.setPadding(0, 0, 0, 0);
        triangleLeft.setBackgroundColor(white);
        triangleLeft.getBackground().setAlpha(0);
        triangleLeft.setVisibility(View.INVISIBLE);

        // Steps to the next slot, wrapping from 22 to 0 and skipping empty slots, then rebuilds
        // the panel and big images. Example: on at 20 with 21 and 22 empty lands on the first
        // filled slot from 0. The skip loop ends because the overlay only opens on a filled slot,
        // so positions has at least one non-null entry.
        triangleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (on < 22) {
                    on++;
                } else {
                    on = 0;
                }
                while (positions[on] == null) {
                    if (on < 22) {
                        on++;
                    } else {
                        on = 0;
                    }
                }
                updateBigBacking(positions[on]);
                bigFace = creator.createBigCard(positions[on], (screenWidth * 9/30));
                bigInfo = creator.createBigInfo(positions[on], (screenWidth * 9/30));
                if (faces) {
                    bigPlayer.setImageBitmap(bigFace);
                } else {
                    bigPlayer.setImageBitmap(bigInfo);
                }
            }
        });

        // Same walk backwards, wrapping from 0 to 22.
        triangleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (on > 0) {
                    on--;
                } else {
                    on = 22;
                }
                while (positions[on] == null) {
                    if (on > 0) {
                        on--;
                    } else {
                        on = 22;
                    }
                }
                updateBigBacking(positions[on]);
                bigFace = creator.createBigCard(positions[on], (screenWidth * 9/30));
                bigInfo = creator.createBigInfo(positions[on], (screenWidth * 9/30));
                if (faces) {
                    bigPlayer.setImageBitmap(bigFace);
                } else {
                    bigPlayer.setImageBitmap(bigInfo);
                }
            }
        });

        // Views added later draw on top: the dimmer covers pitch and bench, then come the panel,
        // arrows, big card and close button, and the toggle and back buttons are added last so
        // they stay above the dimmer.
        relativeLayout.addView(dimmer);
        relativeLayout.addView(theBigBack);
        relativeLayout.addView(triangleLeft);
        relativeLayout.addView(triangleRight);
        relativeLayout.addView(bigPlayer);
        relativeLayout.addView(cancelPlayer);
        relativeLayout.addView(rightButton);
        relativeLayout.addView(leftButton);

        // Every slot starts with emptyCard so empty slots and slots whose rendering fails still
        // have an image.
        for (int i = 0; i < 23; i++) {
            cardImages[i] = emptyCard;
            infoImages[i] = emptyCard;
        }

        requestNewInterstitial();

        // Loads the squad, where "pass" leaves a slot empty. If card rendering throws, the error
        // is printed and the slot keeps emptyCard, but its string still goes into positions, so
        // the code that reads positions treats the slot as filled.
        for (int i = 0; i < 23; i++) {
            if (!squad[i].equals("pass")) {
                try {
                    cardImages[i] = creator.createCard(squad[i], screenWidth/6);
                    infoImages[i] = creator.createInfo(squad[i], screenWidth/6);
                } catch (Exception e) {
                    System.out.println("ERROR WITH " + squad[i]);
                }
                positions[i] = squad[i];
                if (faces) {
                    playerButtons[i].setImageBitmap(cardImages[i]);
                } else {
                    playerButtons[i].setImageBitmap(infoImages[i]);
                }
            }
        }

        // destiny freezes the loop index for the listener, since i itself is not effectively
        // final.
        for (int i = 0; i < 23; i++) {
            playerButtons[i].setEnabled(true);
            final int destiny = i;
            playerButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on empty slots do nothing. A filled slot disables every slot button and
                    // the back button so taps under the dimmer are ignored, then shows the overlay
                    // and builds the big images at 9/30 of the width.
                    if (positions[destiny] != null) {
                        for (int i = 0; i < 23; i++) {
                            playerButtons[i].setEnabled(false);
                        }
                        leftButton.setEnabled(false);
                        cancelPlayer.setVisibility(View.VISIBLE);
                        bigPlayer.setVisibility(View.VISIBLE);
                        dimmer.setVisibility(View.VISIBLE);
                        updateBigBacking(positions[destiny]);
                        theBigBack.setVisibility(View.VISIBLE);
                        triangleLeft.setVisibility(View.VISIBLE);
                        triangleRight.setVisibility(View.VISIBLE);
                        // The tapped slot is written into on, so the arrows step from it.
                        on = destiny;
                        bigFace = creator.createBigCard(positions[destiny], (screenWidth * 9/30));
                        bigInfo = creator.createBigInfo(positions[destiny], (screenWidth * 9/30));
                        if (faces) {
                            bigPlayer.setImageBitmap(bigFace);
                        } else {
                            bigPlayer.setImageBitmap(bigInfo);
                        }
                    }
                }
            });
        }

        // updateChemlines ends by handing fullsize to chemLines, so running it after updateChem
        // shows the header drawn there as well.
        updateChem();
        updateChemlines();
    }

    /**
     * Big face and info images of the slot in the overlay; rebuilt on each slot tap or arrow press
     * and swapped by togglelistener.
     */
    Bitmap bigFace;
    Bitmap bigInfo;

    /**
     * Redraws the detail panel for one card string: header title, four info rows right-aligned
     * left of the middle, six attribute values with labels, tracks, then a queued animation that
     * grows a coloured bar over each track. The card needs seven '|' separators and an attribute
     * field of at least 17 characters.
     */
    void updateBigBacking(String card) {

        // Same separator scan as chem, but all seven positions are needed here because the name
        // follows the last one.
        final int[] bars = new int[7];
        int counter = 0;
        for (int i = 0; i < card.length() - 1; i++) {
            if (card.substring(i, i + 1).equals("|")) {
                bars[counter] = i;
                counter++;
            }
        }
        // Field layout by separator: before the first '|' the rating, between the first and second
        // the card type, then league, nation, club, a six-value attribute field, the position
        // field, and after the seventh '|' the name.
        String league = card.substring(bars[1] + 1, bars[2]);
        String nation = card.substring(bars[2] + 1, bars[3]);
        String club = card.substring(bars[3] + 1, bars[4]);
        String name = card.substring(bars[6] + 1, card.length());
        // Attribute field: six two-digit values at offsets 0, 3, 6, 9, 12 and 15, each followed by
        // one separator character, so value i is read from i * 3 to i * 3 + 2.
        final String LRating = card.substring(bars[4] + 1, bars[5]);

        // Header shows the upper-cased name from the first space on
        String title = name;
        // The cut keeps the leading space, so "Aa Bb" becomes " BB"; a name without a space is
        // used whole.
        if (title.contains(" ")) {
            title = title.substring(title.indexOf(" "), title.length());
        }
        title = title.toUpperCase();

        // Repainting the band erases the previous card's title before the new one is drawn.
        paint.setColor(silver3);
        theBigBackCanvas.drawRect(0, 0, screenWidth * 18/20, screenHeight/20, paint);

        paint.setColor(white);
        paint.setTextSize(screenWidth * 70/1440);

        // Centred on the panel: half of 18/20 of the width minus half the measured text width.
        theBigBackCanvas.drawText(title, (screenWidth * 9/20) - (paint.measureText(title) / 2), screenHeight/30, paint);

        paint.setColor(white);
        // The white fill wipes the previous card's rows and bars from 1/3 of the height down.
        theBigBackCanvas.drawRect(0, screenHeight/3, screenWidth * 18/20, screenHeight * 18/30, paint);

        paint.setColor(silver3);
        paint.setTextSize(screenWidth * 60/1440);

        theBigBackCanvas.drawText("PLAYER INFORMATION", screenWidth/20, screenHeight * 11/30, paint);
        theBigBackCanvas.drawText("ATTRIBUTES", screenWidth * 18/40, screenHeight * 11/30, paint);

        // Info rows end at 8/20 of the width because the measured text width is subtracted from
        // the x. Text longer than 19 characters drops to a smaller size with a slightly lower
        // baseline; club, league and nation below follow the same rule.
        if (name.length() > 19) {
            paint.setTextSize(screenWidth * 35/1440);

            theBigBackCanvas.drawText(name, (screenWidth * 9 / 20) - (screenWidth/20) - (paint.measureText(name)), screenHeight * 12/30, paint);
        } else {
            paint.setTextSize(screenWidth * 50/1440);

            theBigBackCanvas.drawText(name, (screenWidth * 9 / 20) - (screenWidth/20) - (paint.measureText(name)), screenHeight * 119/300, paint);
        }
        if (club.length() > 19) {
            paint.setTextSize(screenWidth * 35/1440);

            theBigBackCanvas.drawText(club, (screenWidth * 9 / 20) - (screenWidth/20) - (paint.measureText(club)), screenHeight * 13/30, paint);
        } else {
            paint.setTextSize(screenWidth * 50/1440);

            theBigBackCanvas.drawText(club, (screenWidth * 9 / 20) - (screenWidth/20) - (paint.measureText(club)), screenHeight * 129/300, paint);
        }
        if (league.length() > 19) {
            paint.setTextSize(screenWidth * 35/1440);

            theBigBackCanvas.drawText(league, (screenWidth * 9 / 20) - (screenWidth/20) - (paint.measureText(league)), screenHeight * 14/30, paint);
        } else {
            paint.setTextSize(screenWidth * 50/1440);

            theBigBackCanvas.drawText(league, (screenWidth * 9 / 20) - (screenWidth/20) - (paint.measureText(league)), screenHeight * 139/300, paint);
        }
        if (nation.length() > 19) {
            paint.setTextSize(screenWidth * 35/1440);

            theBigBackCanvas.drawText(nation, (screenWidth * 9 / 20) - (screenWidth/20) - (paint.measureText(nation)), screenHeight * 15/30, paint);
        } else {
            paint.setTextSize(screenWidth * 50/1440);

            theBigBackCanvas.drawText(nation, (screenWidth * 9 / 20) - (screenWidth/20) - (paint.measureText(nation)), screenHeight * 149/300, paint);
        }
        // Values are drawn in one column at 122/200 of the width, one row per 1/30 of the height
        // starting at 12/30.
        paint.setTextSize(screenWidth * 50/1440);

        theBigBackCanvas.drawText(LRating.substring(0, 2), (screenWidth * 122/200), screenHeight * 12/30, paint);
        theBigBackCanvas.drawText(LRating.substring(3, 5), (screenWidth * 122/200), screenHeight * 13/30, paint);
        theBigBackCanvas.drawText(LRating.substring(6, 8), (screenWidth * 122/200), screenHeight * 14/30, paint);
        theBigBackCanvas.drawText(LRating.substring(9, 11), (screenWidth * 122/200), screenHeight * 15/30, paint);
        theBigBackCanvas.drawText(LRating.substring(12, 14), (screenWidth * 122/200), screenHeight * 16/30, paint);
        theBigBackCanvas.drawText(LRating.substring(15, 17), (screenWidth * 122/200), screenHeight * 17/30, paint);

        // Labels use menuCol and run pace, shooting, passing, dribbling, defending, physicality,
        // matching the six field offsets in order.
        paint.setColor(menuCol);

        theBigBackCanvas.drawText("NAME", screenWidth/20, screenHeight * 12/30, paint);
        theBigBackCanvas.drawText("CLUB", screenWidth/20, screenHeight * 13/30, paint);
        theBigBackCanvas.drawText("LEAGUE", screenWidth/20, screenHeight * 14/30, paint);
        theBigBackCanvas.drawText("NATION", screenWidth/20, screenHeight * 15/30, paint);

        theBigBackCanvas.drawText("Pace", screenWidth * 18/40, screenHeight * 12/30, paint);
        theBigBackCanvas.drawText("Shooting", screenWidth * 18/40, screenHeight * 13/30, paint);
        theBigBackCanvas.drawText("Passing", screenWidth * 18/40, screenHeight * 14/30, paint);
        theBigBackCanvas.drawText("Dribbling", screenWidth * 18/40, screenHeight * 15/30, paint);
        theBigBackCanvas.drawText("Defending", screenWidth * 18/40, screenHeight * 16/30, paint);
        theBigBackCanvas.drawText("Physicality", screenWidth * 18/40, screenHeight * 17/30, paint);

        // Tracks in rating4, each spanning 13/20 to 35/40 of the width inside its 1/30-high row,
        // drawn before the animated bars so the bars cover them.
        for (int i = 0; i < 6; i++) {
            paint.setColor(rating4);
            theBigBackCanvas.drawRect(screenWidth * 13/20, (i + 11) * screenHeight / 30 + (screenHeight/100) + (screenHeight/120),
                    screenWidth * 35/40, ((i + 12) * screenHeight / 30 - (screenHeight/100)) + (screenHeight/120), paint);
        }

        // Drops frames still queued for an earlier card, so its bars cannot be drawn over this
        // one.
        handler.removeCallbacksAndMessages(null);

        // Animate each attribute bar growing over 20 steps
        for (int j = 0; j < 6; j++) {
            // i and k2 are final copies for the runnables to capture.
            final int i = j;
            for (int k = 0; k < 20; k++) {
                final int k2 = k;
                // Twenty frames per bar posted 25 ms apart, from 0 to 475 ms; the delay depends
                // only on k, so all six bars grow together.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Bar colour by value: 75 and above green, 50 to 74 orange, below 50
                            // red.
                            if (Integer.parseInt(LRating.substring(i * 3, (i * 3) + 2)) >= 75) {
                                paint.setColor(green);
                            }
                            if ((Integer.parseInt(LRating.substring(i * 3, (i * 3) + 2))) < 75 && (Integer.parseInt(LRating.substring(i * 3, (i * 3) + 2))) >= 50) {
                                paint.setColor(orange);
                            }
                            if ((Integer.parseInt(LRating.substring(i * 3, (i * 3) + 2))) < 50) {
                                paint.setColor(red);
                            }
                            // The right edge is 26/40 of the width plus 9 * width * value / ((20 -
                            // k) * 3960), so frame k draws 1/(20 - k) of the final length. At the
                            // last frame on a 1080-wide area, value 80 adds 196 px and value 99
                            // adds 243 px, which reaches the track end at 35/40 exactly.
                            theBigBackCanvas.drawRect(screenWidth * 13 / 20, (i + 11) * screenHeight / 30 + (screenHeight * 5 / 240),
                                    ((screenWidth * 26 / 40) + ((screenWidth * 9 * (Integer.parseInt(LRating.substring(i * 3, (i * 3) + 2)))) / ((20 - k2) * 3960))), ((i + 12) * screenHeight / 30 - (screenHeight/240)), paint);
                        } catch (Exception e) {

                        }
                        // Setting the same bitmap again makes the panel show the pixels drawn in
                        // this frame; a value that fails to parse only skips that bar's drawing.
                        theBigBack.setImageBitmap(theBigBackBit);
                    }
                }, k * 25);
            }
        }

    }

    /**
     * Scores each pitch slot from 0 to 10 from its link sum and how well the card's position fits
     * the slot, totals and caps the result, then repaints the header with rating, chemistry
     * number, chemistry bar and stars. Fit is checked as natural, then closely related, then
     * loosely related; a card matching none keeps the provisional score computed first.
     */
    public void updateChem() {
        for (int i = 0; i < 11; i++) {//Iterate through all 11 positions on the pitch
            if (positions[i] == null) {
                chemistry[i] = 0;
            } else {
                chemistry[i] = 1;//Set chemistry to 1 at that position
                int ch = chm(i);//Sum of link chemistry for that position
                // Provisional off-position score, 1 to 3. Example with three links: a sum of 3 or
                // more gives 3, 1 or 2 gives 2, 0 gives 1. links[i].length / 3 is integer
                // division, so a slot with one or two links gets the +1 even at a sum of 0.
                if (ch >= links[i].length) {
                    chemistry[i] += 2;//Link chemistry at least the number of links: add 2
                }
                if ((ch >= (links[i].length / 3)) && (ch < links[i].length)) {
                    chemistry[i] += 1;//Link chemistry at least a third of the links: add 1
                }
                // Finds the seven separators so the position field between the sixth and seventh
                // can be read.
                int bars[] = new int[7];
                int counter = 0;
                for (int k = 0; k < positions[i].length() - 1; k++) {
                    if (positions[i].substring(k, k + 1).equals("|")) {
                        bars[counter] = k;
                        counter++;
                    }
                }

                // Compared with equals, so the card's position must match the lower-case tables
                // exactly.
                String cardPosition = positions[i].substring(bars[5] + 1, bars[6]);
                if (chem1[i].equals(cardPosition)) {
                    chemistry[i] = 4; // Player in his natural position

                    // Natural position: 4 plus 6, 3 or 1 by link sum. Example with four links: a
                    // sum of 4 or more gives 10, 2 or 3 gives 7, 1 gives 5, 0 stays 4.
                    if (ch >= 1 * links[i].length) {
                        chemistry[i] += 6;
                    }
                    if ((ch >= (links[i].length) / 2) && (ch < links[i].length)) {
                        chemistry[i] += 3;
                    }
                    if ((ch > 0) && (ch < (links[i].length / 2))) {
                        chemistry[i] += 1;
                    }
                } else {
                    for (int k = 0; k < chem2[i].length; k++) {//Chem two check
                        if (chem2[i][k].equals(cardPosition)) {
                            chemistry[i] = 3; // Player in a closely related position

                            // Closely related: 3 plus 7, 6 or 3. Example with four links: a sum
                            // above 6 gives 10, 4 to 6 gives 9, 1 to 3 gives 6, 0 stays 3. The
                            // break stops at the first match.
                            if (ch > 1.5 * links[i].length) {
                                chemistry[i] += 7;
                            }
                            if ((ch >= (links[i].length)) && (ch <= (1.5 * links[i].length))) {
                                chemistry[i] += 6;
                            }
                            if ((ch >= (links[i].length / 3)) && (ch < links[i].length)) {
                                chemistry[i] += 3;
                            }
                            break;
                        }
                    }
                    // This check runs whether or not the closely related one matched, so a
                    // position listed in both tables for a slot would end with this score.
                    for (int k = 0; k < chem3[i].length; k++) {
                        if (chem3[i][k].equals(cardPosition)) {
                            chemistry[i] = 2; // Player in a loosely related position
                            // Loosely related: 2 plus 4 or 2. Example with three links: a sum of 3
                            // or more gives 6, 1 or 2 gives 4, 0 stays 2.
                            if (ch >= 1 * links[i].length) {
                                chemistry[i] += 4;
                            }
                            if ((ch >= (links[i].length / 3)) && (ch < links[i].length)) {
                                chemistry[i] += 2;
                            }
                            break;
                        }
                    }
                }
            }
        }

        // Eleven slots can reach 110, so the total is capped at 100.
        totalChem = 0;
        for (int i = 0; i < 11; i++) {
            totalChem += chemistry[i];
        }

        if (totalChem > 100) {
            totalChem = 100;
        }

        // Recomputed here so the header matches the current positions.
        rating = getRating();

        // Header: the lower band in rating2, then the upper band and a thin divider in rating1,
        // drawn straight over whatever fullsize already holds there.
        paint.setColor(rating2);
        canvas.drawRect((screenWidth/32), screenHeight * 2/32, screenWidth * 31/32, (screenHeight*7) / 64, paint);

        paint.setColor(rating1);
        canvas.drawRect((screenWidth/32), screenHeight/32, (screenWidth*59)/64, screenHeight / 16, paint);
        canvas.drawRect(screenWidth * 300/640, screenHeight * 42/640, screenWidth * 302/640, screenHeight * 68/640, paint);

        // Triangle closing the right end of the upper band, from 59/64 to 31/32 of the width.
        Path path = new Path();
        path.lineTo((screenWidth * 59/64), screenHeight/32);
        path.moveTo((screenWidth * 59/64), screenHeight/32);
        path.lineTo((screenWidth * 31/32), screenHeight/16);
        path.lineTo((screenWidth * 59/64), screenHeight/16);
        path.lineTo((screenWidth * 59/64), screenHeight/32);
        canvas.drawPath(path, paint);

        paint.setTextSize(screenWidth/30);
        paint.setColor(rating3);
        // rating is already an int, so the rounding leaves it unchanged.
        String text = String.valueOf(Math.round(rating));
        String text2 = String.valueOf(totalChem);

        canvas.drawText("Rating", (screenWidth * 3/64), (screenHeight * 23/256), paint);
        canvas.drawText("Chemistry", (screenWidth * 31/64), (screenHeight * 23/256), paint);

        paint.setTextSize(screenWidth/17);
        paint.setColor(rating4);

        final float textw = paint.measureText(text, 0, text.length());
        final float textw2 = paint.measureText(text2, 0, text2.length());

        canvas.drawText(text, (screenWidth * 20/128), screenHeight * 12/128, paint);
        // The chemistry number is centred on 171/256 of the width using its measured width; the
        // rating number is left-aligned.
        canvas.drawText(text2, ((screenWidth * 171/256) - (textw2 / 2)), screenHeight * 12/128, paint);

        paint.setColor(rating5);
        // Frame around the chemistry bar, a 300th of the width and a 600th of the height larger on
        // each side.
        canvas.drawRect((screenWidth * 93/128) - (screenWidth/300), (screenHeight * 10/128) - (screenHeight/600),
                ((screenWidth * 60/64) + (screenWidth/300)), (screenHeight * 12/128) + (screenHeight/600), paint);

        paint.setColor(rating6);

        // Bar width is totalChem * 27 * width / 12800: at 100 that is 27/128 of the width, ending
        // at 120/128 = 60/64, the frame's inner right edge. Example: totalChem 50 on a 1080-wide
        // area gives 113 px.
        canvas.drawRect((screenWidth * 93/128), (screenHeight * 10/128), (screenWidth * 93/128) + ((totalChem * 27 * screenWidth)/12800), (screenHeight * 12/128), paint);

        // One full star is drawn unconditionally; the bands below add stars to its right in steps
        // of 6/128 of the width. Example: rating 75 adds three full stars, 78 adds three and a
        // half, above 80 adds four; 59 or below shows only the first.
        canvas.drawBitmap(star, (screenWidth * 29/128), (screenHeight * 9/128), paint);
        if (rating > 59 && rating <= 61) {
            canvas.drawBitmap(halfStar, (screenWidth * 35/128), (screenHeight * 9/128), paint);
        }
        if (rating > 61 && rating <= 63) {
            canvas.drawBitmap(star, (screenWidth * 35/128), (screenHeight * 9/128), paint);
        }
        if (rating > 63 && rating <= 65) {
            canvas.drawBitmap(star, (screenWidth * 35/128), (screenHeight * 9/128), paint);
            canvas.drawBitmap(halfStar, (screenWidth * 41/128), (screenHeight * 9/128), paint);
        }
        if (rating > 65 && rating <= 69) {
            canvas.drawBitmap(star, (screenWidth * 35/128), (screenHeight * 9/128), paint);
            canvas.drawBitmap(star, (screenWidth * 41/128), (screenHeight * 9/128), paint);
        }
        if (rating > 69 && rating <= 73) {
            canvas.drawBitmap(star, (screenWidth * 35/128), (screenHeight * 9/128), paint);
            canvas.drawBitmap(star, (screenWidth * 41/128), (screenHeight * 9/128), paint);
            canvas.drawBitmap(halfStar, (screenWidth * 47/128), (screenHeight * 9/128), paint);
        }
        if (rating > 73 && rating <= 76) {
            canvas.drawBitmap(star, (screenWidth * 35/128), (screenHeight * 9/128), paint);
            canvas.drawBitmap(star, (screenWidth * 41/128), (screenHeight * 9/128), paint);
            canvas.drawBitmap(star, (screenWidth * 47/128), (screenHeight * 9/128), paint);
        }
        if (rating > 76 && rating <= 80) {
            canvas.drawBitmap(star, (screenWidth * 35/128), (screenHeight * 9/128), paint);
            canvas.drawBitmap(star, (screenWidth * 41/128), (screenHeight * 9/128), paint);
            canvas.drawBitmap(star, (screenWidth * 47/128), (screenHeight * 9/128), paint);
            canvas.drawBitmap(halfStar, (screenWidth * 53/128), (screenHeight * 9/128), paint);
        }
        if (rating > 80) {
            canvas.drawBitmap(star, (screenWidth * 35/128), (screenHeight * 9/128), paint);
            canvas.drawBitmap(star, (screenWidth * 41/128), (screenHeight * 9/128), paint);
            canvas.drawBitmap(star, (screenWidth * 47/128), (screenHeight * 9/128), paint);
            canvas.drawBitmap(star, (screenWidth * 53/128), (screenHeight * 9/128), paint);
        }
    }

    /**
     * Draws every link line coloured by its chem score, then a base bitmap and each slot's
     * position label coloured by fit, and hands fullsize to chemLines. Lines come first so the
     * bases and labels cover their ends.
     */
    public void updateChemlines() {
        paint.setStrokeWidth(screenWidth / 150);

        for (int i = 0; i < 11; i++) {
            for (int k = 0; k < links[i].length; k++) {
                // Colour by link score: 0 red2, 1 yellow, 2 or 3 green.
                if (chem(i, links[i][k]) == 0) {
                    paint.setColor(red2);
                }
                if (chem(i, links[i][k]) == 1) {
                    paint.setColor(yellow);
                }
                if (chem(i, links[i][k]) > 1) {
                    paint.setColor(green);
                }
                // Both ends drop 1/7 of the height below the slot anchors. Example for formation 0
                // on 1080x1920: the goalkeeper end is at (540, 1112 + 274).
                canvas.drawLine(places[i][0], places[i][1] + (screenHeight / 7), places[links[i][k]][0], places[links[i][k]][1] + (screenHeight / 7), paint);
            }
        }

        for (int i = 0; i < 11; i++) {
            // Base centred on the slot's x, 1/8 of the height below its anchor.
            canvas.drawBitmap(base, places[i][0] - (base.getWidth() / 2), places[i][1] + (screenHeight / 8), paint);
            paint.setTextSize(screenWidth/42);
            // Measured at the label size so the label can be centred on the slot.
            final float textw = paint.measureText(positionNames[i], 0, positionNames[i].length());
            paint.setColor(red);

            // "null" matches no entry in the position tables, so an empty slot keeps the red set
            // above.
            String cardPosition = "null";
            if (positions[i] != null) {
                int bars[] = new int[7];
                int counter = 0;

                for (int k = 0; k < positions[i].length() - 1; k++) {
                    if (positions[i].substring(k, k + 1).equals("|")) {
                        bars[counter] = k;
                        counter++;
                    }
                }
                cardPosition = positions[i].substring(bars[5] + 1, bars[6]);
            }

            // Label colour: green for the natural position, yellow for a closely or loosely
            // related one, red otherwise.
            if (chem1[i].equals(cardPosition)) {
                paint.setColor(green);
            } else {
                for (int k = 0; k < chem2[i].length; k++) {
                    if (chem2[i][k].equals(cardPosition)) {
                        paint.setColor(yellow);
                        break;
                    }
                }
                for (int k = 0; k < chem3[i].length; k++) {
                    if (chem3[i][k].equals(cardPosition)) {
                        paint.setColor(yellow);
                        break;
                    }
                }
            }
            // Label baseline 21/140 of the height below the anchor, e.g. 288 px on a 1920-high
            // area.
            canvas.drawText(positionNames[i], places[i][0] - (textw / 2), (places[i][1]) + (screenHeight * 21/140), paint);
        }
        // Assigning the bitmap makes chemLines show everything drawn so far, including
        // updateChem's header.
        chemLines.setImageBitmap(fullsize);
    }
}
