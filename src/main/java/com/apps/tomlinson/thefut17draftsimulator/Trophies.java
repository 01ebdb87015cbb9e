/*
 * Shows a trophy cabinet across three pages. Pages one and two each show 20 trophies in a 4-by-5
 * grid, and page three shows a single trophy above a 300-draft-win progress bar. Unlock state
 * comes from the "MyTrophies" SharedPreferences: a boolean keyed by each trophy code, and a
 * progress count keyed by the code plus "#". onCreate builds every view in code at absolute
 * positions inside a 1440:2560 area, with images loaded by name through getBitmap and
 * calculateInSampleSize. The page arrows swap the same 20 buttons to new trophies based on pageOn,
 * and tapping a trophy opens a dimmed detail overlay that disables the grid until close is tapped.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Trophies extends Activity {

    /**
     * The 20 reusable grid buttons, indexed 4*row+column; the trophy each one shows is that index
     * plus 20*pageOn.
     */
    ImageButton[] trop = new ImageButton[20];

    TextView title;

    Typeface theFont;

    int screenHeight;
    int screenWidth;

    int darkBlue;
    int lightBlue;
    int newYellow;
    int gold;
    int silver;
    int bronze;
    int legCol;
    int menuCol;
    int black;
    int orange;
    int white;
    int blue;
    int red;
    int red2;
    int yellow;
    int green;
    int benchCol;

    int rating1;
    int rating2;
    int rating3;
    int rating4;
    int rating5;
    int rating6;

    int fBronze;
    int fSilver;
    int fGold;

    int backing1;
    int backing2;
    int backing3;
    int backing4;


    TextView pagenum;

    Paint paint = new Paint();

    /**
     * Current page, 0 to 2; pageP only raises it while it is below 2, and pageN is only enabled
     * above 0.
     */
    int pageOn;

    ImageButton pageP;
    ImageButton pageN;

    /**
     * Surplus pixels left over after fitting the 1440:2560 area; paddingy is split top and bottom
     * by the layout padding, and paddingx is added to every X position to center the content.
     */
    int paddingy;
    int paddingx;

    /**
     * Shared by every getBitmap call, so each call sets inJustDecodeBounds and inSampleSize itself
     * before decoding.
     */
    BitmapFactory.Options options = new BitmapFactory.Options();

    /**
     * Opened on "MyTrophies" in onCreate, and read again in each click handler so the shown state
     * matches what is stored.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor edit;

    /**
     * Lock overlays, one per grid slot with the same index; onCreate fills it with ImageButtons,
     * which are ImageViews.
     */
    ImageView[] locks = new ImageView[20];

    ImageView bigLock;
    ImageView bigTrop;

    /**
     * Page three shows only trophyCodes[40], as one large image in place of the grid.
     */
    ImageView page3;
    ImageView page3Lock;

    TextView tropText1;

    TextView tropText2;

    TextView dimmer;

    ImageButton close;

    Bitmap sliderBit;
    Canvas sliderCan;

    /**
     * Progress bar for draft wins, drawn once in onCreate into sliderBit through sliderCan, so it
     * shows the count read at creation.
     */
    ImageView slider;

    int onesWatch;

    int summary1;

    int gold3;

    /**
     * trophyNames, trophyCodes, trophyDescr and trophyNeeded are parallel arrays of 41 entries;
     * the same index selects one trophy in each. Indices 0-19 fill page one, 20-39 page two, and
     * 40 page three.
     */
    String[] trophyNames = {"Best You Can Hope For", "Well That's Rare", "Pack Luck on Point", "Time For a Shave", "Keep an Eye Out", "Off To A Good Start", "It's Blue!!!", "What A Pack!!!",
                            "Orange You Glad?", "Not All Heroes Wear Capes", "I Packed A Legend!!!", "Luck Of The Irish", "Bigger In America", "Boo!", "100 Chem Pelotão",
                            "100 Chem Squad", "100 Chem Équipe", "100 Chem Equipo", "100 Chem Kader", "100 Chem Squadra", "Siiiii!!!", "The Little Magician",
                            "The Kid From Brazil", "This Pack's Got Bite!", "Unbeatable", "Pace", "Zlatan Is Here", "Starting Off", "On Your Way", "HO HO HO",
                            "Devotion", "A Milli", "Winner", "Champion", "UnReal", "Catalan Killers", "Bayern Beaters", "Money Maker", "At What Cost", "Silver Lining",
                            "Veteran"};

    /**
     * Each code is used three ways: lowercased it names the drawable, as is it is the boolean
     * unlock key, and with "#" appended it is the progress-count key.
     */
    String[] trophyCodes = {"PACBIF", "PACSIF", "PACGIF", "PACMOV", "PACOTW", "PACTOTGS", "PACTOTS", "PACTOTY", "PACMOTM", "PACHERO", "PACLGD", "PACGRE", "PACFOJ", "PACSCR",
                            "SQUBRA", "SQUENG", "SQUFRA", "SQUSPA", "SQUGER", "SQUITA", "PACRON", "PACMES", "PACNEY", "PACSUA", "PACNEU", "PACBAL", "PACIBR",
                            "SBC1", "SBC5", "SBCF", "SBCL",
                            "PACM", "DRA1", "DRA50", "DRAREAL", "DRABAR", "DRABAY", "PAC4", "SECSBC", "SECDRA", "DRA300"};

    String[] trophyDescr = {"Pack A Bronze Inform", "Pack A Silver Inform", "Pack A Gold Inform", "Pack A Movember Card", "Pack A One To Watch", "Pack A Team Of The Group Stage",
                            "Pack A Team Of The Season", "Pack A Team Of The Year", "Pack A Man Of The Match", "Pack A Hero", "Pack A Legend", "Pack A St. Patrick's Day Card",
                            "Pack A 4th Of July Card", "Pack A Scream Card", "Build A 100 Chemistry Squad Of Brazilian Players", "Build A 100 Chemistry Squad Of English Players",
                            "Build A 100 Chemistry Squad Of French Players", "Build A 100 Chemistry Squad Of Spanish Players", "Build A 100 Chemistry Squad Of German Players",
                            "Build A 100 Chemistry Squad Of Italian Players", "Pack Ronaldo", "Pack Messi", "Pack Neymar", "Pack Suarez", "Pack Neuer", "Pack Bale", "Pack Ibrahimovic",
                            "Complete An SBC", "Complete 5 SBC's", "Complete All FUTMAS SBC's", "Complete An Entire League Of SBC's", "Open A One-Million Coin Pack", "Win A Draft",
                            "Win 50 Drafts", "Beat Real Madrid in the Draft", "Beat Barcelona in the Draft", "Beat Bayern Munich in the Draft", "Find 4 Special Cards In A Pack",
                            "Build A Full Squad Of SBC Rewards", "Lose In The First Round And Pack A Special Card", "Win 300 Drafts"};

    /**
     * Target count for each trophy; 0 means the detail view shows only the description, with no
     * "count/target" line. Example: index 28 (SBC5) needs 5, so a stored "SBC5#" of 3 shows "3/5".
     */
    int[] trophyNeeded = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 5, 30, 0, 1, 1, 50, 1, 1, 1, 1, 0, 1, 300};

    /**
     * Returns a power-of-two sample factor that keeps the decoded width no smaller than reqWidth.
     * It reads options.outWidth, so bounds must have been decoded into options first. Example:
     * width 1000, reqWidth 200 gives halfWidth 500; 500/1 > 200 doubles to 2, 500/2 = 250 > 200
     * doubles to 4, and 500/4 = 125 stops, so 4 is returned (decoded width 250).
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth) {
        // Raw width of image
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (width > reqWidth) {

            // Comparing half the width means one more doubling would drop the result below
            // reqWidth, so the loop stops one step earlier.
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps the
            // width at least as large as the requested width.
            while ((halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Loads a drawable by resource name in two passes: a bounds-only decode to choose the sample
     * size, then a real decode. It then scales the result to exactly reqWidth, keeping the aspect
     * ratio.
     */
    public Bitmap getBitmap(String from, int reqWidth) {

        Resources res = this.getResources();

        options.inJustDecodeBounds = true;
        // The name is resolved with getIdentifier against this package's drawables, so it must
        // match a drawable file name; trophy codes are lowercased before being passed in.
        BitmapFactory.decodeResource(this.getResources(), res.getIdentifier(from, "drawable", this.getPackageName()), options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth);

        options.inJustDecodeBounds = false;
        Bitmap temp  = BitmapFactory.decodeResource(getResources(), res.getIdentifier(from, "drawable", this.getPackageName()), options);

        // The height keeps the aspect ratio in integer arithmetic. Example: a 250x500 decode with
        // reqWidth 200 gives height 200*500/250 = 400.
        Bitmap toReturn = Bitmap.createScaledBitmap(temp, reqWidth, (reqWidth*temp.getHeight())/temp.getWidth(), true);

        return toReturn;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trophies);

        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Cross-multiplied, so a screen counts as tall when its height-to-width ratio exceeds
        // 2560:1440. The usable area is then fixed to 1440:2560 by shrinking height, and the surplus
        // becomes vertical padding.
        if (screenHeight*1440 > screenWidth*2560) {

            // Example: 1080x2400 is tall because 2400*1440 > 1080*2560, so paddingy = 2400 - 1920
            // = 480 and screenHeight becomes 1920.
            paddingy = screenHeight - (((2560*screenWidth)/1440));
            screenHeight = ((2560*screenWidth))/1440;

        }

        // Otherwise width is shrunk to 1440:2560 of the height and half the surplus becomes the
        // horizontal offset (paddingx), added to every X position below. Example: 1440x2560 has exactly that
        // ratio, so this branch runs with paddingx 0.
        if (screenHeight*1440 <= screenWidth*2560) {

            // On a tall screen this branch still runs, because the shrunk height now meets the
            // ratio; integer rounding then leaves paddingx at 0. Example of a wide screen:
            // 1600x2560 gives paddingx (1600-1440)/2 = 80 and screenWidth 1440.
            paddingx = (screenWidth - (((1440*screenHeight)/2560)))/2;
            screenWidth = ((1440*screenHeight))/2560;

        }

        RelativeLayout mainLayout = findViewById(R.id.activity_trophies);
        // Half of paddingy on top and half on bottom centers the fitted area vertically.
        mainLayout.setPadding(0, paddingy/2, 0, paddingy/2);

        theFont = Typeface.createFromAsset(getAssets(), "fonts/font.otf");

        paint.setTypeface(theFont);

        black = ContextCompat.getColor(this, R.color.black);
        orange = ContextCompat.getColor(this, R.color.orange);
        white = ContextCompat.getColor(this, R.color.white);
        lightBlue = ContextCompat.getColor(this, R.color.lightBlue);
        darkBlue = ContextCompat.getColor(this, R.color.darkBlue);
        red = ContextCompat.getColor(this, R.color.red);
        red2 = ContextCompat.getColor(this, R.color.red2);
        yellow = ContextCompat.getColor(this, R.color.yellow);
        green = ContextCompat.getColor(this, R.color.green);
        blue = ContextCompat.getColor(this, R.color.blue);
        silver = ContextCompat.getColor(this, R.color.silver);
        legCol = ContextCompat.getColor(this, R.color.leg);
        gold = ContextCompat.getColor(this, R.color.gold);
        bronze = ContextCompat.getColor(this, R.color.bronze);
        rating1 = ContextCompat.getColor(this, R.color.rating1);
        rating2 = ContextCompat.getColor(this, R.color.rating2);
        rating3 = ContextCompat.getColor(this, R.color.rating3);
        rating4 = ContextCompat.getColor(this, R.color.rating4);
        rating5 = ContextCompat.getColor(this, R.color.rating5);
        rating6 = ContextCompat.getColor(this, R.color.rating6);
        backing1 = ContextCompat.getColor(this, R.color.backing1);
        backing2 = ContextCompat.getColor(this, R.color.backing2);
        backing3 = ContextCompat.getColor(this, R.color.backing3);
        backing4 = ContextCompat.getColor(this, R.color.backing4);
        newYellow = ContextCompat.getColor(this, R.color.newYellow);

        prefs = getApplicationContext().getSharedPreferences("MyTrophies", MODE_PRIVATE);
        edit = prefs.edit();

        mainLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.stadium, null));

        // Builds the grid row by row (t is the row, y the column) and loads page one's trophies,
        // indices 0-19.
        for (int t=0; t<5; t++) {

            for (int y=0; y<4; y++) {

                trop[(4*t)+y] = new ImageButton(this);
                // Columns are W/5 wide with W/25 gaps before each. Example at W=1440: column 0
                // starts at 57 and column 1 at 115+288 = 403, plus paddingx.
                trop[(4*t)+y].setX(((y+1)*screenWidth)/25 + ((y*screenWidth)/5  ) + paddingx);
                // Rows are H/7 apart, starting 11H/90 down to clear the title. Example at H=2560:
                // row 0 is at 312 and row 1 at 677.
                trop[(4*t)+y].setY(((t*screenHeight)/7  ) + ((11*screenHeight)/90  ));
                trop[(4*t)+y].setMaxWidth(screenWidth/5);
                trop[(4*t)+y].setPadding(0,0,0,0);
                trop[(4*t)+y].setBackgroundColor(white);
                // The white background is made fully transparent, so only the trophy image is
                // visible while the view keeps its button behavior.
                trop[(4*t)+y].getBackground().setAlpha(0);
                trop[(4*t)+y].setImageBitmap(getBitmap(trophyCodes[(4*t)+y].toLowerCase(), screenWidth/5));
                mainLayout.addView(trop[(4*t)+y]);

                final int finalY = y;
                final int finalT = t;
                // The listener keeps only its slot's row and column and reads pageOn when tapped,
                // so one button opens different trophies on different pages. Example: row 1,
                // column 2 on page two is 6+20 = 26, "Zlatan Is Here". It uses bigTrop, the texts,
                // dimmer and close, which are assigned later in onCreate; that works because taps
                // only arrive after onCreate returns.
                trop[(4*t)+y].setOnClickListener(new ImageButton.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                            bigTrop.setImageBitmap(getBitmap(trophyCodes[(4*finalT)+finalY + (pageOn*20)].toLowerCase(), screenWidth/2));
                            tropText1.setText(trophyNames[(4*finalT)+finalY + (pageOn*20)]);

                            if (trophyNeeded[(4*finalT)+finalY + (pageOn*20)] != 0) {

                                // Adds a second line of the stored progress count against the
                                // target, defaulting to 0 when nothing is stored.
                                tropText2.setText(trophyDescr[(4*finalT)+finalY + (pageOn*20)] + "\n" + (prefs.getInt(trophyCodes[(4*finalT)+finalY + (pageOn*20)] + "#", 0)) + "/" + trophyNeeded[(4*finalT)+finalY + (pageOn*20)]);
                            }

                            else {

                                tropText2.setText(trophyDescr[(4*finalT)+finalY + (pageOn*20)]);

                            }

                            dimmer.setVisibility(View.VISIBLE);
                            tropText1.setVisibility(View.VISIBLE);
                            tropText2.setVisibility(View.VISIBLE);
                            bigTrop.setVisibility(View.VISIBLE);

                            // bigLock is only shown here for locked trophies; close hides it
                            // again, so an unlocked trophy opened next never shows a lock left
                            // over.
                            if(prefs.getBoolean(trophyCodes[(4*finalT)+finalY + (pageOn*20)], false) == false) {

                                bigLock.setVisibility(View.VISIBLE);
                            }

                            // While the overlay is open, the grid buttons and both arrows are
                            // disabled so they can't be tapped through it; close turns them back
                            // on.
                            for(int d=0; d<5; d++) {
                                for (int i=0; i<4; i++) {
                                    trop[(4*d)+i].setEnabled(false);

                                }
                            }

                            pageP.setEnabled(false);
                            pageN.setEnabled(false);

                            close.setVisibility(View.VISIBLE);

                    }
                });

                // Each lock sits W/7 right of and W/7 below its trophy's top-left corner, at W/15
                // wide. It is added after its trophy, so it draws on top.
                locks[(t*4)+y] = new ImageButton(this);
                locks[(t*4)+y].setX(((y+1)*screenWidth)/25 + ((y*screenWidth)/5  ) + (screenWidth/7) + paddingx);
                locks[(t*4)+y].setY(((t*screenHeight)/7  ) + ((11*screenHeight)/90  ) + screenWidth/7);
                locks[(t*4)+y].setMaxWidth(screenWidth/15);
                locks[(t*4)+y].setPadding(0,0,0,0);
                locks[(t*4)+y].setBackgroundColor(white);
                locks[(t*4)+y].getBackground().setAlpha(0);
                locks[(t*4)+y].setImageBitmap(getBitmap("lock", screenWidth/15));
                locks[(t*4)+y].setVisibility(View.INVISIBLE);
                mainLayout.addView(locks[(t*4)+y]);

                // Locked trophies are faded to 40% opacity and get their lock icon; unlocked ones
                // keep full opacity with the lock left hidden.
                if(prefs.getBoolean(trophyCodes[(t*4)+y], false) == false) {

                    trop[(t*4)+y].setAlpha((float) 0.4);

                    locks[(4*t)+y].setVisibility(View.VISIBLE);

                }

            }

        }

        pagenum = new TextView(this);
        pagenum.setTextSize(35);
        pagenum.setTextColor(white);
        pagenum.setWidth(screenWidth/2);
        pagenum.setHeight(screenHeight/11);
        pagenum.setPadding(0,0,0,0);
        // Centered: it starts at W/4 and is W/2 wide.
        pagenum.setX((screenWidth/4) + paddingx);
        pagenum.setY((59*screenHeight)/70);
        pagenum.setGravity(Gravity.CENTER);
        pagenum.setTypeface(theFont);
        pagenum.setText("Page 1");
        mainLayout.addView(pagenum);

        pageP = new ImageButton(this);

        // pageP (next page) gets the "forwardarrow" image, pageN (previous page) the "backarrow"
        // image.
        Bitmap originalBackward = getBitmap("backarrow", screenWidth/6);
        Bitmap originalForward = getBitmap("forwardarrow", screenWidth/6);

        pageP.setImageBitmap(originalForward);
        pageP.setBackgroundColor(white);
        pageP.getBackground().setAlpha(0);
        pageP.setMaxWidth(screenWidth/6);
        pageP.setX((2*screenWidth)/3 + (screenWidth/6) -(screenWidth/12) + paddingx);
        pageP.setY((58*screenHeight)/70);
        mainLayout.addView(pageP);

        pageN = new ImageButton(this);
        pageN.setImageBitmap(originalBackward);
        pageN.setBackgroundColor(white);
        pageN.getBackground().setAlpha(0);
        pageN.setMaxWidth(screenWidth/6);
        pageN.setX((screenWidth/3) - (screenWidth/6) -(screenWidth/12) + paddingx);
        pageN.setY((58*screenHeight)/70);
        // Starts hidden and disabled because the screen opens on page one.
        pageN.setVisibility(View.INVISIBLE);
        pageN.setEnabled(false);
        mainLayout.addView(pageN);

        ImageButton walkback = new ImageButton(this);
        walkback.setMaxWidth(screenWidth/7);
        walkback.setX((screenWidth/14)+paddingx);
        walkback.setY(0);
        walkback.setImageBitmap(getBitmap("backarrow", screenWidth / 7));
        walkback.setBackgroundColor(white);
        walkback.getBackground().setAlpha(0);
        mainLayout.addView(walkback);

        walkback.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ends this activity, returning to whatever screen opened it.
                finish();

            }
        });

        title = new TextView(this);
        title.setText("My Trophies");
        title.setTextColor(white);
        title.setTextSize(35);
        title.setHeight(screenWidth/5);
        title.setWidth((2*screenWidth)/4);
        title.setX((screenWidth/4) + paddingx);
        title.setY(0);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(theFont);
        mainLayout.addView(title);

        page3 = new ImageView(this);
        page3.setMaxWidth(screenWidth/2);
        page3.setPadding(0, 0, 0, 0);
        page3.setX((screenWidth/4) + paddingx);
        page3.setY(screenHeight/4);
        // Index 40 is the last trophy (DRA300), the only one on page three.
        page3.setImageBitmap(getBitmap(trophyCodes[40].toLowerCase(), screenWidth/2));
        page3.setVisibility(View.INVISIBLE);
        mainLayout.addView(page3);

        page3Lock = new ImageView(this);
        page3Lock.setMaxWidth(screenWidth/8);
        page3Lock.setPadding(0, 0, 0, 0);
        page3Lock.setX((screenWidth/4) + (screenWidth/3) + paddingx);
        // Placed at the same relative spot on the large image as the small locks on grid icons,
        // scaled up.
        page3Lock.setY((screenHeight/4) + (screenWidth/3));
        page3Lock.setImageBitmap(getBitmap("lock", screenWidth/8));
        page3Lock.setVisibility(View.INVISIBLE);
        mainLayout.addView(page3Lock);

        pageP.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The grid refresh below depends on the new value: pages one and two reload images
                // and lock state, and page three hides the grid.
                pageOn++;

                pagenum.setText("Page " + String.valueOf(pageOn+1));

                // Reaching page three hides the next arrow, so pageOn can go no higher than 2.
                if (pageOn > 1){

                    pageP.setVisibility(View.INVISIBLE);
                    pageP.setEnabled(false);

                    page3.setVisibility(View.VISIBLE);

                    // Page three's lock state comes from the progress count in "DRA300#" reaching
                    // 300, not from the boolean flag the grid uses.
                    if (prefs.getInt("DRA300#", 0) < 300) {

                        page3.setAlpha((float) 0.4);

                        page3Lock.setVisibility(View.VISIBLE);

                    }

                    else {

                        page3.setAlpha((float) 1);

                        page3Lock.setVisibility(View.INVISIBLE);

                    }

                    slider.setVisibility(View.VISIBLE);

                }

                pageN.setVisibility(View.VISIBLE);
                pageN.setEnabled(true);

                for(int i=0; i<5; i++) {
                    for (int y=0; y<4; y++) {

                        if(!(pageOn >= 2)) {

                            // The slot's trophy index is offset by 20 per page. Example: slot 0 on
                            // page two loads trophyCodes[20], "PACRON".
                            trop[(i*4)+y].setImageBitmap(getBitmap(trophyCodes[(i*4)+y + (pageOn*20)].toLowerCase(), screenWidth/5));

                            if (prefs.getBoolean(trophyCodes[(i*4)+y + (pageOn*20)], false) == false) {

                                trop[(i*4)+y].setAlpha((float) 0.4);

                                locks[(i*4)+y].setVisibility(View.VISIBLE);

                            }

                            else {

                                // Both states are set explicitly because the buttons are reused,
                                // so a lock left over from the previous page must be cleared.
                                trop[(i*4)+y].setAlpha((float) 1);

                                locks[(i*4)+y].setVisibility(View.INVISIBLE);

                            }
                        }

                        else {

                            trop[(i*4)+y].setVisibility(View.INVISIBLE);

                            locks[(i*4)+y].setVisibility(View.INVISIBLE);

                        }
                    }
                }
            }
        });

        pageN.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaving any page hides the page-three views, because only page three uses them.
                pageOn--;

                pagenum.setText("Page " + String.valueOf(pageOn+1));

                page3.setVisibility(View.INVISIBLE);
                page3Lock.setVisibility(View.INVISIBLE);

                slider.setVisibility(View.INVISIBLE);

                // Only page one hides the previous arrow; the next arrow is always restored
                // because this move leaves page three behind.
                if (pageOn == 0) {

                    pageN.setVisibility(View.INVISIBLE);
                    pageN.setEnabled(false);

                }

                pageP.setVisibility(View.VISIBLE);
                pageP.setEnabled(true);

                if (!(pageOn >= 2)) {

                    for (int i = 0; i < (5); i++) {

                        for (int y = 0; y < (4); y++) {

                            if (prefs.getBoolean(trophyCodes[(i * 4) + y + (pageOn * 20)], false) == false) {
                                trop[(i * 4) + y].setAlpha((float) 0.4);

                                locks[(i * 4) + y].setVisibility(View.VISIBLE);

                            } else {
                                trop[(i * 4) + y].setAlpha((float) 1);

                                locks[(i * 4) + y].setVisibility(View.INVISIBLE);

                            }

                            // Makes the grid visible again, since going to page three hid every
                            // button and lock.
                            trop[(i * 4) + y].setVisibility(View.VISIBLE);

                            trop[(i * 4) + y].setImageBitmap(getBitmap(trophyCodes[(i * 4) + y + (pageOn * 20)].toLowerCase(), screenWidth/5));

                        }

                    }

                }

            }
        });

        slider = new ImageView(this);
        slider.setMaxWidth((2*screenWidth)/3);
        slider.setX((screenWidth/6) + paddingx);
        slider.setY((18*screenHeight)/30);
        slider.setPadding(0,0,0,0);
        slider.setVisibility(View.INVISIBLE);

        // The bitmap is 2W/3 by H/9: the bar uses the top H/20, and the rest leaves room for the
        // label drawn below it. Example at 1440x2560: 960x284, with a 128-pixel bar.
        sliderBit = Bitmap.createBitmap((2*screenWidth)/3, screenHeight/9, Bitmap.Config.ARGB_8888);
        sliderCan = new Canvas(sliderBit);

        paint.setColor(yellow);
        // The yellow rectangle forms the bar's frame; the red fill is drawn inside it, inset H/200
        // on each side.
        sliderCan.drawRect(0, 0, (2*screenWidth)/3, screenHeight/20, paint);

        int downAmount = prefs.getInt("DRA300#", 0);

        paint.setColor(red);
        if (downAmount <= 300) {
            // The red fill's right edge grows in proportion to wins out of 300. Example at
            // 1440x2560: inset 12, and 150 wins gives (960-12)*150/300 = 474.
            sliderCan.drawRect(screenHeight/200, screenHeight/200, (((2*screenWidth)/3) - (screenHeight/200))*downAmount/300, (screenHeight/20) - (screenHeight/200), paint);
        }

        else {

            // At more than 300 wins the fill is capped at the full inner width.
            sliderCan.drawRect(screenHeight/200, screenHeight/200, ((2*screenWidth)/3) - (screenHeight/200), (screenHeight/20) - (screenHeight/200), paint);

        }

        // The label is drawn afterwards into the same bitmap object, so it is part of what the
        // slider shows.
        slider.setImageBitmap(sliderBit);

        paint.setColor(white);
        paint.setTypeface(theFont);

        // A 90-pixel text size on the 1440-wide design, scaled to the fitted width.
        paint.setTextSize((90 * screenWidth)/1440);

        // W/3 is the middle of the 2W/3-wide bitmap, so subtracting half the measured text width
        // centers the label; its baseline at H/10 falls below the bar.
        sliderCan.drawText(String.valueOf(downAmount) + " / 300 DRAFT WINS", (screenWidth/3) - ((paint.measureText(String.valueOf(downAmount) + " / 300 DRAFT WINS"))/2), screenHeight/10, paint);

        mainLayout.addView(slider);

        dimmer = new TextView(this);
        // Covers the whole screen, padding included, because it starts at 0,0 and not at the
        // offset origin.
        dimmer.setHeight(screenHeight + paddingy);
        dimmer.setWidth(screenWidth + (paddingx * 2));
        dimmer.setBackgroundColor(black);
        // Alpha 190 of 255 darkens the grid behind while leaving it faintly visible.
        dimmer.getBackground().setAlpha(190);
        dimmer.setX(0);
        dimmer.setY(0);
        dimmer.setVisibility(View.INVISIBLE);
        // Added after the grid, arrows and slider so it draws over them; the detail views added
        // next draw above it.
        mainLayout.addView(dimmer);

        tropText1 = new TextView(this);
        tropText2 = new TextView(this);

        tropText1.setTypeface(theFont);
        tropText1.setTextSize(40);
        tropText1.setTextColor(white);
        tropText1.setX((screenWidth/4) + paddingx);
        tropText1.setWidth(screenWidth/2);
        tropText1.setY(screenHeight/7);
        tropText1.setGravity(Gravity.CENTER);
        tropText1.setPadding(0,0,0,0);
        tropText1.setVisibility(View.INVISIBLE);
        mainLayout.addView(tropText1);

        tropText2.setTypeface(theFont);
        tropText2.setTextSize(25);
        tropText2.setTextColor(white);
        tropText2.setX((screenWidth/4) + paddingx);
        tropText2.setWidth(screenWidth/2);
        tropText2.setY((18*screenHeight)/30);
        tropText2.setGravity(Gravity.CENTER);
        tropText2.setPadding(0,0,0,0);
        tropText2.setVisibility(View.INVISIBLE);
        mainLayout.addView(tropText2);

        bigTrop = new ImageView(this);

        bigTrop.setMaxWidth(screenWidth/2);
        bigTrop.setX((screenWidth/4) + paddingx);
        // The large image sits just below the top of the close button at 8H/30, with tropText2 at
        // 18H/30 below it.
        bigTrop.setY((9*screenHeight)/30);
        bigTrop.setPadding(0,0,0,0);
        bigTrop.setVisibility(View.INVISIBLE);

        mainLayout.addView(bigTrop);

        bigLock = new ImageView(this);

        bigLock.setMaxWidth(screenWidth/6);
        bigLock.setX((screenWidth/4) + (screenWidth/3) + paddingx);
        // W/3 past the image's top-left, matching page3Lock's placement on the same-sized image.
        bigLock.setY((9*screenHeight)/30 + screenWidth/3);
        bigLock.setPadding(0,0,0,0);
        bigLock.setVisibility(View.INVISIBLE);
        bigLock.setImageBitmap(getBitmap("lock", screenWidth/6));

        mainLayout.addView(bigLock);

        close = new ImageButton(this);
        close.setMaxWidth(screenWidth/16);
        close.setX((3*screenWidth)/4 + paddingx);
        close.setY((8*screenHeight)/30);
        close.setImageBitmap(getBitmap("ex", screenWidth/16));
        close.setPadding(0,0,0,0);
        mainLayout.addView(close);
        close.setVisibility(View.INVISIBLE);
        close.setBackgroundColor(white);
        close.getBackground().setAlpha(0);

        // Hides every detail view and re-enables the grid. The arrows are re-enabled only as far
        // as the current page allows, matching the rule the page listeners keep: next below page
        // three, previous above page one.
        close.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View view) {

                close.setVisibility(View.INVISIBLE);

                bigLock.setVisibility(View.INVISIBLE);
                bigTrop.setVisibility(View.INVISIBLE);

                tropText1.setVisibility(View.INVISIBLE);
                tropText2.setVisibility(View.INVISIBLE);

                for(int d=0; d<5; d++) {
                    for (int u=0; u<4; u++) {
                        trop[(4*d)+u].setEnabled(true);

                    }
                }

                if(pageOn < 2) {

                    pageP.setEnabled(true);

                }

                if (pageOn > 0) {

                    pageN.setEnabled(true);

                }

                dimmer.setVisibility(View.INVISIBLE);
            }
        });

    }
}
