/*
 * Opens one simulated card pack. onCreate reads the pack name from the launching intent, getPack
 * fills emptyPack with card strings drawn at random from the pooled position lists of p (rare
 * slots use weighted odds), and sortall puts the highest ratings first. Each card string is split
 * by seven bars: the rating is in its first two characters, the tier letter at index 3, a
 * two-letter subtype at indexes 5-6, and the name after the seventh bar. Cards not yet stored in
 * the MyCards preferences are saved and flagged NEW, and repeats add coins instead. A chain of
 * Handler callbacks paints the top card onto a pop-up bitmap step by step, fills the thumbnail
 * grid and then unlocks the back controls, while checkTrophies records pack trophies in MyTrophies
 * and queues their banners one after another through showTrophy.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.Random;

public class packs extends Activity {
    /**
     * One red NEW label per pack slot. An entry is only created where news marks the card as new,
     * so the other entries stay null.
     */
    TextView[] newViews;
    /**
     * Pack name from the packName extra. It selects the recipe in getPack, the wrapper image via
     * packNames, and the special trophy rules for FUTCHAMPSPACK.
     */
    String packType;
    /**
     * After the fitting step in onCreate, screenWidth and screenHeight hold the usable 1440:2560
     * area, not the raw display size, and all layout maths uses them.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Parallel to emptyPack: 1 where the card was absent from MyCards when the pack opened,
     * otherwise 0. It decides between showing a NEW label and paying coins.
     */
    int[] news;
    /**
     * Cards of the opened pack, ten or fifteen of them, in descending rating order once sortall
     * has run. Every layout, reveal, reward and trophy step indexes into this array.
     */
    String [] emptyPack;
    ImageButton back;
    /**
     * Shows the pack wrapper first, then PopBit while the top card is painted onto it in timed
     * steps.
     */
    ImageView PopUp;
    Bitmap PopBit;
    Canvas PopCan;
    Canvas canvas;
    Context context;
    Bitmap[] packImages;
    ImageView bigplayer;
    Bitmap packImg;
    int bronze3;
    int silver3;
    int gold3;
    /**
     * Horizontal offset added to x positions so the fitted area is centred. paddingy is the total
     * vertical surplus and is split between the top and bottom padding of the root layout.
     */
    int paddingx;
    int paddingy;
    int benchCol;
    int fGold;
    /**
     * Flare size factor taken from the best card in the pack. 1 means no flare is shown, and
     * larger values give wider flare images.
     */
    int flareBoo;
    int fSilver;
    int newYellow;
    int fBronze;
    int onesWatch;
    int summary1;
    int backing1;
    int backing2;
    int backing3;
    int backing4;
    int rating1;
    int lightBlue;
    int rating2;
    int rating3;
    int rating4;
    Typeface theFont2;
    int rating5;
    int rating6;
    int menuCol;
    /**
     * Coin balance read from the coins key of MyCards near the end of onCreate. Each repeat card
     * raises it as its thumbnail appears.
     */
    int coins;
    int red2;
    ImageView coinsView;
    Typeface theFont;
    int orange;
    int white;
    /**
     * False until the reveal finishes. onBackPressed ignores the back key while it is false.
     */
    boolean backallowed;
    int blue;
    ImageView flare;
    ImageView select;
    int black;
    int yellow;
    SharedPreferences.Editor edit;
    int darkBlue;
    int purp;
    int legCol;
    int red;
    int green;
    /**
     * Number of trophy banners already queued in this activity. showTrophy delays each banner by
     * 3600 ms per earlier one, so banners never overlap.
     */
    int timeindex;
    int silver;
    int gold;
    int bronze;
    ImageView flare2;
    int on;
    int motmCol;
    TextView trophyText;
    ImageView trophyView;
    Bitmap trophyBit;
    Canvas trophyCan;
    InterstitialAd mInterstitialAd;
    ImageButton[] playerbuttons;
    /**
     * Created with the activity, so it posts to the main thread's looper and the trophy banners
     * are drawn on the UI thread.
     */
    Handler trophyHandler = new Handler();
    SharedPreferences.Editor trophyEdit;
    SharedPreferences trophyPrefs;
    Bitmap coinsBit;
    Bitmap coinsImg;
    Canvas coinsCan;
    /**
     * trophyNames, trophyCodes and trophyDescr are parallel arrays of 41 entries each. Index i in
     * all three belongs to the same trophy, and showTrophy maps a code to its title through that
     * shared index. Inserting or removing an entry in one array without the others shifts every
     * later title.
     */
    String[] trophyNames = new String[] {"Best You Can Hope For", "Well That's Rare", "Pack Luck on Point",
            "Time For a Shave", "Keep an Eye Out", "Off To A Good Start",
            "It's Blue!!!", "What A Pack!!!", "Orange You Glad?",
            "Not All Heroes Wear Capes", "I Packed A Legend!!!", "Luck Of The Irish",
            "Bigger In America", "Boo!", "100 Chem Pelotão", "100 Chem Squad", "100 Chem Équipe", "100 Chem Equipo",
            "100 Chem Kader", "100 Chem Squadra", "Siiiii!!!", "The Little Magician",
            "The Kid From Brazil", "This Pack's Got Bite!", "Unbeatable", "Pace", "Zlatan Is Here", "Starting Off", "On Your Way",
            "HO HO HO", "Devotion", "A Milli",
            "Winner", "Champion", "UnReal", "Catalan Killers", "Bayern Beaters",
            "Money Maker", "At What Cost", "Silver Lining", "Veteran"};
    /**
     * The codes also act as keys in MyTrophies: a boolean under the code itself and a running
     * count under the code plus #. In lowercase they are the drawable names for the trophy icons.
     */
    String[] trophyCodes = new String[] {"PACBIF", "PACSIF", "PACGIF",
            "PACMOV", "PACOTW", "PACTOTGS",
            "PACTOTS", "PACTOTY", "PACMOTM",
            "PACHERO", "PACLGD", "PACGRE",
            "PACFOJ", "PACSCR", "SQUBRA", "SQUENG", "SQUFRA", "SQUSPA", "SQUGER", "SQUITA",
            "PACRON","PACMES", "PACNEY", "PACSUA", "PACNEU", "PACBAL", "PACIBR",
            "SBC1", "SBC5", "SBCF", "SBCL",
            "PACM", "DRA1", "DRA50", "DRAREAL",
            "DRABAR", "DRABAY", "PAC4",
            "SECSBC", "SECDRA", "DRA300"};
    String[] trophyDescr = new String[] {"Pack A Bronze Inform", "Pack A Silver Inform", "Pack A Gold Inform",
            "Pack A Movember Card", "Pack A One To Watch", "Pack A Team Of The Group Stage",
            "Pack A Team Of The Year", "Pack A Team Of The Season", "Pack A Man Of The Match",
            "Pack A Hero", "Pack A Legend", "Pack A St. Patrick's Day Card",
            "Pack A 4th Of July Card", "Pack A Scream Card", "Build A 100 Chemistry Squad Of Brazilian Players",
            "Build A 100 Chemistry Squad Of English Players", "Build A 100 Chemistry Squad Of French Players",
            "Build A 100 Chemistry Squad Of Spanish Players", "Build A 100 Chemistry Squad Of German Players",
            "Build A 100 Chemistry Squad Of Italian Players", "Pack Ronaldo", "Pack Messi", "Pack Neymar",
            "Pack Suarez", "Pack Neuer", "Pack Bale", "Pack Ibrahimovic", "Complete An SBC", "Complete 5 SBC's",
            "Complete All FUTMAS SBC's", "Complete An Entire League Of SBC's",
            "Open A One-Million Coin Pack", "Win A Draft", "Win 50 Drafts", "Beat Real Madrid in the Draft",
            "Beat Barcelona in the Draft", "Beat Bayern Munich in the Draft", "Find 4 Special Cards In A Pack",
            "Build A Full Squad Of SBC Rewards", "Lose In The First Round And Pack A Special Card", "Win 300 Drafts"};

    /**
     * Every card from the position lists of p, joined into one pool. All random draws sample
     * uniformly from it, and the picker methods reject draws until one matches.
     */
    String[] all;
    /**
     * Read from the optional outRound extra. Only the SECDRA trophy check reads it.
     */
    boolean outRound;

    /**
     * Renders the full card images used for the thumbnails and the large preview.
     */
    cardCreator c;

    /**
     * Awards pack trophies for the cards in emptyPack, so it must run after getPack. Each trophy
     * keeps a count under its code plus #. When that count is still zero, the banner is queued,
     * the boolean under the code is set, and timeindex grows so the next banner waits its turn.
     * Counts keep growing on later packs, but the banner only ever shows once.
     */
    public void checkTrophies() {
        trophyPrefs = this.getApplicationContext().getSharedPreferences("MyTrophies", 0);
        trophyEdit = trophyPrefs.edit();
        // Running total of special cards seen so far in this pack. Special means any subtype other
        // than ra or nr. PAC4 and SECDRA read it.
        int counter59 = 0;
        // Local flags that limit PAC4 and SECDRA to one award per pack. Without them, the checks
        // would fire again on every later card, because counter59 stays at or above its trigger.
        boolean PAC4 = false;
        boolean SECDRA = false;
        // The champions pack trophy tests its boolean key for first time, unlike the per-card
        // trophies, which test their counts. Its count is only written through the editor here and
        // is stored by the first commit inside the card loop.
        if (packType.equals("FUTCHAMPSPACK")) {
            if (!trophyPrefs.getBoolean("PACM", false)){
                trophyEdit.putBoolean("PACM", true);
                showTrophy("PACM");
                timeindex++;
            }
            trophyEdit.putInt("PACM#", trophyPrefs.getInt("PACM#", 0) + 1);
        }
        for (String card : emptyPack) {
            // Four characters such as g_if: tier letter, underscore, subtype. The last two
            // characters, the subtype, are what most tests below compare.
            String cardType = card.substring(3, 7);
            // For 86|g_if|... the subtype is if, so counter59 goes up. For 70|s_nr|... it is nr
            // and the counter is unchanged.
            if (!cardType.substring(2, 4).equals("ra") && !cardType.substring(2, 4).equals("nr")) counter59++;
            if (cardType.equals("g_if") || cardType.equals("g_i2") || cardType.equals("g_i3") || cardType.equals("g_i4") || cardType.equals("g_i5")) {
                // The first-time test reads committed values, and pending editor changes are not
                // visible to getInt. Because the editor commits at the end of every card, a second
                // gold inform later in the same pack sees count 1 and only increments it.
                if(trophyPrefs.getInt("PACGIF#", 0) == 0) {
                    showTrophy("PACGIF");
                    trophyEdit.putBoolean("PACGIF", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACGIF#", trophyPrefs.getInt("PACGIF#", 0) + 1);
            }
            if (cardType.equals("s_if")) {
                if(trophyPrefs.getInt("PACSIF#", 0) == 0) {
                    showTrophy("PACSIF");
                    trophyEdit.putBoolean("PACSIF", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACSIF#", trophyPrefs.getInt("PACSIF#", 0) + 1);
            }
            if (cardType.equals("b_if")) {
                if(trophyPrefs.getInt("PACBIF#", 0) == 0) {
                    showTrophy("PACBIF");
                    trophyEdit.putBoolean("PACBIF", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACBIF#", trophyPrefs.getInt("PACBIF#", 0) + 1);
            }
            if (cardType.substring(2, 4).equals("ow")) {
                if(trophyPrefs.getInt("PACOTW#", 0) == 0) {
                    showTrophy("PACOTW");
                    trophyEdit.putBoolean("PACOTW", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACOTW#", trophyPrefs.getInt("PACOTW#", 0) + 1);
            }
            if (cardType.substring(2, 4).equals("tt")) {
                if(trophyPrefs.getInt("PACTOTGS#", 0) == 0) {
                    showTrophy("PACTOTGS");
                    trophyEdit.putBoolean("PACTOTGS", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACTOTGS#", trophyPrefs.getInt("PACTOTGS#", 0) + 1);
            }
            if (cardType.substring(2, 4).equals("mv")) {
                if(trophyPrefs.getInt("PACMOV#", 0) == 0) {
                    showTrophy("PACMOV");
                    trophyEdit.putBoolean("PACMOV", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACMOV#", trophyPrefs.getInt("PACMOV#", 0) + 1);
            }
            if (cardType.substring(2, 4).equals("ts")) {
                if(trophyPrefs.getInt("PACTOTS#", 0) == 0) {
                    showTrophy("PACTOTS");
                    trophyEdit.putBoolean("PACTOTS", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACTOTS#", trophyPrefs.getInt("PACTOTS#", 0) + 1);
            }
            if (cardType.substring(2, 4).equals("ty")) {
                if(trophyPrefs.getInt("PACTOTY#", 0) == 0) {
                    showTrophy("PACTOTY");
                    trophyEdit.putBoolean("PACTOTY", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACTOTY#", trophyPrefs.getInt("PACTOTY#", 0) + 1);
            }
            // Five subtype codes all count toward the single PACMOTM trophy.
            if (cardType.substring(2, 4).equals("me") ||
                    cardType.substring(2, 4).equals("im") || cardType.substring(2, 4).equals("mo") ||
                    cardType.substring(2, 4).equals("m2") || cardType.substring(2, 4).equals("m3")) {
                if(trophyPrefs.getInt("PACMOTM#", 0) == 0) {
                    showTrophy("PACMOTM");
                    trophyEdit.putBoolean("PACMOTM", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACMOTM#", trophyPrefs.getInt("PACMOTM#", 0) + 1);
            }
            if (cardType.substring(2, 4).equals("he")) {
                if(trophyPrefs.getInt("PACHERO#", 0) == 0) {
                    showTrophy("PACHERO");
                    trophyEdit.putBoolean("PACHERO", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACHERO#", trophyPrefs.getInt("PACHERO#", 0) + 1);
            }
            if (cardType.substring(2, 4).equals("lg")) {
                if(trophyPrefs.getInt("PACLGD#", 0) == 0) {
                    showTrophy("PACLGD");
                    trophyEdit.putBoolean("PACLGD", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACLGD#", trophyPrefs.getInt("PACLGD#", 0) + 1);
            }
            if (cardType.substring(2, 4).equals("gr")) {
                if(trophyPrefs.getInt("PACGRE#", 0) == 0) {
                    showTrophy("PACGRE");
                    trophyEdit.putBoolean("PACGRE", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACGRE#", trophyPrefs.getInt("PACGRE#", 0) + 1);
            }
            if (cardType.substring(2, 4).equals("fj")) {
                if(trophyPrefs.getInt("PACFOJ#", 0) == 0) {
                    showTrophy("PACFOJ");
                    trophyEdit.putBoolean("PACFOJ", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACFOJ#", trophyPrefs.getInt("PACFOJ#", 0) + 1);
            }
            if (cardType.substring(2, 4).equals("us")) {
                if(trophyPrefs.getInt("PACSCR#", 0) == 0) {
                    showTrophy("PACSCR");
                    trophyEdit.putBoolean("PACSCR", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACSCR#", trophyPrefs.getInt("PACSCR#", 0) + 1);
            }
            // Records the index of each bar in n, so n[6] is the seventh bar and the name is
            // everything after it. The card must hold exactly seven bars for n to line up. The
            // scan stops one character short of the end, so a bar in the last position is never
            // recorded.
            int t = 0;
            int[] n = new int[7];
            for(int i = 0; i< card.length()-1 ;i++){
                if(card.substring(i,i+1).equals("|")){
                    n[t] = i;
                    t++;
                }
            }
            String name = card.substring(n[6] + 1, card.length());
            // The player trophies match the whole name text exactly, accents and spacing included,
            // so other spellings of a name do not count.
            if (name.equals("Cristiano Ronaldo")){
                if(trophyPrefs.getInt("PACRON#", 0) == 0) {
                    showTrophy("PACRON");
                    trophyEdit.putBoolean("PACRON", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACRON#", trophyPrefs.getInt("PACRON#", 0) + 1);
            }
            if (name.equals("Lionel Messi")){
                if(trophyPrefs.getInt("PACMES#", 0) == 0) {
                    showTrophy("PACMES");
                    trophyEdit.putBoolean("PACMES", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACMES#", trophyPrefs.getInt("PACMES#", 0) + 1);
            }
            if (name.equals("Neymar")){
                if(trophyPrefs.getInt("PACNEY#", 0) == 0) {
                    showTrophy("PACNEY");
                    trophyEdit.putBoolean("PACNEY", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACNEY#", trophyPrefs.getInt("PACNEY#", 0) + 1);
            }
            if (name.equals("Luis Suárez")){
                if(trophyPrefs.getInt("PACSUA#", 0) == 0) {
                    showTrophy("PACSUA");
                    trophyEdit.putBoolean("PACSUA", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACSUA#", trophyPrefs.getInt("PACSUA#", 0) + 1);
            }
            if (name.equals("Manuel Neuer")){
                if(trophyPrefs.getInt("PACNEU#", 0) == 0) {
                    showTrophy("PACNEU");
                    trophyEdit.putBoolean("PACNEU", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACNEU#", trophyPrefs.getInt("PACNEU#", 0) + 1);
            }
            if (name.equals("Gareth Bale")){
                if(trophyPrefs.getInt("PACBAL#", 0) == 0) {
                    showTrophy("PACBAL");
                    trophyEdit.putBoolean("PACBAL", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACBAL#", trophyPrefs.getInt("PACBAL#", 0) + 1);
            }
            if (name.equals("Zlatan Ibrahimović")){
                if(trophyPrefs.getInt("PACIBR#", 0) == 0) {
                    showTrophy("PACIBR");
                    trophyEdit.putBoolean("PACIBR", true);
                    timeindex++;
                }
                trophyEdit.putInt("PACIBR#", trophyPrefs.getInt("PACIBR#", 0) + 1);
            }
            // Fires on the card that brings counter59 to four special cards. FUTCHAMPSPACK is
            // excluded because every card anyInform produces has subtype fd, so all fifteen count
            // as special.
            if (counter59 == 4 && !packType.equals("FUTCHAMPSPACK") && !PAC4) {
                if(trophyPrefs.getInt("PAC4#", 0) == 0) {
                    showTrophy("PAC4");
                    trophyEdit.putBoolean("PAC4", true);
                    timeindex++;
                }
                trophyEdit.putInt("PAC4#", trophyPrefs.getInt("PAC4#", 0) + 1);
                PAC4 = true;
            }
            // Committing after each card makes the counts written for this card visible to the
            // first-time tests on the next card.
            trophyEdit.commit();
            // SECDRA needs at least one special card in a pack opened with outRound set. The flag
            // keeps it to one award per pack.
            if (counter59 > 0 && outRound && SECDRA == false) {
                if(trophyPrefs.getInt("SECDRA#", 0) == 0) {
                    showTrophy("SECDRA");
                    trophyEdit.putBoolean("SECDRA", true);
                    timeindex++;
                }
                trophyEdit.putInt("SECDRA#", trophyPrefs.getInt("SECDRA#", 0) + 1);
                SECDRA = true;
            }
            trophyEdit.commit();
        }
    }

    /**
     * Loads a drawable by resource name and returns it scaled to the given width with its aspect
     * ratio kept. The first decode reads only the dimensions, calculateInSampleSize picks a
     * power-of-two reduction, and the second decode loads the reduced image before the exact
     * scale. When no drawable has that name the method throws instead of returning, and the
     * player-picture and trophy-icon lookups catch this to try other names.
     */
    public Bitmap getBitmap(String bitmapName, int width) {
        Resources r = getResources();
        // options is a shared field, so both flags and the sample size must be set on every call
        // before decoding, or one call's settings would carry into the next.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), r.getIdentifier(bitmapName, "drawable", getPackageName()), options);
        options.inSampleSize = calculateInSampleSize(options, width);
        options.inJustDecodeBounds = false;
        Bitmap output = BitmapFactory.decodeResource(getResources(), r.getIdentifier(bitmapName, "drawable", getPackageName()), options);
        // The height follows the source ratio, so a 400x600 decode scaled to width 200 gives
        // 200x300. Integer division rounds the height down.
        return Bitmap.createScaledBitmap(output, width, width * output.getHeight() / output.getWidth(), true);
    }
    /**
     * Example: outWidth 1000 and reqWidth 200 give halfWidth 500. The loop doubles to 2 (500/1 >
     * 200), then 4 (500/2 = 250 > 200), and stops at 500/4 = 125. The decode is therefore 250
     * wide, never narrower than the request, and getBitmap scales it down to 200. A width at or
     * below the request keeps 1.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth) {
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (width > reqWidth) {
            final int halfWidth = width / 2;

            // Largest power of 2 that keeps the halved width above the requested width.
            while ((halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Builds emptyPack for the given pack name by rejection sampling. Each slot keeps drawing
     * until the card is not already in the pack, and for the player packs also until no earlier
     * card shares its name. onCreate expects one of these names, because every step after getPack
     * reads emptyPack. Each loop only ends if the pool holds enough distinct matching cards.
     */
    final void getPack(String whatPack) {
        // Gold pack: one rare gold card in slot 0, then nine distinct non-rare golds.
        if (whatPack.equals("GOLDPACK")) {
            emptyPack = new String[10];
            emptyPack[0] = raregoldplayer();
            for(int i = 1 ; i < 10 ;i++){
                String nonrare = goldnonrare();
                // Arrays.asList wraps the array itself, so slots not yet filled are null and never
                // match the candidate.
                while (Arrays.asList(emptyPack).contains(nonrare)) {
                    nonrare = goldnonrare();
                }
                emptyPack[i] = nonrare;
            }
        }
        // Premium packs put two distinct rare cards first, and the jumbo premium gold pack below
        // puts three. The rest of the pack is distinct non-rare cards of the same tier.
        if (whatPack.equals("PREMIUMGOLDPACK")) {
            emptyPack = new String[10];
            for(int i = 0 ; i < 2 ;i++){
                String rarerrr = raregoldplayer();
                while (Arrays.asList(emptyPack).contains(rarerrr)) {
                    rarerrr = raregoldplayer();
                }
                emptyPack[i] = rarerrr;
            }
            for(int i = 2 ; i < 10 ;i++){
                String nonrare = goldnonrare();
                while (Arrays.asList(emptyPack).contains(nonrare)) {
                    nonrare = goldnonrare();
                }
                emptyPack[i] = nonrare;
            }
        }
        if (whatPack.equals("JUMBOPREMIUMGOLDPACK")) {
            emptyPack = new String[10];
            for(int i = 0 ; i < 3 ;i++){
                String rarerrr = raregoldplayer();
                while (Arrays.asList(emptyPack).contains(rarerrr)) {
                    rarerrr = raregoldplayer();
                }
                emptyPack[i] = rarerrr;
            }
            for(int i = 3 ; i < 10 ;i++){
                String nonrare = goldnonrare();
                while (Arrays.asList(emptyPack).contains(nonrare)) {
                    nonrare = goldnonrare();
                }
                emptyPack[i] = nonrare;
            }
        }
        if (whatPack.equals("SILVERPACK")) {
            emptyPack = new String[10];
            emptyPack[0] = raresilverplayer();
            for(int i = 1 ; i < 10 ;i++){
                String nonrare = silvernonrare();
                while (Arrays.asList(emptyPack).contains(nonrare)) {
                    nonrare = silvernonrare();
                }
                emptyPack[i] = nonrare;
            }
            for (int i = 0; i < 10; i++){
                System.out.println("MY PACK IS "  + emptyPack[i]);
            }
        }
        if (whatPack.equals("PREMIUMSILVERPACK")) {
            emptyPack = new String[10];
            for(int i = 0 ; i < 2 ;i++){
                String rarerrr = raresilverplayer();
                while (Arrays.asList(emptyPack).contains(rarerrr)) {
                    rarerrr = raresilverplayer();
                }
                emptyPack[i] = rarerrr;
            }
            for(int i = 2 ; i < 10 ;i++){
                String nonrare = silvernonrare();
                while (Arrays.asList(emptyPack).contains(nonrare)) {
                    nonrare = silvernonrare();
                }
                emptyPack[i] = nonrare;
            }
        }
        if (whatPack.equals("BRONZEPACK")) {
            emptyPack = new String[10];
            emptyPack[0] = rarebronzeplayer();
            for(int i = 1 ; i < 10 ;i++){
                String nonrare = bronzenonrare();
                while (Arrays.asList(emptyPack).contains(nonrare)) {
                    nonrare = bronzenonrare();
                }
                emptyPack[i] = nonrare;
            }
            for (int i = 0; i < 10; i++){
                System.out.println("MY PACK IS "  + emptyPack[i]);
            }
        }
        if (whatPack.equals("PREMIUMBRONZEPACK")) {
            emptyPack = new String[10];
            for(int i = 0 ; i < 2 ;i++){
                String rarerrr = rarebronzeplayer();
                while (Arrays.asList(emptyPack).contains(rarerrr)) {
                    rarerrr = rarebronzeplayer();
                }
                emptyPack[i] = rarerrr;
            }
            for(int i = 2 ; i < 10 ;i++){
                String nonrare = bronzenonrare();
                while (Arrays.asList(emptyPack).contains(nonrare)) {
                    nonrare = bronzenonrare();
                }
                emptyPack[i] = nonrare;
            }
        }
        // The rare players packs also reject a card whose name matches an earlier card, so two
        // versions of one player never share a pack.
        if (whatPack.equals("RAREPLAYERSPACK")) {
            emptyPack = new String[10];
            for (int i = 0; i < 10; i++){
                boolean suitable = false;
                String rarerrr = raregoldplayer();
                // suitable starts false, so the loop always draws at least once. The card drawn
                // before the loop is always replaced.
                while (!suitable) {
                    rarerrr = raregoldplayer();
                    suitable = true;
                    if(Arrays.asList(emptyPack).contains(rarerrr)) suitable = false;
                    for (int j = 0; j < 10; j++){
                        // sameName compares only the text after the seventh bar, so a rare and an
                        // inform of the same player collide here.
                        if (emptyPack[j] != null && sameName(emptyPack[j], rarerrr)) suitable = false;
                    }
                }
                emptyPack[i] = rarerrr;
            }
        }
        if (whatPack.equals("JUMBORAREPLAYERSPACK")) {
            emptyPack = new String[15];
            for (int i = 0; i < 15; i++){
                boolean suitable = false;
                String rarerrr = raregoldplayer();
                while (!suitable) {
                    rarerrr = raregoldplayer();
                    suitable = true;
                    if(Arrays.asList(emptyPack).contains(rarerrr)) suitable = false;
                    for (int j = 0; j < 15; j++){
                        if (emptyPack[j] != null && sameName(emptyPack[j], rarerrr)) suitable = false;
                    }
                }
                emptyPack[i] = rarerrr;
            }

        }
        // Fifteen draws from totyplayer, which uses the rare gold odds plus a small bucket of g_ty
        // cards. Names stay distinct.
        if (whatPack.equals("TOTYPACK")) {
            emptyPack = new String[15];
            for (int i = 0; i < 15; i++){
                boolean suitable = false;
                String rarerrr = totyplayer();
                while (!suitable) {
                    rarerrr = totyplayer();
                    suitable = true;
                    if(Arrays.asList(emptyPack).contains(rarerrr)) suitable = false;
                    for (int j = 0; j < 15; j++){
                        if (emptyPack[j] != null && sameName(emptyPack[j], rarerrr)) suitable = false;
                    }
                }
                emptyPack[i] = rarerrr;
            }

        }
        // Seven rare golds, then eight non-rare golds, fifteen cards in all, with every name
        // distinct across both groups.
        if (whatPack.equals("MEGAPACK")) {
            emptyPack = new String[15];
            for (int i = 0; i < 7; i++){
                boolean suitable = false;
                String rarerrr = raregoldplayer();
                while (!suitable) {
                    rarerrr = raregoldplayer();
                    suitable = true;
                    if(Arrays.asList(emptyPack).contains(rarerrr)) suitable = false;
                    for (int j = 0; j < 15; j++){
                        if (emptyPack[j] != null && sameName(emptyPack[j], rarerrr)) suitable = false;
                    }
                }
                emptyPack[i] = rarerrr;
            }
            for (int i = 7; i < 15; i++){
                boolean suitable = false;
                String rarerrr = goldnonrare();
                while (!suitable) {
                    rarerrr = goldnonrare();
                    suitable = true;
                    if(Arrays.asList(emptyPack).contains(rarerrr)) suitable = false;
                    for (int j = 0; j < 15; j++){
                        if (emptyPack[j] != null && sameName(emptyPack[j], rarerrr)) suitable = false;
                    }
                }
                emptyPack[i] = rarerrr;
            }
        }
        // Five rare golds and five non-rare golds, with every name distinct.
        if (whatPack.equals("PREMIUMGOLDPLAYERSPACK")) {
            emptyPack = new String[10];
            for (int i = 0; i < 5; i++){
                boolean suitable = false;
                String rarerrr = raregoldplayer();
                while (!suitable) {
                    rarerrr = raregoldplayer();
                    suitable = true;
                    if(Arrays.asList(emptyPack).contains(rarerrr)) suitable = false;
                    for (int j = 0; j < 10; j++){
                        if (emptyPack[j] != null && sameName(emptyPack[j], rarerrr)) suitable = false;
                    }
                }
                emptyPack[i] = rarerrr;
            }
            for (int i = 5; i < 10; i++){
                boolean suitable = false;
                String rarerrr = goldnonrare();
                while (!suitable) {
                    rarerrr = goldnonrare();
                    suitable = true;
                    if(Arrays.asList(emptyPack).contains(rarerrr)) suitable = false;
                    for (int j = 0; j < 10; j++){
                        if (emptyPack[j] != null && sameName(emptyPack[j], rarerrr)) suitable = false;
                    }
                }
                emptyPack[i] = rarerrr;
            }

        }
        // Fifteen informs, each rewritten to subtype fd by anyInform. The duplicate and name
        // checks compare the rewritten strings.
        if (whatPack.equals("FUTCHAMPSPACK")) {
            emptyPack = new String[15];
            for (int i = 0; i < 15; i++){
                boolean suitable = false;
                String rare = anyInform();
                while (!suitable) {
                    rare = anyInform();
                    suitable = true;
                    if(Arrays.asList(emptyPack).contains(rare)) suitable = false;
                    for (int j = 0; j < 15; j++){
                        if (emptyPack[j] != null && sameName(emptyPack[j], rare)) suitable = false;
                    }
                }
                emptyPack[i] = rare;
            }
        }
    }
    /**
     * Returns the card without its sixth field, cutting from the sixth bar up to the seventh. For
     * example, 80|g_ra|x|Nation|Club|stats|ST|Name becomes 80|g_ra|x|Nation|Club|stats|Name.
     * onCreate uses this so that a card stored in that shorter form still counts as owned. The
     * card must have seven bars.
     */
    public String oldCard(String card) {
        int t = 0;
        int[] n = new int[7];
        for(int i = 0; i< card.length()-1 ;i++){
            if(card.substring(i,i+1).equals("|")){
                n[t] = i;
                t++;
            }
        }
        return card.substring(0, n[5]) + card.substring(n[6], card.length());
    }
    /**
     * Groups of pack names that share a wrapper image: bronze, silver, gold, rare players and the
     * champions pack. onCreate reads them by index. A pack name found in no group leaves packImg
     * unset.
     */
    static String[][] packNames = new String[][] {
            {"BRONZEPACK", "PREMIUMBRONZEPACK"},
            {"SILVERPACK", "PREMIUMSILVERPACK"},
            {"GOLDPACK", "PREMIUMGOLDPACK", "JUMBOPREMIUMGOLDPACK"},
            {"RAREPLAYERSPACK", "JUMBORAREPLAYERSPACK"},
            {"FUTCHAMPSPACK"}};

    /**
     * Starts loading the interstitial unless one is already loaded. onCreate calls it once, after
     * the thumbnails are built.
     */
    private void requestNewInterstitial() {
        if (!mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("TEST_DEVICE_ID")
                    .setGender(AdRequest.GENDER_MALE)
                    .setBirthday(new GregorianCalendar(2000, 1, 1).getTime())
                    .build();

            mInterstitialAd.loadAd(adRequest);
        }
    }
    /**
     * The back key does nothing until the reveal sets backallowed. After that, if an ad has
     * loaded, it is shown with chance one in three (nextInt(3) returns 0, 1 or 2 and only 1 shows
     * it), and then the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (backallowed) {
            if (mInterstitialAd.isLoaded()) {
                Random rand = new Random();
                if (rand.nextInt(3) == 1) {
                    mInterstitialAd.show();
                }
            }
            finish();
        }
    }
    /**
     * Builds the whole screen and schedules the reveal. Order matters: getPack and sortall run
     * before anything reads emptyPack, the NEW flags are saved before the thumbnails are drawn,
     * and coins is loaded before any posted callback adds to it. All timed steps go to one
     * main-thread Handler, so they run after onCreate returns, in order of delay.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Once the ad closes, the listener and the ad object are both dropped, leaving
        // mInterstitialAd null for the rest of the activity.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.setAdListener(null);
                mInterstitialAd = null;
            }
        });
        timeindex = 0;
        backallowed = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packs);
        Bundle extras = getIntent().getExtras();
        // packName must name one of the packs that getPack handles.
        packType = extras.getString("packName");
        // Bundle.getBoolean returns false for a missing key, so an absent outRound extra reads as
        // false.
        try{
            outRound = extras.getBoolean("outRound");
        }
        catch(Exception e){
            outRound = false;
        }
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // A screen taller than 1440:2560 is trimmed to that shape and the rest becomes vertical
        // padding.
        if (screenHeight*1440 > screenWidth*2560) {
            // Example: 1080x2400 gives 2400*1440 = 3,456,000 against 1080*2560 = 2,764,800. The
            // height is trimmed to 1080*2560/1440 = 1920, and paddingy is 2400 - 1920 = 480.
            paddingy = screenHeight - screenWidth*2560/1440;
            screenHeight = screenWidth*2560/1440;
        }
        // Otherwise the height is kept and the width is cut to 1440:2560, with half the rest kept
        // as paddingx on each side; a 1080x1920 screen gives exactly 1080 and padding 0.
        if (screenHeight/screenWidth <= 1) {
            // The test uses integer division, so it holds whenever the height is under twice the
            // width. That includes right after the branch above has trimmed the height, in which
            // case paddingx comes out at or near zero.
            paddingx = (screenWidth - screenHeight*1440/2560)/2;
            screenWidth = screenHeight*1440/2560;
        }
        RelativeLayout mainLayout = findViewById(R.id.root);
        // Half of the vertical surplus goes above and half below, which centres the fitted area.
        mainLayout.setPadding(0,paddingy/2,0,paddingy/2);
        theFont = Typeface.createFromAsset(getAssets(), "fonts/font.otf");
        theFont2 = Typeface.createFromAsset(getAssets(), "fonts/font2.otf");
        context = this;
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
        purp = ContextCompat.getColor(context, R.color.purp);
        summary1 = ContextCompat.getColor(context, R.color.summary1);
        onesWatch = ContextCompat.getColor(context, R.color.onesWatch);
        fSilver = ContextCompat.getColor(context, R.color.fSilver);
        fBronze = ContextCompat.getColor(context, R.color.fBronze);
        fGold = ContextCompat.getColor(context, R.color.fGold);
        newYellow = ContextCompat.getColor(context, R.color.newYellow);
        benchCol = ContextCompat.getColor(context, R.color.bench);
        menuCol = ContextCompat.getColor(context, R.color.menuCol);
        gold3 = ContextCompat.getColor(context, R.color.gold3);
        silver3 = ContextCompat.getColor(context, R.color.silver3);
        bronze3 = ContextCompat.getColor(context, R.color.bronze3);
        motmCol = ContextCompat.getColor(context, R.color.motmCol);
        // Coin icon sized to 1/26 of the width. updateCoins draws it into every redraw of the coin
        // counter.
        coinsImg = getBitmap("coins", screenWidth / 26);
        c = new cardCreator();
        c.getcontext(context);
        // The pool is seventeen position lists of p concatenated in this order. A card listed
        // under more than one position appears in the pool once per list, which raises its chance
        // on each uniform draw.
        all = join(p.gks, p.lbs, p.lwbs, p.rbs, p.rwbs);
        all = join(all, p.cbs, p.cdms, p.cms, p.cams);
        all = join(all, p.cfs, p.sts, p.rms, p.lms);
        all = join(all, p.lws, p.rws, p.rfs, p.lfs);
        // MyCards stores each owned card under its own string, as both key and value, alongside
        // the coins balance.
        prefs = this.getApplicationContext().getSharedPreferences("MyCards", 0);
        back = new ImageButton(this);
        back.setMaxWidth(screenWidth / 7);
        back.setX(screenWidth / 14);
        back.setY(screenHeight/ 50);
        back.setImageBitmap(getBitmap("backarrow2", screenWidth / 7));
        back.setBackgroundColor(white);
        // Alpha 0 hides the white background so only the arrow image shows.
        back.getBackground().setAlpha(0);
        mainLayout.addView(back);
        // Hidden until the final reveal step makes it visible.
        back.setVisibility(View.INVISIBLE);
        // Unlike the back key, this button finishes first and then shows a loaded ad with chance
        // one in four (nextInt(4) == 1).
        View.OnClickListener mycl2 = new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                if (mInterstitialAd.isLoaded()) {
                    Random rand = new Random();
                    if (rand.nextInt(4) == 1) {
                        mInterstitialAd.show();
                    }
                }
            }
        };
        back.setOnClickListener(mycl2);
        getPack(packType);
        sortall();
        edit = prefs.edit();
        news = new int[emptyPack.length];
        newViews = new TextView[emptyPack.length];
        // A card is new only if neither its full string nor its oldCard form is a key in MyCards.
        // New cards are stored under the full string straight away, so the same card in a later
        // pack pays coins instead of showing NEW.
        for (int i = 0 ; i < emptyPack.length; i++) {
            if (prefs.getString(emptyPack[i], null) == null && prefs.getString(oldCard(emptyPack[i]), null) == null) {
                edit.putString(emptyPack[i], emptyPack[i]);
                news[i] = 1;
            }
        }
        edit.commit();
        packImages = new Bitmap[emptyPack.length];
        playerbuttons = new ImageButton[emptyPack.length];
        for (int i = 0 ; i< emptyPack.length ; i++){
            // Thumbnails are one fifth of the screen wide, matching the five columns of the grid.
            packImages[i] = c.createBigCard(emptyPack[i], screenWidth / 5);
        }
        requestNewInterstitial();
        // The grid has rows of five: row one at 3/8 of the height, row two a sixth lower, row
        // three a third lower. The second and third rows are only built for packs of more than
        // five and more than ten cards.
        for(int i = 0 ; i < 5 ; i++){
            playerbuttons[i] = new ImageButton(this);
            playerbuttons[i].setX(screenWidth*i/5 + paddingx);
            playerbuttons[i].setY(screenHeight*3/8);
            playerbuttons[i].setMaxWidth(screenWidth/5);
            playerbuttons[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            playerbuttons[i].setPadding(0,0,0,0);
            playerbuttons[i].getBackground().setAlpha(0);
            // index is copied to a final local so each listener keeps its own slot number.
            final int index = i;
            View.OnClickListener mycl6 = new View.OnClickListener() {
                public void onClick(View v) {
                    // Moves the highlight frame over the tapped thumbnail and renders that card at
                    // a third of the width in the large preview.
                    select.setX(index*screenWidth/5 + paddingx);
                    select.setY(screenHeight*3/8);
                    bigplayer.setImageBitmap(c.createBigCard(emptyPack[index], screenWidth / 3));}
            };
            playerbuttons[i].setOnClickListener(mycl6);
            mainLayout.addView(playerbuttons[i]);
            // NEW labels sit half a column to the right of the slot's left edge. They stay hidden
            // until the timed callback shows the card's thumbnail.
            if (news[i] == 1) {
                newViews[i] = new TextView(this);
                newViews[i].setTypeface(theFont);
                newViews[i].setTextColor(red);
                newViews[i].setText("NEW");
                newViews[i].setTextSize(15);
                newViews[i].setX(screenWidth*i/5 + paddingx + screenWidth / 10);
                newViews[i].setY(screenHeight*3/8);
                newViews[i].setPadding(0,0,0,0);
                mainLayout.addView(newViews[i]);
                newViews[i].setVisibility(View.INVISIBLE);
            }
        }
        if (packImages.length > 5) {
            for (int i = 5; i < 10; i++) {
                playerbuttons[i] = new ImageButton(this);
                playerbuttons[i].setX((i - 5) * screenWidth / 5 + paddingx);
                playerbuttons[i].setY(screenHeight * 3 / 8 + screenHeight / 6);
                playerbuttons[i].setMaxWidth(screenWidth / 5);
                playerbuttons[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                playerbuttons[i].setPadding(0, 0, 0, 0);
                playerbuttons[i].getBackground().setAlpha(0);
                final int index = i;
                View.OnClickListener mycl7 = new View.OnClickListener() {
                    public void onClick(View v) {
                        select.setX((index - 5) * screenWidth / 5 + paddingx);
                        select.setY(screenHeight * 3 / 8 + screenHeight / 6);
                        bigplayer.setImageBitmap(c.createBigCard(emptyPack[index], screenWidth / 3));

                    }
                };
                playerbuttons[i].setOnClickListener(mycl7);
                mainLayout.addView(playerbuttons[i]);
                if (news[i] == 1) {
                    newViews[i] = new TextView(this);
                    newViews[i].setTypeface(theFont);
                    newViews[i].setTextColor(red);
                    newViews[i].setText("NEW");
                    newViews[i].setTextSize(15);
                    newViews[i].setX((i - 5) * screenWidth / 5 + paddingx + screenWidth / 10);
                    newViews[i].setY(screenHeight * 3 / 8 + screenHeight / 6);
                    newViews[i].setPadding(0, 0, 0, 0);
                    mainLayout.addView(newViews[i]);
                    newViews[i].setVisibility(View.INVISIBLE);
                }
            }
        }
        if (packImages.length > 10) {
            for (int i = 10; i < 15; i++) {
                playerbuttons[i] = new ImageButton(this);
                playerbuttons[i].setX((i - 10) * screenWidth / 5 + paddingx);
                playerbuttons[i].setY(screenHeight * 3 / 8 + screenHeight / 3);
                playerbuttons[i].setMaxWidth(screenWidth / 5);
                playerbuttons[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                playerbuttons[i].setPadding(0, 0, 0, 0);
                playerbuttons[i].getBackground().setAlpha(0);
                final int index = i;
                View.OnClickListener mycl9 = new View.OnClickListener() {
                    public void onClick(View v) {
                        select.setX((index - 10) * screenWidth / 5 + paddingx);
                        select.setY(screenHeight * 3 / 8 + screenHeight / 3);
                        bigplayer.setImageBitmap(c.createBigCard(emptyPack[index], screenWidth / 3));

                    }
                };
                playerbuttons[i].setOnClickListener(mycl9);
                mainLayout.addView(playerbuttons[i]);
                if (news[i] == 1) {
                    newViews[i] = new TextView(this);
                    newViews[i].setTypeface(theFont);
                    newViews[i].setTextColor(red);
                    newViews[i].setText("NEW");
                    newViews[i].setTextSize(15);
                    newViews[i].setX((i - 10) * screenWidth / 5 + paddingx + screenWidth / 10);
                    newViews[i].setY(screenHeight * 3 / 8 + screenHeight / 3);
                    newViews[i].setPadding(0, 0, 0, 0);
                    mainLayout.addView(newViews[i]);
                    newViews[i].setVisibility(View.INVISIBLE);
                }
            }
        }
        // Highlight frame drawn over the selected thumbnail. It starts on slot 0, matching the
        // preview, which opens on emptyPack[0].
        select = new ImageView(this);
        select.setMaxWidth(screenWidth / 5);
        select.setX(paddingx);
        select.setY(screenHeight * 3 / 8);
        select.setPadding(0, 0, 0, 0);
        select.setScaleType(ImageView.ScaleType.CENTER_CROP);
        select.setBackgroundColor(white);
        select.getBackground().setAlpha(0);
        select.setVisibility(View.INVISIBLE);
        select.setImageBitmap(getBitmap("select", screenWidth / 5));
        mainLayout.addView(select);

        // Large preview in the middle third of the width. It shows emptyPack[0] when the reveal
        // ends, then whichever thumbnail is tapped.
        bigplayer = new ImageView(this);
        bigplayer.setMaxWidth(screenWidth / 3);
        bigplayer.setX(screenWidth / 3 + paddingx);
        bigplayer.setY(screenHeight / 20);
        bigplayer.setPadding(0, 0, 0, 0);
        bigplayer.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bigplayer.setBackgroundColor(white);
        bigplayer.getBackground().setAlpha(0);
        bigplayer.setVisibility(View.INVISIBLE);
        mainLayout.addView(bigplayer);

        // Picks the flare size from the pack. Each test only raises flareBoo from a lower value,
        // and a card rated 88 or more sets 15 and ends the scan. Example: a g_ra rated 84 first
        // sets 8 (gold, not nr), fails the 81-82 test (8 is not below 8), then sets 11 (8 < 9 and
        // rated 83-84). A pack holding only silver, bronze and non-rare golds rated 80 or less
        // stays at 1 and shows no flare.
        flareBoo = 1;
        for(int i = 0; i< emptyPack.length;i++){
            if(flareBoo < 6 && emptyPack[i].substring(3,4).equals("g") && !emptyPack[i].substring(5,7).equals("nr")) {
                flareBoo = 8;
            }
            if(flareBoo < 8 && Integer.valueOf(emptyPack[i].substring(0,2)) > 80 && Integer.valueOf(emptyPack[i].substring(0,2)) < 83) {
                flareBoo = 10;
            }
            if(flareBoo < 9 && Integer.valueOf(emptyPack[i].substring(0,2)) > 82 && Integer.valueOf(emptyPack[i].substring(0,2)) < 85) {
                flareBoo = 11;
            }
            if(flareBoo < 10 && Integer.valueOf(emptyPack[i].substring(0,2)) > 84 && Integer.valueOf(emptyPack[i].substring(0,2)) < 88) {
                flareBoo = 12;

            }
            if(Integer.valueOf(emptyPack[i].substring(0,2)) > 87) {
                flareBoo = 15;
                break;
            }
        }
        flare2 = new ImageView(this);
        // flare2 is flareBoo/48 of the screen wide and starts just off the left edge. At flareBoo
        // 15 that is 15/48, about 0.31 of the width.
        flare2.setImageBitmap(getBitmap("flare2", flareBoo*screenWidth/48));
        flare2.setX(-flareBoo*screenWidth/48);
        flare2.setY(screenHeight/5);
        flare2.setVisibility(View.INVISIBLE);
        flare2.setMaxWidth(flareBoo*screenWidth/48);
        mainLayout.addView(flare2);

        PopUp = new ImageView(this);
        PopUp.setMaxWidth(screenWidth / 2);
        PopUp.setPadding(0, 0, 0, 0);
        PopUp.setX(screenWidth / 4);
        PopUp.setY(screenHeight/8);
        mainLayout.addView(PopUp);

        flare = new ImageView(this);
        // flare is flareBoo*9/480 of the width, for example 135/480 at flareBoo 15, and is placed
        // so its right edge meets the screen centre.
        flare.setImageBitmap(getBitmap("flare", flareBoo*9*screenWidth/480));
        flare.setX(screenWidth/2 - flareBoo*9*screenWidth/480);
        flare.setY(screenHeight*9/30);
        flare.setVisibility(View.INVISIBLE);
        flare.setMaxWidth(flareBoo*9*screenWidth/480);
        mainLayout.addView(flare);
        // Wrapper image chosen by pack group. Until the first timed step, this image is all that
        // PopUp shows.
        if (Arrays.asList(packNames[0]).contains(packType)) {
            packImg = getBitmap("bronzepack", screenWidth/2);
        }
        if (Arrays.asList(packNames[1]).contains(packType)) {
            packImg = getBitmap("silverpack", screenWidth/2);
        }
        if (Arrays.asList(packNames[2]).contains(packType)) {
            packImg = getBitmap("goldpack", screenWidth/2);
        }
        if (Arrays.asList(packNames[3]).contains(packType)) {
            packImg = getBitmap("specialpack", screenWidth/2);
        }
        if (Arrays.asList(packNames[4]).contains(packType)) {
            packImg = getBitmap("champpack", screenWidth/2);
        }
        PopUp.setImageBitmap(packImg);
        Handler handler = new Handler();
        // The reveal draws the top card onto PopBit in steps: background at 700 ms, flag and
        // position at 1300, club badge at 1900, player picture at 2500, rating, name and stats at
        // 3100.
        handler.postDelayed(new Runnable(){
            public void run() {
                PopUp.setVisibility(View.VISIBLE);
                PopUp.setY(screenHeight/10);
                int width = screenWidth * 8 / 16;
                int height = width * 2880 / 1260;
                // PopBit is half the screen wide and 2880/1260 times as tall, so a fitted width of
                // 1080 gives 540 by 1234. Every later step draws onto this bitmap through PopCan,
                // so this step must run before them, which its 700 ms delay ensures.
                PopBit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                PopCan = new Canvas(PopBit);
                paint.setTypeface(theFont);
                String playerCard = emptyPack[0];
                int t = 0;
                int[] n = new int[7];
                // The same bar scan used elsewhere: n[0] to n[6] mark the seven bars of the top
                // card.
                for(int i = 0; i< playerCard.length()-1 ;i++){
                    if(playerCard.substring(i,i+1).equals("|")){
                        n[t] = i;
                        t++;
                    }
                }
                // CARD TYPE
                String cardType = playerCard.substring(n[0] + 1, n[1]);
                // The card background drawable is named b_ plus the card type, for example b_g_ra.
                Bitmap rare = getBitmap("b_"+cardType, width);
                PopCan.drawBitmap(rare, 0, height/100, null);
                PopUp.setImageBitmap(PopBit);
                // No flare is shown for flareBoo 1. Otherwise the flare slides left by its own
                // width and down a fifth of the height while shrinking to 0.8, over 500 ms.
                if (flareBoo > 1) {
                    flare.setVisibility(View.VISIBLE);
                    flare.animate().translationX(0-flareBoo*9*screenWidth/480).translationY(screenHeight / 5).scaleX((float) 0.8).scaleY((float) 0.8).setDuration(500);
                }

            }}, 700);
        handler.postDelayed(new Runnable(){
            public void run() {
                int width = screenWidth * 8 / 16;
                int height = width * 2880 / 1260;
                String playerCard = emptyPack[0];
                int t = 0;
                int[] n = new int[7];
                for(int i = 0; i< playerCard.length()-1 ;i++){
                    if(playerCard.substring(i,i+1).equals("|")){
                        n[t] = i;
                        t++;
                    }
                }
                // The position is the field between the sixth and seventh bars, drawn in upper
                // case under the rating.
                String position = playerCard.substring(n[5] + 1, n[6]).toUpperCase();

                // CARD TYPE
                String cardType = playerCard.substring(n[0] + 1, n[1]);

                //NATION FLAG
                String flagName = playerCard.substring(n[2] + 1, n[3]).toLowerCase().replaceAll(" ", "_").replaceAll("\\.", "").replaceAll("-", "_");
                Bitmap flag = getBitmap(flagName, width * 6 / 27);
                PopCan.drawBitmap(flag, width * 175/ 1000, height*42/160 , null);
                // PAINT CARD TYPE
                if (cardType.equals("b_if") || cardType.equals("b_2f")) {paint.setColor(black);}
                if (cardType.equals("s_if") || cardType.equals("s_2f")) {paint.setColor(black);}
                if (cardType.equals("g_if") || cardType.equals("g_i2") || cardType.equals("g_i3") || cardType.equals("g_i4") || cardType.equals("g_i5") || cardType.equals("g_i6")) {paint.setColor(black);}
                if (cardType.equals("g_ra") || cardType.equals("g_nr")) {paint.setColor(gold3);}
                if (cardType.equals("s_ra") || cardType.equals("s_nr")) {paint.setColor(silver3);}
                if (cardType.equals("b_ra") || cardType.equals("b_nr")) {paint.setColor(bronze3);}
                if (cardType.equals("g_to")) {paint.setColor(gold);}
                if (cardType.equals("g_ft")) {paint.setColor(black);}
                if (cardType.equals("g_lg")) {paint.setColor(legCol);}
                if (cardType.equals("g_ty")) {paint.setColor(blue);}
                if (cardType.equals("g_ow")) {paint.setColor(onesWatch);}
                if (cardType.equals("g_sb")) {paint.setColor(white);}
                if (cardType.equals("g_fd")) {paint.setColor(white);}
                if (cardType.equals("s_fd")) {paint.setColor(white);}
                if (cardType.equals("b_fd")) {paint.setColor(white);}
                if (cardType.equals("g_rb")) {paint.setColor(white);}
                if (cardType.equals("g_im")) {paint.setColor(white);}
                if (cardType.equals("g_sp")) {paint.setColor(black);}
                if (cardType.equals("s_he") || cardType.substring(0,2).equals("g_he")) {paint.setColor(black);}
                if (cardType.equals("g_mo") || cardType.substring(0,2).equals("g_m2")) { paint.setColor(motmCol);}
                if (cardType.equals("g_pr") || cardType.equals("g_pn")) {paint.setColor(black);}
                if (cardType.equals("g_pm")) {paint.setColor(white);}
                if (cardType.substring(2, 4).equals("mv")) {paint.setColor(black);}

                paint.setTextSize(width * 11 / 78);
                // Centred on 28% of the width, the same column the rating uses at 3100 ms.
                PopCan.drawText(position, width * 28 / 100 - paint.measureText(position) / 2, height * 17 / 96, paint);
                PopUp.setImageBitmap(PopBit);
                if (flareBoo > 1) {
                    flare2.setVisibility(View.VISIBLE);
                    // flare2 crosses to the right edge and drops half the height while shrinking,
                    // over one second.
                    flare2.animate().translationX(screenWidth).translationY(screenHeight / 2).scaleX((float) 0.8).scaleY((float) 0.8).setDuration(1000);
                }
            }}, 1300);
        handler.postDelayed(new Runnable(){
            public void run() {
                int width = screenWidth * 8 / 16;

                int height = width * 2880 / 1260;
                String badgeName;
                String playerCard = emptyPack[0];
                int t = 0;
                int[] n = new int[7];
                for(int i = 0; i< playerCard.length()-1 ;i++){
                    if(playerCard.substring(i,i+1).equals("|")){
                        n[t] = i;
                        t++;
                    }
                }
                // CLUB BADGE NAME
                badgeName = playerCard.substring(n[3] + 1, n[4]).toLowerCase().replaceAll(" ", "_").replaceAll("\\.", "").replaceAll("'", "").replaceAll("-", "_").replaceAll("/", "");

                // NFD splits each accented letter into its base letter plus a combining mark. The
                // next line drops every non-ASCII character, which leaves only the base letter.
                badgeName = Normalizer.normalize(badgeName, Normalizer.Form.NFD);
                badgeName = badgeName.replaceAll("[^\\p{ASCII}]", "");
                // A drawable name cannot start with a digit, so badge names that do are prefixed
                // with "a".
                if (badgeName.substring(0,1).equals("0") || badgeName.substring(0,1).equals("1") || badgeName.substring(0,1).equals("2") || badgeName.substring(0,1).equals("3")
                        || badgeName.substring(0,1).equals("4") || badgeName.substring(0,1).equals("5") || badgeName.substring(0,1).equals("6")
                        || badgeName.substring(0,1).equals("7") || badgeName.substring(0,1).equals("8") || badgeName.substring(0,1).equals("9")) badgeName = "a" + badgeName;
                Bitmap badge = getBitmap(badgeName, width*10/52);
                PopCan.drawBitmap(badge, width*38/200, height*30/160, null);
                PopUp.setImageBitmap(PopBit);
            }}, 1900);
        handler.postDelayed(new Runnable(){
            public void run() {
                int width = screenWidth * 8 / 16;
                int height = width * 2880 / 1260;
                String name;
                String playerCard = emptyPack[0];
                int t = 0;
                int[] n = new int[7];
                for(int i = 0; i< playerCard.length()-1 ;i++){
                    if(playerCard.substring(i,i+1).equals("|")){
                        n[t] = i;
                        t++;
                    }
                }
                // CARD TYPE
                String cardType = playerCard.substring(n[0] + 1, n[1]);
                // NAME OF PLAYER
                name = playerCard.substring(n[6] + 1, playerCard.length()).replaceAll(" ", "_").replaceAll("-", "_").replaceAll("'", "").toLowerCase();
                name = Normalizer.normalize(name, Normalizer.Form.NFD);
                name = name.replaceAll("[^\\p{ASCII}]", "");
                // A trailing digit from 1 to 5 is dropped so numbered versions of a player share a
                // picture: jan_kowal2 becomes jan_kowal.
                if (name.substring(name.length() - 1,name.length()).equals("1") || name.substring(name.length() - 1,name.length()).equals("2")
                        || name.substring(name.length() - 1,name.length()).equals("3") || name.substring(name.length() - 1,name.length()).equals("4")
                        || name.substring(name.length() - 1,name.length()).equals("5")) name = name.substring(0,name.length() - 1);

                Bitmap cardface = getBitmap("b_" + cardType, width);
                Bitmap playerFace;
                // These five types show the blank silhouette without any lookup. Other types try a
                // picture named name plus card type, for example jan_kowalg_if, then the bare
                // name, then blank. Each fallback depends on getBitmap throwing for a missing
                // drawable.
                if (cardType.equals("g_nr") || cardType.equals("s_ra") || cardType.equals("s_nr") || cardType.equals("b_ra") || cardType.equals("b_nr")) {
                    playerFace = getBitmap("blank", width * 53/ 100);
                } else {
                    try {
                        playerFace = getBitmap(name + cardType, width * 53 / 100);
                    } catch (Exception e) {
                        try {
                            playerFace = getBitmap(name, width * 53 / 100);
                        } catch (Exception e2) {
                            playerFace = getBitmap("blank", width * 53 / 100);
                        }
                    }
                }
                PopCan.drawBitmap(playerFace, width*50/120, height*45/400, null);

                PopUp.setImageBitmap(PopBit);
            }}, 2500);
        handler.postDelayed(new Runnable(){
            public void run() {
                int width = screenWidth * 8 / 16;
                int height = width * 2880 / 1260;
                paint.setTypeface(theFont);
                String playerCard = emptyPack[0];
                Bitmap basic = getBitmap("basic", width / 5);
                Bitmap gkbasic = getBitmap("gkbasic", width / 5);
                int t = 0;
                int[] n = new int[7];
                for(int i = 0; i< playerCard.length()-1 ;i++){
                    if(playerCard.substring(i,i+1).equals("|")){
                        n[t] = i;
                        t++;
                    }
                }
                // The rating is the text before the first bar, normally the two digits that
                // sortall and the reward bands also read.
                String rating = playerCard.substring(0, n[0]);
                // CARD TYPE
                String cardType = playerCard.substring(n[0] + 1, n[1]);
                // STATS
                String stats = playerCard.substring(n[4] + 1, n[5]);
                // NAME OF PLAYER
                String name = playerCard.substring(n[6] + 1, playerCard.length());
                paint.setTextSize(screenWidth/60);
                // Keeps the text from the first space onward, so Jan Kowal becomes " KOWAL" after
                // upper-casing, leading space included. A one-word name is kept whole.
                if (name.contains(" ")) name = name.substring(name.indexOf(" "), name.length());
                name = name.toUpperCase();
                // The goalkeeper test is exact membership of the card string in p.gks. Keepers get
                // the gkbasic plate and their own stat labels. A rewritten fd card is not the same
                // string as its source card, so it takes the outfield branch.
                if (Arrays.asList(p.gks).contains(playerCard)) {
                    PopCan.drawBitmap(gkbasic, width/2 - gkbasic.getWidth()/2, height*27/48, null);
                } else {
                    PopCan.drawBitmap(basic, width / 2 - basic.getWidth() / 2, height*27/48, null);
                }
                // PAINT CARDTYPE
                if (cardType.equals("b_if") || cardType.equals("b_2f")) {paint.setColor(black);}
                if (cardType.equals("s_if") || cardType.equals("s_2f")) {paint.setColor(black);}
                if (cardType.equals("g_if") || cardType.equals("g_i2") || cardType.equals("g_i3") || cardType.equals("g_i4") || cardType.equals("g_i5") || cardType.equals("g_i6")) {paint.setColor(black);}
                if (cardType.equals("g_ra") || cardType.equals("g_nr")) {paint.setColor(gold3);}
                if (cardType.equals("s_ra") || cardType.equals("s_nr")) {paint.setColor(silver3);}
                if (cardType.equals("b_ra") || cardType.equals("b_nr")) {paint.setColor(bronze3);}
                if (cardType.equals("g_to")) {paint.setColor(gold);}
                if (cardType.equals("g_ft")) {paint.setColor(black);}
                if (cardType.equals("g_lg")) {paint.setColor(legCol);}
                if (cardType.equals("g_ty")) {paint.setColor(blue);}
                if (cardType.equals("g_ow")) {paint.setColor(onesWatch);}
                if (cardType.equals("g_sb")) {paint.setColor(white);}
                if (cardType.equals("g_fd")) {paint.setColor(white);}
                if (cardType.equals("s_fd")) {paint.setColor(white);}
                if (cardType.equals("b_fd")) {paint.setColor(white);}
                if (cardType.equals("g_rb")) {paint.setColor(white);}
                if (cardType.equals("g_im")) {paint.setColor(white);}
                if (cardType.equals("g_sp")) {paint.setColor(black);}
                if (cardType.equals("s_he") || cardType.substring(0,2).equals("g_he")) {paint.setColor(black);}
                if (cardType.equals("g_mo") || cardType.substring(0,2).equals("g_m2")) { paint.setColor(motmCol);}
                if (cardType.equals("g_pr") || cardType.equals("g_pn")) { paint.setColor(black);}
                if (cardType.equals("g_pm")) { paint.setColor(white);}
                if (cardType.substring(2, 4).equals("mv")) { paint.setColor(black);}

                //RATING
                paint.setTextSize(width * 14 / 78);
                paint.setTypeface(theFont2);
                float rLength = paint.measureText(rating, 0, rating.length());
                PopCan.drawText(rating, width * 28 / 100 - rLength / 2, height * 12 / 96, paint);
                // NAME
                paint.setTextSize(width * 11 / 78);
                paint.setTypeface(theFont);
                // Names under 18 characters use 5/39 of the width. Longer names drop to 5/50 so
                // they fit across the card.
                if (name.length() < 18) paint.setTextSize(width*5 / 39);
                if (name.length() > 17) paint.setTextSize(width*5 / 50);
                float nLength = paint.measureText(name, 0, name.length());
                // PAINT STATCOLOUR
                if (cardType.equals("b_if") || cardType.equals("b_2f")) {paint.setColor(bronze);}
                if (cardType.equals("s_if") || cardType.equals("s_2f")) {paint.setColor(silver);}
                if (cardType.equals("g_if") || cardType.equals("g_i2") || cardType.equals("g_i3") || cardType.equals("g_i4") || cardType.equals("g_i5") || cardType.equals("g_i6")) {paint.setColor(gold);}
                if (cardType.equals("g_to")) {paint.setColor(black);}
                if (cardType.equals("g_ft")) {paint.setColor(black);}
                if (cardType.equals("g_lg")) {paint.setColor(legCol);}
                if (cardType.equals("g_ty")) {paint.setColor(blue);}
                if (cardType.equals("g_ow")) {paint.setColor(onesWatch);}
                if (cardType.equals("g_sb")) {paint.setColor(white);}
                if (cardType.equals("g_fd")) {paint.setColor(fGold);}
                if (cardType.equals("s_fd")) {paint.setColor(fSilver);}
                if (cardType.equals("b_fd")) {paint.setColor(fBronze);}
                if (cardType.equals("g_rb")) {paint.setColor(white);}
                if (cardType.equals("g_im")) {paint.setColor(white);}
                if (cardType.equals("g_sp")) {paint.setColor(black);}
                if (cardType.equals("s_he") || cardType.substring(0,2).equals("g_he")) {paint.setColor(black);}
                if (cardType.equals("g_mo") || cardType.substring(0,2).equals("g_m2")) { paint.setColor(motmCol);}
                if (cardType.equals("g_pr") || cardType.equals("g_pn")) { paint.setColor(black);}
                if (cardType.equals("g_pm")) { paint.setColor(purp);}
                if (cardType.substring(2, 4).equals("mv")) { paint.setColor(black);}

                // DRAW NAME
                PopCan.drawText(name, width / 2 - nLength / 2, height * 149 / 384, paint);

                // DRAW STATS
                paint.setTextSize(width * 5 / 43);
                // g_pm and mv cards draw the name in one colour and switch to white for the stats.
                if (cardType.equals("g_pm")) { paint.setColor(white);}
                if (cardType.substring(2, 4).equals("mv")) { paint.setColor(white);}
                if (Arrays.asList(p.gks).contains(playerCard)) {
                    PopCan.drawText("DIV", width * 11 / 40, height * 213 / 480, paint);
                    PopCan.drawText("REF", width * 29 / 40, height * 213 / 480, paint);

                    PopCan.drawText("HAN", width * 11 / 40, height * 238 / 480, paint);
                    PopCan.drawText("SPE", width * 29 / 40, height * 238 / 480, paint);

                    PopCan.drawText("KIC", width * 11 / 40, height * 263 / 480, paint);
                    PopCan.drawText("POS", width * 29 / 40, height * 263 / 480, paint);
                } else {
                    PopCan.drawText("PAC", width * 11 / 40, height * 213 / 480, paint);
                    PopCan.drawText("DRI", width * 29 / 40, height * 213 / 480, paint);

                    PopCan.drawText("SHO", width * 11 / 40, height * 238 / 480, paint);
                    PopCan.drawText("DEF", width * 29 / 40, height * 238 / 480, paint);

                    PopCan.drawText("PAS", width * 11 / 40, height * 263 / 480, paint);
                    PopCan.drawText("PHY", width * 29 / 40, height * 263 / 480, paint);
                }
                    // The stats field holds six two-digit values separated by one character each,
                    // 17 characters in all. Values one to three fill the left column beside PAC,
                    // SHO and PAS (or DIV, HAN and KIC). Values four to six fill the right column
                    // beside DRI, DEF and PHY (or REF, SPE and POS).
                    PopCan.drawText(stats.substring(0, 2), width * 6 / 40, height * 213 / 480, paint);
                    PopCan.drawText(stats.substring(3, 5), width * 6 / 40, height * 238 / 480, paint);
                    PopCan.drawText(stats.substring(6, 8), width * 6 / 40, height * 263 / 480, paint);

                    PopCan.drawText(stats.substring(9, 11), width * 24 / 40, height * 213 / 480, paint);
                    PopCan.drawText(stats.substring(12, 14), width * 24 / 40, height * 238 / 480, paint);
                    PopCan.drawText(stats.substring(15, 17), width * 24 / 40, height * 263 / 480, paint);
                    PopUp.setImageBitmap(PopBit);
            }}, 3100);
        // Ten-card packs: thumbnail i appears at 3300 + (i+1)*150 ms, so 3450 ms for the first and
        // 4800 ms for the last. fini keeps each callback's slot.
        if (emptyPack.length == 10) {
            for (int i = 0; i < 10; i++) {
                final int fini = i;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        playerbuttons[fini].setImageBitmap(packImages[fini]);
                        // A new card only shows its NEW label. A repeat pays coins instead, by
                        // rating band and card type.
                        if (news[fini] == 1) {
                            newViews[fini].setVisibility(View.VISIBLE);
                        } else {
                            edit = prefs.edit();
                            // Ten-card rates below 82: g_ra pays rating*10, g_nr rating*6, s_ra
                            // rating*5, s_nr rating*4, b_ra the rating and b_nr nothing. Any
                            // special card pays rating*10 + 10000. A repeat 78 g_ra adds 780, and
                            // a repeat 80 g_if adds 800 + 10000 = 10800.
                            if (Integer.valueOf(emptyPack[fini].substring(0,2)) < 82) {
                                if (emptyPack[fini].substring(3,7).equals("g_ra")) {
                                    coins += Integer.valueOf(emptyPack[fini].substring(0,2))*10;
                                }
                                if (emptyPack[fini].substring(3,7).equals("g_nr"))  {
                                    coins += Integer.valueOf(emptyPack[fini].substring(0,2))*6;
                                }
                                if (emptyPack[fini].substring(3,7).equals("s_ra"))  {
                                    coins += Integer.valueOf(emptyPack[fini].substring(0,2))*5;
                                }
                                if (emptyPack[fini].substring(3,7).equals("s_nr"))  {
                                    coins += Integer.valueOf(emptyPack[fini].substring(0,2))*4;
                                }
                                if (emptyPack[fini].substring(3,7).equals("b_ra"))  {
                                    coins += Integer.valueOf(emptyPack[fini].substring(0,2));
                                }
                                if (emptyPack[fini].substring(3,7).equals("b_nr"))  {
                                    coins += Integer.valueOf(emptyPack[fini].substring(0,2))*0;
                                }
                                if (!emptyPack[fini].substring(5,7).equals("nr") && !emptyPack[fini].substring(5,7).equals("ra")) {
                                    coins += Integer.valueOf(emptyPack[fini].substring(0,2))*10;
                                    coins += 10000;
                                }
                            }
                            // For 82-84, g_nr pays rating*6 and every other type rating*160, and
                            // specials earn a further 30000. A repeat 83 g_ra adds 13280.
                            if (Integer.valueOf(emptyPack[fini].substring(0,2)) > 81 && Integer.valueOf(emptyPack[fini].substring(0,2)) < 85) {
                                if (emptyPack[fini].substring(3,7).equals("g_nr"))  {
                                    coins += Integer.valueOf(emptyPack[fini].substring(0,2))*6;
                                } else {
                                    coins += Integer.valueOf(emptyPack[fini].substring(0,2))*160;
                                }
                                if (!emptyPack[fini].substring(5,7).equals("nr") && !emptyPack[fini].substring(5,7).equals("ra")) {
                                    coins += 30000;
                                }
                            }
                            // The higher bands pay rating*480 (85-87), rating*1000 (88-90) and
                            // rating*5000 (91 and up), plus 50000, 300000 or 1000000 for specials.
                            // A repeat 91 special adds 455000 + 1000000 = 1455000.
                            if (Integer.valueOf(emptyPack[fini].substring(0,2)) > 84 && Integer.valueOf(emptyPack[fini].substring(0,2)) < 88) {
                                coins += Integer.valueOf(emptyPack[fini].substring(0,2))*480;
                                if (!emptyPack[fini].substring(5,7).equals("nr") && !emptyPack[fini].substring(5,7).equals("ra")) {
                                    coins += 50000;
                                }
                            }
                            if (Integer.valueOf(emptyPack[fini].substring(0,2)) > 87 && Integer.valueOf(emptyPack[fini].substring(0,2)) < 91) {
                                coins += Integer.valueOf(emptyPack[fini].substring(0,2))*1000;
                                if (!emptyPack[fini].substring(5,7).equals("nr") && !emptyPack[fini].substring(5,7).equals("ra")) {
                                    coins += 300000;
                                }
                            }
                            if (Integer.valueOf(emptyPack[fini].substring(0,2)) > 90) {
                                coins += Integer.valueOf(emptyPack[fini].substring(0,2))*5000;
                                if (!emptyPack[fini].substring(5,7).equals("nr") && !emptyPack[fini].substring(5,7).equals("ra")) {
                                    coins += 1000000;
                                }
                            }
                            // Redraws the counter and saves the running total under coins. Each
                            // repeat card commits on its own, so the balance is stored card by
                            // card as the thumbnails appear.
                            updateCoins(coins);
                            edit.remove("coins");
                            edit.putInt("coins", coins);
                            edit.commit();
                        }
                    }
                }, 3300 + ((fini + 1) * 150));
            }
            // At 3450 ms, posted after the first thumbnail at the same delay, the pop-up closes,
            // the preview shows the top card and back becomes usable. The remaining thumbnails
            // keep appearing after this.
            handler.postDelayed(new Runnable() {
                public void run() {
                    PopUp.setVisibility(View.INVISIBLE);
                    select.setVisibility(View.VISIBLE);
                    bigplayer.setImageBitmap(c.createBigCard(emptyPack[0], screenWidth / 3));
                    bigplayer.setVisibility(View.VISIBLE);
                    back.setVisibility(View.VISIBLE);
                    backallowed = true;

                }
            }, 3450);
        }
        // Fifteen-card packs run 200 ms later: thumbnails appear at 3500 + (i+1)*150 ms, from 3650
        // to 5750 ms.
        if (emptyPack.length == 15) {
            for (int i = 0; i < 15; i++) {
                final int fini = i;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        playerbuttons[fini].setImageBitmap(packImages[fini]);
                        if (news[fini] == 1) newViews[fini].setVisibility(View.VISIBLE);
                            else {
                                edit = prefs.edit();
                                // Fifteen-card packs pay less per repeat. Below 82: g_ra pays
                                // rating*8, g_nr rating*4, s_ra rating*3, s_nr rating*2, b_ra the
                                // rating, and specials rating*8 + 10000.
                                if (Integer.valueOf(emptyPack[fini].substring(0,2)) < 82) {
                                    if (emptyPack[fini].substring(3,7).equals("g_ra")) {
                                        coins += Integer.valueOf(emptyPack[fini].substring(0,2))*8;
                                    }
                                    if (emptyPack[fini].substring(3,7).equals("g_nr"))  {
                                        coins += Integer.valueOf(emptyPack[fini].substring(0,2))*4;
                                    }
                                    if (emptyPack[fini].substring(3,7).equals("s_ra"))  {
                                        coins += Integer.valueOf(emptyPack[fini].substring(0,2))*3;
                                    }
                                    if (emptyPack[fini].substring(3,7).equals("s_nr"))  {
                                        coins += Integer.valueOf(emptyPack[fini].substring(0,2))*2;
                                    }
                                    if (emptyPack[fini].substring(3,7).equals("b_ra"))  {
                                        coins += Integer.valueOf(emptyPack[fini].substring(0,2));
                                    }
                                    if (emptyPack[fini].substring(3,7).equals("b_nr"))  {
                                        coins += Integer.valueOf(emptyPack[fini].substring(0,2))*0;
                                    }
                                    if (!emptyPack[fini].substring(5,7).equals("nr") && !emptyPack[fini].substring(5,7).equals("ra")) {
                                        coins += Integer.valueOf(emptyPack[fini].substring(0,2))*8;
                                        coins += 10000;
                                    }
                                }
                                // For 82-84, g_nr pays rating*4, other types rating*16, and
                                // specials a further 20000. A repeat 83 g_ra adds 1328 here,
                                // against 13280 in a ten-card pack.
                                if (Integer.valueOf(emptyPack[fini].substring(0,2)) > 81 && Integer.valueOf(emptyPack[fini].substring(0,2)) < 85) {
                                    if (emptyPack[fini].substring(3,7).equals("g_nr"))  {
                                        coins += Integer.valueOf(emptyPack[fini].substring(0,2))*4;
                                    } else {
                                        coins += Integer.valueOf(emptyPack[fini].substring(0,2))*16;
                                    }
                                    if (!emptyPack[fini].substring(5,7).equals("nr") && !emptyPack[fini].substring(5,7).equals("ra")) {
                                        coins += 20000;
                                    }
                                }
                                // 85-87 pays rating*48, 88-90 rating*192 and 91 and up
                                // rating*2000, with 40000, 200000 and 400000 extra for specials.
                                if (Integer.valueOf(emptyPack[fini].substring(0,2)) > 84 && Integer.valueOf(emptyPack[fini].substring(0,2)) < 88) {
                                    coins += Integer.valueOf(emptyPack[fini].substring(0,2))*48;
                                    if (!emptyPack[fini].substring(5,7).equals("nr") && !emptyPack[fini].substring(5,7).equals("ra")) {
                                        coins += 40000;
                                    }
                                }
                                if (Integer.valueOf(emptyPack[fini].substring(0,2)) > 87 && Integer.valueOf(emptyPack[fini].substring(0,2)) < 91) {
                                    coins += Integer.valueOf(emptyPack[fini].substring(0,2))*192;
                                    if (!emptyPack[fini].substring(5,7).equals("nr") && !emptyPack[fini].substring(5,7).equals("ra")) {
                                        coins += 200000;
                                    }
                                }
                                if (Integer.valueOf(emptyPack[fini].substring(0,2)) > 90) {
                                    coins += Integer.valueOf(emptyPack[fini].substring(0,2))*2000;
                                    if (!emptyPack[fini].substring(5,7).equals("nr") && !emptyPack[fini].substring(5,7).equals("ra")) {
                                        coins += 400000;
                                    }
                                }
                            updateCoins(coins);
                            edit.remove("coins");
                            edit.putInt("coins", coins);
                            edit.commit();
                            }
                    }
                }, 3500 + ((fini + 1 )*150));
            }
            // At 3650 ms the reveal ends, as in the ten-card case, while later thumbnails are
            // still appearing.
            handler.postDelayed(new Runnable() {
                public void run() {
                    PopUp.setVisibility(View.INVISIBLE);
                    select.setVisibility(View.VISIBLE);
                    bigplayer.setImageBitmap(c.createBigCard(emptyPack[0], screenWidth / 3));
                    bigplayer.setVisibility(View.VISIBLE);
                    back.setVisibility(View.VISIBLE);
                    backallowed = true;
                }
            }, 3650);
        }

        // Loaded after the callbacks are posted but before any of them runs, because they only run
        // once onCreate returns. They add to this value.
        coins = prefs.getInt("coins", 0);
        coinsView = new ImageView(this);
        coinsView.setPadding(0, 0, 0, 0);
        coinsView.setX(screenWidth*74/120 + paddingx);
        coinsView.setY(screenHeight / 50);
        coinsView.setMaxWidth(screenWidth / 3);
        mainLayout.addView(coinsView);
        updateCoins(coins);
        // Trophy banner in the top right: a title over an image whose background is drawn once
        // here. showTrophy draws each icon onto the same bitmap.
        trophyText = new TextView(this);
        trophyText.setWidth(screenWidth/4);
        trophyText.setTypeface(theFont);
        trophyText.setTextSize(20);
        trophyText.setTextColor(white);
        trophyText.setHeight(screenHeight/8);
        trophyText.setX(screenWidth*53/80 + paddingx);
        trophyText.setY(0);
        trophyText.setVisibility(View.INVISIBLE);
        trophyText.setGravity(Gravity.CENTER);
        trophyView = new ImageView(this);
        trophyView.setMaxWidth(screenWidth / 2);
        trophyView.setX(screenWidth*48/100 + paddingx);
        trophyView.setY(screenHeight / 200);
        trophyView.setVisibility(View.INVISIBLE);
        trophyView.setPadding(0, 0, 0, 0);
        mainLayout.addView(trophyView);
        mainLayout.addView(trophyText);
        trophyBit = Bitmap.createBitmap(screenWidth / 2, screenHeight/8, Bitmap.Config.ARGB_8888);
        trophyCan = new Canvas(trophyBit);
        trophyCan.drawBitmap(getBitmap("backgroundnew2", screenWidth / 2), 0, 0, null);
        trophyView.setImageBitmap(trophyBit);
        // Runs while timeindex is still 0, so the first trophy banner appears 300 ms after this
        // call, during the pack reveal.
        checkTrophies();
    }

    SharedPreferences prefs;

    /**
     * Shared by the reveal, the coin counter and the trophy drawing. Each user sets the colour,
     * size and typeface it needs, and anything it leaves unset is inherited from the last user.
     */
    Paint paint = new Paint();
    Random rand = new Random();


    /**
     * Draws one rare gold card with weighted odds over 614 values. 450 values give goldrare 75-80,
     * 111 goldrare 81-84, 19 goldrare 85-89, 8 goldinform 82-85, 3 goldinform 86-89, 3 goldrare
     * 90-100, 1 goldinform 90-100 and 19 goldinform 75-81. About 73% of draws are rares rated
     * 75-80, and 1 in 614 is an inform rated 90 or more. Any exception leaves the result empty and
     * the draw is repeated.
     */
    public String raregoldplayer() {
        String rareplayer = "";
        do {
            int random = rand.nextInt(614);
            try {
                if (random < 450) rareplayer = goldrare(75, 80);
                if (random > 449 && random < 561) rareplayer = goldrare(81, 84); // 111
                if (random > 560 && random < 580) rareplayer = goldrare(85, 89);
                if (random > 579 && random < 588) rareplayer = goldinform(82, 85);
                if (random > 587 && random < 591) rareplayer = goldinform(86, 89);
                if (random > 590 && random < 594) rareplayer = goldrare(90, 100);
                if (random > 593 && random < 595) rareplayer = goldinform(90, 100);
                if (random > 594 && random < 614) rareplayer = goldinform(75, 81);
            } catch (Exception e) {}
        } while (rareplayer.equals(""));
        return rareplayer;
    }

    /**
     * Rejection sampling over the pool for a bronze card whose subtype is neither ra nor nr and
     * whose rating lies between rmin and rmax inclusive. It keeps drawing until such a card turns
     * up.
     */
    public String bronzeinform(int rmin, int rmax){
        String nnrplayer = all[rand.nextInt(all.length)];
        while (!nnrplayer.substring(3,4).equals("b") || nnrplayer.substring(5,7).equals("ra")
                || nnrplayer.substring(5,7).equals("nr") || Integer.valueOf(nnrplayer.substring(0,2)) > rmax || Integer.valueOf(nnrplayer.substring(0,2)) < rmin) {
            nnrplayer = all[rand.nextInt(all.length)];
        }
        return nnrplayer;
    }
    /**
     * 490 of 500 draws give a silver rare and 10 give a silver inform rated 64-75. An empty result
     * from an exception is redrawn.
     */
    public String raresilverplayer() {
        String nrplayer = "";
        do {
            int random = rand.nextInt(500);
            try {
                if (random < 490) nrplayer = silverrare();
                if (random > 489 && random < 500) nrplayer = silverinform(64,75);
            } catch (Exception e) {}
        } while(nrplayer.equals(""));
        return nrplayer;
    }
    /**
     * 490 of 500 draws give a bronze rare and 10 give a bronze inform rated 65 or lower.
     */
    public String rarebronzeplayer() {
        String nrplayer = "";
        do {
            int random = rand.nextInt(500);
            try {
                if (random < 490) nrplayer = bronzerare();
                if (random > 489 && random < 500)  nrplayer = bronzeinform(0, 65);
            } catch (Exception e) {}
        } while(nrplayer.equals(""));
        return nrplayer;
    }
    /**
     * The same buckets as raregoldplayer over 616 values. The extra values 614 and 615 call
     * goldtoty, so a g_ty card comes up 2 times in 616 draws.
     */
    public String totyplayer() {
        String rareplayer = "";
        do {
            int random = rand.nextInt(616);
            try {
                if (random < 450) rareplayer = goldrare(75, 80);
                if (random > 449 && random < 561) rareplayer = goldrare(81, 84); // 111
                if (random > 560 && random < 580) rareplayer = goldrare(85, 89);
                if (random > 579 && random < 588) rareplayer = goldinform(82, 85);
                if (random > 587 && random < 591) rareplayer = goldinform(86, 89);
                if (random > 590 && random < 594) rareplayer = goldrare(90, 100);
                if (random > 593 && random < 595) rareplayer = goldinform(90, 100);
                if (random > 594 && random < 614) rareplayer = goldinform(75, 81);
                if (random > 613 && random < 616)  rareplayer = goldtoty();
            } catch (Exception e) {}
        } while (rareplayer.equals(""));
        return rareplayer;
    }
    /**
     * Draws a card of any tier whose subtype is if, i2, i3 or i4 and returns a copy with the
     * subtype replaced by fd, so 86|g_if|... becomes 86|g_fd|.... The splice relies on the subtype
     * sitting at indexes 5 and 6.
     */
    public String anyInform(){
        String amy = all[rand.nextInt(all.length)];
        while (!amy.substring(5,7).equals("if") && !amy.substring(5,7).equals("i2")
                && !amy.substring(5,7).equals("i3") && !amy.substring(5,7).equals("i4")) {
            amy = all[rand.nextInt(all.length)];
        }
        return amy.substring(0,5) + "fd" + amy.substring(7, amy.length());
    }
    /**
     * Each single-type picker redraws from the pool until the four characters from index 3 match
     * its type. It never ends if the pool holds no card of that type.
     */
    public String bronzenonrare() {
        String nnrplayer = all[rand.nextInt(all.length)];
        while (!nnrplayer.substring(3,7).equals("b_nr")) {
            nnrplayer = all[rand.nextInt(all.length)];
        }
        return nnrplayer;
    }
    /**
     * Like bronzeinform, but for gold, and it also skips any card listed in p.not_allowed. Any
     * gold subtype other than ra and nr qualifies, so special types such as g_ty can be returned.
     */
    public String goldinform(int rmin, int rmax){
        String nnrplayer = all[rand.nextInt(all.length)];
        while (Arrays.asList(p.not_allowed).contains(nnrplayer) || !nnrplayer.substring(3,4).equals("g") || nnrplayer.substring(5,7).equals("ra")
                || nnrplayer.substring(5,7).equals("nr") || Integer.valueOf(nnrplayer.substring(0,2)) > rmax || Integer.valueOf(nnrplayer.substring(0,2)) < rmin) {
            nnrplayer = all[rand.nextInt(all.length)];
        }
        return nnrplayer;
    }
    /**
     * Silver version of bronzeinform, with inclusive rating bounds.
     */
    public String silverinform(int rmin, int rmax){
        String nnrplayer = all[rand.nextInt(all.length)];
        while (!nnrplayer.substring(3,4).equals("s") || nnrplayer.substring(5,7).equals("ra")
                || nnrplayer.substring(5,7).equals("nr") || Integer.valueOf(nnrplayer.substring(0,2)) > rmax || Integer.valueOf(nnrplayer.substring(0,2)) < rmin) {
            nnrplayer = all[rand.nextInt(all.length)];
        }
        return nnrplayer;
    }
    public String silvernonrare() {
        String nnrplayer = all[rand.nextInt(all.length)];
        while (!nnrplayer.substring(3,7).equals("s_nr")) {
            nnrplayer = all[rand.nextInt(all.length)];
        }
        return nnrplayer;
    }
    public String silverrare() {
        String nnrplayer = all[rand.nextInt(all.length)];
        while (!nnrplayer.substring(3,7).equals("s_ra")) {
            nnrplayer = all[rand.nextInt(all.length)];
        }
        return nnrplayer;
    }
    public String goldnonrare() {
        String nnrplayer = all[rand.nextInt(all.length)];
        while (!nnrplayer.substring(3,7).equals("g_nr")) {
            nnrplayer = all[rand.nextInt(all.length)];
        }
        return nnrplayer;
    }
    /**
     * Any g_ty card, whatever its rating.
     */
    public String goldtoty() {
        String nnrplayer = all[rand.nextInt(all.length)];
        while (!nnrplayer.substring(3,7).equals("g_ty")) {
            nnrplayer = all[rand.nextInt(all.length)];
        }
        return nnrplayer;
    }
    public String bronzerare() {
        String nnrplayer = all[rand.nextInt(all.length)];
        while(!nnrplayer.substring(3,7).equals("b_ra")) {
            nnrplayer = all[rand.nextInt(all.length)];
        }
        return nnrplayer;
    }
    /**
     * A g_ra card rated from rmin to rmax inclusive, with the rating read from the first two
     * characters.
     */
    public String goldrare(int rmin, int rmax) {
        String nnrplayer = all[rand.nextInt(all.length)];
        while(!nnrplayer.substring(3,7).equals("g_ra") || Integer.valueOf(nnrplayer.substring(0,2)) > rmax || Integer.valueOf(nnrplayer.substring(0,2)) < rmin) {
            nnrplayer = all[rand.nextInt(all.length)];
        }
        return nnrplayer;
    }
    /**
     * Concatenates the arrays into a new array, in argument order. The overloads for three, four
     * and five arrays do the same, and onCreate builds the pool with the five-array form.
     */
    public String[] join(String[] first, String[] second) {
        int alength = first.length;
        int blength = second.length;
        String[] result = new String[alength+blength];
        System.arraycopy(first, 0, result, 0, alength);
        System.arraycopy(second, 0, result, alength, blength);
        return result;
    }
    public String[] join(String[] first, String[] second, String[] third) {
        int alength = first.length;
        int blength = second.length;
        int clength = third.length;
        String[] result = new String[alength+blength+clength];
        System.arraycopy(first, 0, result, 0, alength);
        System.arraycopy(second, 0, result, alength, blength);
        System.arraycopy(third, 0, result, alength + blength, clength);
        return result;
    }
    public String[] join(String[] first, String[] second, String[] third, String[] fourth) {
        int alength = first.length;
        int blength = second.length;
        int clength = third.length;
        int dlength = fourth.length;
        String[] result = new String[alength+blength+clength+dlength];
        System.arraycopy(first, 0, result, 0, alength);
        System.arraycopy(second, 0, result, alength, blength);
        System.arraycopy(third, 0, result, alength + blength, clength);
        System.arraycopy(fourth, 0, result, alength + blength + clength, dlength);
        return result;
    }
    public String[] join(String[] first, String[] second, String[] third, String[] fourth, String[] fifth) {
        int alength = first.length;
        int blength = second.length;
        int clength = third.length;
        int dlength = fourth.length;
        int flength = fifth.length;
        String[] result = new String[alength+blength+clength+dlength+flength];
        System.arraycopy(first, 0, result, 0, alength);
        System.arraycopy(second, 0, result, alength, blength);
        System.arraycopy(third, 0, result, alength + blength, clength);
        System.arraycopy(fourth, 0, result, alength + blength + clength, dlength);
        System.arraycopy(fifth, 0, result, alength + blength + clength + dlength, flength);
        return result;
    }
    /**
     * True when both cards have the same text after the seventh bar, so different versions of one
     * player match. Both strings need seven bars. Inside this method, the local p counts the bars
     * of the second string and hides the field p.
     */
    public boolean sameName(String string1, String string2) {
        int t = 0;
        int p = 0;
        int[] n = new int[7];
        int[] m = new int[7];
        for (int i = 0; i < string1.length() - 1; i++) {
            if (string1.substring(i, i + 1).equals("|")) {
                n[t] = i;
                t++;
            }
        }
        for (int i = 0; i < string2.length() - 1; i++) {
            if (string2.substring(i, i + 1).equals("|")) {
                m[p] = i;
                p++;
            } }
        return string1.substring(n[6] + 1, string1.length()).equals(string2.substring(m[6] + 1, string2.length()));

    }

    /**
     * Orders the pack by the two-digit rating prefix, highest first; cards with equal rating keep
     * their order.
     */
    final void sortall(){
        Arrays.sort(emptyPack,new Comparator<String>(){
            @Override
            public int compare(String a, String b){
                // Negating compareTo gives descending order. For 88 and 75, compareTo returns 1,
                // which becomes -1, so the 88 card sorts first.
                return  -Integer.valueOf(a.substring(0,2)).compareTo(Integer.valueOf(b.substring(0,2)));}
        });}

    /**
     * Queues a banner for one trophy: shown at timeindex*3600 + 300 ms and hidden 3000 ms later.
     * timeindex is read when the calls are posted, so the caller must increment it afterwards, as
     * checkTrophies does. The first banner runs from 300 to 3300 ms and the second from 3900 to
     * 6900 ms. code must be in trophyCodes, or the title lookup indexes -1.
     */
    public void showTrophy(final String code) {
        trophyHandler.postDelayed(new Runnable() {
            public void run() {
                paint.setColor(white);
                trophyText.setText(trophyNames[Arrays.asList(trophyCodes).indexOf(code)]);
                try {
                    // The icon drawable is the lowercased code, for example pacm. When no such
                    // drawable exists, getBitmap throws and the tex icon is drawn instead.
                    trophyCan.drawBitmap(getBitmap(code.toLowerCase(), screenWidth / 7), screenWidth / 50, (screenHeight / 16) - (screenWidth / 14), null);
                } catch (Exception e) {
                    trophyCan.drawBitmap(getBitmap("tex", screenWidth / 7), screenWidth / 50, (screenHeight / 16) - (screenWidth / 14), null);
                }
                trophyView.setImageBitmap(trophyBit);
                trophyView.setVisibility(View.VISIBLE);
                trophyText.setVisibility(View.VISIBLE);
            } }, timeindex*3600 + 300);
        trophyHandler.postDelayed(new Runnable() {
            public void run() {
                trophyView.setImageBitmap(trophyBit);
                trophyView.setVisibility(View.INVISIBLE);
                trophyText.setVisibility(View.INVISIBLE);
            } }, timeindex*3600 + 3300);
    }

    /**
     * Rebuilds the counter bitmap on every call: a background strip 11/30 of the width, COINS at
     * the left, the number right-aligned to 21/60 of the width, and the coin icon between them. At
     * width 1080 the strip is 396 pixels wide and the number ends at x 378.
     */
    public void updateCoins(int points) {
        coinsBit = Bitmap.createBitmap(screenWidth*11/30, screenHeight / 25, Bitmap.Config.ARGB_8888);
        coinsCan = new Canvas(coinsBit);
        paint.setColor(onesWatch);
        coinsCan.drawRect(0, 0, screenWidth*11/30, screenHeight / 25, paint);
        paint.setColor(silver);
        paint.setTypeface(theFont);
        paint.setTextSize(screenWidth*70/1440);
        coinsCan.drawText(("COINS"), screenWidth/60, screenHeight/35, paint);
        coinsCan.drawText(String.valueOf(points), screenWidth*21/60 - paint.measureText(String.valueOf(points)), screenHeight/35, paint);

        coinsCan.drawBitmap(coinsImg, screenWidth*8/60, screenHeight / 150, null);
        coinsView.setImageBitmap(coinsBit);
    }

    /**
     * Reused by every getBitmap call. getBitmap sets its decode flags and sample size before each
     * decode.
     */
    BitmapFactory.Options options = new BitmapFactory.Options();
    String[] string = new String[] {"st", "rw", "lw", "cam", "cm",
            "cdm", "lb", "cb", "rb", "lm",
            "rm", "gk", "cf", "lwb", "rwb", };
    /**
     * Supplies the position card lists that form the pool, gks for the goalkeeper test, and
     * not_allowed for goldinform.
     */
    final players17 p = new players17();
}
