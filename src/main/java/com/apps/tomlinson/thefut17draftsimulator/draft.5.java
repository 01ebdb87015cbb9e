package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.InterstitialAd;
import java.util.Arrays;
import java.util.Random;

public class draft extends Activity{

    String[] positions;
    String[] gks, def, mid, att;
    int screenWidth, screenHeight;
    int black, white, silver3, newYellow, green, silver;
    int rating5, rating6;
    int year;
    Bundle bundle;
    Button startBut, nevermind;
    int paddingx;
    RelativeLayout relativeLayout;
    Canvas summary;
    Bitmap summaryBitmap;
    ImageView summaryView;
    TextView dimmer, dimmer2;
    int totalChem, rating;
    cardCreator c;
    InterstitialAd mInterstitialAd;
    Bitmap star, halfStar;
    Paint paint = new Paint();
    final ImageButton[] playerButtons;
    Typeface theFont;

    public void showSummary(){

        // All 23 player buttons are disabled while the summary is open and re-enabled by EXIT;
        // playerButtons must hold at least 23 entries.
        for(int i=0; i<23; i++){
            playerButtons[i].setEnabled(false);
        }

        // Seeds are "10" so any real player rated 10 or more replaces them; if a group has no
        // player the seed string itself is passed to the card builder. The >= below means a later
        // slot wins a tie.
        String bestDef = "10", bestMid = "10", bestAtt = "10";

        double attack = 0, midfield = 0, defense = 0;
        int attackCount = 0, midfieldCount = 0, defenseCount = 0;
        // Only the first 18 slots are averaged; the remaining entries of positions are left out of
        // the summary.
        for(int i=0; i<18; i++){
            // Goalkeepers are pooled with defenders, so the defense average and best defender
            // include them. An entry found in several lists counts toward each.
            if (Arrays.asList(def).contains(positions[i]) || Arrays.asList(gks).contains(positions[i])) {
                // The rating is read from the first two characters of the entry, so every entry
                // must start with a two-digit number; a shorter string throws, a non-numeric
                // prefix throws NumberFormatException.
                defense += Integer.valueOf(positions[i].substring(0, 2));
                defenseCount++;
                if (Integer.valueOf(positions[i].substring(0, 2)) >= Integer.valueOf(bestDef.substring(0, 2))) {
                    bestDef = positions[i];
                }
            }
            if (Arrays.asList(mid).contains(positions[i])) {
                midfield += Integer.valueOf(positions[i].substring(0, 2));
                midfieldCount++;
                if (Integer.valueOf(positions[i].substring(0, 2)) >= Integer.valueOf(bestMid.substring(0, 2))) {
                    bestMid = positions[i];
                }
            }
            if (Arrays.asList(att).contains(positions[i])) {
                attack += Integer.valueOf(positions[i].substring(0, 2));
                attackCount++;
                if (Integer.valueOf(positions[i].substring(0, 2)) >= Integer.valueOf(bestAtt.substring(0, 2))) {
                    bestAtt = positions[i];
                }
            }
        }

        // If a group had no player among the first 18 slots its count is 0 and the average becomes
        // NaN, which then feeds the gauge angles and Math.round (NaN rounds to 0).
        attack = attack/attackCount;
        midfield = midfield/midfieldCount;
        defense = defense/defenseCount;

        dimmer.setVisibility(View.VISIBLE);

        // The bitmap is 12/20 of the screen height; the black fill's height, screenHeight/2 +
        // screenHeight/10, equals it up to integer rounding.
        summaryBitmap = Bitmap.createBitmap(screenWidth, screenHeight*12/20, Bitmap.Config.ARGB_8888);
        summary = new Canvas(summaryBitmap);

        paint.setColor(black);
        summary.drawRect(0, 0, screenWidth, screenHeight/2 + screenHeight/10, paint);

        paint.setColor(silver3);
        summary.drawRect(0, 0, screenWidth, screenHeight/20, paint);

        paint.setColor(silver);
        summary.drawRect(0,0, screenWidth, screenHeight/400, paint);
        summary.drawRect(0, screenHeight/20-screenHeight/400, screenWidth, screenHeight/20, paint);
        summary.drawRect(0, screenHeight*12/20-screenHeight/400, screenWidth, screenHeight*12/20, paint);

        paint.setColor(newYellow);
        // Text sizes are scaled against a 1440-pixel-wide layout, e.g. 100/1440 of a 1080-wide
        // screen gives 75 pixels.
        paint.setTextSize(screenWidth*100/1440);
        summary.drawText("FUT DRAFT SUMMARY", screenWidth/2 - paint.measureText("FUT DRAFT SUMMARY")/2, screenHeight/26, paint);
        paint.setColor(green);
        summary.drawCircle(screenWidth/4, screenHeight*4/16, screenWidth/12, paint);
        summary.drawCircle(screenWidth*2/4, screenHeight*4/16, screenWidth/12, paint);
        summary.drawCircle(screenWidth*3/4, screenHeight*4/16, screenWidth/12, paint);
        paint.setColor(black);
        summary.drawCircle(screenWidth/4, screenHeight*4/16, screenWidth/14, paint);
        summary.drawCircle(screenWidth*2/4, screenHeight*4/16, screenWidth/14, paint);
        summary.drawCircle(screenWidth*3/4, screenHeight*4/16, screenWidth/14, paint);
        Path seg1 = new Path();
            // Gauge wedge for one average: the angle (100-avg)*pi/50 is twice that of the
            // (100-avg)*pi/100 point, so the wedge spans from the vertical through both. For avg
            // 85: 15*pi/50 is about 54 degrees and 15*pi/100 about 27 degrees.
            double seg1x = (screenWidth/11)*Math.sin(3.1415*(100-attack)/50);
            double seg1y = (screenWidth/11)*Math.cos(3.1415*(100-attack)/50);
            double seg1x2 = (screenWidth/11)*Math.sin(3.1415*(100-attack)/100);
            double seg1y2 = (screenWidth/11)*Math.cos(3.1415*(100-attack)/100);
            float seg1x3 = (float) seg1x;
            float seg1y3 = (float) seg1y;
            float seg1x4 = (float) seg1x2;
            float seg1y4 = (float) seg1y2;
        Path seg2 = new Path();
            double seg2x = (screenWidth/11)*Math.sin(3.1415*(100-midfield)/50);
            double seg2y = (screenWidth/11)*Math.cos(3.1415*(100-midfield)/50);
            double seg2x2 = (screenWidth/11)*Math.sin(3.1415*(100-midfield)/100);
            double seg2y2 = (screenWidth/11)*Math.cos(3.1415*(100-midfield)/100);
            float seg2x3 = (float) seg2x;
            float seg2y3 = (float) seg2y;
            float seg2x4 = (float) seg2x2;
            float seg2y4 = (float) seg2y2;
        Path seg3 = new Path();
            double seg3x = (screenWidth/11)*Math.sin(3.1415*(100-defense)/50);
            double seg3y = (screenWidth/11)*Math.cos(3.1415*(100-defense)/50);
            double seg3x2 = (screenWidth/11)*Math.sin(3.1415*(100-defense)/100);
            double seg3y2 = (screenWidth/11)*Math.cos(3.1415*(100-defense)/100);
            float seg3x3 = (float) seg3x;
            float seg3y3 = (float) seg3y;
            float seg3x4 = (float) seg3x2;
            float seg3y4 = (float) seg3y2;
        // lineTo on a fresh Path starts from (0,0), so this first segment runs from the canvas
        // origin; the moveTo that follows starts the wedge itself at the circle centre.
        seg1.lineTo(screenWidth/4, screenHeight*4/16);
        seg1.moveTo(screenWidth/4, screenHeight*4/16);
        // The first gauge's vertical edge uses screenWidth/11 like its sin/cos radius, while the
        // other two use screenWidth/10, so their wedge edges differ slightly in length.
        seg1.lineTo(screenWidth/4, screenHeight*4/16-screenWidth/11);
        seg1.lineTo(screenWidth/4-seg1x4, screenHeight*4/16-seg1y4);
        seg1.lineTo(screenWidth/4-seg1x3, screenHeight*4/16-seg1y3);
        seg1.lineTo(screenWidth/4, screenHeight*4/16);
        seg2.lineTo(screenWidth*2/4, screenHeight*4/16);
        seg2.moveTo(screenWidth*2/4, screenHeight*4/16);
        seg2.lineTo(screenWidth*2/4, screenHeight*4/16-screenWidth/10);
        seg2.lineTo(screenWidth*2/4-seg2x4, screenHeight*4/16-seg2y4);
        seg2.lineTo(screenWidth*2/4-seg2x3, screenHeight*4/16-seg2y3);
        seg2.lineTo(screenWidth*2/4, screenHeight*4/16);
        seg3.lineTo(screenWidth*3/4, screenHeight*4/16);
        seg3.moveTo(screenWidth*3/4, screenHeight*4/16);
        seg3.lineTo(screenWidth*3/4, screenHeight*4/16-screenWidth/10);
        seg3.lineTo(screenWidth*3/4-seg3x4, screenHeight*4/16-seg3y4);
        seg3.lineTo(screenWidth*3/4-seg3x3, screenHeight*4/16-seg3y3);
        seg3.lineTo(screenWidth*3/4, screenHeight*4/16);
        paint.setColor(black);
        summary.drawPath(seg1, paint);
        summary.drawPath(seg2, paint);
        summary.drawPath(seg3, paint);
        paint.setColor(white);
        paint.setTextSize(screenWidth*60/1440);
        summary.drawText(String.valueOf(Math.round(attack)), screenWidth/4 - paint.measureText(String.valueOf(Math.round(attack)))/2, screenHeight*33/128, paint);
        summary.drawText(String.valueOf(Math.round(midfield)), screenWidth*2/4 - paint.measureText(String.valueOf(Math.round(midfield)))/2, screenHeight*33/128, paint);
        summary.drawText(String.valueOf(Math.round(defense)), screenWidth*3/4 - paint.measureText(String.valueOf(Math.round(defense)))/2, screenHeight*33/128, paint);

        // Card style depends on year; for any value other than 16 or 17 no cards are drawn.
        if(year == 16) {
            summary.drawBitmap(c.createCard16(bestAtt, screenWidth/6), screenWidth/4 - screenWidth/12, screenHeight/16, paint);
            summary.drawBitmap(c.createCard16(bestMid, screenWidth/6), screenWidth*2/4 - screenWidth/12, screenHeight/16, paint);
            summary.drawBitmap(c.createCard16(bestDef, screenWidth/6), screenWidth*3/4 - screenWidth/12, screenHeight/16, paint);
        }
        if(year == 17) {
            summary.drawBitmap(c.createCard(bestAtt, screenWidth/6), screenWidth/4 - screenWidth/12, screenHeight/16, paint);
            summary.drawBitmap(c.createCard(bestMid, screenWidth/6), screenWidth*2/4 - screenWidth/12, screenHeight/16, paint);
            summary.drawBitmap(c.createCard(bestDef, screenWidth/6), screenWidth*3/4 - screenWidth/12, screenHeight/16, paint);
        }

        paint.setColor(rating5);
        summary.drawRect(screenWidth*7/128 - screenWidth/300, screenHeight*55/128 - screenHeight/600,
                screenWidth*34/128 + screenWidth/300, screenHeight*57/128 + screenHeight/600, paint);
        paint.setColor(rating6);
        // The bar grows 27/12800 of the width per chemistry point, so 100 chemistry fills 27/128
        // of the width, exactly the 7/128 to 34/128 span of its frame.
        summary.drawRect(screenWidth*7/128, screenHeight*55/128,
                screenWidth*7/128 + totalChem*27*screenWidth/12800, screenHeight*57/128, paint);
        paint.setColor(white);
        paint.setTextSize(screenWidth*100/1440);
        summary.drawText(String.valueOf(totalChem), screenWidth*5/96, screenHeight*52/128, paint);
        summary.drawText(String.valueOf(rating), screenWidth*33/96, screenHeight*52/128, paint);
        summary.drawText("+",  screenWidth*12/48, screenHeight*52/128, paint);
        summary.drawText("=",  screenWidth*28/48, screenHeight*52/128, paint);
        paint.setColor(newYellow);
        summary.drawText(String.valueOf(rating+totalChem),
                screenWidth*76/96 - paint.measureText(String.valueOf(Math.round(rating) + totalChem))/2, screenHeight*52/128, paint);

        paint.setColor(white);
        paint.setTextSize(screenWidth*55/1440);
        summary.drawText("FORWARDS", screenWidth*12/48 - paint.measureText("FORWARDS")/2, screenHeight*43/128, paint);
        summary.drawText("MIDFIELDERS", screenWidth*24/48 - paint.measureText("MIDFIELDERS")/2, screenHeight*43/128, paint);
        summary.drawText("DEFENDERS", screenWidth*36/48 - paint.measureText("DEFENDERS")/2, screenHeight*43/128, paint);

        paint.setTextSize(screenWidth*45/1440);
        summary.drawText("SQUAD", screenWidth*76/96 - paint.measureText("SQUAD")/2, screenHeight*111/256, paint);
        summary.drawText("RATING", screenWidth*76/96 - paint.measureText("RATING")/2, screenHeight*115/256, paint);
        summary.drawBitmap(star, screenWidth*44/128, screenHeight*109/256, paint);
        summary.drawBitmap(star, screenWidth*50/128, screenHeight*109/256, paint);
        summary.drawBitmap(star, screenWidth*56/128, screenHeight*109/256, paint);
        summary.drawBitmap(star, screenWidth*62/128, screenHeight*109/256, paint);
        // Four stars are always drawn; over 80 adds a fifth, 77 to 80 adds a half star, 76 or
        // below adds nothing.
        if(rating>80) {
            summary.drawBitmap(star, screenWidth * 68 / 128, screenHeight * 109 / 256, paint);
        }
        if(rating < 81 && rating >76){
            summary.drawBitmap(halfStar, screenWidth*68/128, screenHeight*109/256, paint);
        }

        summaryView = new ImageView(this);
        summaryView.setImageBitmap(summaryBitmap);
        summaryView.setX(paddingx + 0);
        summaryView.setY(screenHeight/5);
        summaryView.setMaxWidth(screenWidth);
        relativeLayout.addView(summaryView);

        startBut = new Button(this);
        // A new pair of buttons and a new summary view are added on each call; EXIT only hides
        // them, so repeated calls stack views in the layout.
        nevermind = new Button(this);

        startBut.setWidth(screenWidth/4);
        nevermind.setWidth(screenWidth/4);

        startBut.setX(screenWidth/6 + paddingx);
        nevermind.setX(screenWidth*2/6 + screenWidth/4 + paddingx);
        startBut.setY(screenHeight/2 + screenHeight/5);
        nevermind.setY(screenHeight/2 + screenHeight/5);

        startBut.setBackgroundColor(white);
        nevermind.setBackgroundColor(white);
        startBut.setTextColor(black);
        nevermind.setTextColor(black);

        startBut.setTypeface(theFont);
        nevermind.setTypeface(theFont);

        startBut.setTextSize(15);
        nevermind.setTextSize(15);

        startBut.setText("SIM Draft");
        nevermind.setText("EXIT");
        relativeLayout.addView(startBut);
        relativeLayout.addView(nevermind);

        startBut.setVisibility(View.VISIBLE);
        nevermind.setVisibility(View.VISIBLE);
        // For year 16 the simulation button stays hidden and only EXIT is offered.
        if(year==16){
            startBut.setVisibility(View.INVISIBLE);
        }

        startBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
        Intent goToTournament = new Intent(draft.this, Tournament.class);
        // The first 11 entries of positions are sent as the team, together with the chemistry and
        // rating shown here.
        String[] top11 = Arrays.copyOfRange(positions, 0, 11);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("chem", totalChem);
        bundle2.putInt("rating", rating);
        bundle2.putStringArray("team", top11);
        goToTournament.putExtras(bundle2);
        startActivity(goToTournament);
        // The ad is shown only if already loaded; the tournament screen is started either way
        // before this activity ends.
        if (mInterstitialAd.isLoaded()) {
            new Random();
            mInterstitialAd.show();
        }
        endActivity();
            }
        });


        nevermind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for(int i=0; i<23; i++){
                    playerButtons[i].setEnabled(true);
                }
                startBut.setVisibility(View.INVISIBLE);
                nevermind.setVisibility(View.INVISIBLE);
                summaryView.setVisibility(View.INVISIBLE);
                dimmer.setVisibility(View.INVISIBLE);
                dimmer2.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Fisher-Yates shuffle on a copy, so the argument is left unchanged. Each pass picks index in
     * 0..i inclusive, which gives every order equal chance; an empty or one-item array is returned
     * as an unchanged copy.
     */
    public String[] shuffle(String[] arrayUnshuffled){
        String[] arrayShuffled = Arrays.copyOf(arrayUnshuffled, arrayUnshuffled.length);
        String temp;
        int index;
        Random random = new Random();
        for (int i = arrayShuffled.length - 1; i > 0; i--)
        {
            index = random.nextInt(i + 1);
            temp = arrayShuffled[index];
            arrayShuffled[index] = arrayShuffled[i];
            arrayShuffled[i] = temp;
        }
        return arrayShuffled;
    }
}
