/*
 * Shows the player entries that match the filters passed in the launching Intent as a paged grid
 * of twelve cards, and lets the user buy or sell the tapped card with coins and tokens stored in
 * the "MyCards" preferences. onCreate reads and normalises the filters, then calls refreshResults,
 * which scans the chosen position list a page at a time and appends matches to results. updateCard
 * draws one grid slot from results[pageOn*12+slot]; the arrow buttons move pageOn and ask for more
 * matches when needed. Buying or selling writes the preferences and then redraws the counters and
 * the slot. The paging state (results, soFarResults, soFarSearch, pageOn, on) and the shared Paint
 * and Options are fields used by all of these steps.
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
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.Normalizer;
import java.util.Arrays;

public class Results extends Activity {
    cardCreator c;
    SharedPreferences prefs;
    SharedPreferences.Editor edit;
    Typeface theFont;
    Context context;
    /**
     * Coin price table used by getPrice, indexed by an entry's leading two-digit number minus 45;
     * its 55 values cover numbers 45 to 99.
     */
    int[] prices;
    int paddingx,paddingy;
    Paint paint;
    ImageView tokensView, coinsView, bigPlayer;
    Bitmap tokensBit, coinsBit;
    Canvas tokensCan,coinsCan;
    TextView dimmer,pageNumber;
    BitmapFactory.Options  options;
    Button buy,cancel;
    ImageButton right, left;
    /**
     * lowerPrice and upperPrice are inclusive bounds on an entry's coin price, checked in
     * refreshResults.
     */
    int coins, tokens, lowerPrice, upperPrice;
    int screenWidth, screenHeight;
    ImageButton[] resultButs;
    TextView[] owned;
    int red,black,white,onesWatch, silver;
    /**
     * Number of entries written to results so far, which is also the next index to write.
     */
    int soFarResults;
    /**
     * Index in positions[position] where the next refreshResults call resumes scanning.
     */
    int soFarSearch;
    players17 p;
    String[][] positions;
    ImageView[] pricesViews;
    String[] results;
    String nation, club, league;
    String level;
    int position;
    /**
     * Zero-based page index; slot k on screen shows results[pageOn*12+k].
     */
    int pageOn;
    /**
     * Grid slot, 0 to 11, of the last tapped card; the page offset is added only when the buy
     * button uses it.
     */
    int on = 0;
    /**
     * Only the source width is considered. For a 1000-pixel-wide source and reqWidth 100,
     * halfWidth is 500: 500 > 100 gives 2, 250 > 100 gives 4, 125 > 100 gives 8, and 62 stops the
     * loop, so 8 is returned.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth) {
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (width > reqWidth) {
            final int halfWidth = width / 2;
            while ((halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    public Bitmap getBitmap(String name, int width){
        Resources r = getResources();
        // The first decode only fills options.outWidth with the source size. Because options is a
        // shared field, inJustDecodeBounds must be set back to false before the real decode, or no
        // pixels would be loaded.
        options.inJustDecodeBounds = true;
        Bitmap toreturn = BitmapFactory.decodeResource(getResources(), r.getIdentifier(name, "drawable", getPackageName()),options);

        options.inSampleSize = calculateInSampleSize(options, width);


        options.inJustDecodeBounds = false;
        Bitmap img = BitmapFactory.decodeResource(getResources(),r.getIdentifier(name, "drawable", getPackageName()),options);
        toreturn = img;
        // The subsampled image is then scaled to exactly the requested width while keeping its
        // aspect ratio; the height uses integer division.
        toreturn = Bitmap.createScaledBitmap(toreturn, width, toreturn.getHeight()*width/toreturn.getWidth(),
                true);
        return toreturn;
    }
    // returns {coin price, token price, sell price}
    int[] getPrice(String s){
        // Characters 5-6 choose the price rule and characters 0-1 are read as a number. For a
        // leading 85, "nr" gives {4250, 1, 2125}, "ra" gives prices[40] = 90250 as {90250, 2,
        // 45125}, and any other mark gives {180500, 4, 90250}. Apart from "nr", the number must
        // lie between 45 and 99 to stay inside the table.
        if(s.substring(5,7).equals("nr")){
            return new int[]{Integer.valueOf(s.substring(0,2))*50,1,Integer.valueOf(s.substring(0,2))*25};
        }else if(s.substring(5,7).equals("ra")){
            return new int[]{prices[Integer.valueOf(s.substring(0,2))-45],2,prices[Integer.valueOf(s.substring(0,2))-45]/2};
        }else{
            return new int[]{prices[Integer.valueOf(s.substring(0,2))-45]*2,4,prices[Integer.valueOf(s.substring(0,2))-45]};
        }
    }
    // splits a "|"-separated player entry into its fields (the sixth field is skipped)
    public String[] info(String s){
        // Holds the indexes of the first seven separators. A separator in the last character is
        // not looked at, and an eighth one would overflow this array.
        int[] positions = {0,0,0,0,0,0,0};
        int whichOne = 0;
        for(int i = 0; i<s.length()-1;i++){
            if(s.substring(i,i+1).equals("|")){
                positions[whichOne] = i;
                whichOne++;
            }
        }
        // Fields 0-4 and 6-7 are returned. The text between the fifth and sixth separators (the
        // attributes) is dropped, so info[2], info[3] and info[4] are the league, nation and club
        // fields compared in refreshResults.
        return new String[]{s.substring(0,positions[0]),
                s.substring(positions[0]+1,positions[1]),
                s.substring(positions[1]+1,positions[2]),
                s.substring(positions[2]+1,positions[3]),
                s.substring(positions[3]+1,positions[4]),
                s.substring(positions[5]+1,positions[6]),
                s.substring(positions[6]+1,s.length())};
    }
    /**
     * Concatenates the arrays in argument order by building a larger copy at each step; with no
     * arguments the result is an empty array.
     */
    public String[] join(String[]... arrays) {
        String[] ret = new String[0];
        int offset = 0;
        for (String[] a : arrays) {
            String[] temp = new String[ret.length + a.length];
            System.arraycopy(ret, 0, temp, 0, ret.length);
            System.arraycopy(a, 0, temp, offset, a.length);
            offset += a.length;
            ret = temp;
        }
        return ret;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        RelativeLayout layout = findViewById(R.id.activity_results);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        paddingx = 0;
        paddingy = 0;
        // Compared by cross-multiplying: any screen taller than 2560:1440 takes the first
        // branch. The second branch runs whenever the recomputed ratio is below 2560:1440.
        if(screenHeight*1440 > screenWidth*2560){
            // For a 1080x2400 screen, 2400*1440 is more than 1080*2560, so paddingy =
            // (2400-1920)/2 = 240 and the usable height becomes 1920. That makes the ratio exactly
            // 2560:1440, so the width branch below is skipped.
            paddingy = (screenHeight-screenWidth*2560/1440)/2;
            screenHeight = screenWidth*2560/1440;
        }
        if(screenHeight*1440 < screenWidth*2560){
            paddingx = (screenWidth - screenHeight*1440/2560)/2;
            screenWidth = screenHeight*1440/2560;
        }
        // The top and bottom padding are each half of paddingy.
        layout.setPadding(0,paddingy/2,0,paddingy/2);
        layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.stadium, null));
        pageOn = 0;
        p = new players17();
        paint = new Paint();
        options = new BitmapFactory.Options();
        context = this;
        c = new cardCreator();
        c.getcontext(this);
        // The 13 spare slots let lookups such as results[pageOn*12+12] past the last match read
        // null instead of leaving the array.
        results = new String[p.all.length+13];
        theFont = Typeface.createFromAsset(getAssets(), "fonts/font.otf");
        black = ContextCompat.getColor(context, R.color.black);
        white = ContextCompat.getColor(context, R.color.white);
        onesWatch = ContextCompat.getColor(context, R.color.onesWatch);
        silver = ContextCompat.getColor(context, R.color.silver);
        red = ContextCompat.getColor(context, R.color.red);
        paint.setColor(white);
        owned = new TextView[12];
        paint.setTypeface(theFont);
        paint.setTextSize(screenWidth*60/1440);

        // Row 0 is the full list and the rest are position lists; the Intent's "position" value
        // picks the row that refreshResults scans.
        positions = new String[][]{p.all,p.def,p.mid,
                p.att,p.gks,p.lbs
                ,p.cbs,p.rbs,p.lwbs,p.rwbs,p.cdms,p.lms,p.rms
                ,p.cms,p.cams,p.cfs,p.lws,p.sts,p.rws,p.lfs,p.rfs};
        int[] p1 = {3000,3200,3400,3600,3800,4000,4200,4500,4800,5100,5400,5700,6000,6300,6600,7000,7600,
                8200,8800,9400,10000,10600,11200,11800,12400,13900,15400,16900,18400,19900,21900,23900,25900,
                27900,29900,33000,36000,41000,52500,66000,90250,233150,510100,870450,1035000,1304500,1836750,
                2006750,2340410,2756750,3276570,3804120,4559780,5300560,6299000};
        prices = p1;
        prefs = getApplicationContext().getSharedPreferences("MyCards", 0);
        Bundle extras = getIntent().getExtras();
        nation = extras.getString("country");
        // NFD splits accented letters into a base letter plus a combining mark, and the regex then
        // drops every non-ASCII character. An accented "é" in a filter therefore compares as a
        // plain "e" against the entry fields.
        nation = Normalizer.normalize(nation, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
        league = extras.getString("league");

        league = Normalizer.normalize(league, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
        club = extras.getString("team");
        club = Normalizer.normalize(club, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");

        position = extras.getInt("position");
        lowerPrice = extras.getInt("lowerPrice");
        upperPrice = extras.getInt("upperPrice");
        level = extras.getString("level");
        resultButs = new ImageButton[12];
        pricesViews = new ImageView[12];

        // This must run after prefs, the filters and positions are set, because it reads all of
        // them. It must also run before the grid loop, which uses results to decide which slots to
        // draw.
        refreshResults();
        for(int j = 0; j<3;j++){
            for(int i = 0; i<4; i++){
                final int rowFinal =j;
                final int colFinal = i;
                // Slot j*4+i maps three rows of four columns onto indexes 0-11. The final copies
                // rowFinal and colFinal let the click listener use the loop position.
                resultButs[j*4+i] = new ImageButton(this);
                resultButs[j*4+i].setBackgroundColor(white);
                resultButs[j*4+i].getBackground().setAlpha(0);
                resultButs[j*4+i].setMaxWidth(screenWidth*9/40);
                // Each column takes 9/40 of the width plus a 1/50 gap: 4*(1/50+9/40) + 1/50 = 1,
                // so the four cards exactly fill the usable width.
                resultButs[j*4+i].setX(screenWidth/50+i*(screenWidth/50+screenWidth*9/40));
                resultButs[j*4+i].setY(-screenHeight/20+screenHeight/9+ j*11*screenHeight/40);
                pricesViews[j*4+i] = new ImageView(this);
                pricesViews[j*4+i].setX(screenWidth/50+i*(screenWidth/50+screenWidth*9/40));
                pricesViews[j*4+i].setY(screenHeight/4 +j*11*screenHeight/40 - screenHeight/20);
                pricesViews[j*4+i].setMaxWidth(screenWidth*9/40);
                owned[j*4+i] = new TextView(this);
                owned[j*4+i].setText("OWNED");
                owned[j*4+i].setTextColor(red);
                owned[j*4+i].setTypeface(theFont);
                owned[j*4+i].setTextSize(14);
                owned[j*4+i].setBackgroundColor(white);
                owned[j*4+i].setX(screenWidth/9+i*(screenWidth/50+screenWidth*9/40));
                owned[j*4+i].setY(screenHeight/9+j*11*screenHeight/40 - screenHeight/20);
                owned[j*4+i].setWidth(screenWidth*48/400);
                owned[j*4+i].setGravity(Gravity.CENTER);
                resultButs[j*4+i].setPadding(0,0,0,0);
                pricesViews[j*4+i].setPadding(0,0,0,0);
                // On a short first page, the slots without an entry hide only their OWNED label;
                // their button and price view stay empty.
                if(results[j*4+i+pageOn*12] != null){
                    updateCard(j*4+i);
                }else{
                    owned[j*4+i].setVisibility(View.INVISIBLE);
                }
                layout.addView(pricesViews[j*4+i]);
                layout.addView(resultButs[j*4+i]);
                layout.addView(owned[j*4+i]);
                resultButs[j*4+i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail overlay for the tapped entry, on the current page, over
                        // the dimmer.
                        bigPlayer.setImageBitmap(c.createBigCard(results[rowFinal*4+colFinal+pageOn*12],screenWidth/2));
                        bigPlayer.setVisibility(View.VISIBLE);
                        dimmer.setVisibility(View.VISIBLE);
                        // An owned entry is stored in prefs under its own text as the key, so a
                        // non-null value means the card is owned. The sell button is always shown,
                        // while the buy button only appears when the stored coins and tokens both
                        // cover the price.
                        if(prefs.getString(results[rowFinal*4+colFinal+pageOn*12],null) == null){
                            buy.setText("BUY PLAYER");
                        }else{
                            buy.setText("SELL PLAYER");
                            buy.setVisibility(View.VISIBLE);
                        }
                        if(prefs.getInt("coins",0) >= getPrice(results[rowFinal*4+colFinal+pageOn*12] )[0]
                                && prefs.getInt("tokens",0) >= getPrice(results[rowFinal*4+colFinal+pageOn*12] )[1]
                                ){
                            buy.setVisibility(View.VISIBLE);
                        }

                        cancel.setVisibility(View.VISIBLE);
                        // Grid buttons stay disabled until the buy or cancel handler enables them
                        // again.
                        for(int i = 0; i< 12;i++){
                            resultButs[i].setEnabled(false);
                        }
                        on = rowFinal*4+colFinal;
                    }

                });
            }
        }
        coins = prefs.getInt("coins",0);
        coinsView = new ImageView(this);
        coinsView.setPadding(0,0,0,0);
        coinsView.setX(screenWidth*7/12+paddingx);
        coinsView.setY(screenHeight*5/300);
        coinsView.setMaxWidth(screenWidth/3);
        // coinsView has to exist first, because updateCoins sets its image.
        updateCoins(coins);
        layout.addView(coinsView);
        tokens = prefs.getInt("tokens", 0);
        tokensView = new ImageView(this);
        tokensView.setPadding(0, 0, 0, 0);
        tokensView.setX(screenWidth*18/360+paddingx);
        tokensView.setY(screenHeight*5/300);
        tokensView.setMaxWidth(screenWidth/3);
        layout.addView(tokensView);
        // tokensView is likewise added and created before updateTokens draws into it.
        updateTokens(tokens);
        pageNumber = new TextView(this);
        pageNumber.setTextColor(white);
        pageNumber.setBackgroundColor(black);
        pageNumber.getBackground().setAlpha(0);
        pageNumber.setX(screenWidth/2-screenWidth/6+paddingx);
        pageNumber.setGravity(Gravity.CENTER);
        pageNumber.setY(screenHeight*88/100);
        pageNumber.setWidth(screenWidth/3);
        pageNumber.setHeight(screenHeight*6/100);
        pageNumber.setTypeface(theFont);
        pageNumber.setTextSize(18);
        pageNumber.setText("Page "+String.valueOf(pageOn+1));
        right = new ImageButton(this);
        right.setBackgroundColor(white);
        right.getBackground().setAlpha(0);
        right.setX(screenWidth*52/90+paddingx);
        right.setY(screenHeight*88/100);
        right.setMaxWidth(screenWidth/9);
        // refreshResults stops after one match past the current page, so a non-null first slot of
        // the next page means another page exists.
        if(results[pageOn*12+12] == null){
            right.setVisibility(View.INVISIBLE);
        }
        right.setImageBitmap(getBitmap("forwardarrow",screenWidth/9));
        right.setPadding(0,0,0,0);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageOn++;
                // Searches more only when the new page's second slot is still empty. Going from
                // page 0 (13 matches found) to page 1 finds results[13] null, and the scan fills
                // up to 25 entries. Revisited pages are not searched again.
                if(results[pageOn*12+1] == null){
                    refreshResults();
                }
                pageNumber.setText("Page "+String.valueOf(pageOn+1));
                left.setVisibility(View.VISIBLE);
                if(results[pageOn*12+12] == null){
                    right.setVisibility(View.INVISIBLE);
                }
                for(int j = 0; j<3;j++) {
                    for (int i = 0; i < 4; i++) {
                        if(results[j*4+i+pageOn*12] != null){
                            if(results[j*4+i+pageOn*12] != null){
                                updateCard(j*4+i);
                            }
                        }else{
                            owned[j*4+i].setVisibility(View.INVISIBLE);
                            resultButs[j*4+i].setVisibility(View.INVISIBLE);
                            pricesViews[j*4+i].setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });
        left = new ImageButton(this);
        left.setBackgroundColor(white);
        left.getBackground().setAlpha(0);
        left.setX(screenWidth*28/90+paddingx);
        left.setY(screenHeight*88/100);
        left.setMaxWidth(screenWidth/9);
        left.setImageBitmap(getBitmap("backarrow",screenWidth/9));
        left.setVisibility(View.INVISIBLE);
        left.setPadding(0,0,0,0);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageOn--;
                pageNumber.setText("Page "+String.valueOf(pageOn+1));
                right.setVisibility(View.VISIBLE);
                // Earlier pages always hold twelve entries, because moving forward required a next
                // page. Going back therefore only redraws and never hides slots.
                if(pageOn < 1){
                    left.setVisibility(View.INVISIBLE);
                }
                for(int j = 0; j<3;j++) {
                    for (int i = 0; i < 4; i++) {
                        if(results[j*4+i+pageOn*12] != null){
                            updateCard(j*4+i);
                        }
                    }
                }
            }
        });
        layout.addView(right);
        layout.addView(left);
        layout.addView(pageNumber);
        // The dimmer is sized to cover the padded margins too. Because it is clickable, it takes
        // touches meant for the grid under it.
        dimmer = new TextView(this);
        dimmer.setHeight(screenHeight+paddingy);
        dimmer.setWidth(screenWidth+paddingx*2);
        dimmer.setBackgroundColor(black);
        dimmer.getBackground().setAlpha(190);
        dimmer.setX(0);
        dimmer.setY(0);
        dimmer.setVisibility(View.INVISIBLE);
        dimmer.setClickable(true);
        bigPlayer = new ImageView(this);
        bigPlayer.setMaxWidth(screenWidth/2);
        bigPlayer.setX(screenWidth/4);
        bigPlayer.setY(screenHeight/6);
        bigPlayer.setPadding(0,0,0,0);
        bigPlayer.setVisibility(View.INVISIBLE);
        buy = new Button(this);
        buy.setMinimumWidth(screenWidth/4);
        buy.setWidth(screenWidth*5/20);
        buy.setHeight(screenHeight/13);
        cancel = new Button(this);
        cancel.setMinimumWidth(screenWidth/4);
        cancel.setWidth(screenWidth*5/20);
        cancel.setHeight(screenHeight/13);
        cancel.setText("Cancel");
        buy.setText("Buy Player");
        buy.setPadding(0,0,0,0);
        cancel.setPadding(0,0,0,0);
        cancel.setTypeface(theFont);
        cancel.setX(screenWidth*4/20+paddingx);
        buy.setTypeface(theFont);
        buy.setX(screenWidth*11/20+paddingx);
        cancel.setBackgroundColor(white);
        cancel.setTextColor(black);
        cancel.setTextSize(17);
        buy.setBackgroundColor(white);
        buy.setTextColor(black);
        buy.setTextSize(17);
        buy.setY(screenHeight*18/30);
        cancel.setY(screenHeight*18/30);
        buy.setVisibility(View.INVISIBLE);
        cancel.setVisibility(View.INVISIBLE);
        // RelativeLayout draws children in the order they are added, so the dimmer covers the grid
        // and the buy, cancel and big card views sit above the dimmer.
        layout.addView(dimmer);
        layout.addView(buy);
        layout.addView(cancel);
        layout.addView(bigPlayer);
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit = prefs.edit();
                // The branch is chosen by the button text set when the card was tapped. Buying
                // stores the entry and subtracts both parts of its price. Selling removes the
                // entry, adds the sell price and returns exactly one token whatever was paid; for
                // a leading 85 with "ra", that is 90250 coins and 2 tokens out, and 45125 coins
                // and 1 token back.
                if(buy.getText().equals("BUY PLAYER")){
                    edit.putString(results[on+pageOn*12],results[on+pageOn*12]);
                    edit.putInt("coins",prefs.getInt("coins",0)-getPrice(results[on+pageOn*12])[0]);
                    edit.putInt("tokens",prefs.getInt("tokens",0)-getPrice(results[on+pageOn*12])[1]);
                    edit.commit();
                }
                if(buy.getText().equals("SELL PLAYER")){
                    edit.remove(results[on+pageOn*12]);
                    edit.putInt("coins",prefs.getInt("coins",0)+getPrice(results[on+pageOn*12])[2]);
                    edit.putInt("tokens",prefs.getInt("tokens",0)+1);
                    edit.commit();
                }
                dimmer.setVisibility(View.INVISIBLE);
                buy.setVisibility(View.INVISIBLE);
                cancel.setVisibility(View.INVISIBLE);
                bigPlayer.setVisibility(View.INVISIBLE);
                // Counters are redrawn from the committed preferences, and updateCard(on) then
                // flips the slot's OWNED label and its buy or sell panel.
                updateTokens(prefs.getInt("tokens", 0));
                updateCoins(prefs.getInt("coins",0));
                for(int i = 0; i< 12;i++) {
                    resultButs[i].setEnabled(true);
                }
                updateCard(on);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimmer.setVisibility(View.INVISIBLE);
                buy.setVisibility(View.INVISIBLE);
                cancel.setVisibility(View.INVISIBLE);
                bigPlayer.setVisibility(View.INVISIBLE);
                for(int i = 0; i< 12;i++) {
                    resultButs[i].setEnabled(true);
                }
            }
        });
        // The back arrow closes this activity.
        ImageButton backBut = new ImageButton(this);
        backBut.setMaxWidth(screenWidth/8);
        backBut.setX(screenWidth/19);
        backBut.setY(screenHeight*69/80);
        backBut.setImageBitmap(getBitmap("backarrow",screenWidth/8));
        backBut.setBackgroundColor(white);
        backBut.getBackground().setAlpha(0);
        layout.addView(backBut);
        backBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });
    }
    public void refreshResults(){
        // Resumes the scan at soFarSearch and keeps an entry only if it passes every check. It
        // must not be excluded, and it must be unowned for "UNOWNED" or owned for "OWNED". Its
        // coin price must lie within the bounds. Character 3 must be 'g', 's' or 'b' for "GOLD",
        // "SILVER" or "BRONZE", and "SPECIAL" rejects the "ra" and "nr" marks. Other level values
        // add no tier check.
        for(int j = soFarSearch; j<positions[position].length; j++){
            String s = positions[position][j];
            if(!Arrays.asList(p.not_allowed).contains(s)
                    && !(level.equals("UNOWNED") && prefs.getString(s,null)!=null)
                    &&
                    !(level.equals("OWNED") && prefs.getString(s,null)==null)
                    && !(getPrice(s)[0]<lowerPrice)
                    && !(getPrice(s)[0]>upperPrice)
                    && !(!s.substring(3, 4).equals("g") && level.equals("GOLD"))
                    && !(!s.substring(3, 4).equals("s") && level.equals("SILVER"))
                    && !(!s.substring(3, 4).equals("b") && level.equals("BRONZE"))
                    && !((s.substring(5,7).equals("ra") || s.substring(5,7).equals("nr")) && level.equals("SPECIAL"))
                    ){
                String[] info = info(s);
                // "ANY" matches every value; otherwise the league, nation and club fields must
                // equal the normalised filters exactly.
                if(
                        (league.equals("ANY") ||info[2].equals(league))
                                &&
                                (nation.equals("ANY") || info[3].equals(nation))
                                && (club.equals("ANY") || info[4].equals(club))
                        ){
                    results[soFarResults] = s;
                    soFarResults++;


                    // Stops as soon as the results hold one entry past the current page, with 13
                    // for page 0 and 25 for page 1, and remembers where to resume. When the list
                    // runs out first, soFarSearch is left unchanged.
                    if(soFarResults > pageOn*12+12){
                        soFarSearch = j+1;
                        return;
                    }
                }
            }
        }
    }
    /**
     * add is the grid slot 0-11; the entry read is results[pageOn*12+add], which must be non-null.
     */
    public void updateCard(int add){
        if(prefs.getString(results[pageOn*12+add], null) == null){
            owned[add].setVisibility(View.INVISIBLE);
        }else{
            owned[add].setVisibility(View.VISIBLE);
        }
        resultButs[add].setVisibility(View.VISIBLE);
        pricesViews[add].setVisibility(View.VISIBLE);
        // The Paint is shared with updateCoins and updateTokens, which leave it silver, so the
        // colour and size are reset before this slot is drawn.
        paint.setColor(white);
        resultButs[add].setImageBitmap(c.createBigCard(results[pageOn*12+add],screenWidth*9/40));
        Bitmap img = Bitmap.createBitmap(screenWidth*9/40, screenHeight/7, Bitmap.Config.ARGB_8888);
        // From here, c names this local Canvas and hides the field of the same name, so the card
        // image must be made above this declaration.
        Canvas c = new Canvas(img);
        String getPrice = String.valueOf(getPrice(results[pageOn*12+add])[0]);
        String sellPrice = String.valueOf(getPrice(results[pageOn*12+add])[2]);
        String tokenPrice = String.valueOf(getPrice(results[pageOn*12+add])[1]);
        c.drawBitmap(getBitmap("squarebackgrey", screenWidth*9/40), 0, 0, null);
        // An unowned entry shows its coin and token prices. An owned one shows the sell price and
        // a fixed "1" token, which matches what selling returns. Numbers are right-aligned by
        // subtracting their measured width from the x position, and the heading is centred by
        // subtracting half its width.
        if(prefs.getString(results[pageOn*12+add], null) == null){
            paint.setTextSize(screenWidth*40/1440);
            c.drawText("BUY FOR:",screenWidth*10/80 - paint.measureText("BUY FOR:")/2, screenHeight*9/130, paint);
            paint.setTextSize(screenWidth*60/1440);
            c.drawText(getPrice, screenWidth * 11 / 80 - paint.measureText(getPrice), screenHeight * 12 / 130, paint);
            c.drawText(tokenPrice, screenWidth*11/80 - paint.measureText(tokenPrice), screenHeight*12/130+screenHeight/40, paint);
        }else{
            paint.setTextSize(screenWidth*40/1440);
            c.drawText("SELL FOR:",screenWidth*10/80 - paint.measureText("SELL FOR:")/2, screenHeight*9/130, paint);
            paint.setTextSize(screenWidth*60/1440);
            c.drawText(sellPrice, screenWidth * 11 / 80 - paint.measureText(sellPrice), screenHeight * 12 / 130, paint);
            c.drawText("1", screenWidth*11/80 - paint.measureText("1"), screenHeight*12/130+screenHeight/40, paint);
        }
        c.drawBitmap(getBitmap("coins", screenWidth/20), screenWidth*18/120, screenHeight/14, null);
        c.drawBitmap(getBitmap("points", screenWidth / 20), screenWidth * 18 / 120, screenHeight / 14 +screenHeight/40, null);
        pricesViews[add].setImageBitmap(img);
    }
    public void updateCoins(int add){
        // Builds a new strip each time, filled with the background colour, with the label on the
        // left, the amount right-aligned at 21/60 of the width and the coin icon between them.
        coinsBit = Bitmap.createBitmap(screenWidth*11/30, screenHeight/25, Bitmap.Config.ARGB_8888);
        coinsCan = new Canvas(coinsBit);
        paint.setColor(onesWatch);
        coinsCan.drawRect(0, 0, screenWidth * 11 / 30, screenHeight / 25, paint);
        paint.setColor(silver);
        paint.setTypeface(theFont);
        paint.setTextSize(screenWidth*70/1440);
        coinsCan.drawText("COINS", screenWidth / 60, screenHeight / 35, paint);
        coinsCan.drawText(String.valueOf(add),screenWidth*21/60-paint.measureText(String.valueOf(add)),screenHeight/35,paint);
        coinsCan.drawBitmap(getBitmap("coins", screenWidth/20), screenWidth*8/60,screenHeight/150, null);
        coinsView.setImageBitmap(coinsBit);
    }
    public void updateTokens(int add){
        // Same layout as updateCoins, but with the tokens label and icon placed slightly further
        // right.
        tokensBit = Bitmap.createBitmap(screenWidth*11/30, screenHeight/25, Bitmap.Config.ARGB_8888);
        tokensCan = new Canvas(tokensBit);
        paint.setColor(onesWatch);
        tokensCan.drawRect(0, 0, screenWidth * 11 / 30, screenHeight / 25, paint);
        paint.setColor(silver);
        paint.setTypeface(theFont);
        paint.setTextSize(screenWidth*70/1440);
        tokensCan.drawText("TOKENS", screenWidth / 60, screenHeight / 35, paint);
        tokensCan.drawText(String.valueOf(add),screenWidth*21/60-paint.measureText(String.valueOf(add)),screenHeight/35,paint);
        tokensCan.drawBitmap(getBitmap("points", screenWidth/20), screenWidth*10/60,screenHeight/150, null);
        tokensView.setImageBitmap(tokensBit);
    }
}
