package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.Arrays;
import java.util.Comparator;

public class SquadChallenge extends Activity {
    Spinner position,country,team,level,league;
    ImageButton closeSearch;
    Button search;
    int rating,rating1,rating2,rating3,rating4,rating5,rating6,
    black, white, menuCol,legCol, onesWatch,blue,gold,gold3,silver,fGold,fSilver,fBronze,bronze,green,orange,red,silver3;
    TextView leagueText,levelText,positionText,countryText,teamText;
    final players17 p=new players17();
    SharedPreferences.Editor edit3;
    String[] chem1;
    String[][] chem2, chem3;
    String manager, key, cardName;
    int[] chemistry = new int[11];
    int[][] links;
    int totalChem;
    Bitmap star, halfStar, theBigBackBit;
    ImageView theBigBack, theBigBack2;
    Canvas canvas, theBigBackCanvas;
    Handler handler = new Handler();
    int screenWidth, screenHeight;
    Typeface theFont;
    String[] positions=new String[23];
    SharedPreferences prefs3;
    TextView[] chemboxes = new TextView[11];
    Paint paint = new Paint();
    boolean faces=true;

    /**
     * Both names must hold at least seven '|' separators. With fewer, ltings[6] stays 0 and the
     * compare starts at index 1 of the whole string. With more than seven, the array write throws
     * ArrayIndexOutOfBoundsException.
     */
    public boolean sameName(String name1,String name2){
        // compares the player names after the last '|' separator
        int[] ltings= new int[7];
        int x=0;
        // The loop stops one short of the end, so a '|' in the last character is never recorded.
        for (int m = 0; m < name1.length()-1; m++) {
            String thisL=name1.substring(m, m + 1);
            if (thisL.equals("|")) {
                ltings[x] = m;
                x++;
            }
        }
        int[] ltings2= new int[7];
        x=0;
        for (int m = 0; m < name2.length()-1; m++) {
            String thisL=name2.substring(m, m + 1);
            if (thisL.equals("|")) {
                ltings2[x] = m;
                x++;
            }
        }
        // Only the text after the seventh separator is compared, so cards that differ in their
        // other fields still count as the same player.
        String playerName1=name1.substring(ltings[6]+1,name1.length());
        String playerName2=name2.substring(ltings2[6]+1,name2.length());
        return  playerName1.equals(playerName2);
    }

    public void showSearch(){
        theBigBack2.setVisibility(View.VISIBLE);
        levelText.setVisibility(View.VISIBLE);
        leagueText.setVisibility(View.VISIBLE);
        countryText.setVisibility(View.VISIBLE);
        teamText.setVisibility(View.VISIBLE);
        positionText.setVisibility(View.VISIBLE);
        position.setVisibility(View.VISIBLE);
        country.setVisibility(View.VISIBLE);
        team.setVisibility(View.VISIBLE);
        level.setVisibility(View.VISIBLE);
        league.setVisibility(View.VISIBLE);
        search.setVisibility(View.VISIBLE);
        closeSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Sorts in place, highest rating first.
     */
    final void sort(String[] list){
        // sorts by the leading two-digit rating, highest first
        Arrays.sort(list, new Comparator<String>() {
            public int compare(String a, String b) {
                // Negating both values turns the natural ascending order into descending. The
                // first two characters must be digits, or valueOf throws NumberFormatException, so
                // a one-digit rating like "9|" fails.
                Integer a2=-Integer.valueOf(a.substring(0, 2));
                Integer b2=-Integer.valueOf(b.substring(0, 2));
                return a2.compareTo(b2);
            }
        });
    }

    void updateBigBacking(final String title){
        //update the big backing card given a player
        paint.setTypeface(theFont);
        // The title is split on seven '|' separators. The pieces are card type, cost, league,
        // nation, club, attribute string, position and name. A title with fewer separators leaves
        // zero offsets and scrambles the pieces.
        int[] ltings= new int[7];
        int x=0;
        for (int m = 0; m < title.length()-1; m++) {
            String thisL=title.substring(m, m + 1);
            if (thisL.equals("|")) {
                ltings[x] = m;
                x++;
            }
        }
        String terc=title.substring(0, ltings[0]);
        String cost=title.substring(ltings[0]+1,ltings[1]);
        String LvRt=title.substring(ltings[1]+1,ltings[2]);
        String country=title.substring(ltings[2]+1,ltings[3]);
        String club=title.substring(ltings[3]+1,ltings[4]);
        // The attribute string holds six two-digit values, one separator apart, starting at 0, 3,
        // 6, 9, 12 and 15. It must be at least 17 characters long, or the substrings below throw.
        final String LRating=title.substring(ltings[4]+1,ltings[5]);
        final String name=title.substring(ltings[6]+1,title.length());
        String playerName=name;
        // For a multi-word name, the banner shows everything from the first space on, and that
        // leading space is kept.
        if(name.contains(" ")){
            playerName=name.substring(name.indexOf(" "),name.length());
        }
        playerName=playerName.toUpperCase();
        //grey banner canvas
        paint.setColor(silver3);
        theBigBackCanvas.drawRect(0, 0, screenWidth *18/20, screenHeight / 20, paint);
        paint.setColor(white);
        paint.setTextSize(screenWidth * 70 / 1440); // determines the text size
        theBigBackCanvas.drawText(playerName, screenWidth *9/20 - paint.measureText(playerName) / 2, screenHeight / 30, paint);

        //white backing canvas
        paint.setColor(white);
        theBigBackCanvas.drawRect(0, screenHeight /3, screenWidth *18/20, screenHeight *18/30, paint);
        paint.setColor(silver3);
        paint.setTextSize(screenWidth*60/1440); // determines the text size
        theBigBackCanvas.drawText("PLAYER INFORMATION",screenWidth /20,screenHeight *11/30,paint);
        theBigBackCanvas.drawText("ATTRIBUTES",screenWidth *18/40,screenHeight *11/30,paint);
        // Names longer than 19 characters get the smaller font. All four info values are
        // right-aligned so they end at screenWidth*8/20.
        if(name.length()>19){
            paint.setTextSize(screenWidth*35/1440); // determines the text size
            theBigBackCanvas.drawText(name,screenWidth *9/20-screenWidth /20-paint.measureText(name),screenHeight *12/30,paint);}
        else{
            paint.setTextSize(screenWidth*50/1440); // determines the text size
            theBigBackCanvas.drawText(name,screenWidth *9/20-screenWidth /20-paint.measureText(name),screenHeight *119/300,paint);}
        if(club.length()>19){
            paint.setTextSize(screenWidth*35/1440); // determines the text size
            theBigBackCanvas.drawText(club,screenWidth *9/20-screenWidth /20-paint.measureText(club),screenHeight *13/30,paint);}
        else{
            paint.setTextSize(screenWidth*50/1440); // determines the text size
            theBigBackCanvas.drawText(club,screenWidth *9/20-screenWidth /20-paint.measureText(club),screenHeight *129/300,paint);}
        if(LvRt.length()>19){
            paint.setTextSize(screenWidth*35/1440); // determines the text size
            theBigBackCanvas.drawText(LvRt,screenWidth *9/20-screenWidth /20-paint.measureText(LvRt),screenHeight *14/30,paint);}
        else{
            paint.setTextSize(screenWidth*50/1440); // determines the text size
            theBigBackCanvas.drawText(LvRt,screenWidth *9/20-screenWidth /20-paint.measureText(LvRt),screenHeight *139/300,paint);}
        if(country.length()>19){
            paint.setTextSize(screenWidth*35/1440); // determines the text size
            theBigBackCanvas.drawText(country,screenWidth *9/20-screenWidth /20-paint.measureText(country),screenHeight *15/30,paint);}
        else{
            paint.setTextSize(screenWidth*50/1440); // determines the text size
            theBigBackCanvas.drawText(country,screenWidth *9/20-screenWidth /20-paint.measureText(country),screenHeight *149/300,paint);}

        paint.setTextSize(screenWidth*50/1440); // determines the text size
        theBigBackCanvas.drawText(LRating.substring(0,2),screenWidth *122/200,screenHeight *12/30,paint);
        theBigBackCanvas.drawText(LRating.substring(3,5),screenWidth *122/200,screenHeight *13/30,paint);
        theBigBackCanvas.drawText(LRating.substring(6,8),screenWidth *122/200,screenHeight *14/30,paint);
        theBigBackCanvas.drawText(LRating.substring(9,11),screenWidth *122/200,screenHeight *15/30,paint);
        theBigBackCanvas.drawText(LRating.substring(12,14),screenWidth *122/200,screenHeight *16/30,paint);
        theBigBackCanvas.drawText(LRating.substring(15,17),screenWidth *122/200,screenHeight *17/30,paint);

        paint.setColor(menuCol);
        theBigBackCanvas.drawText("NAME",screenWidth /20,screenHeight *12/30,paint);
        theBigBackCanvas.drawText("CLUB",screenWidth /20,screenHeight *13/30,paint);
        theBigBackCanvas.drawText("LEAGUE",screenWidth /20,screenHeight *14/30,paint);
        theBigBackCanvas.drawText("NATION",screenWidth /20,screenHeight *15/30,paint);

        theBigBackCanvas.drawText("Pace",screenWidth *18/40,screenHeight *12/30,paint);
        theBigBackCanvas.drawText("Shooting",screenWidth *18/40,screenHeight *13/30,paint);
        theBigBackCanvas.drawText("Passing",screenWidth *18/40,screenHeight *14/30,paint);
        theBigBackCanvas.drawText("Dribbling",screenWidth *18/40,screenHeight *15/30,paint);
        theBigBackCanvas.drawText("Defending",screenWidth *18/40,screenHeight *16/30,paint);
        theBigBackCanvas.drawText("Physicality",screenWidth *18/40,screenHeight *17/30,paint);

        // Grey tracks are drawn first so the coloured bars below have a background. Each track
        // spans screenWidth*13/20 to 35/40.
        for(int i=0; i<6;i++){
            paint.setColor(rating4);
            theBigBackCanvas.drawRect(screenWidth *13/20, (11+i)*screenHeight / 30 + screenHeight / 100+screenHeight/120, screenWidth *35/40, (12+i)*screenHeight / 30 - screenHeight / 100+screenHeight/120, paint);}


        // animate the attribute bars growing to their values
        handler.removeCallbacksAndMessages(null);
        for(int i=0; i<6;i++){
            final int j=i;
            // There are 20 frames, 25 ms apart, so the growth takes about half a second.
            for(int u=0; u<20;u++){
                final int up=u;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Values of 75 and up are green, 50 to 74 orange, and under 50 red.
                        if(Integer.parseInt(LRating.substring(j*3,j*3+2))>=75){
                            paint.setColor(green);}
                        if(Integer.parseInt(LRating.substring(j*3,j*3+2))<75&&Integer.parseInt(LRating.substring(j*3,j*3+2))>=50){
                            paint.setColor(orange);}
                        if(Integer.parseInt(LRating.substring(j*3,j*3+2))<50){
                            paint.setColor(red);}
                        // The extra width is screenWidth*9*v/((20-up)*3960). It grows as
                        // 1/(20-up), not linearly. On the last frame (up=19), a value of 99 adds
                        // 0.225*screenWidth to the 0.65 base, which reaches 0.875, the end of the
                        // grey track. On the first frame it adds only 1/20 of that.
                        theBigBackCanvas.drawRect(screenWidth *13/20, (11+j)*screenHeight / 30 + screenHeight * 5 / 240, screenWidth*26/40+ (screenWidth *9* Integer.parseInt(LRating.substring(j*3,j*3+2)) / ((20-up)*3960)), (12+j)*screenHeight / 30 - screenHeight / 240, paint);
                        theBigBack.setImageBitmap(theBigBackBit);
                    }}, u*25);}
        }
    }


    /**
     * Each of the first 11 slots gets a chemistry value from 0 to 10. Empty slots get 0.
     */
    public void updateChem(){
        for(int l=0;l<11;l++){
            if(positions[l]==null){
                chemistry[l]=0;
            } else {
                // A player outside every listed position starts at 1. That becomes 3 at full links
                // (chm >= links length) and 2 at a third or more of them.
                chemistry[l]=1;
                int chm=chm(l);
                if(chm>=links[l].length) {
                    chemistry[l]=chemistry[l]+2;
                }
                // The division is integer, so with 4 links a single link already meets the
                // one-third threshold.
                if(chm>=links[l].length/3&&chm<links[l].length) {
                    chemistry[l]=chemistry[l]+1;
                }
                int[] ltings= new int[7];
                int x=0;
                for (int m = 0; m < positions[l].length()-1; m++) {
                    String thisL=positions[l].substring(m, m + 1);
                    if (thisL.equals("|")) {
                        ltings[x] = m;
                        x++;
                    }
                }

                //update chemistry
                String position=positions[l].substring(ltings[5]+1,ltings[6]);
                // The preferred position gives 4, plus 6 at full links, plus 3 at half or more, or
                // plus 1 with any link. The maximum is 10.
                if(chem1[l].equals(position)){
                    chemistry[l]=4;
                    if(chm>=links[l].length) {
                        chemistry[l]=chemistry[l]+6;
                    }
                    if(chm>=links[l].length/2&&chm<links[l].length) {
                        chemistry[l]=chemistry[l]+3;
                    }
                    if(chm>0&&chm<links[l].length/2) {
                        chemistry[l]=chemistry[l]+1;
                    }
                } else{
                    // A chem2 match gives 3. It can go up to 10 when links exceed 1.5 times the
                    // link count.
                    for(int i=0; i<chem2[l].length; i++){
                        if(chem2[l][i].equals(position)){
                            chemistry[l]=3;
                            if(chm>1.5*links[l].length) {
                                chemistry[l]=chemistry[l]+7;
                            }
                            if(chm>=links[l].length&&chm<=1.5*links[l].length) {
                                chemistry[l]=chemistry[l]+6;
                            }
                            if(chm>=links[l].length/3&&chm<links[l].length) {
                                chemistry[l]=chemistry[l]+3;
                            }
                            break;
                        }
                    }

                    // This loop runs even after a chem2 match. A position found in both lists ends
                    // up with the chem3 value of 2 to 6.
                    for(int i=0; i<chem3[l].length; i++){
                        if(chem3[l][i].equals(position)){
                            chemistry[l]=2;
                            if(chm>=links[l].length) {
                                chemistry[l]=chemistry[l]+4;
                            }
                            if(chm>=links[l].length/3&&chm<links[l].length) {
                                chemistry[l]=chemistry[l]+2;
                            }
                            break;
                        }
                    }
                }
            }
        }

        //boost chemistry for managers
        for(int i=0; i<11; i++){
            if(manager!=null && positions[i]!=null){
                // The manager gets +1 when the three characters at length-12 to length-9 match in
                // both strings. Both strings must be at least 12 characters long.
                if(manager.substring(manager.length()-12,manager.length()-9).equals(positions[i].substring(positions[i].length()-12,positions[i].length()-9))){chemistry[i]++;}}
            // Each player is capped at 10 after the manager bonus.
            if(chemistry[i]>10){chemistry[i]=10;}
        }

        //display rating and chemistry
        totalChem=0;
        rating=getRating();
        for(int l=0;l<11;l++){
            totalChem=totalChem+chemistry[l];
        }
        // Eleven players can reach 110, so the total is clamped to 100.
        if(totalChem>100){totalChem=100;}

        paint.setColor(rating2);
        canvas.drawRect(screenWidth / 32, screenHeight*2 / 32, screenWidth * 31 / 32, (screenHeight * 7/64), paint);
        paint.setColor(rating1);
        canvas.drawRect(screenWidth / 32, screenHeight / 32, screenWidth * 59/ 64, (screenHeight/16), paint);
        // This thin vertical rule separates the rating and chemistry panels.
        canvas.drawRect(screenWidth*300/640, screenHeight*42/640, screenWidth*302/640, (screenHeight*68/640), paint);

        // The triangle closes off the right end of the header banner.
        Path path = new Path();
        path.lineTo(screenWidth * 59/ 64, (screenHeight/32));
        path.moveTo(screenWidth * 59/ 64, (screenHeight/32));
        path.lineTo(screenWidth * 31/ 32, (screenHeight/16));
        path.lineTo(screenWidth * 59/ 64, (screenHeight/16));
        path.lineTo(screenWidth * 59/ 64, (screenHeight/32));
        canvas.drawPath(path, paint);

        paint.setTextSize(screenWidth / 30); // determines the text size
        paint.setColor(rating3);
        // This local shadows the rating field. Later star checks use this.rating for that reason.
        String rating = "" + this.rating;
        String title1 = "Rating";
        canvas.drawText(title1, screenWidth*3/64 , screenHeight*23/256, paint);
        String title2 = "Chemistry";
        canvas.drawText(title2, screenWidth * 31 / 64, screenHeight*23/256, paint);

        paint.setTextSize(screenWidth /17); // determines the text size
        paint.setColor(rating4);
        String s = String.valueOf(totalChem);
        float f = paint.measureText(s, 0, s.length());
        canvas.drawText(rating, screenWidth*20/128, screenHeight*12/128, paint);
        canvas.drawText(String.valueOf(totalChem), screenWidth*171/256 -f/2, screenHeight*12/128, paint);

        paint.setColor(rating5);
        canvas.drawRect(screenWidth*93/128-screenWidth/300,screenHeight*10/128-screenHeight/600,screenWidth*60/64+screenWidth/300, (screenHeight*12/128+screenHeight/600), paint);
        paint.setColor(rating6);
        // At 100 chemistry, the bar width is 100*27/12800, about 0.211 of screenWidth. That runs
        // from 93/128 to exactly 60/64, the right edge of the frame behind it.
        canvas.drawRect(screenWidth*93/128,screenHeight*10/128,screenWidth*93/128+(totalChem*27*screenWidth/12800), (screenHeight*12/128), paint);
        // The first star is always drawn. Ratings above 59 add half-star steps up to five full
        // stars above 80.
        canvas.drawBitmap(star, screenWidth*29/128, screenHeight*9/128, paint);
        if(this.rating>59&& this.rating <=61){canvas.drawBitmap(halfStar, screenWidth*35/128, screenHeight*9/128, paint);}
        if(this.rating>61&& this.rating <=63){canvas.drawBitmap(star, screenWidth*35/128, screenHeight*9/128, paint);}
        if(this.rating>63&& this.rating <=65){canvas.drawBitmap(star, screenWidth*35/128, screenHeight*9/128, paint);
            canvas.drawBitmap(halfStar, screenWidth*41/128, screenHeight*9/128, paint);}
        if(this.rating>65&& this.rating <=69){canvas.drawBitmap(star, screenWidth*35/128, screenHeight*9/128, paint);
            canvas.drawBitmap(star, screenWidth*41/128, screenHeight*9/128, paint);}
        if(this.rating>69&& this.rating <=73){canvas.drawBitmap(star, screenWidth*35/128, screenHeight*9/128, paint);
            canvas.drawBitmap(star, screenWidth*41/128, screenHeight*9/128, paint);
            canvas.drawBitmap(halfStar, screenWidth*47/128, screenHeight*9/128, paint);}
        if(this.rating>73&& this.rating <=76){canvas.drawBitmap(star, screenWidth*35/128, screenHeight*9/128, paint);
            canvas.drawBitmap(star, screenWidth*41/128, screenHeight*9/128, paint);
            canvas.drawBitmap(star, screenWidth*47/128, screenHeight*9/128, paint);}
        if(this.rating>76&& this.rating <=80){canvas.drawBitmap(star, screenWidth*35/128, screenHeight*9/128, paint);
            canvas.drawBitmap(star, screenWidth*41/128, screenHeight*9/128, paint);
            canvas.drawBitmap(star, screenWidth*47/128, screenHeight*9/128, paint);
            canvas.drawBitmap(halfStar, screenWidth*53/128, screenHeight*9/128, paint);}
        if(this.rating>80){canvas.drawBitmap(star, screenWidth*35/128, screenHeight*9/128, paint);
            canvas.drawBitmap(star, screenWidth*41/128, screenHeight*9/128, paint);
            canvas.drawBitmap(star, screenWidth*47/128, screenHeight*9/128, paint);
            canvas.drawBitmap(star, screenWidth*53/128, screenHeight*9/128, paint);}

        // All 23 slots are saved under key_0 to key_22. An empty slot has its key removed, so
        // stale players are not reloaded.
        edit3=prefs3.edit();
        for(int i=0; i<23; i++){
            if(positions[i]!=null){
                edit3.putString(key+"_"+String.valueOf(i), positions[i]);}
            else{
                edit3.remove(key+"_"+String.valueOf(i));}}
        // commit() writes synchronously on the UI thread.
        edit3.commit();
    }

    /**
     * Colours each chemistry box by the card-type code in characters 3 to 6 of the slot string.
     * The string must be at least 7 characters long.
     */
    final void updateChemBoxes(){
        for(int i=0; i<11; i++){
            if(positions[i]!=null){
                cardName=positions[i].substring(3,7);
                // If no code matches, the box keeps whatever colour it had before.
                if(cardName.equals("b_if")||cardName.equals("b_2f")){chemboxes[i].setTextColor(bronze);}
                if(cardName.equals("s_if")||cardName.equals("s_2f")){chemboxes[i].setTextColor(silver);}
                if(cardName.equals("g_if")||cardName.equals("g_2f") ||cardName.equals("g_3f") ||cardName.equals("g_4f") ||cardName.equals("g_5f") ||cardName.equals("g_6f")){chemboxes[i].setTextColor(gold);}
                if (cardName.equals("g_to")) {chemboxes[i].setTextColor(gold);}
                if (cardName.equals("g_ft")) {chemboxes[i].setTextColor(black);}
                if (cardName.equals("g_lg")) {chemboxes[i].setTextColor(legCol);}
                if (cardName.equals("g_ty")) {chemboxes[i].setTextColor(blue);}
                if (cardName.equals("g_ow")) {chemboxes[i].setTextColor(onesWatch);}
                if (cardName.equals("g_sb")) {chemboxes[i].setTextColor(white);}
                if (cardName.equals("g_fd")) {chemboxes[i].setTextColor(fGold);}
                if (cardName.equals("s_fd")) {chemboxes[i].setTextColor(fSilver);}
                if (cardName.equals("b_fd")) {chemboxes[i].setTextColor(fBronze);}
                if(cardName.equals("g_rb")){chemboxes[i].setTextColor(white);}
                if (cardName.equals("g_im")||cardName.equals("g_i2")) {chemboxes[i].setTextColor(white);}
                if (cardName.equals("g_sp")) {chemboxes[i].setTextColor(black);}
                if (cardName.equals("s_he")||cardName.equals("g_he")) {chemboxes[i].setTextColor(black);}
                if (cardName.equals("g_mo")||cardName.equals("g_m2")) {chemboxes[i].setTextColor(black);}
                if (cardName.equals("g_pr")) {chemboxes[i].setTextColor(gold3);}
                if (cardName.equals("g_pn")) {chemboxes[i].setTextColor(gold3);}
                if (cardName.equals("g_ra")) {chemboxes[i].setTextColor(gold3);}
                if (cardName.equals("g_nr")) {chemboxes[i].setTextColor(gold3);}
                if (cardName.equals("s_ra")) {chemboxes[i].setTextColor(gold3);}
                if (cardName.equals("s_nr")) {chemboxes[i].setTextColor(gold3);}
                if (cardName.equals("b_ra")) {chemboxes[i].setTextColor(gold3);}
                if (cardName.equals("b_nr")) {chemboxes[i].setTextColor(gold3);}
            }
            // Every slot is updated, including empty ones. Empty slots show 0, but they stay
            // invisible.
            chemboxes[i].setText(String.valueOf(chemistry[i]));
            chemboxes[i].setGravity(Gravity.CENTER);
            // Boxes are shown only for filled slots, and only when faces is false.
            if(positions[i]!=null&&faces==false){chemboxes[i].setVisibility(View.VISIBLE);} else{chemboxes[i].setVisibility(View.INVISIBLE);}
        }
    }


}
