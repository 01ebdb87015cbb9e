/*
 * Builds the main menu screen: six swipeable tiles drawn into bitmaps at run time, two card
 * previews and a coins/tokens counter, laid out on a 1440:2560 grid scaled to the screen. onCreate
 * fixes the logical screen size, decodes downscaled images through getBitmap, and draws each
 * tile's page bitmaps with one shared Paint whose colour and text size carry over from step to
 * step. It then attaches a touch listener to each tile. Every listener stores its down point in
 * the shared x1/y1 fields and on release classifies the move as a left swipe, right swipe or tap;
 * swipes swap the tile's bitmap and page counter, and taps start another activity chosen by that
 * counter, some with a Bundle of extras. Owned cards, coins and tokens come from the "MyCards"
 * shared preferences: updateOTWs rewrites some card keys there before the scan that picks the card
 * shown over the cards tile, and onResume redraws the counters from the stored values.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Holds all menu state. The listeners use card1, card2, coinsView, tokensView and bestPlayer,
 * which are assigned near the end of onCreate; no touch reaches a listener before onCreate has
 * returned, so these fields are already set when the listeners run.
 */
public class menu extends Activity {

    /**
     * Card store opened in onCreate under the name "MyCards". Its keys are card strings plus the
     * "coins" and "tokens" ints; in this class the card values are only tested against null. edit
     * is its editor, used by updateOTWs.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor edit;
    SharedPreferences prefs2;
    SharedPreferences.Editor edit2;

    /**
     * Logical drawing size once onCreate has clamped it to the 1440:2560 shape. Nearly every
     * position and size below is a fraction of these two values, so changing the clamp moves the
     * whole layout.
     */
    int screenWidth;
    int screenHeight;

    /**
     * The six menu tiles. Each shows one of its page bitmaps and switches between them on
     * horizontal swipes.
     */
    ImageButton pack;
    ImageButton draft;
    ImageButton totw;
    ImageButton saved;
    ImageButton builder;
    ImageButton cards;

    /**
     * One Paint shared by every drawing step in onCreate, updateCoins and updateTokens. Its
     * colour, text size and typeface persist between steps, so each step draws with whatever the
     * previous step left set unless it changes them itself.
     */
    Paint paint = new Paint();
    Typeface theFont;

    /**
     * One bitmap and canvas pair per tile page. The tile's ImageButton shows whichever bitmap
     * matches its page counter.
     */
    Bitmap draftBit1;
    Canvas draftCan1;
    Bitmap draftBit2;
    Canvas draftCan2;

    Bitmap totwBit1;
    Canvas totwCan1;
    Bitmap totwBit2;
    Canvas totwCan2;
    Bitmap totwBit3;
    Canvas totwCan3;
    Bitmap totwBit4;
    Canvas totwCan4;

    Bitmap savedBit1;
    Canvas savedCan1;
    Bitmap savedBit2;
    Canvas savedCan2;

    Bitmap builderBit1;
    Canvas builderCan1;
    Bitmap builderBit2;
    Canvas builderCan2;

    Bitmap packBit1;
    Canvas packCan1;
    Bitmap packBit2;
    Canvas packCan2;

    Bitmap cardsBit1;
    Canvas cardsCan1;
    Bitmap cardsBit2;
    Canvas cardsCan2;

    /**
     * Down point (x1, y1) and up point (x2, y2) of the latest touch. All six listeners share these
     * fields, and each one overwrites them on its own down and up events.
     */
    float x1, x2, y1, y2;

    //pages
    int draftPage = 1;
    /**
     * Current page of each tile, starting at 1. A tap picks its target activity from these;
     * totwPage runs from 1 to 4 and the others hold 1 or 2.
     */
    int totwPage = 1;
    int savedPage = 1;
    int builderPage = 1;
    int packPage = 1;
    int cardsPage = 1;

    /**
     * card1 previews the card for the current totw page. card2 shows bestPlayer or a trophy image,
     * depending on the cards tile's page.
     */
    ImageView card1;
    ImageView card2;

    /**
     * Turns a card string into a Bitmap of a given width through createCard. onCreate hands it
     * this activity through getcontext before the first createCard call.
     */
    cardCreator creator;
    /**
     * The first card of players.all found in the store, kept so that a right swipe on the cards
     * tile can restore it. It stays null when the scan finds no stored match.
     */
    Bitmap bestPlayer;

    /**
     * coinsView and tokensView share one position. The pack tile's swipes keep exactly one of them
     * visible.
     */
    ImageView coinsView;

    ImageView tokensView;

    /**
     * A bitmap and canvas rebuilt by every updateCoins or updateTokens call, plus the counter
     * icons decoded once in onCreate at a twentieth of the screen width.
     */
    Bitmap coinsBit;
    Canvas coinsCan;
    Bitmap coinsImg;

    Bitmap tokensBit;
    Canvas tokensCan;
    Bitmap tokensImg;

    /**
     * The latest counter values read from the store; onResume refreshes them.
     */
    int coins;
    int tokens;

    /**
     * Player data. all supplies the card strings scanned for bestPlayer, and onesToWatch supplies
     * the String[] groups that updateOTWs merges.
     */
    players17 players;

    //colors
    int black;
    /**
     * Colour ints resolved from resources in onCreate before any drawing uses them.
     */
    int orange;
    int white;
    int lightBlue;
    int yellow;
    int darkBlue;
    int red;
    int red2;
    int green;
    int blue;
    int silver;
    int legCol;
    int gold;
    int bronze;
    int rating1;
    int rating2;
    int rating3;
    int rating4;
    int rating5;
    int rating6;
    int backing1;
    int backing2;
    int backing3;
    int backing4;
    int newYellow;
    int summary1;
    int onesWatch;
    int fSilver;
    int fBronze;
    int fGold;
    int benchCol;
    int menuCol;
    int gold3;


    //scaled images
    BitmapFactory.Options options = new BitmapFactory.Options();


    /**
     * Picks a power-of-two decode divisor from the raw width only. It keeps doubling while half
     * the width divided by the divisor still exceeds reqWidth, so the decoded width stays at or
     * above reqWidth. Example: outWidth 2000 and reqWidth 300 give halfWidth 1000; 1000 > 300
     * makes it 2, 500 > 300 makes it 4, and 250 stops the loop, so it returns 4 and the decode is
     * 500 px wide.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth) {
        // Raw width of image
        final int width = options.outWidth;
        int inSampleSize = 1;

        // A width at or below reqWidth skips the loop and returns 1, so the image is decoded at
        // full size and then scaled up by getBitmap.
        if (width > reqWidth) {

            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps
            // the halved width larger than the requested width.
            while ((halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Loads the named drawable at exactly width pixels, keeping its aspect ratio. The first decode
     * reads only the bounds into the shared options field, the second decodes at the reduced size,
     * and createScaledBitmap then sets the exact width.
     */
    public Bitmap getBitmap(String name, int width) {//get bitmap of requested size
        final Resources res = getResources();

        // With inJustDecodeBounds set, decodeResource returns no pixels and only fills outWidth
        // and outHeight, which calculateInSampleSize reads. The flag has to be cleared before the
        // real decode, or that decode would return no bitmap either.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), res.getIdentifier(name, "drawable", getPackageName()), options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, width);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // This is the real decode at the reduced size. inSampleSize stays on the shared options
        // object, but the next call recomputes it before decoding.
        Bitmap bit =  BitmapFactory.decodeResource(getResources(), res.getIdentifier(name, "drawable", getPackageName()), options);

        // Height follows the decoded aspect ratio in integer arithmetic. Example: a 500x750 decode
        // asked for width 300 gives 300*750/500 = 450, so the result is 300x450.
        int height = width * bit.getHeight() / bit.getWidth();
        bit = Bitmap.createScaledBitmap(bit,  width,  height,  true);

        return bit;
    }

    //.........FUNCS..........

        // concatenate arrays in order, [1][2] + [3] -> [1][2][3]
        public String[] join(String[]a, String[]b, String[]c) {
            // Copies a, b and c back to back into a new array. Example: lengths 2, 1 and 3 give a
            // 6-element array, with b at index 2 and c starting at index 3. A null argument throws
            // when its length is read.
            String[] answer = new String[a.length+b.length+c.length];
            System.arraycopy(a, 0, answer, 0, a.length);
            System.arraycopy(b, 0, answer, a.length, b.length);
            System.arraycopy(c, 0, answer, a.length+b.length, c.length);
            return answer;
        }
    /**
     * Four-array form with the same offset scheme: d starts after the combined lengths of a, b and
     * c.
     */
    public String[] join(String[]a, String[]b, String[]c, String[]d) {
        String[] answer = new String[a.length+b.length+c.length+d.length];
        System.arraycopy(a, 0, answer, 0, a.length);
        System.arraycopy(b, 0, answer, a.length, b.length);
        System.arraycopy(c, 0, answer, a.length+b.length, c.length);
        System.arraycopy(d, 0, answer, a.length+b.length+c.length, d.length);
        return answer;
    }
    /**
     * Five-array form: e starts at the sum of the first four lengths.
     */
    public String[] join(String[]a, String[]b, String[]c, String[]d, String[]e) {
        String[] answer = new String[a.length+b.length+c.length+d.length+e.length];
        System.arraycopy(a, 0, answer, 0, a.length);
        System.arraycopy(b, 0, answer, a.length, b.length);
        System.arraycopy(c, 0, answer, a.length+b.length, c.length);
        System.arraycopy(d, 0, answer, a.length+b.length+c.length, d.length);
        System.arraycopy(e, 0, answer, a.length+b.length+c.length+d.length, e.length);
        return answer;
    }

    /**
     * Builds the whole menu in one pass, and the order of steps matters. The screen size fields,
     * colours, paint state and prefs fields are each set before the later steps that read them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        DisplayMetrics metrics = getResources().getDisplayMetrics();  // grab size of screen
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        // buffer becomes top and bottom padding on the layout, and buffer2 is added to every
        // view's X. Both stay 0 on a screen that already has the 1440:2560 shape.
        int buffer=0;//for aligning all things
        int buffer2=0;//for aligning all things
        // The branch runs when the screen is taller than 1440:2560. The height is then clamped to
        // that shape, and the excess is split into equal top and bottom padding (buffer).
        if(screenHeight*1440>screenWidth*2560){//keep uniform design for tablets
            // Example: for 1080x2400 the test compares 2400*1440 = 3,456,000 with 1080*2560 =
            // 2,764,800, so the branch runs. Height becomes 1080*2560/1440 = 1920 and buffer =
            // (2400 - 1920)/2 = 240.
            buffer = (screenHeight-(screenWidth*2560/1440))/2;
            screenHeight = screenWidth*2560/1440;
        }
        // The ratio test uses integer division, so it holds whenever the height is less than twice
        // the width. A 1080x1800 screen gets width 1800*1440/2560 = 1012 and buffer2 = (1080 -
        // 1012)/2 = 34. A 1080x2400 screen, already clamped to 1080x1920, gets width 1080 back and
        // buffer2 0. A 2560x1440 screen gets width 810 and buffer2 875.
        if(screenHeight/screenWidth<=1){
            buffer2 = (screenWidth-(screenHeight*1440/2560))/2;
            screenWidth = screenHeight*1440/2560;
        }

        RelativeLayout layout = findViewById(R.id.root);
        // Only the vertical excess becomes layout padding. The horizontal excess is applied by
        // adding buffer2 to each view's X below.
        layout.setPadding(0, buffer, 0, buffer);//align for tablets

        BitmapFactory.Options options = new BitmapFactory.Options();

        black = ContextCompat.getColor(this, R.color.black);
        orange = ContextCompat.getColor(this, R.color.orange);  // get useful colors
        white = ContextCompat.getColor(this, R.color.white);
        lightBlue = ContextCompat.getColor(this, R.color.lightBlue);
        darkBlue = ContextCompat.getColor(this, R.color.darkBlue);
        red = ContextCompat.getColor(this, R.color.red);
        red2 = ContextCompat.getColor(this, R.color.red2);
        yellow = ContextCompat.getColor(this, R.color.yellow);
        green = ContextCompat.getColor(this, R.color.green);
        blue = ContextCompat.getColor(this, R.color.blue);
        silver = ContextCompat.getColor(this, R.color.silver);
        legCol=ContextCompat.getColor(this, R.color.leg);
        gold=ContextCompat.getColor(this, R.color.gold);
        bronze=ContextCompat.getColor(this, R.color.bronze);
        rating1=ContextCompat.getColor(this, R.color.rating1);
        rating2=ContextCompat.getColor(this, R.color.rating2);
        rating3=ContextCompat.getColor(this, R.color.rating3);
        rating4=ContextCompat.getColor(this, R.color.rating4);
        rating5=ContextCompat.getColor(this, R.color.rating5);
        rating6=ContextCompat.getColor(this, R.color.rating6);
        backing1=ContextCompat.getColor(this, R.color.backing1);
        backing2=ContextCompat.getColor(this, R.color.backing2);
        backing3=ContextCompat.getColor(this, R.color.backing3);
        backing4=ContextCompat.getColor(this, R.color.backing4);
        summary1=ContextCompat.getColor(this, R.color.summary1);
        onesWatch=ContextCompat.getColor(this, R.color.onesWatch);
        fSilver=ContextCompat.getColor(this, R.color.fSilver);
        fBronze=ContextCompat.getColor(this, R.color.fBronze);
        fGold=ContextCompat.getColor(this, R.color.fGold);
        newYellow=ContextCompat.getColor(this, R.color.newYellow);
        benchCol=ContextCompat.getColor(this, R.color.bench);
        menuCol=ContextCompat.getColor(this, R.color.menuCol);
        int gold2=ContextCompat.getColor(this, R.color.gold2);
        int white2=ContextCompat.getColor(this, R.color.white);
        int white3=ContextCompat.getColor(this, R.color.white3);
        int rating3a=ContextCompat.getColor(this, R.color.rating3);
        gold3=ContextCompat.getColor(this, R.color.gold3);

        //create scaled images so no out of memory errors
        coinsImg=getBitmap("coins", screenWidth/20);
        tokensImg=getBitmap("points", screenWidth/20);

        // Player data has to exist before updateOTWs and the bestPlayer scan read
        // players.onesToWatch and players.all.
        players = new players17();//get player data

        creator = new cardCreator();//card renderer
        // getcontext runs before any createCard call: card1's first image, the totw swipes and the
        // bestPlayer scan all render through creator.
        creator.getcontext(this);
        theFont = Typeface.createFromAsset(getAssets(), "fonts/font.otf");//create font
        paint.setTypeface(theFont);
        // At width 1080 this gives 1080*130/1440 = 97. Only the draft tile uses this size; from
        // the totw tile on, the text size is 110/1440 of the width (82 at 1080).
        paint.setTextSize(screenWidth * 130 / 1440);//set size

        // The stadium drawable fills the layout behind every tile, including its padded bands.
        Drawable linN = ResourcesCompat.getDrawable(getResources(), R.drawable.stadium, null);//set background
        layout.setBackground(linN);

        // Draft tile: the left column, from the top down to 11/20 of the height, inset by gaps of
        // a fortieth of the width. At 1080x1920 it sits at (27, 27) and its bitmap is 500x1002.
        draft = new ImageButton(this);//create buttons
        draft.setX(screenWidth / 40 + buffer2);
        draft.setY(screenWidth / 40);
        draft.setMaxWidth(screenWidth / 2 - screenWidth / 40 - screenWidth / 80);
        draft.setMaxHeight(screenHeight * 11 / 20 - screenWidth * 2 / 40);
        // The bitmap is sized to the tile, so text and shapes are drawn at screen resolution
        // rather than scaled from a fixed image. The grey background is decoded at the same width.
        draftBit1 = Bitmap.createBitmap(screenWidth / 2 - screenWidth * 3 / 80, screenHeight*11/20 - screenWidth*2/40, Bitmap.Config.ARGB_8888);
        draftCan1 = new Canvas(draftBit1);//create bitmap and canvas so resolution is unlimited
        draftCan1.drawBitmap(getBitmap("tallbackgrey", screenWidth/2 - screenWidth*3/80), 0,0,null);//use bitmap is background
        paint.setColor(white);
        draftCan1.drawText("ENTER A", screenWidth / 40, screenHeight / 20, paint);//draw text at specified location
        draftCan1.drawText("DRAFT", screenWidth / 40, screenHeight * 2 / 20, paint);
        // The icon is decoded at a third of the width and centred: x = W/4 - 3W/160 - W/6, which
        // is 270 - 20 - 180 = 70 at width 1080. The 360 px icon then leaves 70 px on each side of
        // the 500 px tile.
        draftCan1.drawBitmap(getBitmap("draftsymb", screenWidth / 3), screenWidth / 4 - screenWidth * 3 / 160 - screenWidth / 6, screenHeight * 6 / 40, null);
        paint.setColor(newYellow);//draw cirlce
        // Page dots: two yellow circles of radius W/45 near the bottom right, with a black disc of
        // radius W/55 marking the page. Page 1 marks the right dot and page 2 the left. At width
        // 1080 the dots are centred at x 445 and 391, with radii 24 and 19.
        draftCan1.drawCircle(screenWidth * 37 / 80 - screenWidth * 4 / 40, screenHeight * 22 / 40 - screenWidth * 3 / 40 - screenWidth / 80, screenWidth / 45, paint);
        draftCan1.drawCircle(screenWidth * 37 / 80 - screenWidth * 2 / 40, screenHeight * 22 / 40 - screenWidth * 3 / 40 - screenWidth / 80, screenWidth / 45, paint);
        paint.setColor(black);
        draftCan1.drawCircle(screenWidth * 37 / 80 - screenWidth * 2 / 40, screenHeight * 22 / 40 - screenWidth * 3 / 40 - screenWidth / 80, screenWidth / 55, paint);

        // The second draft page has the same layout with a different heading and icon. It replaces
        // draftBit1 when the user swipes left.
        draftBit2 = Bitmap.createBitmap(screenWidth / 2 - screenWidth*3/80, screenHeight*11/20 - screenWidth*2/40, Bitmap.Config.ARGB_8888);
        draftCan2 = new Canvas(draftBit2);//create bitmap and canvas so resolution is unlimited
        draftCan2.drawBitmap(getBitmap("tallbackgrey", screenWidth/2 - screenWidth*3/80), 0,0,null);//use bitmap is background
        paint.setColor(white);
        draftCan2.drawText("ENTER A", screenWidth / 40, screenHeight / 20, paint);//draw text at specified location
        draftCan2.drawText("FUT 16 DRAFT", screenWidth / 40, screenHeight * 2 / 20, paint);
        draftCan2.drawBitmap(getBitmap("icon_16", screenWidth / 3), screenWidth / 4 - screenWidth * 3 / 160 - screenWidth / 6, screenHeight * 6 / 40, null);
        paint.setColor(newYellow);//draw cirlce
        draftCan2.drawCircle(screenWidth * 37 / 80 - screenWidth * 4 / 40, screenHeight * 22 / 40 - screenWidth * 3 / 40 - screenWidth / 80, screenWidth / 45, paint);
        draftCan2.drawCircle(screenWidth * 37 / 80 - screenWidth * 2 / 40, screenHeight * 22 / 40 - screenWidth * 3 / 40 - screenWidth / 80, screenWidth / 45, paint);
        paint.setColor(black);
        draftCan2.drawCircle(screenWidth * 37 / 80 - screenWidth * 4 / 40, screenHeight * 22 / 40 - screenWidth * 3 / 40 - screenWidth / 80, screenWidth / 55, paint);

        draft.setImageBitmap(draftBit1);
        draft.setPadding(0, 0, 0, 0);
        draft.setVisibility(View.VISIBLE);
        // Zero padding and CENTER_CROP let the bitmap fill the button; the bitmap is already built
        // at the tile's maximum size.
        draft.setScaleType(ScaleType.CENTER_CROP);
        layout.addView(draft);
        // Swipe and tap classifier; all six tiles use the same form. ACTION_DOWN stores the start
        // point and ACTION_UP compares the end point with it. A left swipe (dx < -50 and |dy| <
        // 150) shows page 2, a right swipe (dx > 50) shows page 1, and a tap (|dx| and |dy| both
        // under 50) opens that page's screen. Example: dx -120, dy 30 is a left swipe; dx -40, dy
        // 20 is a tap; dx -40, dy 100 does nothing.
        draft.setOnTouchListener(new View.OnTouchListener() {//listen for swipes
            public boolean onTouch(View v, MotionEvent touchevent) {

                switch (touchevent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        x1 = touchevent.getX();//record down and up x/y coordinates
                        y1 = touchevent.getY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        x2 = touchevent.getX();
                        y2 = touchevent.getY();

                        // getX and getY are in the button's own coordinates. The thresholds are
                        // fixed pixel counts and do not scale with the screen.
                        float mag_x = x2 - x1;
                        float mag_y = y2 - y1;
                        if (Math.abs(mag_y) < 150) {
                            if (mag_x < -50) {//detect left swipe
                                draft.setImageBitmap(draftBit2);
                                draftPage = 2;
                            }
                        }
                        if (Math.abs(mag_y) < 150) {
                            if (mag_x > 50) {//detect right swipe
                                draft.setImageBitmap(draftBit1);
                                draftPage = 1;
                            }
                        }
                        // A tap and a swipe cannot both match: a tap needs |dx| < 50 and a swipe
                        // needs |dx| > 50.
                        if (Math.abs(mag_y) < 50 && Math.abs(mag_x) < 50) {//detect tap
                            // Both draft pages open formation. They differ only in the "year"
                            // extra, 17 or 16.
                            if (draftPage == 1) {//FUT 17 draft
                                Intent intent = new Intent(menu.this, formation.class);//move to formation class
                                Bundle b = new Bundle();
                                int year = 17;
                                b.putInt("year", year);
                                intent.putExtras(b);
                                startActivity(intent);
                            }
                            if (draftPage == 2) {//FUT 16 draft
                                Intent intent = new Intent(menu.this, formation.class);//move to formation class
                                Bundle b = new Bundle();
                                int year = 16;
                                b.putInt("year", year);
                                intent.putExtras(b);
                                startActivity(intent);
                            }
                        }
                    }
                    break;
                }
                // Returning false leaves the event unconsumed, so the ImageButton's own touch
                // handling still runs after this listener.
                return false;
            }
        });

        // Totw tile: the top of the right column, 11/40 of the height tall. It has four pages and
        // starts on page 1, which displays totwBit2.
        totw = new ImageButton(this);
        totw.setX(screenWidth/2 + screenWidth / 80 + buffer2);
        totw.setY(screenWidth/40);
        totw.setMaxWidth(screenWidth/2- screenWidth / 40 - screenWidth / 80);
        totw.setMaxHeight(screenHeight*11/40- screenWidth / 40 - screenWidth / 80);
        paint.setTextSize(screenWidth * 110 / 1440);
        paint.setColor(black);

        // The four totw bitmaps share one size and a yellow background. Each draws four black dots
        // and a smaller yellow disc on one of them; the disc moves from the leftmost dot on page 1
        // to the rightmost on page 4. The page order is therefore totwBit2, totwBit1, totwBit3,
        // totwBit4.
        totwBit1 = Bitmap.createBitmap(screenWidth / 2 - screenWidth * 3 / 80, screenHeight * 11 / 40 - screenWidth * 3 / 80, Bitmap.Config.ARGB_8888);
        totwCan1 = new Canvas(totwBit1);
        totwCan1.drawBitmap(getBitmap("squarebackyellow", screenWidth/2 - screenWidth*3/80), 0,0,null);
        totwCan1.drawText("FA CUP", screenWidth/40, screenHeight/100+screenHeight/30, paint);
        totwCan1.drawText("MOTMS", screenWidth/40, screenHeight/100+screenHeight*2/30, paint);
        paint.setColor(black);
        // Dot centres are 37/80 of the width minus 2, 4, 6 or 8 fortieths: x 445, 391, 337 and 283
        // at width 1080.
        totwCan1.drawCircle(screenWidth*37/80-screenWidth*4/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        totwCan1.drawCircle(screenWidth*37/80-screenWidth*2/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        totwCan1.drawCircle(screenWidth*37/80-screenWidth*6/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        totwCan1.drawCircle(screenWidth*37/80-screenWidth*8/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        paint.setColor(newYellow);
        totwCan1.drawCircle(screenWidth*37/80-screenWidth*6/40, screenHeight*11/40-screenWidth*3/40, screenWidth/55, paint);
        paint.setColor(black);

        totwBit2 = Bitmap.createBitmap(screenWidth / 2 - screenWidth * 3 / 80, screenHeight * 11 / 40 - screenWidth * 3 / 80, Bitmap.Config.ARGB_8888);
        totwCan2 = new Canvas(totwBit2);
        totwCan2.drawBitmap(getBitmap("squarebackyellow", screenWidth/2 - screenWidth*3/80), 0,0,null);
        totwCan2.drawText("TEAM OF", screenWidth/40, screenHeight/100+screenHeight/30, paint);
        totwCan2.drawText("THE WEEK", screenWidth/40, screenHeight/100+screenHeight*2/30, paint);
        totwCan2.drawText("21", screenWidth/40, screenHeight/100+ screenHeight*3/30, paint);
        paint.setColor(black);
        totwCan2.drawCircle(screenWidth*37/80-screenWidth*2/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        totwCan2.drawCircle(screenWidth*37/80-screenWidth*4/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        totwCan2.drawCircle(screenWidth*37/80-screenWidth*6/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        totwCan2.drawCircle(screenWidth*37/80-screenWidth*8/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        paint.setColor(newYellow);
        totwCan2.drawCircle(screenWidth*37/80-screenWidth*8/40, screenHeight*11/40-screenWidth*3/40, screenWidth/55, paint);
        paint.setColor(black);

        totwBit3 = Bitmap.createBitmap(screenWidth / 2 - screenWidth * 3 / 80, screenHeight * 11 / 40 - screenWidth * 3 / 80, Bitmap.Config.ARGB_8888);
        totwCan3 = new Canvas(totwBit3);
        totwCan3.drawBitmap(getBitmap("squarebackyellow", screenWidth/2 - screenWidth*3/80), 0,0,null);
        totwCan3.drawText("ONES", screenWidth/40, screenHeight/100+screenHeight/30, paint);
        totwCan3.drawText("TO ", screenWidth/40, screenHeight/100+screenHeight*2/30, paint);
        totwCan3.drawText("WATCH", screenWidth/40, screenHeight/100+screenHeight*3/30, paint);
        paint.setColor(black);
        totwCan3.drawCircle(screenWidth*37/80-screenWidth*2/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        totwCan3.drawCircle(screenWidth*37/80-screenWidth*4/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        totwCan3.drawCircle(screenWidth*37/80-screenWidth*6/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        totwCan3.drawCircle(screenWidth*37/80-screenWidth*8/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        paint.setColor(newYellow);
        totwCan3.drawCircle(screenWidth*37/80-screenWidth*4/40, screenHeight*11/40-screenWidth*3/40, screenWidth/55, paint);
        paint.setColor(black);

        totwBit4 = Bitmap.createBitmap(screenWidth / 2 - screenWidth * 3 / 80, screenHeight * 11 / 40 - screenWidth * 3 / 80, Bitmap.Config.ARGB_8888);
        totwCan4 = new Canvas(totwBit4);
        totwCan4.drawBitmap(getBitmap("squarebackyellow", screenWidth/2 - screenWidth*3/80), 0,0,null);
        totwCan4.drawText("AFCON", screenWidth/40, screenHeight/100+screenHeight/30, paint);
        totwCan4.drawText("TOTT ", screenWidth/40, screenHeight/100+screenHeight*2/30, paint);
        paint.setColor(black);
        totwCan4.drawCircle(screenWidth*37/80-screenWidth*2/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        totwCan4.drawCircle(screenWidth*37/80-screenWidth*4/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        totwCan4.drawCircle(screenWidth*37/80-screenWidth*6/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        totwCan4.drawCircle(screenWidth*37/80-screenWidth*8/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        paint.setColor(newYellow);
        totwCan4.drawCircle(screenWidth*37/80-screenWidth*2/40, screenHeight*11/40-screenWidth*3/40, screenWidth/55, paint);

        // Page 1 shows totwBit2. card1 is set to the matching card separately, further down in
        // onCreate.
        totw.setImageBitmap(totwBit2);
        totw.setPadding(0, 0, 0, 0);
        totw.setVisibility(View.VISIBLE);
        totw.setScaleType(ScaleType.CENTER_CROP);
        totw.setAdjustViewBounds(true);
        layout.addView(totw);
        totw.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent touchevent) {

                switch (touchevent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        x1 = touchevent.getX();
                        y1 = touchevent.getY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        x2 = touchevent.getX();
                        y2 = touchevent.getY();

                        float mag_x = x2 - x1;
                        float mag_y = y2 - y1;
                        // Each swipe moves totwPage by one and swaps both the tile bitmap and
                        // card1's preview. createCard renders the preview anew at a sixth of the
                        // width on every swipe.
                        if (Math.abs(mag_y) < 150) {
                            // The < 4 check stops at the last page, so extra left swipes on page 4
                            // change nothing.
                            if (mag_x < -50 && totwPage<4) {
                                totwPage++;
                                if(totwPage == 2) {
                                    totw.setImageBitmap(totwBit1);
                                    card1.setImageBitmap(creator.createCard("85|g_me|Premier League|Korea Republic|Tottenham Hotspur|90 89 80 87 30 70 |st|Heung Min Son", screenWidth/6));
                                }
                                if(totwPage == 3) {
                                    totw.setImageBitmap(totwBit3);
                                    card1.setImageBitmap(creator.createCard("86|g_ow|Ligue 1|France|Olympique de Marseille|77 78 87 87 42 70 |lm|Dimitri Payet", screenWidth/6));
                                }
                                if(totwPage == 4) {
                                    totw.setImageBitmap(totwBit4);
                                    card1.setImageBitmap(creator.createCard("87|g_im|Calcio A|Egypt|Roma|96 84 82 91 53 77 |rm|Mohamed Salah", screenWidth/6));
                                }
                            }
                        }
                        if (Math.abs(mag_y) < 150) {
                            // Mirrors the left swipe. The > 1 check stops at page 1, where
                            // totwBit2 and the start-up card1 image come back.
                            if (mag_x > 50 && totwPage>1) {
                                totwPage--;
                                if(totwPage == 3) {
                                    totw.setImageBitmap(totwBit3);
                                    card1.setImageBitmap(creator.createCard("86|g_ow|Ligue 1|France|Olympique de Marseille|77 78 87 87 42 70 |lm|Dimitri Payet", screenWidth/6));
                                }
                                if(totwPage == 2) {
                                    totw.setImageBitmap(totwBit1);
                                    card1.setImageBitmap(creator.createCard("85|g_me|Premier League|Korea Republic|Tottenham Hotspur|90 89 80 87 30 70 |st|Heung Min Son", screenWidth/6));
                                }
                                if(totwPage == 1) {
                                    totw.setImageBitmap(totwBit2);
                                    card1.setImageBitmap(creator.createCard("92|g_i3|Premier League|Belgium|Chelsea|93 90 90 95 42 74 |lw|Eden Hazard", screenWidth/6));
                                }
                            }
                        }
                        // A tap on any totw page opens TOTW with three extras: the "squad"
                        // card-string array, an int "number" and a "squadName" label.
                        if (Math.abs(mag_y) < 50 && Math.abs(mag_x) < 50) {
                            if (totwPage == 1) {
                                Intent intent = new Intent(menu.this, TOTW.class);
                                Bundle b = new Bundle();
                                // Each card string has eight pipe-separated fields. The first is a
                                // two-digit number, and the sixth holds six space-separated
                                // numbers followed by a trailing space.
                                String[] squad = new String[]{"86|g_if|Bundesliga|Switzerland|Borussia Mönchengladbach|87 86 88 88 53 85 |gk|Yann Sommer",
                                        "83|g_if|Bundesliga|Greece|Hamburger SV|67 50 56 55 83 86 |cb|Kyriakos Papadopoulos", "87|g_i2|Bundesliga|Greece|Borussia Dortmund|81 60 63 70 90 89 |cb|Sokratis",
                                        "83|g_if|Eredivisie|Netherlands|PSV|83 72 83 84 79 81 |lb|Jetro Willems", "92|g_i3|Premier League|Belgium|Chelsea|93 90 90 95 42 74 |lw|Eden Hazard",
                                        "87|g_i2|Premier League|Armenia|Manchester United|85 84 88 90 63 80 |lm|Henrikh Mkhitaryan", "84|g_if|Calcio A|Italy|Lazio|75 83 82 81 81 85 |cm|Marco Parolo",
                                        "84|g_if|Calcio A|Colombia|Juventus|94 80 78 89 52 74 |rm|Juan Cuadrado", "87|g_i2|Calcio A|Slovakia|Napoli|78 87 89 88 72 78 |cm|Marek Hamšík",
                                        "88|g_i3|Calcio A|Belgium|Napoli|94 91 90 92 50 70 |st|Dries Mertens", "88|g_i3|Premier League|Belgium|Everton|86 91 80 85 43 91 |st|Romelu Lukaku",
                                        "82|g_if|Ligue 1|France|Stade Malherbe Caen|83 80 81 82 42 80 |gk|Rémy Vercoutre", "84|g_i2|Hyundai A-League|Spain|Perth Glory|78 85 82 87 50 68 |lm|Diego Castro",
                                        "82|g_if|Premier League|Brazil|Manchester City|88 81 74 87 30 71 |st|Gabriel Fernando de Jesus", "86|g_if|Liga NOS|Brazil|SL Benfica|74 88 82 88 40 70 |st|Jonas",
                                        "83|g_if|Liga Dimayor|Colombia|Independiente Medellín|78 75 85 87 33 50 |cam|Juan Fernando Quintero", "86|g_i2|Ligue 1|Colombia|AS Monaco Football Club SA|75 87 74 86 43 81 |st|Falcao",
                                        "72|s_if|Raiffeisen Super League|Norway|FC Basel|84 80 70 82 48 70 |rm|Mohamed Elyounoussi",
                                        "74|s_if|EFL Championship|Wales|Wolverhampton Wanderers|70 70 72 74 70 80 |cdm|David Edwards",
                                        "72|s_if|Belgium Pro League|Belgium|Waasland-Beveren|86 72 66 70 35 70 |rm|Olivier Myny",
                                        "74|s_if|Scottish Premiership|France|Celtic|83 80 60 77 25 71 |st|Mousa Dembélé",
                                        "74|s_if|Liga NOS|Brazil|FC Porto|74 77 58 72 30 81 |st|Tiquinho Soares", "84|g_if|LaLiga Santander|Spain|Atlético Madrid|80 84 76 84 30 75 |st|Fernando Torres"};
                                b.putStringArray("squad", squad);
                                // The squads for pages 1, 3 and 4 send "number" 0; only page 2
                                // sends 3.
                                b.putInt("number", 0);
                                b.putString("squadName", "TOTW 20");
                                intent.putExtras(b);
                                startActivity(intent);
                            }
                            if (totwPage == 2) {
                                Intent intent = new Intent(menu.this, TOTW.class);
                                Bundle b = new Bundle();
                                // This array holds twelve card strings followed by twelve "pass"
                                // entries, 24 in all.
                                String[] squad = new String[]{"64|b_me|EFL League One|England|Oxford United|70 60 62 75 55 71 |gk|Simon Eastwood",
                                        "87|g_me|Premier League|Ivory Coast|Manchester City|77 89 88 85 78 89 |cdm|Yaya Touré",
                                        "85|g_me|Premier League|Germany|Manchester United|53 81 86 80 80 78 |cdm|Bastian Schweinsteiger", "86|g_me|Premier League|Spain|Chelsea|84 85 87 89 53 70 |rwb|Pedro",
                                        "74|s_me|EFL Championship|Portugal|Wolverhampton Wanderers|85 75 70 80 30 66 |rm|Hélder Costa",
                                        "74|s_me|EFL Championship|England|Derby County|70 62 80 82 70 70 |cm|Will Hughes", "83|g_me|Premier League|Belgium|Burnley|70 78 83 82 79 80 |cam|Steven Defour",
                                        "86|g_me|Premier League|England|Arsenal|97 87 82 87 46 75 |rw|Theo Walcott",
                                        "74|s_me|EFL Championship|Germany|Huddersfield Town|61 60 55 60 68 80 |st|Michael Hefele",
                                        "85|g_me|Premier League|Korea Republic|Tottenham Hotspur|90 89 80 87 30 70 |st|Heung Min Son",
                                        "74|s_me|EFL League One|Wales|Millwall|62 75 60 67 44 83 |st|Steve Morison",
                                        "74|s_me|EFL Championship|Jamaica|Blackburn Rovers|84 70 71 75 58 63 |rm|Elliott Bennett", "pass", "pass", "pass", "pass", "pass", "pass", "pass", "pass", "pass", "pass", "pass", "pass"};
                                b.putStringArray("squad", squad);
                                b.putInt("number", 3);
                                b.putString("squadName", "FA CUP");
                                intent.putExtras(b);
                                startActivity(intent);
                            }
                            if (totwPage == 3) {
                                Intent intent = new Intent(menu.this, TOTW.class);
                                Bundle b = new Bundle();
                                String[] squad = new String[]{"82|g_ow|Calcio A|Italy|Fiorentina|84 80 72 85 48 79 |gk|Marco Sportiello",
                                        "82|g_ow|Premier League|France|Crystal Palace|62 33 62 56 81 84 |cb|Mamadou Sakho",
                                        "82|g_ow|Premier League|France|Everton|66 63 75 75 80 82 |cdm|Morgan Schneiderlin",
                                        "80|g_ow|Bundesliga|France|Borussia Monchengladbach|71 34 64 65 79 84 |cb|Thimothée Kolodziejczak", "86|g_ow|Ligue 1|France|Olympique de Marseille|77 78 87 87 42 70 |lm|Dimitri Payet",
                                        "80|g_ow|Ligue 1|Netherlands|Olympique Lyonnais|90 77 72 84 30 76 |lm|Memphis Depay", "79|g_ow|Bundesliga|Turkey|Vfl Wolfsburg|77 70 75 82 36 59 |cam|Yunus Malli",
                                        "81|g_ow|Calcio A|Spain|Milan|91 69 73 87 26 60 |rm|Deulofeu", "86|g_ow|Ligue 1|Germany|Paris Saint-Germain|80 83 85 89 38 70 |cam|Julian Draxler",
                                        "82|g_ow|Premier League|Brazil|Manchester City|88 81 74 87 30 71 |st|Gabriel Fernando De Jesus", "81|g_ow|LaLiga Santander|Montenegro|Sevilla FC|78 82 75 84 33 68 |st|Stevan Jovetić",
                                        "80|g_ow|LaLiga Santander|Spain|UD Las Palmas|86 75 72 84 24 58 |lw|Jesé", "77|g_ow|Ligue 1|Portugal|Paris Saint-Germain|87 76 70 77 35 64 |cf|Gonçalo Guedes",
                                        "81|g_ow|Premier League|Italy|Southampton|82 82 72 79 26 72 |st|Manolo Gabbiadini", "76|g_ow|Bundesliga|Jamaica|Bayer 04 Leverkusen|93 70 70 80 29 62 |lm|Leon Bailey",
                                        "78|g_ow|Premier League|France|Watford|89 74 67 82 26 67 |st|M'Baye Niang", "80|g_ow|Bundesliga|France|Vfl Wolfsburg|91 75 74 83 26 73 |lm|Paul-Georges Ntep",
                                        "75|g_ow|Premier League|Netherlands|Crystal Palace|88 62 67 74 71 73 |lb|Patrick van Aanholt", "75|g_ow|Calcio A|Italy|Inter|74 63 70 74 69 73 |cm|Roberto Gagliardini",
                                        "80|g_ow|Ligue 1|France|Olympique de Marseille|77 75 80 82 77 77 |cm|Morgan Sanson", "80|g_ow|Calcio A|Italy|Fiorentina|76 68 80 82 31 67 |cam|Riccardo Saponara",
                                        "79|g_ow|Sogaz Russian Football Championship|Brazil|Spartak Moscow|78 79 64 78 30 66 |st|Luiz Adriano",
                                        "77|g_ow|Premier League|England|Stoke City|82 78 57 76 27 60 |st|Saido Berahino"};
                                b.putStringArray("squad", squad);
                                b.putInt("number", 0);
                                b.putString("squadName", "OTW");
                                intent.putExtras(b);
                                startActivity(intent);
                            }
                            if (totwPage == 4) {
                                Intent intent = new Intent(menu.this, TOTW.class);
                                Bundle b = new Bundle();
                                String[] squad = new String[]{"70|s_im|LaLiga 1 I 2 I 3|Cameroon|Sevilla Atletico Club|84 70 75 70 60 71 |gk|Fabrice Ondoa",
                                        "74|s_im|Premier League|Ghana|Leicester City|80 65 68 74 78 89 |cm|Daniel Amartey",
                                        "84|g_im|Calcio A|Senegal|Napoli|76 32 50 63 88 89 |cb|Kalidou Koulibaly",
                                        "81|g_im|Premier League|Egypt|Hull City|80 72 80 80 74 77 |rb|Ahmed Elmohamady",
                                        "81|g_im|Calcio A|Senegal|Lazio|93 76 77 87 33 77 |lw|Keita Baldé Diao",
                                        "81|g_im|EFL Championship|DR Congo|Newcastle United|80 60 62 75 82 83 |cdm|Chancel Mbemba",
                                        "81|g_im|Sogaz Russian Football Championship|Burkina Faso|FC Krasnodar|75 70 80 78 82 84 |cdm|Charles Kaboré",
                                        "87|g_im|Calcio A|Egypt|Roma|96 84 82 91 53 77 |rm|Mohamed Salah",
                                        "81|g_im|LaLiga Santander|Ghana|Atletico Madrid|61 65 73 70 80 86 |cm|Thomas",
                                        "81|g_im|Premier League|Ghana|Swansea City|80 82 77 81 35 78 |st|Jordan Ayew",
                                        "84|g_im|Premier League|Senegal|Liverpool|96 81 80 88 40 74 |rw|Sadio Mané",
                                        "83|g_im|Premier League|Ghana|West Ham United|80 79 83 86 67 84 |lw|André Ayew",
                                        "74|s_im|Belgium Pro League|Cameroon|KV Oostende|71 71 77 76 74 80 |cdm|Sébastien Siani",
                                        "81|g_im|Eredivisie|Burkina Faso|Ajax|87 80 80 84 36 76 |rm|Bertrand Traoré",
                                        "81|g_im|Ligue 1|Burkina Faso|FC Nantes|93 76 70 82 45 78 |lm|Préjuce Nakoulma",
                                        "82|g_im|LaLiga Santander|Morocco|RC Deportivo de La Coruna|70 78 86 83 52 70 |cam|Fayçal Fajr",
                                        "74|s_im|Ligue 1|Burkina Faso|Toulouse Football Club|72 45 60 70 76 80 |cb|Steeve Yago",
                                        "74|s_im|Super Lig|Senegal|Caykur Rizespor|76 70 70 81 48 75 |gk|Abdoulaye Diallo",
                                        "82|g_im|Süper Lig|Cameroon|Beşiktaş JK|84 80 75 81 30 84 |st|Vincent Aboubakar",
                                        "pass", "pass", "pass", "pass"};
                                b.putStringArray("squad", squad);
                                b.putInt("number", 0);
                                b.putString("squadName", "AFCON");
                                intent.putExtras(b);
                                startActivity(intent);
                            }
                        }
                    }
                    break;
                }
                return false;
            }
        });

        // Saved tile: the right column just below totw, at Y = W/80 + 11H/40, which is 13 + 528 =
        // 541 at 1080x1920.
        saved = new ImageButton(this);
        saved.setX(screenWidth/2 + screenWidth/80 + buffer2);
        saved.setY(screenWidth/80 + screenHeight *11 / 40);
        saved.setMaxWidth(screenWidth/2-screenWidth/40-screenWidth/80);
        saved.setMaxHeight(screenHeight*11/40-screenWidth/40-screenWidth/80);
        savedBit1 = Bitmap.createBitmap(screenWidth / 2 - screenWidth * 3 / 80, screenHeight * 11 / 40 - screenWidth * 3 / 80, Bitmap.Config.ARGB_8888);
        savedCan1 = new Canvas(savedBit1);
        savedCan1.drawBitmap(getBitmap("squarebackgrey", screenWidth/2 - screenWidth*3/80), 0,0,null);
        savedBit2 = Bitmap.createBitmap(screenWidth/2 - screenWidth*3/80, screenHeight*11/40 - screenWidth*3/80, Bitmap.Config.ARGB_8888);
        savedCan2 = new Canvas(savedBit2);
        savedCan2.drawBitmap(getBitmap("squarebackgrey", screenWidth/2 - screenWidth*3/80), 0,0,null);
        // Both saved pages draw their text and dots in newYellow at the 110/1440 size left by the
        // totw tile. The black disc marks the right dot on page 1 and the left dot on page 2.
        paint.setColor(newYellow);
        savedCan1.drawText("SAVED", screenWidth / 40, screenHeight / 100+screenHeight/30, paint);
        savedCan1.drawText("DRAFTS", screenWidth / 40, screenHeight / 100+screenHeight*2/30, paint);
        savedCan1.drawCircle(screenWidth*37/80-screenWidth*2/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        savedCan1.drawCircle(screenWidth*37/80-screenWidth*4/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        paint.setColor(black);
        savedCan1.drawCircle(screenWidth*37/80-screenWidth*2/40, screenHeight * 11 / 40 - screenWidth * 3 / 40, screenWidth / 55, paint);
        paint.setColor(newYellow);
        savedCan2.drawText("SAVED", screenWidth / 40, screenHeight / 100+screenHeight/30, paint);
        savedCan2.drawText("SQUADS", screenWidth / 40, screenHeight / 100+screenHeight*2/30, paint);
        savedCan2.drawCircle(screenWidth*37/80-screenWidth*2/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        savedCan2.drawCircle(screenWidth*37/80-screenWidth*4/40, screenHeight*11/40-screenWidth*3/40, screenWidth/45, paint);
        paint.setColor(black);
        savedCan2.drawCircle(screenWidth*37/80-screenWidth*4/40, screenHeight * 11 / 40 - screenWidth * 3 / 40, screenWidth / 55, paint);
        saved.setImageBitmap(savedBit1);
        saved.setPadding(0, 0, 0, 0);
        saved.setVisibility(View.VISIBLE);
        saved.setScaleType(ScaleType.CENTER_CROP);
        layout.addView(saved);
        saved.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent touchevent) {

                switch (touchevent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        x1 = touchevent.getX();
                        y1 = touchevent.getY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        x2 = touchevent.getX();
                        y2 = touchevent.getY();

                        float mag_x = x2 - x1;
                        float mag_y = y2 - y1;
                        if (Math.abs(mag_y) < 150) {
                            if (mag_x < -50) {
                                saved.setImageBitmap(savedBit2);
                                savedPage = 2;
                            }
                        }
                        if (Math.abs(mag_y) < 150) {
                            if (mag_x > 50) {
                                saved.setImageBitmap(savedBit1);
                                savedPage = 1;
                            }
                        }
                        // Taps open savedTeams from page 1 and savedSquads from page 2, with no
                        // extras.
                        if (Math.abs(mag_y) < 50 && Math.abs(mag_x) < 50) {
                            if (savedPage == 1) {
                                Intent intent = new Intent(menu.this, savedTeams.class);
                                startActivity(intent);
                            }
                            if (savedPage == 2) {
                                Intent intent = new Intent(menu.this, savedSquads.class);
                                startActivity(intent);
                            }
                        }
                    }
                    break;
                }
                return false;
            }
        });

        // Builder tile: the first of three full-width bands, which start at 33/60, 41/60 and 49/60
        // of the height. Each band is 8/60 of the height less a W/40 gap; at 1080x1920 they sit at
        // Y 1056, 1312 and 1568 and are 229 px tall.
        builder = new ImageButton(this);
        builder.setX(screenWidth/40 + buffer2);
        builder.setY(screenHeight*33/60);
        builder.setMaxWidth(screenWidth - screenWidth*2/40);
        builder.setMaxHeight(screenHeight*8/60 - screenWidth/40);
        paint.setColor(white);
        builderBit1 = Bitmap.createBitmap(screenWidth - screenWidth * 2 / 40, screenHeight * 8 / 60 - screenWidth / 40, Bitmap.Config.ARGB_8888);
        builderCan1 = new Canvas(builderBit1);
        builderCan1.drawBitmap(getBitmap("widebackyellow", screenWidth-screenWidth*2/40), 0,0,null);
        builderCan1.drawText("SQUAD", screenWidth/40, screenHeight / 80 + screenHeight/30, paint);
        builderCan1.drawText("BUILDER", screenWidth/40, screenHeight / 80 +screenHeight*2/30, paint);

        builderBit2 = Bitmap.createBitmap(screenWidth - screenWidth*2/40, screenHeight*8/60 - screenWidth/40, Bitmap.Config.ARGB_8888);
        builderCan2 = new Canvas(builderBit2);
        builderCan2.drawBitmap(getBitmap("widebackyellow", screenWidth-screenWidth*2/40), 0,0,null);
        builderCan2.drawText("SQUAD BUILDING", screenWidth/40, screenHeight / 80 + screenHeight/30, paint);
        builderCan2.drawText("CHALLENGES", screenWidth/40, screenHeight / 80 +screenHeight*2/30, paint);
        // The icon is drawn 11/20 of the width from the tile's left edge, at an eighth of the
        // width wide.
        builderCan2.drawBitmap(getBitmap("sbc", screenWidth / 8), screenWidth*11/20, screenHeight/50, null);

        paint.setTextSize(screenWidth * 110 / 1440);
        paint.setColor(black);
        // Wide-tile dots are centred at 76/80 of the width minus 2/40 and 4/40 of it, and 3W/80
        // above the band's bottom. At 1080x1920 that gives x 972 and 918 and y 229 - 40 = 189.
        builderCan2.drawCircle(screenWidth*76/80-screenWidth*2/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 45, paint);
        builderCan2.drawCircle(screenWidth*76/80-screenWidth*4/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 45, paint);
        builderCan1.drawCircle(screenWidth*76/80-screenWidth*2/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 45, paint);
        builderCan1.drawCircle(screenWidth*76/80-screenWidth*4/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 45, paint);
        paint.setColor(newYellow);
        builderCan2.drawCircle(screenWidth*76/80-screenWidth*2/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 55, paint);
        builderCan1.drawCircle(screenWidth*76/80-screenWidth*4/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 55, paint);
        // Paint is left white here. The pack tile's headings below set no colour of their own, so
        // they are drawn white.
        paint.setColor(white);

        builder.setImageBitmap(builderBit1);
        builder.setPadding(0, 0, 0, 0);
        builder.setVisibility(View.VISIBLE);
        builder.setScaleType(ScaleType.CENTER_CROP);
        layout.addView(builder);
        builder.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent touchevent) {

                switch(touchevent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        x1 = touchevent.getX();
                        y1 = touchevent.getY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        x2 = touchevent.getX();
                        y2 = touchevent.getY();

                        float mag_x = x2-x1;
                        float mag_y = y2-y1;
                        if (Math.abs(mag_y)<150) {
                            if (mag_x < -50) {
                                builder.setImageBitmap(builderBit2);
                                builderPage = 2;
                            }
                        }
                        if (Math.abs(mag_y)<150) {
                            if (mag_x > 50) {
                                builder.setImageBitmap(builderBit1);
                                builderPage = 1;
                            }
                        }
                        // Builder taps open SquadBuilder from page 1 and SBC from page 2, each
                        // with its own Bundle.
                        if(Math.abs(mag_y) < 50 && Math.abs(mag_x) < 50){
                            if(builderPage == 1){
                                Intent intent = new Intent(menu.this, SquadBuilder.class);
                                Bundle b = new Bundle();
                                // SquadBuilder receives an explicit null squad, number 0 and an
                                // empty squadName.
                                b.putStringArray("squad", null);
                                b.putInt("number", 0);
                                b.putString("squadName", "");
                                intent.putExtras(b);
                                startActivity(intent);
                            }
                            if(builderPage == 2){
                                Intent intent = new Intent(menu.this, SBC.class);
                                Bundle b = new Bundle();
                                String title = "SQUAD BUILDING CHALLENGES";
                                // rewards and challenges both hold six entries. keys is sent as
                                // null, along with level 1 and num1 and num2 both 0.
                                String[] rewards = new String[]{"spook", "prem", "b_g_pm", "leagueimg", "futmas", "sbc"};
                                String[] challenges = new String[]{"HALOWEEN", "PL POTMs", "POTY/MVPS", "LEAGUES", "FUTMAS", "OTHER"};
                                String[] keys = null;
                                int level = 1;
                                int num1=0;
                                int num2=0;
                                b.putString("title", title);
                                b.putStringArray("rewards", rewards);
                                b.putStringArray("challenges", challenges);
                                b.putStringArray("keys", keys);
                                b.putInt("level", level);
                                b.putInt("num1", num1);
                                b.putInt("num2", num2);
                                intent.putExtras(b);
                                startActivity(intent);
                            }
                        }
                    }
                    break;
                }
                return false;
            }
        });

        // Pack tile: the middle wide band. Its pages lead to PackOpener and TransferMarket.
        pack = new ImageButton(this);
        pack.setX(screenWidth/40 + buffer2);
        pack.setY(screenHeight*41/60);
        pack.setMaxWidth(screenWidth - screenWidth*2/40);
        pack.setMaxHeight(screenHeight*8/60 - screenWidth/40);
        packBit1 = Bitmap.createBitmap(screenWidth - screenWidth*2/40, screenHeight*8/60 - screenWidth/40, Bitmap.Config.ARGB_8888);
        packCan1 = new Canvas(packBit1);
        packCan1.drawBitmap(getBitmap("widebackgrey", screenWidth-screenWidth*2/40), 0,0,null);
        packCan1.drawText("PACK", screenWidth/40, screenHeight / 80 + screenHeight/30, paint);
        packCan1.drawText("OPENER", screenWidth/40, screenHeight / 80 +screenHeight*2/30, paint);
        packBit2 = Bitmap.createBitmap(screenWidth - screenWidth*2/40, screenHeight*8/60 - screenWidth/40, Bitmap.Config.ARGB_8888);
        packCan2 = new Canvas(packBit2);
        packCan2.drawBitmap(getBitmap("widebackgrey", screenWidth-screenWidth*2/40), 0,0,null);
        packCan2.drawText("TRANSFER", screenWidth/40, screenHeight / 80 + screenHeight/30, paint);
        packCan2.drawText("MARKET", screenWidth/40, screenHeight / 80 +screenHeight*2/30, paint);
        // Both pack pages draw yellow dots. The black disc marks the right dot on page 1 and the
        // left on page 2.
        paint.setColor(newYellow);
        packCan2.drawCircle(screenWidth*76/80-screenWidth*2/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 45, paint);
        packCan2.drawCircle(screenWidth*76/80-screenWidth*4/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 45, paint);
        packCan1.drawCircle(screenWidth*76/80-screenWidth*2/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 45, paint);
        packCan1.drawCircle(screenWidth*76/80-screenWidth*4/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 45, paint);
        paint.setColor(black);
        packCan1.drawCircle(screenWidth*76/80-screenWidth*2/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 55, paint);
        packCan2.drawCircle(screenWidth*76/80-screenWidth*4/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 55, paint);
        pack.setImageBitmap(packBit1);
        pack.setPadding(0, 0, 0, 0);
        pack.setVisibility(View.VISIBLE);
        pack.setScaleType(ScaleType.CENTER_CROP);
        layout.addView(pack);
        pack.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent touchevent) {

                switch(touchevent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        x1 = touchevent.getX();
                        y1 = touchevent.getY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        x2 = touchevent.getX();
                        y2 = touchevent.getY();

                        float mag_x = x2-x1;
                        float mag_y = y2-y1;
                        if (Math.abs(mag_y)<150) {
                            if (mag_x < -50) {
                                pack.setImageBitmap(packBit2);
                                // Pack swipes also swap the counter shown: coins on page 1, tokens
                                // on page 2, since both views share one position.
                                coinsView.setVisibility(View.INVISIBLE);
                                tokensView.setVisibility(View.VISIBLE);
                                packPage = 2;
                            }
                        }
                        if (Math.abs(mag_y)<150) {
                            if (mag_x > 50) {
                                pack.setImageBitmap(packBit1);
                                coinsView.setVisibility(View.VISIBLE);
                                tokensView.setVisibility(View.INVISIBLE);
                                packPage = 1;
                            }
                        }
                        if(Math.abs(mag_y) < 50 && Math.abs(mag_x) < 50){
                            if(packPage == 1){
                                Intent intent = new Intent(menu.this, PackOpener.class);
                                startActivity(intent);
                            }
                            if(packPage == 2){
                                Intent intent = new Intent(menu.this, TransferMarket.class);
                                startActivity(intent);
                            }
                        }
                    }
                    break;
                }
                return false;
            }
        });

        // Cards tile: the bottom band; card2 sits over its centre.
        cards = new ImageButton(this);
        cards.setX(screenWidth/40 + buffer2);
        cards.setY(screenHeight*49/60);
        cards.setMaxWidth(screenWidth - screenWidth*2/40);
        cards.setMaxHeight(screenHeight*8/60 - screenWidth/40);
        paint.setColor(white);
        cardsBit1 = Bitmap.createBitmap(screenWidth - screenWidth*2/40, screenHeight*8/60 - screenWidth/40, Bitmap.Config.ARGB_8888);
        cardsCan1 = new Canvas(cardsBit1);
        cardsCan1.drawBitmap(getBitmap("widebackyellow", screenWidth-screenWidth*2/40), 0,0,null);
        cardsCan1.drawText("MY", screenWidth/40, screenHeight / 80 + screenHeight/30, paint);
        cardsCan1.drawText("CARDS", screenWidth/40, screenHeight / 80 +screenHeight*2/30, paint);
        // cardsBit1 is assigned before its dots are drawn. The dots still appear because the view
        // is first drawn after onCreate returns.
        cards.setImageBitmap(cardsBit1);

        paint.setColor(white);
        cardsBit2 = Bitmap.createBitmap(screenWidth- screenWidth*2/40, screenHeight*8/60 - screenWidth/40, Bitmap.Config.ARGB_8888);
        cardsCan2 = new Canvas(cardsBit2);
        cardsCan2.drawBitmap(getBitmap("widebackyellow", screenWidth-screenWidth*2/40), 0,0,null);
        cardsCan2.drawText("MY TROPHIES", screenWidth/40, screenHeight / 80 + screenHeight/30, paint);
        paint.setColor(black);
        cardsCan2.drawCircle(screenWidth*76/80-screenWidth*2/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 45, paint);
        cardsCan2.drawCircle(screenWidth*76/80-screenWidth*4/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 45, paint);
        cardsCan1.drawCircle(screenWidth*76/80-screenWidth*2/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 45, paint);
        cardsCan1.drawCircle(screenWidth*76/80-screenWidth*4/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 45, paint);
        paint.setColor(newYellow);
        cardsCan2.drawCircle(screenWidth*76/80-screenWidth*2/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 55, paint);
        cardsCan1.drawCircle(screenWidth*76/80-screenWidth*4/40, screenHeight * 8 / 60 - screenWidth / 40 - screenWidth * 3 / 80, screenWidth / 55, paint);

        cards.setPadding(0, 0, 0, 0);
        layout.addView(cards);
        cards.setVisibility(View.VISIBLE);
        cards.setScaleType(ScaleType.CENTER_CROP);
        cards.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent touchevent) {

                switch(touchevent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        x1 = touchevent.getX();
                        y1 = touchevent.getY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        x2 = touchevent.getX();
                        y2 = touchevent.getY();

                        float mag_x = x2-x1;
                        float mag_y = y2-y1;
                        if (Math.abs(mag_y)<150) {
                            if (mag_x < -50) {
                                // A left swipe decodes the trophy image again at a sixth of the
                                // width on each swipe; a right swipe puts bestPlayer back.
                                cards.setImageBitmap(cardsBit2);
                                cardsPage = 2;
                                card2.setImageBitmap(getBitmap("trophy", screenWidth/6));
                            }
                        }
                        if (Math.abs(mag_y)<150) {
                            if (mag_x > 50) {
                                cards.setImageBitmap(cardsBit1);
                                cardsPage = 1;
                                card2.setImageBitmap(bestPlayer);
                            }
                        }
                        if(Math.abs(mag_y) < 50 && Math.abs(mag_x) < 50){
                            if(cardsPage == 1){
                                Intent intent = new Intent(menu.this, MyCards.class);
                                startActivity(intent);
                            }
                            if(cardsPage == 2){
                                Intent intent = new Intent(menu.this, Trophies.class);
                                startActivity(intent);
                            }
                        }
                    }
                    break;
                }
                return false;
            }
        });


        // card1 is a sixth of the width wide and centred at 15/20 of the width (x = 15W/20 -
        // W/12). It starts with the page 1 card.
        card1 = new ImageView(this);
        card1.setAdjustViewBounds(true);
        card1.setX(screenWidth*15/20 - screenWidth/12 + buffer2);
        card1.setY(screenHeight/8);
        card1.setMaxWidth(screenWidth/6);
        card1.setImageBitmap(creator.createCard("92|g_i3|Premier League|Belgium|Chelsea|93 90 90 95 42 74 |lw|Eden Hazard", screenWidth / 6));
        layout.addView(card1);

        // card2 is centred across the screen (x = W/2 - W/12) at the cards band's top. Its image
        // comes from the scan below.
        card2 = new ImageView(this);
        card2.setAdjustViewBounds(true);
        card2.setX(screenWidth / 2 - screenWidth / 12 + buffer2);
        card2.setY(screenHeight * 49 / 60);
        card2.setMaxWidth(screenWidth / 6);

        // The same "MyCards" store supplies owned cards here, the counters below, and the values
        // onResume reads again.
        prefs = getApplicationContext().getSharedPreferences("MyCards", Context.MODE_PRIVATE);
        edit = prefs.edit();
        // updateOTWs needs prefs and edit set first. It runs before the scan below, so the scan
        // already sees the merged keys.
        updateOTWs();//store owned ones-to-watch cards under their base entry

        // Takes the first entry of players.all that is stored, either as the exact string or with
        // its seventh field removed, and renders it as bestPlayer. The order of players.all
        // decides which card wins; if nothing matches, card2 gets no image here.
        for(int i=0; i<players.all.length; i++){
            if(prefs.getString(players.all[i], null) != null){
                bestPlayer = creator.createCard(players.all[i], screenWidth / 6);
                card2.setImageBitmap(bestPlayer);
                break;
            }else{
                // Records pipe positions. c holds seven, so an entry with more than seven pipes
                // before its last character overflows it, and one with fewer leaves c[6] at 0.
                int[] c = new int[7];//find | positions to cut out the position field
                int j=0;
                for(int d=0; d<players.all[i].length()-1; d++){
                    if(players.all[i].substring(d, d + 1).equals("|")) {
                        c[j] = d;
                        j++;
                    }
                }
                // Keeps the text up to the sixth pipe and from the seventh pipe on, which drops
                // the seventh field together with one pipe. Example: "a|b|c|d|e|f|g|h" becomes
                // "a|b|c|d|e|f|h".
                String full = players.all[i].substring(0,c[5])+players.all[i].substring(c[6],players.all[i].length());
                if(prefs.getString(full, null) != null){
                    bestPlayer = creator.createCard(players.all[i], screenWidth / 6);
                    card2.setImageBitmap(bestPlayer);
                    break;
                }
            }
        }

        // Views added later are drawn above earlier ones. card2, coinsView and tokensView are
        // added after the tiles, so they appear on top of them.
        layout.addView(card2);

        // A missing value reads as 0. coinsView has to be created and added before updateCoins
        // draws into it.
        coins = prefs.getInt("coins", 0);
        coinsView = new ImageView(this);
        coinsView.setPadding(0,0,0,0);
        coinsView.setX(screenWidth*7/12 + buffer2);
        coinsView.setY(screenHeight*35/50);
        coinsView.setMaxWidth(screenWidth/3);
        layout.addView(coinsView);
        updateCoins(coins);

        tokens = prefs.getInt("tokens", 0);
        tokensView = new ImageView(this);
        tokensView.setPadding(0,0,0,0);
        tokensView.setX(screenWidth*7/12 + buffer2);
        tokensView.setY(screenHeight*35/50);
        tokensView.setMaxWidth(screenWidth/3);
        layout.addView(tokensView);
        updateTokens(tokens);
        // The tokens view starts hidden to match pack page 1.
        tokensView.setVisibility(View.INVISIBLE);


    }

    /**
     * Also runs right after onCreate, so the counters are drawn twice at start-up. On returning
     * from another screen it re-reads the store, so changes made there show here.
     */
    @Override
    public void onResume() {//update coins and tokens on resume
        super.onResume();

        // This local variable hides the prefs field but opens the same "MyCards" store.
        final SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyCards", Context.MODE_PRIVATE);
        coins = prefs.getInt("coins", 0);
        tokens = prefs.getInt("tokens", 0);

        updateCoins(coins);
        updateTokens(tokens);

    }

    /**
     * Sorts in place, highest first, by the first two characters read as an integer, and returns
     * the same array. "92|..." sorts before "85|...". An entry whose first two characters are not
     * digits, such as "pass", throws NumberFormatException, and a three-digit rating would be read
     * as its first two digits.
     */
    final String[] sort(String[] array){//sort cards by rating
        Arrays.sort(array, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                return -Integer.valueOf(s1.substring(0, 2)).compareTo(Integer.valueOf(s2.substring(0, 2)));
            }
        });
        return array;
    }

    /**
     * Draws the coin counter into a new bitmap on each call. The bar is 11/30 of the width by 1/25
     * of the height, filled in the onesWatch colour, with the label at the left, the icon at 8/60
     * of the width and the number right-aligned. Afterwards the paint is left silver with text
     * size 70/1440 of the width.
     */
    public void updateCoins(int coins){
        coinsBit = Bitmap.createBitmap(screenWidth*11/30, screenHeight/25, Bitmap.Config.ARGB_8888);
        coinsCan = new Canvas(coinsBit);
        paint.setColor(onesWatch);
        coinsCan.drawRect(0,0, screenWidth*11/30, screenHeight/25, paint);
        paint.setColor(silver);
        paint.setTypeface(theFont);
        paint.setTextSize(screenWidth*70/1440);
        coinsCan.drawText("COINS", screenWidth/60, screenHeight/35, paint);
        // Right-aligns the number by subtracting its measured width, so it always ends at 21/60 of
        // the width. At width 1080 a value measuring 60 px starts at 378 - 60 = 318, inside the
        // 396 px bar.
        coinsCan.drawText(String.valueOf(coins), (screenWidth*21/60)-paint.measureText(String.valueOf(coins)), screenHeight/35, paint);
        coinsCan.drawBitmap(coinsImg, screenWidth*8/60, screenHeight/150, null);
        coinsView.setImageBitmap(coinsBit);
    }
    /**
     * For each group in players.onesToWatch whose first string is not yet stored, it finds the
     * first stored string in the group, removes that key and stores the first string under its own
     * name. Groups whose first string is already stored are skipped, and at most one key per group
     * moves per call.
     */
    public void updateOTWs(){
        for(String[] otw:players.onesToWatch) {
            if (prefs.getString(otw[0], null) == null) {
                for (String card : otw) {
                    if (prefs.getString(card, null) != null) {
                        edit.remove(card);
                        edit.putString(otw[0], otw[0]);
                        // commit writes each change before the next group is checked, so the
                        // following getString calls see it.
                        edit.commit();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Same layout as updateCoins, with the "TOKENS" label and the icon at 10/60 of the width
     * instead of 8/60. tokensView has to exist before this is called.
     */
    public void updateTokens(int tokens){
        tokensBit = Bitmap.createBitmap(screenWidth*11/30, screenHeight/25, Bitmap.Config.ARGB_8888);
        tokensCan = new Canvas(tokensBit);
        paint.setColor(onesWatch);
        tokensCan.drawRect(0,0, screenWidth*11/30, screenHeight/25, paint);
        paint.setColor(silver);
        paint.setTypeface(theFont);
        paint.setTextSize(screenWidth*70/1440);
        tokensCan.drawText("TOKENS", screenWidth/60, screenHeight/35, paint);
        tokensCan.drawText(String.valueOf(tokens), (screenWidth*21/60)-paint.measureText(String.valueOf(tokens)), screenHeight/35, paint);
        tokensCan.drawBitmap(tokensImg, screenWidth*10/60, screenHeight/150, null);
        tokensView.setImageBitmap(tokensBit);
    }

}
