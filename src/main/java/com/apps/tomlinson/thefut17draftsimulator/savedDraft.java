/*
 * Shows a saved 23-player draft on one screen. Eleven starters are placed by a formation index on
 * a pitch fitted to 9:16, and twelve reserves sit in two rows below; each is a tappable card
 * image. onCreate reads the formation number, year and squad strings from the intent extras,
 * selects that formation's coordinates, link graph and position tables, builds every view, then
 * calls updateChemBoxes, updateChem and updateChemlines. Those methods and the listeners share the
 * positions, chemistry and faces fields, and they draw into one full-size bitmap through the
 * shared canvas and paint. Each player is a '|'-separated string whose fields are cut out by
 * separator position.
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
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.Random;

public class savedDraft extends Activity {

    /**
     * Full star for the rating row, scaled in onCreate to a 25th of the fitted width; halfStar
     * below is its left half, made by cropping the star to half its width.
     */
    Bitmap star;
    Bitmap halfStar;

    /**
     * Interstitial shown on about one exit in three; its close listener sets this field to null,
     * and both places that show it call finish() right after.
     */
    InterstitialAd mInterstitialAd;


    /**
     * Displays fullsize, the bitmap that updateChem and updateChemlines draw the header, link
     * lines, pedestals and position labels into; it is shifted right by the side margin so the
     * drawing's x of 0 lines up with the fitted area.
     */
    ImageView chemLines;
    TextView dimmer;
    /**
     * One chemistry number per starter slot 0 to 10, positioned under the matching card and filled
     * in by updateChemBoxes.
     */
    TextView[] chemboxes = new TextView[11];


    /**
     * Draws onto fullsize; it is created in onCreate before any of the three draw methods run, and
     * all of them draw through it.
     */
    Canvas canvas;
    /**
     * Shared by every drawing step in the class, so each step sets the colour, text size, typeface
     * or stroke it needs rather than relying on what the previous step left.
     */
    Paint paint = new Paint();

    /**
     * Reused by getBitmap for both of its decode passes, so inJustDecodeBounds and inSampleSize
     * carry over between calls and getBitmap sets both each time.
     */
    BitmapFactory.Options options = new BitmapFactory.Options();

    Context context;
    Bitmap fullsize;

    SharedPreferences.Editor edit;
    SharedPreferences prefs;

    /**
     * Pedestal image drawn under each starter slot; onCreate picks the drawable by year.
     */
    Bitmap base;
    /**
     * Size of the fitted 9:16 play area after onCreate trims the screen, not of the physical
     * screen; every layout fraction in the class is taken of these two values.
     */
    int screenWidth;
    int screenHeight;
    Typeface theFont;
    /**
     * Upper-case label for each starter slot of the chosen formation, drawn under its pedestal.
     */
    String[] positionNames;

    /**
     * Player strings for all 23 slots: 0 to 10 are starters and 11 to 22 reserves. A null entry is
     * an empty slot, and every method that reads an entry checks for null first.
     */
    String[] positions = new String[23];


    /**
     * Natural position code of each starter slot; chem2 and chem3 hold further codes per slot that
     * updateChem scores lower.
     */
    String[] chem1;
    String[][] chem2;

    String[][] chem3;

    String[][] chem1List;
    String[][][] chem2List;
    String[][][] chem3List;

    /**
     * 16 or 17 selects artwork, card builders, pedestal image and label offsets; onCreate branches
     * only on these two values.
     */
    int year;
    /**
     * x and y of each starter slot in fitted coordinates without the side margin; callers that
     * place views add diff2 themselves.
     */
    int[][] places;

    /**
     * Slot whose enlarged card is shown; set by the per-slot listeners before the big images are
     * built.
     */
    int selectedIndex;

    /**
     * true while the slot buttons show card faces, false while they show info images;
     * updateChemBoxes also reads it to show the chemistry numbers only in info mode.
     */
    boolean faces = true;

    /**
     * Per-starter chemistry, 0 to 10 after updateChem's cap.
     */
    int[] chemistry = new int[11];
    players17 squadData = new players17();

    /**
     * The 23 slot buttons, in the same index order as positions.
     */
    final ImageButton[] playerButtons = new ImageButton[23];
    /**
     * Both images per slot are built once in onCreate, so the toggle only swaps bitmaps instead of
     * rebuilding cards.
     */
    Bitmap[] cardImages = new Bitmap[23];
    Bitmap[] infoImages = new Bitmap[23];


    ImageView bigPlayer;
    ImageView cancelPlayer;

    /**
     * Enlarged face and info images for the selected slot, rebuilt on every tap so the toggle can
     * swap the preview as well.
     */
    Bitmap bigFace;
    Bitmap bigInfo;



    int black;
    int orange;
    int red;
    int red2;
    int yellow;
    int silver;
    int gold;
    int gold3;
    int legCol;
    int bronze;
    int lightBlue;
    int darkBlue;
    int white;
    int blue;
    int green;

    int backing1;
    int backing2;
    int backing3;
    int backing4;
    int fSilver;
    int fBronze;
    int fGold;

    int onesWatch;
    int rating1;
    int rating2;
    int rating3;
    int rating4;
    int rating5;
    int rating6;

    /**
     * Fill colour of the toggle and back tabs: newYellow for year 17, blue for 16; for any other
     * year it stays 0, which as an ARGB colour is fully transparent.
     */
    int newYellow;

    int summary1;

    int benchCol;
    /**
     * Link graph of the chosen formation: links[i] lists the starter slots linked to slot i. chm,
     * updateChem and updateChemlines all walk it.
     */
    int[][] links;
    /**
     * One link graph per formation index, in the same order as chem1List, positionLabels and
     * coordinates in onCreate. For example, in formation 0 slot 2 is linked to slots 0, 1, 3, 5
     * and 6.
     */
    int[][][] links_list = {{{1,2,3},{0,2,4},{0,1,3,5,6},{0,2,7},{1,5,9},{2,6,8,4},{2,7,5,8},{3,6,10},{5,6,9,10},{4,8,10},{7,8,9}},{{1,2,3},{0,2,4},{0,1,3,5,6},{0,2,7},{1,5,8},{2,4,6,8},{2,5,7,10},{3,6,10},{4,5,9},{8,10},{7,6,9}},{{1,2,3},{0,2,4},{0,1,3,5,6},{0,2,7},{1,5,8},{2,4,6,9},{2,5,7,9},{3,6,10},{4,9},{5,6,8,10},{7,9}},{{1,2,3},{0,2,4,5},{0,1,3,5,6},{0,2,6,7},{1,5,9},{1,2,6,8,4},{2,3,7,5,8},{3,6,10},{5,6,9,10},{4,8,10},{7,8,9}},{{2,3},{2,6},{0,1,5,3},{0,2,4,5},{3,7},{2,3,6,7,8},{1,5,8,9},{4,5,8,10},{6,7,5,9,10},{6,8,10},{7,8,9}},{{2,3},{2,6},{0,1,5,3},{0,2,4,5},{3,7},{2,3,6,7,8},{1,5,8,9},{4,5,8,10},{6,7,5,9,10},{6,8,10},{7,8,9}},{{2,3},{2,6},{0,3,1,5,7},{0,2,5,8,4},{3,9},{2,3,7,8},{1,7,10},{5,2,6,10,8},{5,3,7,10,9},{4,8,10},{6,7,8,9}},{{2,3},{2,5},{0,1,5,3},{0,2,7,4},{3,7},{1,2,8,6},{5,7,8,9,10},{3,4,6,10},{5,6,9},{8,6,10},{7,6,9}},{{2,3},{2,5,8},{0,1,5,3},{0,2,7,4},{3,7,10},{1,2,8,6},{5,7,8,9,10},{3,4,6,10},{1,5,6,9},{8,6,10},{4,7,6,9}},{{2,3},{2,5},{0,3,1,6},{0,2,4,7},{3,8},{1,6,9},{5,2,7,9},{8,3,6,10},{4,7,10},{10,5,6},{9,8,7}},{{2,3},{2,5},{1,0,3,5,6},{2,0,4,6,7},{3,7},{1,2,6,9},{2,3,5,7,8},{4,3,6,10},{6,9,10},{5,8,10},{7,8,9}},{{2,3},{2,5},{0,1,3,5},{0,2,4,7},{3,7},{1,2,6,8},{5,7,8,10},{3,4,6,10},{5,6,9},{8,10},{6,7,9}},{{2,3},{2,5},{0,1,6,3},{0,2,4,6},{3,7},{1,6,8},{2,3,5,7,9},{4,6,10},{5,9},{8,6,10},{7,9}},{{2,3},{2,5},{0,1,3,6},{0,2,4,6},{3,7},{1,6,7,8,9},{2,3,5,7},{4,5,6,9,10},{5,9},{5,7,8,10},{7,9}},{{2,3},{2,5},{0,1,3,5},{0,2,4,7},{3,7},{1,2,6,8},{5,7,9},{3,4,6,10},{5,9},{8,6,10},{7,9}},{{2,3},{2,5,8},{0,1,3,5},{0,2,4,7},{3,10,7},{1,2,6,8},{5,7,9},{3,4,6,10},{5,1,9},{8,6,10},{7,4,9}},{{2,3},{2,5,8},{0,1,6,3},{0,2,4,6},{3,7,10},{1,6,8,9},{2,3,5,7},{4,6,10,9},{1,5,9},{5,7,8,10},{7,4,9}},{{2,3},{2,5},{0,3,1,6},{0,2,4,7},{3,8},{1,6,10},{5,2,7,9},{8,3,6,9},{4,7,10},{10,7,6},{9,5,8}},{{2,3},{2,5},{0,3,1,6},{0,2,4,7},{3,8},{1,6,9},{5,2,7,9},{8,3,6,10},{4,7,10},{10,5,6},{9,8,7}},{{2,3},{2,5},{0,3,1,6},{0,2,4,7},{3,8},{1,6,9},{5,2,7,9},{8,3,6,10},{4,7,10},{10,5,6},{9,8,7}},{{2,3},{2,5},{0,1,3,7},{0,2,4,7},{3,9},{1,6},{5,7,8,10},{2,3,6,8},{6,7,9,10},{4,8},{6,8}},{{2,3},{5,6,2},{0,1,6,7,3},{0,4,2,7,8},{3,8,9},{1,6,10},{1,2,5,7},{2,3,6,8,10},{3,4,7,9},{4,8,10},{5,7,9}},{{1,2,3},{0,2,4},{0,1,3,5,6},{0,2,7},{1,5},{2,4,6,8,9},{2,5,7,8,10},{3,6},{5,6,9,10},{5,8,10},{6,8,9}},{{1,2,3},{0,2,4},{1,0,3,5,6},{0,2,7},{1,5,8},{2,6,9,8,4},{5,2,7,10,9},{3,6,10},{4,5,9},{5,6,8,10},{9,6,7}},{{1,2,3},{0,2,4,5},{0,1,3,6},{0,2,7,8},{1,5},{1,4,6,9},{2,5,7,9,10},{3,8,10,6},{3,7},{5,6,10},{6,7,9}}};
    /**
     * Sum of the eleven starters' chemistry, capped at 100 by updateChem before it is drawn.
     */
    int totalChem;
    int rating;

    String cardName;
    /**
     * Compared with each starter in updateChem; while it is null the bonus step for it is skipped.
     */
    String manager;

    cardCreator cardFactory;
    /**
     * Every player string from seventeen squadData arrays, searched in onCreate when an entry has
     * to be rebuilt with a position field.
     */
    String[] all;
    int menuCol;

    /**
     * Position codes tried in this order when a year 17 entry is rebuilt; the first rebuilt string
     * found in all is kept.
     */
    String[] string ={"st","rw","lw","cam","cm","cdm","lb","cb","rb","lm","rm","gk","cf","lwb","rwb"};

    /**
     * Power-of-two decode scale from getBitmap's bounds-only pass. For a 1000-pixel-wide image and
     * reqWidth 100, halfWidth is 500; 500 > 100 gives 2, 250 > 100 gives 4, 125 > 100 gives 8, and
     * 62 ends the loop, so 8 is returned. An image no wider than reqWidth returns 1 and is decoded
     * at full size.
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
     * Skips the request while an ad is already loaded and waiting, so a loaded ad is not replaced
     * on every toggle.
     */
    private void requestNewInterstitial() {
        if(!mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("TEST_DEVICE_ID")
                    .setGender(AdRequest.GENDER_MALE)
                    .setBirthday(new GregorianCalendar(1999, 1, 1).getTime())
                    .build();

            mInterstitialAd.loadAd(adRequest);


        }
    }


    /**
     * Back-tab handler: nextInt(3) returns 0, 1 or 2, so the loaded ad is shown on one outcome in
     * three, and the activity finishes either way.
     */
    View.OnClickListener restartlistener = new View.OnClickListener(){
        @Override
        public void onClick(View v){

            if (mInterstitialAd.isLoaded()) {
                int random = new Random().nextInt(3);

                if(random==1){
                    mInterstitialAd.show();


                }

            }
            finish();

        }
    };
    /**
     * Swaps every occupied slot and the enlarged preview between face and info images and flips
     * faces. Then updateChemBoxes shows or hides the chemistry numbers for the new mode; the
     * values themselves were computed in onCreate and are only re-rendered here.
     */
    View.OnClickListener togglelistener = new View.OnClickListener(){
        @Override
        public void onClick(View v){


            if(faces){
                for(int i =0;i<23;i++){
                    // Empty slots are left as they are in both directions.
                    if(positions[i]!=null) {
                        playerButtons[i].setImageBitmap(infoImages[i]);
                    }
                }
                bigPlayer.setImageBitmap(bigInfo);

                faces = false;
            }
            else{
                for(int i =0;i<23;i++){
                    if(positions[i]!=null) {
                        playerButtons[i].setImageBitmap(cardImages[i]);
                    }
                }
                bigPlayer.setImageBitmap(bigFace);

                faces = true;

            }
            updateChemBoxes();
            requestNewInterstitial();

        }

    };
    /**
     * Scores the fit of two slots' players from 0 to 3: one point for a shared league, with
     * "Legends" in either string matching any league, one for a shared nation and one for a shared
     * club. If either slot is empty the result is 0. The string is scanned for separators
     * separately for each player.
     */
    public int chem(int first,int second){
        int result =0;
        String player1 = positions[first];
        String player2 = positions[second];
        if(player1!=null&&player2!=null){

            int count =0;

            // positions of the '|' separators in the player string
            int[] spaces = new int[7];
            // Records the index of each '|' but stops before the last character, so a separator in
            // the final position is not recorded; the array holds seven, and an eighth recorded
            // separator would throw ArrayIndexOutOfBoundsException.
            for(int k =0;k< player1.length()-1;k++){

                if(player1.substring(k,k+1).equals("|")){
                    spaces[count]=k;
                    count++;

                }
            }
            // Fields lie between the second and third, third and fourth, and fourth and fifth
            // separators: for "a|b|L|N|C|x" the separators are at 1, 3, 5, 7 and 9, giving league
            // L, nation N and club C.
            String league1 = player1.substring(spaces[1]+1,spaces[2]);
            String nation1 = player1.substring(spaces[2]+1,spaces[3]);
            String club1 = player1.substring(spaces[3]+1,spaces[4]);
            int count2 =0;

            int[] spaces1 = new int[7];
            for(int k =0;k< player2.length()-1;k++){

                if(player2.substring(k,k+1).equals("|")){
                    spaces1[count2]=k;
                    count2++;

                }
            }

            String league2 = player2.substring(spaces1[1]+1,spaces1[2]);
            String nation2 = player2.substring(spaces1[2]+1,spaces1[3]);
            String club2 = player2.substring(spaces1[3]+1,spaces1[4]);


            if(league1.equals("Legends")||league2.equals("Legends")||league1.equals(league2)){
                result++;
            }
            if(nation1.equals(nation2)){
                result++;
            }
            if(club1.equals(club2) )
            {
                result++;
            }

        }
        return result;
    }

    /**
     * Sum of chem over every slot linked to index, so a slot with three links scores from 0 to 9;
     * updateChem compares this total with the link count.
     */
    public final int chm(int index){
        int counter =0;
        for(int q =0;q<links[index].length;q++){
            counter = counter+chem(index,links[index][q]);
        }
        return counter;
    }

    /**
     * Decodes the drawable named name in two passes, first only its bounds to choose inSampleSize
     * and then the pixels at that reduced size, and finally scales to exactly width pixels keeping
     * the aspect ratio. A 125 by 250 decode asked for width 48 comes back 48 by 96, since the
     * height is 250*48/125 in integer arithmetic.
     */
    public Bitmap getBitmap(String name,int width) {


        Resources res =getResources();



        // The bounds-only decode fills outWidth without allocating pixels; inSampleSize has to be
        // set before inJustDecodeBounds is cleared for the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(),res.getIdentifier(name, "drawable", getPackageName()), options);


        options.inSampleSize = calculateInSampleSize(options,width);


        options.inJustDecodeBounds = false;

        Bitmap d =BitmapFactory.decodeResource(getResources(),res.getIdentifier(name, "drawable", getPackageName()),options);

        // Sampling only reaches a power of two at or above the target, so this final scale sets
        // the exact width the layout relies on.
        d=Bitmap.createScaledBitmap(d, width, d.getHeight()*width/d.getWidth(), true);
        return d;


    }






    /**
     * Team rating from the two-digit prefix of each player string. Starters 0 to 10 count fully,
     * and slots 11 to 17 count at half weight; slots 18 to 22 are not read. A mean absolute
     * deviation is added on top, so the result is never below the weighted mean. For eleven 80s
     * and seven 70s the mean is 880/14.5 + 490/29 = 77.59, the spread is 53.10/36 = 1.47, and
     * 79.06 rounds to 79.
     */
    public int getRating(){
        float average = 0;
        float x = 0;
        float benchCount = 0;
        for(int i1 =0;i1<11;i1++){
            if(positions[i1]!=null) {
                // The first two characters are parsed as the rating, so a non-numeric prefix
                // throws NumberFormatException, and a three-digit rating would be read as its
                // first two digits.
                String s = positions[i1].substring(0, 2);
                average = average + Integer.valueOf(s);
            }
        }
        for(int i2 =11;i2<18;i2++) {
            if(positions[i2]!=null) {
                String s = positions[i2].substring(0, 2);
                x = x + Integer.valueOf(s);
                benchCount++;
            }
        }
        // Each of the benchCount counted bench players adds half a slot to the divisor. Empty
        // starter slots still count in the 11.
        average = average/(11+benchCount/2);
        // Bench ratings are added at the same half weight, divided by twice the starter-equivalent
        // count: x/(22+benchCount) = (x/2)/(11+benchCount/2).
        average = average+x/(22+benchCount);


        float var = 0;
        for(int i3 =0;i3<11;i3++){
            if(positions[i3]!=null) {
                String s = positions[i3].substring(0, 2);
                var = var + Math.abs((Integer.valueOf(s) - average));
            }
            else{
                var = var +average;

            }
        }
        for(int i4 =11;i4<18;i4++){
            if(positions[i4]!=null) {
                String s = positions[i4].substring(0, 2);
                // Bench deviations are halved to match the half weight the bench has in the mean.
                var = var + Math.abs((Integer.valueOf(s) - average)) / 2;
            }

        }

        // The same half weighting as above, so the spread is the mean absolute deviation over
        // 11+benchCount/2 weighted slots.
        var = var/(22+2*benchCount);

        average = average+var;

        // Math.round on a float rounds halves up, so 79.5 becomes 80.
        return Math.round(average);


    }
    /**
     * Concatenation in argument order; the four overloads differ only in how many arrays they
     * take, and onCreate chains them to build all.
     */
    public String[] join(String[] a, String[] b){
        int alen = a.length;
        int blen = b.length;
        String[] result = new String[alen + blen];
        System.arraycopy(a,0,result,0,alen);

        System.arraycopy(b,0,result,alen,blen);
        return result;
    }

    public String[] join(String[] a, String[] b,String[] c){
        int alen = a.length;
        int blen = b.length;
        int clen = c.length;

        String[] result = new String[alen + blen+clen];
        System.arraycopy(a,0,result,0,alen);
        System.arraycopy(b,0,result,alen,blen);
        System.arraycopy(c,0,result,alen+blen,clen);

        return result;
    }
    public String[] join(String[] a, String[] b,String[] c,String[] d){
        int alen = a.length;
        int blen = b.length;
        int clen = c.length;
        int dlen = d.length;


        String[] result = new String[alen + blen+clen+dlen];
        System.arraycopy(a,0,result,0,alen);
        System.arraycopy(b,0,result,alen,blen);
        System.arraycopy(c,0,result,alen+blen,clen);
        System.arraycopy(d,0,result,alen+blen+clen,dlen);
        return result;
    }
    public String[] join(String[] a, String[] b,String[] c,String[] d,String[] e){
        int alen = a.length;
        int blen = b.length;
        int clen = c.length;
        int dlen = d.length;
        int elen = e.length;


        String[] result = new String[alen + blen+clen+dlen+elen];
        System.arraycopy(a,0,result,0,alen);
        System.arraycopy(b,0,result,alen,blen);
        System.arraycopy(c,0,result,alen+blen,clen);
        System.arraycopy(d,0,result,alen+blen+clen,dlen);
        System.arraycopy(e,0,result,alen+blen+clen+dlen,elen);
        return result;
    }
    /**
     * Same exit path as the back tab: show the loaded ad on one outcome of three, then finish.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            int random = new Random().nextInt(3);

            if(random==1){
                mInterstitialAd.show();


            }

        }
        finish();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImageButton backarrow = new ImageButton(this);
        // The close listener removes itself and nulls the field; both places that show the ad call
        // finish() immediately after.
        mInterstitialAd = new InterstitialAd(getApplicationContext());

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.setAdListener(null);
                mInterstitialAd = null;

            }

        });

        selectedIndex =0;

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_saved_draft);



        // The extras must hold number, the formation index into every per-formation table below;
        // year, which selects 16 or 17 artwork and card builders; and squad, 23 player strings in
        // slot order.
        Bundle extras = getIntent().getExtras();

        int number = extras.getInt("number");
        year = extras.getInt("year");
        String[] squad=  extras.getStringArray("squad");

        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

        // Fits a 1440x2560 (9:16) play area inside the screen. A screen taller than 9:16 has its
        // extra height split as top and bottom padding in diff1. For example, 1080x2220 gives a
        // fitted height of 1920 and diff1 = 150.
        int diff1 = 0;
        int diff2 =0;
        if(screenHeight*1440 > screenWidth*2560){
            diff1 = (screenHeight-(screenWidth*2560/1440))/2;
            screenHeight=screenWidth*2560/1440;

        }

        // ratio <= 1 holds for every screen once its height is fitted. The width is narrowed to
        // 9:16 and the side margin goes into diff2, which every later x offset adds.
        int ratio = screenHeight/screenWidth;

        if(ratio<=1){
            diff2 = (screenWidth-(screenHeight*1440/2560))/2;
            screenWidth=screenHeight*1440/2560;



        }



        RelativeLayout layout = findViewById(R.id.root);
        // The vertical margin left by fitting becomes top and bottom padding on the root layout,
        // so its children are laid out inside the fitted height.
        layout.setPadding(0,diff1,0,diff1);




        context =this;


        theFont = Typeface.createFromAsset(getAssets(), "fonts/font.otf");
        black = ContextCompat.getColor(context,R.color.black);

        orange = ContextCompat.getColor(context,R.color.orange);
        white= ContextCompat.getColor(context,R.color.white);
        lightBlue= ContextCompat.getColor(context,R.color.lightBlue);
        darkBlue= ContextCompat.getColor(context,R.color.darkBlue);
        red= ContextCompat.getColor(context,R.color.red);
        red2= ContextCompat.getColor(context,R.color.red2);

        yellow= ContextCompat.getColor(context,R.color.yellow);
        green= ContextCompat.getColor(context,R.color.green);
        blue= ContextCompat.getColor(context,R.color.blue);
        silver= ContextCompat.getColor(context,R.color.silver);
        legCol= ContextCompat.getColor(context,R.color.leg);

        gold= ContextCompat.getColor(context,R.color.gold);
        gold3= ContextCompat.getColor(context,R.color.gold3);
        bronze= ContextCompat.getColor(context,R.color.bronze);
        rating1= ContextCompat.getColor(context,R.color.rating1);

        rating2= ContextCompat.getColor(context,R.color.rating2);
        rating3= ContextCompat.getColor(context,R.color.rating3);
        rating4= ContextCompat.getColor(context,R.color.rating4);
        rating5= ContextCompat.getColor(context,R.color.rating5);
        rating6= ContextCompat.getColor(context,R.color.rating6);
        backing1= ContextCompat.getColor(context,R.color.backing1);
        backing2= ContextCompat.getColor(context,R.color.backing2);
        backing3= ContextCompat.getColor(context,R.color.backing3);
        backing4= ContextCompat.getColor(context,R.color.backing4);
        onesWatch= ContextCompat.getColor(context,R.color.onesWatch);
        fSilver= ContextCompat.getColor(context,R.color.fSilver);
        fBronze= ContextCompat.getColor(context,R.color.fBronze);
        fGold= ContextCompat.getColor(context,R.color.fGold);
        // Only years 16 and 17 set newYellow; the toggle and back tabs are filled with it.
        if(year==17){
            newYellow= ContextCompat.getColor(context,R.color.newYellow);

        }
        if(year==16){
            newYellow= ContextCompat.getColor(context,R.color.blue);

        }
        benchCol= ContextCompat.getColor(context,R.color.bench);
        menuCol =ContextCompat.getColor(context,R.color.menuCol);



        // The card builder receives the context here, before onCreate asks it for any card.
        cardFactory = new cardCreator();
        cardFactory.getcontext(context);
        // Seventeen squadData arrays in the order listed; only membership in all matters to the
        // rebuild in onCreate, not this order.
        all =join(squadData.gks,squadData.cbs,squadData.lbs,squadData.rbs,squadData.rwbs);
        all = join(all, squadData.lwbs,squadData.cdms,squadData.cms,squadData.cams);
        all = join(all, squadData.cfs,squadData.sts,squadData.lms,squadData.rms);
        all = join(all, squadData.lws,squadData.rws,squadData.rfs,squadData.lfs);
        // Stadium background by year; no background is set for any other year.
        if(year==16) {
            layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.stadium2, null));
        }
        if(year==17) {
            layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.stadium, null));
        }




        // For each formation index, the natural position code of each of the 11 starter slots. Row
        // 0 has gk in slot 0 and cb in slots 1 to 3; positionLabels, coordinates and links_list
        // use the same slot order.
        chem1List = new String[][]{{"gk","cb","cb","cb" ,"lm","cm","cm","rm","cam","st","st"},{"gk","cb","cb","cb" ,"lm","cm","cm","rm","lf","st","rf"},{"gk","cb","cb","cb" ,"lm","cm","cm","rm","lw","st","rw"},{"gk","cb","cb","cb" ,"lm","cdm","cdm","rm","cam","st","st"},{"gk","lb","cb","cb" ,"rb","cdm","lm","rm","cam","st","st"},{"gk","lb","cb","cb" ,"rb","cdm","cm","cm","cam","st","st"},{"gk","lb","cb","cb" ,"rb","cdm","lm","cm","cm","rm","st"},{"gk","lb","cb","cb" ,"rb","cdm","cam","cdm","cam","st","cam"},{"gk","lb","cb","cb" ,"rb","cdm","cam","cdm","lm","st","rm"},{"gk","lb","cb","cb" ,"rb","cam","cdm","cdm","cam","st","st"},{"gk","lb","cb","cb" ,"rb","cm","cm","cm","cam","st","st"},{"gk","lb","cb","cb" ,"rb","cm","cm","cm","lf","st","rf"},{"gk","lb","cb","cb" ,"rb","cm","cm","cm","lw","st","rw"},{"gk","lb","cb","cb" ,"rb","cm","cdm","cm","lw","st","rw"},{"gk","lb","cb","cb" ,"rb","cdm","cm","cdm","lw","st","rw"},{"gk","lb","cb","cb" ,"rb","cm","cam","cm","lw","st","rw"},{"gk","lb","cb","cb" ,"rb","cm","cdm","cm","lw","cf","rw"},{"gk","lb","cb","cb" ,"rb","lm","cm","cm","rm","cf","st"},{"gk","lb","cb","cb" ,"rb","lm","cm","cm","rm","st","st"},
            {"gk","lb","cb","cb" ,"rb","lm","cdm","cdm","rm","st","st"},{"gk","lb","cb","cb" ,"rb","lm","cam","cm","cam","rm","st"},{"gk","lb","cb","cb" ,"rb","lm","cm","cm","cm","rm","st"},{"gk","cb","cb","cb" ,"lwb","cm","cm","rwb","cam","st","st"},{"gk","cb","cb","cb" ,"lwb","cm","cm","rwb","lw","st","rw"},{"gk","cb","cb","cb" ,"lwb","cm","cm","cm","rwb","st","st"}};
        // Second-tier codes per slot, scored between natural and third tier by updateChem; "empty"
        // marks a slot with no alternatives.
        chem2List =new String[][][]{ {{"empty"},{"empty"},{"empty"},{"empty"},{"lw"},{"cdm","cam"},{"cdm","cam"},{"rw"},{"cm","cf"},{"cf"},{"cf"}},
                {{"empty"},{"empty"},{"empty"},{"empty"},{"lw"},{"cdm","cam"},{"cdm","cam"},{"rw"},{"lw"},{"cf"},{"rw"}},
                {{"empty"},{"empty"},{"empty"},{"empty"},{"lw"},{"cdm","cam"},{"cdm","cam"},{"rw"},{"lm","lf"},{"cf"},{"rm","rf"}},
                {{"empty"},{"empty"},{"empty"},{"empty"},{"lw"},{"cm"},{"cm"},{"rw"},{"cm","cf"},{"cf"},{"cf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"cm"},{"lw"},{"rw"},{"cm","cf"},{"cf"},{"cf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"cm"},{"cdm","cam"},{"cdm","cam"},{"cm","cf"},{"cf"},{"cf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"cm"},{"lw"},{"cdm","cam"},{"cdm","cam"},{"rw"},{"cf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"cm"},{"cm","cf"},{"cm"},{"cm","cf"},{"cf"},{"cm","cf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"cm"},{"cm","cf"},{"cm"},{"lw"},{"cf"},{"rw"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"cm","cf"},{"cm"},{"cm"},{"cm","cf"},{"cf"},{"cf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"cdm","cam"},{"cdm","cam"},{"cdm","cam"},{"cm","cf"},{"cf"},{"cf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"cdm","cam"},{"cdm","cam"},{"cdm","cam"},{"lw"},{"cf"},{"rw"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"cdm","cam"},{"cdm","cam"},{"cdm","cam"},{"lm","lf"},{"cf"},{"rm","rf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"cdm","cam"},{"cm"},{"cdm","cam"},{"lm","lf"},{"cf"},{"rm","rf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"cm"},{"cdm","cam"},{"cm"},{"lm","lf"},{"cf"},{"rm","rf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"cdm","cam"},{"cm","cf"},{"cdm","cam"},{"lm","lf"},{"cf"},{"rm","rf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"cdm","cam"},{"cm"},{"cdm","cam"},{"lm","lf"},{"cam","st"},{"rm","rf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"lw"},{"cdm","cam"},{"cdm","cam"},{"rw"},{"cam","st"},{"cf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"lw"},{"cdm","cam"},{"cdm","cam"},{"rw"},{"cf"},{"cf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"lw"},{"cm"},{"cm"},{"rw"},{"cf"},{"cf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"lw"},{"cm","cf"},{"cdm","cam"},{"cm","cf"},{"rw"},{"cf"}},
                {{"empty"},{"lwb"},{"empty"},{"empty"},{"rwb"},{"lw"},{"cdm","cam"},{"cdm","cam"},{"cdm","cam"},{"rw"},{"cf"}},
                {{"empty"},{"empty"},{"empty"},{"empty"},{"lb"},{"cdm","cam"},{"cdm","cam"},{"rb"},{"cm","cf"},{"cf"},{"cf"}},
                {{"empty"},{"empty"},{"empty"},{"empty"},{"lb"},{"cdm","cam"},{"cdm","cam"},{"rb"},{"lm","lf"},{"cf"},{"rm","rf"}},
                {{"empty"},{"empty"},{"empty"},{"empty"},{"lb"},{"cdm","cam"},{"cdm","cam"},{"cdm","cam"},{"rb"},{"cf"},{"cf"}},
        };
        // Third-tier codes per slot; updateChem scores a match here below a chem2List match.
        chem3List = new String[][][]{
                {{"empty"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"lb","cm","lf","lwb","rm"},{"rm","lm"},{"rm","lm"},{"rb","cm","rf","rwb","lm"},{"cdm"},{"rf","lf"},{"rf","lf"}},
                {{"empty"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"lb","cm","lf","lwb","rm"},{"rm","lm"},{"rm","lm"},{"rb","cm","rf","rwb","lm"},{"cf","lm","st","rf"},{"rf","lf"},{"cf","rm","st","lf"}},
                {{"empty"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"lb","cm","lf","lwb","rm"},{"rm","lm"},{"rm","lm"},{"rb","cm","rf","rwb","lm"},{"lwb","rw"},{"rf","lf"},{"rwb","lw"}},
                {{"empty"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"lb","cm","lf","lwb","rm"},{"cb","cam"},{"cb","cam"},{"rb","cm","rf","rwb","lm"},{"cdm"},{"rf","lf"},{"rf","lf"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"cb","cam"},{"lb","cm","lf","lwb","rm"},{"rb","cm","rf","rwb","lm"},{"cdm"},{"rf","lf"},{"rf","lf"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"cb","cam"},{"rm","lm"},{"rm","lm"},{"cdm"},{"rf","lf"},{"rf","lf"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"cb","cam"},{"lb","cm","lf","lwb","rm"},{"rm","lm"},{"rm","lm"},{"rb","cm","rf","rwb","lm"},{"rf","lf"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"cb","cam"},{"cdm"},{"cb","cam"},{"cdm"},{"rf","lf"},{"cdm"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"cb","cam"},{"cdm"},{"cb","cam"},{"lb","cm","lf","lwb","rm"},{"rf","lf"},{"rb","cm","rf","rwb","lm"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"cdm"},{"cb","cam"},{"cb","cam"},{"cdm"},{"rf","lf"},{"rf","lf"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"rm","lm"},{"rm","lm"},{"rm","lm"},{"cdm"},{"rf","lf"},{"rf","lf"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"rm","lm"},{"rm","lm"},{"rm","lm"},{"cf","lm","st","rf"},{"rf","lf"},{"cf","rm","st","lf"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"rm","lm"},{"rm","lm"},{"rm","lm"},{"lwb","rw"},{"rf","lf"},{"rwb","lw"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"rm","lm"},{"cb","cam"},{"rm","lm"},{"lwb","rw"},{"rf","lf"},{"rwb","lw"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"cb","cam"},{"rm","lm"},{"cb","cam"},{"lwb","rw"},{"rf","lf"},{"rwb","lw"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"rm","lm"},{"cdm"},{"rm","lm"},{"lwb","rw"},{"rf","lf"},{"rwb","lw"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"rm","lm"},{"cb","cam"},{"rm","lm"},{"lwb","rw"},{"rf","lf"},{"rwb","lw"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"lb","cm","lf","lwb","rm"},{"rm","lm"},{"rm","lm"},{"rb","cm","rf","rwb","lm"},{"rf","lf"},{"rf","lf"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"lb","cm","lf","lwb","rm"},{"rm","lm"},{"rm","lm"},{"rb","cm","rf","rwb","lm"},{"rf","lf"},{"rf","lf"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"lb","cm","lf","lwb","rm"},{"cb","cam"},{"cb","cam"},{"rb","cm","rf","rwb","lm"},{"rf","lf"},{"rf","lf"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"lb","cm","lf","lwb","rm"},{"cdm"},{"rm","lm"},{"cdm"},{"rb","cm","rf","rwb","lm"},{"rf","lf"}},
                {{"empty"},{"lm","cb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"rm","cb","lb"},{"lb","cm","lf","lwb","rm"},{"rm","lm"},{"rm","lm"},{"rm","lm"},{"rb","cm","rf","rwb","lm"},{"rf","lf"}},
                {{"empty"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"lm","lw","rwb"},{"rm","lm"},{"rm","lm"},{"rm","rw","lwb"},{"cdm"},{"rf","lf"},{"rf","lf"}},
                {{"empty"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"lm","lw","rwb"},{"rm","lm"},{"rm","lm"},{"rm","rw","lwb"},{"lwb","rw"},{"rf","lf"},{"rwb","lw"}},
                {{"empty"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"lm","lw","rwb"},{"rm","lm"},{"rm","lm"},{"rm","lm"},{"rm","rw","lwb"},{"rf","lf"},{"rf","lf"}},
        };
        // Display labels per formation, upper-case forms of chem1List, drawn under each pedestal
        // by updateChemlines.
        String[][] positionLabels = new String[][]{{"GK","CB","CB","CB" ,"LM","CM","CM","RM","CAM","ST","ST"},{"GK","CB","CB","CB" ,"LM","CM","CM","RM","LF","ST","RF"},{"GK","CB","CB","CB" ,"LM","CM","CM","RM","LW","ST","RW"},{"GK","CB","CB","CB" ,"LM","CDM","CDM","RM","CAM","ST","ST"},
                {"GK","LB","CB","CB" ,"RB","CDM","LM","RM","CAM","ST","ST"},{"GK","LB","CB","CB" ,"RB","CDM","CM","CM","CAM","ST","ST"},{"GK","LB","CB","CB" ,"RB","CDM","LM","CM","CM","RM","ST"},
                {"GK","LB","CB","CB" ,"RB","CDM","CAM","CDM","CAM","ST","CAM"},{"GK","LB","CB","CB" ,"RB","CDM","CAM","CDM","LM","ST","RM"},{"GK","LB","CB","CB" ,"RB","CAM","CDM","CDM","CAM","ST","ST"},
                {"GK","LB","CB","CB" ,"RB","CM","CM","CM","CAM","ST","ST"},{"GK","LB","CB","CB" ,"RB","CM","CM","CM","LF","ST","RF"},{"GK","LB","CB","CB" ,"RB","CM","CM","CM","LW","ST","RW"},{"GK","LB","CB","CB" ,"RB","CM","CDM","CM","LW","ST","RW"},
                {"GK","LB","CB","CB" ,"RB","CDM","CM","CDM","LW","ST","RW"},{"GK","LB","CB","CB" ,"RB","CM","CAM","CM","LW","ST","RW"},{"GK","LB","CB","CB" ,"RB","CM","CDM","CM","LW","CF","RW"},{"GK","LB","CB","CB" ,"RB","LM","CM","CM","RM","CF","ST"},
                {"GK","LB","CB","CB" ,"RB","LM","CM","CM","RM","ST","ST"},{"GK","LB","CB","CB" ,"RB","LM","CDM","CDM","RM","ST","ST"},{"GK","LB","CB","CB" ,"RB","LM","CAM","CM","CAM","RM","ST"},
                {"GK","LB","CB","CB" ,"RB","LM","CM","CM","CM","RM","ST"},{"GK","CB","CB","CB" ,"LWB","CM","CM","RWB","CAM","ST","ST"},{"GK","CB","CB","CB" ,"LWB","CM","CM","RWB","LW","ST","RW"},{"GK","CB","CB","CB" ,"LWB","CM","CM","CM","RWB","ST","ST"}};
        // Slot centres per formation as fractions of the fitted size. Every y is lifted by 3/20 of
        // the height, and some formations move down again by 1/32 or 5/150. On a fitted 1080 by
        // 1920 area the formation-0 goalkeeper sits at x 540, y 1920*35/48 - 1920*3/20 = 1400 -
        // 288 = 1112.
        int[][][] coordinates = new int[][][]{{{screenWidth / 2, screenHeight * 35 / 48 - screenHeight * 3 / 20},
                {screenWidth * 5 / 24, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 19 / 24, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth / 3, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 2 / 3, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 17 / 48 - screenHeight * 3 / 20},
                {screenWidth / 3, screenHeight * 3 / 12 - screenHeight * 3 / 20},
                {screenWidth * 2 / 3, screenHeight * 3 / 12 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 35 / 48 - screenHeight * 3 / 20},
                {screenWidth * 5 / 24, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 19 / 24, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth / 3, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 2 / 3, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth * 19 / 64, screenHeight * 31 / 96 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 7 / 24 - screenHeight * 3 / 20},
                {screenWidth * 45 / 64, screenHeight * 31 / 96 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 35 / 48 - screenHeight * 3 / 20},
                {screenWidth * 5 / 24, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 19 / 24, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth / 3, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 2 / 3, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 7 / 32, screenHeight * 31 / 96 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 7 / 24 - screenHeight * 3 / 20},
                {screenWidth * 25 / 32, screenHeight * 31 / 96 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 35 / 48 - screenHeight * 3 / 20},
                {screenWidth * 5 / 24, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 19 / 24, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 21 / 48 - screenHeight * 3 / 20},
                {screenWidth * 21 / 60, screenHeight / 2 - screenHeight * 3 / 20},
                {screenWidth * 39 / 60, screenHeight / 2 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 21 / 48 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 19 / 48 - screenHeight * 3 / 20},
                {screenWidth / 3, screenHeight * 14 / 48 - screenHeight * 3 / 20},
                {screenWidth * 2 / 3, screenHeight * 14 / 48 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 3 / 4 - screenHeight * 3 / 20 - screenHeight / 64},
                {screenWidth / 12, screenHeight * 15 / 24 - screenHeight * 3 / 20},
                {screenWidth * 12 / 36, screenHeight * 15 / 24 - screenHeight * 3 / 20},
                {screenWidth * 24 / 36, screenHeight * 15 / 24 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 15 / 24 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 25 / 48 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 21 / 48 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 21 / 48 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 17 / 48 - screenHeight * 3 / 20},
                {screenWidth * 11 / 36, screenHeight * 13 / 48 - screenHeight * 3 / 20},
                {screenWidth * 25 / 36, screenHeight * 13 / 48 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 3 / 4 - screenHeight * 3 / 20 - screenHeight / 64},
                {screenWidth / 12, screenHeight * 15 / 24 - screenHeight * 3 / 20},
                {screenWidth * 12 / 36, screenHeight * 15 / 24 - screenHeight * 3 / 20},
                {screenWidth * 24 / 36, screenHeight * 15 / 24 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 15 / 24 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 26 / 48 - screenHeight * 3 / 20},
                {screenWidth * 6 / 36, screenHeight * 22 / 48 - screenHeight * 3 / 20},
                {screenWidth * 30 / 36, screenHeight * 22 / 48 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 18 / 48 - screenHeight * 3 / 20},
                {screenWidth * 11 / 36, screenHeight * 13 / 48 - screenHeight * 3 / 20},
                {screenWidth * 25 / 36, screenHeight * 13 / 48 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 50 / 72 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 12 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 24 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 24 / 48 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 19 / 48 - screenHeight * 3 / 20},
                {screenWidth * 12 / 36, screenHeight * 19 / 48 - screenHeight * 3 / 20},
                {screenWidth * 24 / 36, screenHeight * 19 / 48 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 19 / 48 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 13 / 48 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 50 / 72 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 13 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 23 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 11 / 48, screenHeight * 23 / 48 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 2, screenHeight * 19 / 48 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 37 / 48, screenHeight * 23 / 48 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 14 / 48, screenHeight * 21 / 64 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 2, screenHeight * 12 / 48 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 34 / 48, screenHeight * 21 / 64 - screenHeight * 3 / 20 + screenHeight / 32}},
                {{screenWidth / 2, screenHeight * 50 / 72 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 13 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 23 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 6 / 24, screenHeight * 11 / 24 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 2, screenHeight * 19 / 48 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 18 / 24, screenHeight * 11 / 24 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 12, screenHeight * 14 / 40 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 2, screenHeight * 11 / 48 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 11 / 12, screenHeight * 14 / 40 - screenHeight * 3 / 20 + screenHeight / 32}},
                {{screenWidth / 2, screenHeight * 33 / 48 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 11 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 25 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 2 / 12, screenHeight * 17 / 48 - screenHeight * 3 / 20},
                {screenWidth * 7 / 24 + screenWidth / 9, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 2 / 9 + screenWidth * 9 / 24, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 10 / 12, screenHeight * 17 / 48 - screenHeight * 3 / 20},
                {screenWidth * 3 / 12 + screenWidth / 9, screenHeight * 13 / 48 - screenHeight * 3 / 20},
                {screenWidth * 2 / 9 + screenWidth * 5 / 12, screenHeight * 13 / 48 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 50 / 72 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 13 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 23 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 3 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 2, screenHeight * 21 / 48 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 9 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 2, screenHeight * 7 / 24 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 5 / 16, screenHeight * 11 / 48 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 11 / 16, screenHeight * 11 / 48 - screenHeight * 3 / 20 + screenHeight / 32}},
                {{screenWidth / 2, screenHeight * 50 / 72 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 13 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 23 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 3 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 2, screenHeight * 5 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 9 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 7 / 24, screenHeight / 4 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 2, screenHeight * 11 / 48 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 17 / 24, screenHeight / 4 - screenHeight * 3 / 20 + screenHeight / 32}},
                {{screenWidth / 2, screenHeight * 50 / 72 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 13 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 23 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 3 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 2, screenHeight * 5 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 9 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 2 / 12, screenHeight / 4 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 2, screenHeight * 11 / 48 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 10 / 12, screenHeight / 4 - screenHeight * 3 / 20 + screenHeight / 32}},
                {{screenWidth / 2, screenHeight * 50 / 72 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 13 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 23 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 3 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 9 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth * 4 / 24, screenHeight * 13 / 48 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 12 / 48 - screenHeight * 3 / 20},
                {screenWidth * 20 / 24, screenHeight * 13 / 48 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 50 / 72 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 13 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 23 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 5 / 24, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth * 19 / 24, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 2 / 12, screenHeight * 13 / 48 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 12 / 48 - screenHeight * 3 / 20},
                {screenWidth * 10 / 12, screenHeight * 13 / 48 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 50 / 72 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 13 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 23 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 3 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 2, screenHeight * 19 / 48 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 9 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 2 / 12, screenHeight / 4 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth / 2, screenHeight * 11 / 48 - screenHeight * 3 / 20 + screenHeight / 32},
                {screenWidth * 10 / 12, screenHeight / 4 - screenHeight * 3 / 20 + screenHeight / 32}},
                {{screenWidth / 2, screenHeight * 50 / 72 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 13 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 23 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 3 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 9 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth * 5 / 24, screenHeight / 4 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 15 / 48 - screenHeight * 3 / 20},
                {screenWidth * 19 / 24, screenHeight / 4 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 50 / 72 - screenHeight * 3 / 20 + screenHeight * 5 / 150},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight * 5 / 150},
                {screenWidth * 11 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight * 5 / 150},
                {screenWidth * 25 / 36, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight * 5 / 150},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20 + screenHeight * 5 / 150},
                {screenWidth / 12, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 11 / 36, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 25 / 36, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 19 / 48 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 13 / 48 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 50 / 72 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 3 / 12 + screenWidth / 9, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 2 / 9 + screenWidth * 5 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth * 3 / 12 + screenWidth / 9, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth * 2 / 9 + screenWidth * 5 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth * 3 / 12 + screenWidth / 9, screenHeight / 4 - screenHeight * 3 / 20},
                {screenWidth * 2 / 9 + screenWidth * 5 / 12, screenHeight / 4 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 50 / 72 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 3 / 12 + screenWidth / 9, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 2 / 9 + screenWidth * 5 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth * 3 / 12 + screenWidth / 9, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 2 / 9 + screenWidth * 5 / 12, screenHeight * 11 / 24 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth * 3 / 12 + screenWidth / 9, screenHeight * 14 / 48 - screenHeight * 3 / 20},
                {screenWidth * 2 / 9 + screenWidth * 5 / 12, screenHeight * 14 / 48 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 50 / 72 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 22 / 72, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 50 / 72, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 10 / 24 - screenHeight * 3 / 20},
                {screenWidth * 22 / 72, screenHeight * 9 / 24 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 23 / 48 - screenHeight * 3 / 20},
                {screenWidth * 50 / 72, screenHeight * 9 / 24 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 10 / 24 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 11 / 40 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 50 / 72 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 3 / 12 + screenWidth / 9, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 2 / 9 + screenWidth * 5 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth / 12 + screenWidth / 24 + screenWidth / 6, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth / 12 + screenWidth * 2 / 24 + screenWidth * 2 / 6,
                screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth / 12 + screenWidth * 3 / 24 + screenWidth * 3 / 6,
                screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight / 4 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 35 / 48 - screenHeight * 3 / 20},
                {screenWidth * 13 / 48, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 35 / 48, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 24 / 48 - screenHeight * 3 / 20},
                {screenWidth / 3, screenHeight * 22 / 48 - screenHeight * 3 / 20},
                {screenWidth * 2 / 3, screenHeight * 22 / 48 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 24 / 48 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 19 / 48 - screenHeight * 3 / 20},
                {screenWidth / 3, screenHeight * 14 / 48 - screenHeight * 3 / 20},
                {screenWidth * 2 / 3, screenHeight * 14 / 48 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 35 / 48 - screenHeight * 3 / 20},
                {screenWidth * 13 / 48, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 35 / 48, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 24 / 48 - screenHeight * 3 / 20},
                {screenWidth * 11 / 30, screenHeight * 22 / 48 - screenHeight * 3 / 20},
                {screenWidth * 19 / 30, screenHeight * 22 / 48 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 24 / 48 - screenHeight * 3 / 20},
                {screenWidth * 6 / 30, screenHeight * 15 / 48 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 14 / 48 - screenHeight * 3 / 20},
                {screenWidth * 24 / 30, screenHeight * 15 / 48 - screenHeight * 3 / 20}},
                {{screenWidth / 2, screenHeight * 35 / 48 - screenHeight * 3 / 20},
                {screenWidth * 13 / 48, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth * 35 / 48, screenHeight * 7 / 12 - screenHeight * 3 / 20},
                {screenWidth / 12, screenHeight * 24 / 48 - screenHeight * 3 / 20},
                {screenWidth * 13 / 48, screenHeight * 42 / 96 - screenHeight * 3 / 20},
                {screenWidth / 2, screenHeight * 42 / 96 - screenHeight * 3 / 20},
                {screenWidth * 35 / 48, screenHeight * 42 / 96 - screenHeight * 3 / 20},
                {screenWidth * 11 / 12, screenHeight * 24 / 48 - screenHeight * 3 / 20},
                {screenWidth * 11 / 30, screenHeight * 14 / 48 - screenHeight * 3 / 20},
                {screenWidth * 19 / 30, screenHeight * 14 / 48 - screenHeight * 3 / 20}}};


        star = getBitmap("star",screenWidth/25);
        halfStar = Bitmap.createBitmap(star, 0, 0, star.getWidth()/2, star.getHeight());


        // From here on, number selects the row of every per-formation table, so an index outside
        // the tables throws ArrayIndexOutOfBoundsException.
        places =coordinates[number];





        if(year==17) {
            base = getBitmap("base",screenWidth/10);
        }
        if(year==16) {
            base = getBitmap("base3",screenWidth/10);
        }

        positionNames=positionLabels[number];

        chem1=chem1List[number];
        chem2=chem2List[number];
       chem3=chem3List[number];
        links=links_list[number];
        // fullsize matches the fitted area, and chemLines displays it unscaled at the side margin,
        // so drawing coordinates equal slot coordinates.
        fullsize = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);

        canvas = new Canvas(fullsize);
        paint.setStrokeWidth(screenWidth/150);



        // Reserve band from 29/40 of the height to the bottom, as its height is the remaining
        // 11/40; its width adds both side margins so it spans the whole screen.
        final TextView bench =new TextView(this);
        bench.setHeight(screenHeight*11/40);
        bench.setWidth(screenWidth+diff2*2);
        bench.setBackgroundColor(benchCol);
        bench.getBackground().setAlpha(255);
        bench.setX(0);
        bench.setY(29*screenHeight/40);

        layout.addView(bench);


        BitmapFactory.Options options =new BitmapFactory.Options();
        // Toggle tab: a filled shape whose top-left corner is cut diagonally, because the top edge
        // stops 11/80 of the width in, the same amount as the tab's height. It is 12/30 of the
        // fitted width plus one margin wide and is placed at 18/30 plus the margin, so it reaches
        // the right screen edge.
        Bitmap toggleBitmap = Bitmap.createBitmap(screenWidth*12/30+diff2, screenWidth*11/80, Bitmap.Config.ARGB_8888);

        ImageButton toggle =new ImageButton(this);
        Canvas canvasToggle= new Canvas(toggleBitmap);
        Path tog = new Path();
        paint.setColor(newYellow);
        tog.lineTo(0,screenWidth*11/80);
        tog.moveTo(0,screenWidth*11/80);
        tog.lineTo(screenWidth*12/30+diff2, screenWidth*11/80);
        tog.lineTo(screenWidth*12/30+diff2, 0);
        tog.lineTo(screenWidth*11/80, 0);
        tog.lineTo(0,screenWidth*11/80);

        canvasToggle.drawPath(tog, paint);
        paint.setColor(black);
        paint.setTypeface(theFont);
        paint.setTextSize(screenWidth*80/1440);
        canvasToggle.drawText("TOGGLE",screenWidth*11/80+diff2, screenWidth*3/40,paint);
        toggle.setImageBitmap(toggleBitmap);
        toggle.setX(screenWidth*18/30+diff2);
        // The tab's y is the bench top minus the tab height, so it sits on the bench's upper edge.
        toggle.setY(29*screenHeight/40-screenWidth*11/80);
        toggle.setBackgroundColor(white);
        toggle.getBackground().setAlpha(0);
        toggle.setPadding(0, 0, 0, 0);
        toggle.setOnClickListener(togglelistener);

        // Back tab mirroring the toggle: left edge at screen x 0, slanted right edge, and a width
        // of 6/15 of the fitted width plus the left margin; tapping it runs restartlistener.
        Bitmap titleBitmap = Bitmap.createBitmap(screenWidth*6/15+diff2, screenWidth*11/80, Bitmap.Config.ARGB_8888);

        ImageButton title =new ImageButton(this);
        Canvas canvasTitle= new Canvas(titleBitmap);
        Path bac = new Path();
        paint.setColor(newYellow);
        bac.lineTo(0,screenWidth*11/80);
        bac.moveTo(0,screenWidth*11/80);
        bac.lineTo(screenWidth*6/15+diff2, screenWidth*11/80);
        bac.lineTo(screenWidth*6/15-screenWidth*11/80+diff2, 0);
        bac.lineTo(0, 0);
        bac.lineTo(0,screenWidth*11/80);

        canvasTitle.drawPath(bac, paint);
        paint.setColor(white);
        // Back arrow a tenth of the width wide, drawn at 10/120 of the width from the tab's left
        // edge.
        canvasTitle.drawBitmap(getBitmap("backarrow",screenWidth/10),screenWidth*10/120, screenWidth*2/80,paint);

        title.setImageBitmap(titleBitmap);
        title.setX(0);
        title.setY(29*screenHeight/40-screenWidth*11/80);
        title.setBackgroundColor(white);
        title.getBackground().setAlpha(0);
        title.setPadding(0,0 , 0, 0);
        title.setOnClickListener(restartlistener);



        // CENTER scale type leaves the bitmap at its own pixel size.
        chemLines = new ImageView(this);
        chemLines.setScaleType(ImageView.ScaleType.CENTER);
        chemLines.setImageBitmap(fullsize);
        chemLines.setPadding(0, 0, 0, 0);
        chemLines.setX(diff2);
        layout.addView(chemLines);


        // Dim overlay, hidden until a slot is tapped; it is added after the slot buttons so it
        // draws over them.
        dimmer=new TextView(this);
        dimmer.setHeight(screenHeight+diff1);
        dimmer.setWidth(screenWidth+diff2*2);
        dimmer.setBackgroundColor(black);
        dimmer.getBackground().setAlpha(150);
        dimmer.setX(0);
        dimmer.setY(0);
        dimmer.setVisibility(View.INVISIBLE);

        // Starter buttons are W/6 wide and centred on the slot x by subtracting W/12: slot x 540
        // on a 1080-wide area puts the left edge at 450 plus the margin.
        for(int it2 =0;it2<11;it2++) {
            final ImageButton  buttonIT= new ImageButton(this);
            buttonIT.setX(places[it2][0]-screenWidth/12+diff2);
            buttonIT.setY(places[it2][1]+screenHeight/225);
            buttonIT.setMaxWidth(screenWidth/6);

            buttonIT.setMinimumWidth(screenWidth/6);
            buttonIT.setMinimumHeight(screenHeight/8);
            buttonIT.setBackgroundColor(white);
            buttonIT.getBackground().setAlpha(0);
            buttonIT.setPadding(0, 0, 0, 0);
            layout.addView(buttonIT);
            buttonIT.setTag(Integer.valueOf(it2));

            playerButtons[it2] = buttonIT;

        }
        // Reserve rows: slots 11 to 16 at 66/90 of the height and 17 to 22 at 76/90, six per row
        // at W/6 steps, so each row spans the fitted width.
        for(int it2 =11;it2<17;it2++) {
            final ImageButton  buttonIT= new ImageButton(this);
            buttonIT.setX((it2-11)*screenWidth/6+diff2);
            buttonIT.setY(66*screenHeight/90);
            buttonIT.setMaxWidth(screenWidth/6);

            buttonIT.setMinimumWidth(screenWidth/6);
            buttonIT.setMinimumHeight(screenHeight/8);
            buttonIT.setBackgroundColor(white);
            buttonIT.getBackground().setAlpha(0);
            buttonIT.setPadding(0, 0, 0, 0);
            layout.addView(buttonIT);
            buttonIT.setTag(Integer.valueOf(it2));

            playerButtons[it2] = buttonIT;

        }
        for(int it2 =17;it2<23;it2++) {
            final ImageButton  buttonIT= new ImageButton(this);
            buttonIT.setX((it2-17)*screenWidth/6+diff2);
            buttonIT.setY(76*screenHeight/90);
            buttonIT.setMaxWidth(screenWidth/6);

            buttonIT.setMinimumWidth(screenWidth/6);
            buttonIT.setMinimumHeight(screenHeight/8);
            buttonIT.setBackgroundColor(white);
            buttonIT.getBackground().setAlpha(0);
            buttonIT.setPadding(0, 0, 0, 0);
            layout.addView(buttonIT);
            buttonIT.setTag(Integer.valueOf(it2));

            playerButtons[it2] = buttonIT;

        }
        // Chemistry boxes sit 1/11 of the height below each slot's y; their text and colour are
        // set by updateChemBoxes.
        for(int i =0;i<11;i++){
            TextView box =new TextView(this);
            chemboxes[i]=box;
            chemboxes[i].setWidth(screenWidth/24);
            chemboxes[i].setX(places[i][0]-screenWidth/47+diff2);
            chemboxes[i].setY((places[i][1]+screenHeight/11));
            chemboxes[i].setTypeface(theFont);
            chemboxes[i].setTextSize(11);
            chemboxes[i].setGravity(Gravity.CENTER);
            layout.addView(chemboxes[i]);

        }
        // Builds both images for each slot and stores the string in positions. For year 17, if
        // card creation throws, the entry is rebuilt with a position field and retried; a slot
        // whose rebuild finds no match in all keeps null in positions and is treated as empty from
        // then on.
        for(int it =0;it<23;it++){
            if(year==17) {
                try {
                    cardImages[it] = cardFactory.createCard(squad[it], screenWidth / 6);
                    infoImages[it] = cardFactory.createInfo(squad[it], screenWidth / 6);
                    positions[it] = squad[it];
                } catch (Exception e) {

                    // Same separator scan as in chem, run on the string that failed.
                    int count = 0;

                    int[] spaces = new int[7];
                    for (int k = 0; k < squad[it].length() - 1; k++) {

                        if (squad[it].substring(k, k + 1).equals("|")) {
                            spaces[count] = k;
                            count++;

                        }
                    }

                    // retry with each position code inserted before the sixth separator
                    for (int i = 0; i < string.length; i++) {
                        // Inserts '|' plus the code just before the sixth separator, so the code
                        // becomes a new field between the sixth and seventh separators. For
                        // "a|b|c|d|e|f|g" and code st this gives "a|b|c|d|e|f|st|g", which
                        // updateChem then reads as position st.
                        String copy = squad[it].substring(0, spaces[5]) + "|" + string[i] + squad[it].substring(spaces[5], squad[it].length());


                        // contains compares with equals, a linear scan of all for each code tried.
                        if (Arrays.asList(all).contains(copy)) {
                            cardImages[it] = cardFactory.createCard(copy, screenWidth / 6);
                            infoImages[it] = cardFactory.createInfo(copy, screenWidth / 6);
                            positions[it] = copy;
                            break;
                        }

                    }
                }
            }
            // Year 16 has no rebuild step; positions is set only after both images are built.
            if(year==16) {
                cardImages[it] = cardFactory.createCard16(squad[it], screenWidth / 6);
                infoImages[it] = cardFactory.createInfo16(squad[it], screenWidth / 6);
                positions[it] = squad[it];
            }


            if(faces) {
                playerButtons[it].setImageBitmap(cardImages[it]);
            }
            else{
                playerButtons[it].setImageBitmap(infoImages[it]);

            }

        }
        // One listener per slot, each capturing its own index in a final local.
        for(int it2 =0;it2<23;it2++) {
            final int index = it2;


            View.OnClickListener trigger = new View.OnClickListener() {
                public void onClick(View v) {
                    selectedIndex = index;
                    // Disables all 23 buttons so no slot reacts while the preview is open; the
                    // close arrow re-enables them.
                    for (int i = 0; i < 23; i++) {

                        playerButtons[i].setEnabled(false);
                    }
                    // cancelPlayer, bigPlayer and dimmer are assigned later in onCreate; this
                    // listener reads them only when clicked, after onCreate has finished.
                    cancelPlayer.setVisibility(View.VISIBLE);
                    bigPlayer.setVisibility(View.VISIBLE);
                    dimmer.setVisibility(View.VISIBLE);
                    if (year == 17) {
                        // Enlarged images are a third of the width and are rebuilt on every tap.
                        bigFace = cardFactory.createBigCard(positions[selectedIndex], screenWidth / 3);
                        bigInfo = cardFactory.createBigInfo(positions[selectedIndex], screenWidth / 3);
                    }

                    if (year == 16) {
                        bigFace = cardFactory.createBigCard16(positions[selectedIndex], screenWidth / 3);
                        bigInfo = cardFactory.createBigInfo16(positions[selectedIndex], screenWidth / 3);
                    }
                    if(faces) {
                        bigPlayer.setImageBitmap(bigFace);
                    }
                    else{
                        bigPlayer.setImageBitmap(bigInfo);

                    }

                }
            };

            playerButtons[it2].setOnClickListener(trigger);
        }



        // Close arrow centred at W/2: x is W/2 - W/14 with a maximum width of W/7; the enlarged
        // card likewise starts at W/2 - W/6 for its W/3 width.
        cancelPlayer =new ImageButton(this);
        bigPlayer =new ImageView(this);
        cancelPlayer.setX(screenWidth/2-screenWidth/14+diff2);
        cancelPlayer.setY(screenHeight*4/30);
        cancelPlayer.setMaxWidth(screenWidth/7);
        cancelPlayer.setBackgroundColor(white);
        cancelPlayer.getBackground().setAlpha(0);
        Bitmap back = getBitmap("backarrow",screenWidth/7);
        cancelPlayer.setImageBitmap(back);
        bigPlayer.setX(screenWidth/2-screenWidth/6+diff2);
        bigPlayer.setY(screenHeight/5);
        bigPlayer.setMaxWidth(screenWidth/3);

        bigPlayer.setMinimumWidth(screenWidth/3);
        bigPlayer.setMinimumHeight(screenHeight/2);
        bigPlayer.setBackgroundColor(white);
        bigPlayer.getBackground().setAlpha(0);

        bigPlayer.setScaleType(ImageView.ScaleType.FIT_CENTER);
        bigPlayer.setVisibility(View.INVISIBLE);

        cancelPlayer.setVisibility(View.INVISIBLE);
        cancelPlayer.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Undoes everything the slot listener showed or disabled.
                for(int i =0;i<23;i++) {

                    playerButtons[i].setEnabled(true);
                }
                dimmer.setVisibility(View.INVISIBLE);
                cancelPlayer.setVisibility(View.INVISIBLE);
                bigPlayer.setVisibility(View.INVISIBLE);



            }


        });



        // Add order sets drawing order: the dimmer over the slot buttons, the preview and close
        // arrow over the dimmer, and the two tabs last, so they stay above everything.
        layout.addView(dimmer);
        layout.addView(cancelPlayer);
        layout.addView(bigPlayer);
        layout.addView(toggle);
        layout.addView(title);



        // updateChemBoxes runs before updateChem fills chemistry, but the boxes start hidden
        // because faces is true; the toggle calls updateChemBoxes again, so the numbers it shows
        // are the computed ones.
        updateChemBoxes();
        updateChem();
        updateChemlines();

    }
    /**
     * Fisher-Yates shuffle of a copy, leaving the argument in order; each index swaps with a
     * uniformly chosen index at or below it.
     */
    public String[] shuffle(String[] array){
        Random random = new Random();
        String[] a = Arrays.copyOf(array,array.length);

        for (int i = a.length - 1; i > 0; i--)
        {
            int index = random.nextInt(i + 1);

            String x = a[index];
            a[index] = a[i];
            a[i] = x;
        }

        return a;
    }

    /**
     * Same shuffle on a copy of the outer array only; the inner arrays are shared with the
     * argument and only their order changes.
     */
    public String[][] shuffle(String[][] array){
        Random random = new Random();
        String[][] a = Arrays.copyOf(array,array.length);

        for (int i = a.length - 1; i > 0; i--)
        {
            int index = random.nextInt(i + 1);

            String[] x = a[index];
            a[index] = a[i];
            a[i] = x;
        }

        return a;
    }


    /**
     * Computes each starter's chemistry from 0 to 10 from chm's link total and how the player's
     * position field matches the slot's tables, then adds any bonus, caps, and sums into
     * totalChem. It also recomputes rating and draws the header with both values and the star row
     * into fullsize; updateChemlines afterwards hands fullsize to chemLines.
     */
    public void updateChem(){

        for(int i =0;i<11;i++){

            if(positions[i]==null) {
                chemistry[i] = 0;
            }
            else{
                // Base score when the position is in none of the slot's tables: 1, plus 2 when the
                // link total reaches the number of links, or plus 1 when it reaches a third of
                // them. With three links, a total of 3 or more gives 3, 1 or 2 gives 2, and 0
                // gives 1.
                chemistry[i]=1;
                int fake = chm(i);



                if(fake>=links[i].length){
                    chemistry[i]=chemistry[i]+2;

                }

                // links[i].length/3 is integer division, so for a slot with two links it is 0 and
                // even a total of 0 earns the +1.
                if(fake>=links[i].length/3&&fake<links[i].length){
                    chemistry[i]++;

                }
                int count =0;

                int[] spaces = new int[7];
                for(int k =0;k< positions[i].length()-1;k++){

                    if(positions[i].substring(k,k+1).equals("|")){
                        spaces[count]=k;
                        count++;

                    }
                }
                // The position code lies between the sixth and seventh separators.
                String position = positions[i].substring(spaces[5]+1,spaces[6]);
                System.out.println("CHECK"+position);
                System.out.println("CHECK2"+chem1[i]);

                // Off-position scoring: a chem2 code resets to 3 and adds 7, 6 or 3 by link total;
                // a chem3 code resets to 2 and adds 4 or 2. With three links, chem2 gives 10 for a
                // total of 5 or more, 9 for 3 or 4, 6 for 1 or 2, and 3 for 0.
                if(!chem1[i].equals(position)) {
                    for (int k = 0; k < chem2[i].length; k++) {

                        if (chem2[i][k].equals(position)) {
                            chemistry[i] = 3;

                            if(fake>1.5*links[i].length){
                                chemistry[i]+=7;

                            }
                            if(fake>=links[i].length&&fake<=1.5*links[i].length){
                                chemistry[i]+=6;

                            }
                            if(fake>=links[i].length/3&&fake<links[i].length){
                                chemistry[i]+=3;

                            }


                            break;

                        }
                    }
                    // This loop runs even after a chem2 match, so a code present in both lists
                    // ends with the chem3 score. With three links chem3 gives 6 for a total of 3
                    // or more, 4 for 1 or 2, and 2 for 0.
                    for (int k = 0; k < chem3[i].length; k++) {

                        if (chem3[i][k].equals(position)) {
                            chemistry[i] = 2;

                            if(fake>=links[i].length){
                                chemistry[i]+=4;

                            }

                            if(fake>=links[i].length/3&&fake<links[i].length){
                                chemistry[i]+=2;

                            }

                            break;
                        }
                    }
                }
                else{
                    // Natural position: 4, plus 6 when the total reaches the link count, 3 when it
                    // reaches half, 1 for any smaller nonzero total. With four links, a total of 4
                    // or more gives 10, 2 or 3 gives 7, 1 gives 5, and 0 gives 4.
                    chemistry[i] = 4;
                    if(fake>=links[i].length){
                        chemistry[i]+=6;

                    }
                    if(fake>=links[i].length/2&&fake<links[i].length){
                        chemistry[i]+=3;

                    }
                    if(fake>0&&fake<links[i].length/2){
                        chemistry[i]++;

                    }



                }




            }

        }

        // The bonus compares the three characters starting twelve from the end of each string, so
        // both strings need at least twelve characters. The cap to 10 follows, so the bonus cannot
        // lift a slot that already has 10.
        for (int i = 0; i < 11; i++) {
            if(manager!=null) {
                if (positions[i] != null) {

                    String sub2 = manager.substring(manager.length() - 12, manager.length() - 9);
                    String sub1 = positions[i].substring(positions[i].length() - 12, positions[i].length() - 9);
                    if (sub2.equals(sub1)) {
                        chemistry[i]++;
                    }
                }
            }
            if(chemistry[i]>10){
                chemistry[i]=10;

            }

        }



        totalChem =0;

        // rating is recomputed here because the header drawn below shows it.
        rating = getRating();

        for(int f =0;f<11;f++){
            totalChem = totalChem+chemistry[f];
        }
        // Eleven slots at 10 can sum to 110; the displayed total is capped at 100.
        if(totalChem>100){
            totalChem = 100;
        }

        // Header: a lower band, then an upper band with a slanted right end and a thin divider,
        // then labels, the rating, and the chemistry number centred on 171/256 of the width.
        paint.setColor(rating2);
        canvas.drawRect(screenWidth/32,screenHeight*2/32,screenWidth*31/32,screenHeight*7/64,paint);


        paint.setColor(rating1);
        canvas.drawRect(screenWidth/32,screenHeight/32,screenWidth*59/64,screenHeight/16,paint);
        canvas.drawRect(screenWidth*300/640,screenHeight*42/640,screenWidth*302/640,screenHeight*68/640,paint);

        Path pat1 = new Path();

        pat1.lineTo(screenWidth*59/64,screenHeight/32);
        pat1.moveTo(screenWidth*59/64,screenHeight/32);
        pat1.lineTo(screenWidth*31/32,screenHeight/16);

        pat1.lineTo(screenWidth*59/64,screenHeight/16);
        pat1.lineTo(screenWidth*59/64 ,screenHeight/32);


        canvas.drawPath(pat1, paint);

        paint.setTextSize(screenWidth/30);
        paint.setColor(rating3);
        String toTeam = String.valueOf(rating);



        canvas.drawText("Rating",screenWidth*3/64,screenHeight*23/256,paint);
        canvas.drawText("Chemistry",screenWidth*31/64,screenHeight*23/256,paint);

        paint.setColor(rating4);
        canvas.drawText("DRAFT SQUAD",screenWidth*3/64,7*screenHeight/132,paint);

        paint.setTextSize(screenWidth/17);
        float measuredWidth2 =paint.measureText(toTeam, 0, toTeam.length());
        float measuredWidth3 =paint.measureText(String.valueOf(totalChem), 0, String.valueOf(totalChem).length());



        canvas.drawText(toTeam,screenWidth*20/128,screenHeight*12/128,paint);
        canvas.drawText(String.valueOf(totalChem),(screenWidth*171/256)-measuredWidth3/2,screenHeight*12/128,paint);

        paint.setColor(rating5);
        // Backing for the chemistry bar, a little larger on every side than the bar's full extent.
        canvas.drawRect((screenWidth*93/128)-screenWidth/300,(screenHeight*10/128)-screenHeight/600,(screenWidth*60/64)+screenWidth/300,(screenHeight*12/128)+screenHeight/600,paint);
        paint.setColor(rating6);
        // At 100, totalChem*27*W/12800 is 27/128 of the width, so the bar runs from 93/128 to
        // exactly 120/128, the backing's inner right edge; at 50 it fills half that span.
        canvas.drawRect(screenWidth*93/128,(screenHeight*10/128),(screenWidth*93/128)+totalChem*27*screenWidth/12800,(screenHeight*12/128),paint);

        // The first star is always drawn; each band below adds whole and half stars after it at
        // 6/128-width steps. A rating of 72 falls in the 70 to 73 band and shows 3.5 stars, while
        // 59 or less shows only this one.
        canvas.drawBitmap(star,screenWidth*29/128, screenHeight*9/128, paint);
        if(rating>59&&rating<=61) {

            canvas.drawBitmap(halfStar, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
        }
        if(rating>61&&rating<=63) {

            canvas.drawBitmap(star, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
        }
        if(rating>63&&rating<=65) {

            canvas.drawBitmap(star, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(halfStar, screenWidth * 41/ 128, screenHeight * 9 / 128, paint);
        }
        if(rating>65&&rating<=69) {

            canvas.drawBitmap(star, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 41/ 128, screenHeight * 9 / 128, paint);
        }
        if(rating>69&&rating<=73) {

            canvas.drawBitmap(star, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 41/ 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(halfStar, screenWidth * 47/ 128, screenHeight * 9 / 128, paint);
        }
        if(rating>73&&rating<=76) {

            canvas.drawBitmap(star, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 41/ 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 47/ 128, screenHeight * 9 / 128, paint);
        }
        if(rating>76&&rating<=80) {

            canvas.drawBitmap(star, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 41/ 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 47/ 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(halfStar, screenWidth * 53/ 128, screenHeight * 9 / 128, paint);
        }

        if(rating>80) {

            canvas.drawBitmap(star, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 41/ 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 47/ 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 53/ 128, screenHeight * 9 / 128, paint);
        }

    }

    /**
     * Colours each starter's chemistry number by the card-type code in characters 3 to 6 of its
     * string, writes the current chemistry value, and shows the box only for an occupied slot in
     * info mode. A code that matches none of the lists keeps the colour the box already had.
     */
    final void updateChemBoxes(){
        for(int i =0;i<11;i++){
            if (positions[i] != null) {
            // substring(3,7) needs at least seven characters in the player string.
            cardName=positions[i].substring(3,7);
            if(cardName.equals("b_if")||cardName.equals("b_2f")){
                chemboxes[i].setTextColor(black);
            }
            if(cardName.equals("s_if")||cardName.equals("s_2f")){
                chemboxes[i].setTextColor(black);
            }
            if(cardName.equals("g_if")||cardName.equals("g_2f")||cardName.equals("g_3f")||cardName.equals("g_4f")||cardName.equals("g_5f")||cardName.equals("g_6f")){
                chemboxes[i].setTextColor(gold);
            }
            if(cardName.equals("g_to")){
                chemboxes[i].setTextColor(gold);
            }
            if(cardName.equals("g_ft")){
                chemboxes[i].setTextColor(black);
            }
            if(cardName.equals("g_lg")){
                chemboxes[i].setTextColor(legCol);
            }
            if(cardName.equals("g_ty")){
                chemboxes[i].setTextColor(blue);
            }
            if(cardName.equals("g_ow")){
                chemboxes[i].setTextColor(onesWatch);
            }
            if(cardName.equals("g_sb")){
                chemboxes[i].setTextColor(white);
            }
            if(cardName.equals("g_fd")){
                chemboxes[i].setTextColor(fGold);
            }
            if(cardName.equals("s_fd")){
                chemboxes[i].setTextColor(fSilver);
            }
                if(cardName.equals("b_fd")){
                    chemboxes[i].setTextColor(fBronze);
                }
                if(cardName.equals("g_rb")){
                    chemboxes[i].setTextColor(white);
                }
                if(cardName.equals("g_im")||cardName.equals("g_i2")){
                    chemboxes[i].setTextColor(white);
                }
                if(cardName.equals("g_sp")){
                    chemboxes[i].setTextColor(black);
                }
                if(cardName.equals("s_he")||cardName.equals("g_he")){
                    chemboxes[i].setTextColor(black);
                }
                if(cardName.equals("g_mo")||cardName.equals("g_m2")){
                    chemboxes[i].setTextColor(black);
                }
                if(cardName.equals("g_pr")||cardName.equals("g_pn")||cardName.equals("g_ra")||cardName.equals("g_nr")||cardName.equals("s_ra")||cardName.equals("s_nr")||cardName.equals("b_ra")||cardName.equals("b_nr")){
                    chemboxes[i].setTextColor(gold3);
                }
        }
            // Written for empty slots too, where chemistry is 0, though those boxes stay hidden.
            chemboxes[i].setText(String.valueOf(chemistry[i]));
            chemboxes[i].setGravity(Gravity.CENTER);

            if (positions[i] != null&&faces==false) {

                chemboxes[i].setVisibility(View.VISIBLE);

            }
            else{
                chemboxes[i].setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Draws each link of the formation in a colour set by chem, then each starter's pedestal and
     * position label on top, then hands fullsize to chemLines.
     */
    public void updateChemlines(){

        paint.setStrokeWidth(screenWidth /150);

        for(int i =0;i<11;i++) {
            for (int j = 0; j < links[i].length; j++) {
                // Red for no shared attribute, yellow for one, green for two or three. chem is
                // symmetric, so a pair listed under both of its slots is drawn twice in the same
                // colour.
                if(chem(i,links[i][j])==0){
                    paint.setColor(red2);

                }
                if(chem(i,links[i][j])==1){
                    paint.setColor(yellow);

                }
                if(chem(i,links[i][j])>1){
                    paint.setColor(green);

                }
                // Both ends move down 1/7 of the height from the slot position; pedestals are
                // drawn after, on top of the lines.
                canvas.drawLine(places[i][0], places[i][1] + screenHeight / 7, places[links[i][j]][0], places[links[i][j]][1] + screenHeight / 7, paint);
            }
        }

        for(int i =0;i<11;i++){
            // Pedestal centred on the slot x, at 1/8 of the height below the slot y.
            canvas.drawBitmap(base,places[i][0]-base.getWidth()/2,places[i][1]+screenHeight/8,paint);
            paint.setTextSize(screenWidth / 42);
            float measuredWidth =paint.measureText(positionNames[i], 0, positionNames[i].length());
            paint.setColor(red);
            // The string "null" for an empty slot matches no table entry, so an empty slot keeps
            // the red label.
            String position =  "null";

            if(positions[i]!=null) {
                int count = 0;

                int[] spaces = new int[7];
                for (int k = 0; k < positions[i].length() - 1; k++) {

                    if (positions[i].substring(k, k + 1).equals("|")) {
                        spaces[count] = k;
                        count++;

                    }
                }
                position = positions[i].substring(spaces[5] + 1, spaces[6]);
            }

            // Green for the natural position, yellow for a chem2 or chem3 code, red otherwise,
            // matching the tiers updateChem scores.
            if(chem1[i].equals(position)){
                paint.setColor(green);
            }
            else{
                for(int j =0;j<chem2[i].length;j++) {
                    if (chem2[i][j].equals(position)) {
                        paint.setColor(yellow);
                        break;

                    }

                }
                for(int j =0;j<chem3[i].length;j++) {
                    if (chem3[i][j].equals(position)) {
                        paint.setColor(yellow);

                        break;

                    }

                }


            }

            // Year 16 labels sit at 41/280 of the height instead of 42/280, one 280th higher.
            if(year==17) {
                canvas.drawText(positionNames[i], places[i][0] - measuredWidth / 2, places[i][1] + screenHeight * 21 / 140, paint);
            }
            if(year==16) {
                canvas.drawText(positionNames[i], places[i][0] - measuredWidth / 2, places[i][1] + screenHeight * 41 / 280, paint);
            }

        }

        // Sets fullsize on chemLines again after drawing into it.
        chemLines.setImageBitmap(fullsize);


    }

}
