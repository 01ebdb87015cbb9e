package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.Arrays;
import java.util.Random;

public class draft extends Activity{

    int[] chemistry;
    int[][] places;
    int[][] links;

    String[] chem1;

    String[][] chem2;


    TextView[] chemboxes = new TextView[11];

    Paint paint = new Paint();


    ImageView chemLines;

    Canvas canvas;

    Bitmap fullsize;
    Bitmap base;
    Bitmap star;
    Bitmap halfStar;

    String manager;

    String[] positions;
    String[] positionNames;
    int totalChem;
    int screenWidth;
    int screenHeight;

    int year;
    boolean faces;



    int blue;
    int bronze;
    int silver;
    int gold;
    int gold3;
    int yellow;
    int green;
    int black;
    int legCol;
    int onesWatch;
    int white;
    int fBronze;
    int fSilver;
    int fGold;
    int red;
    int red2;

    String cardName;

    int rating;
    int rating1;
    int rating2;
    int rating3;
    int rating4;
    int rating5;
    int rating6;
    String[][] chem3;


    /**
     * Fisher-Yates shuffle over the outer array only. Arrays.copyOf makes a new outer array, so
     * the caller's array keeps its order, but the inner String[] rows are the same objects in both
     * arrays.
     */
    public String[][] shuffle(String[][] arr){
        String[][] result = Arrays.copyOf(arr, arr.length);
        Random rnd = new Random();

        for (int i = result.length - 1; i > 0; i--)
        {
            // The index is drawn from 0..i inclusive, so an element may stay where it is. This
            // keeps every ordering equally likely.
            int index = rnd.nextInt(i + 1);

            String[] tmp = result[index];
            result[index] = result[i];
            result[i] = tmp;
        }
        return result;
    }


    /**
     * Recomputes chemistry for all 11 slots, the total, and the header panel drawn onto canvas.
     * chemistry, positions, links, chem1, chem2 and chem3 must all hold 11 entries.
     */
    public void updateChem(){
        for(int i =0; i<11; i++){

            // An empty slot scores 0 and is skipped by the manager bonus below.
            if(positions[i] == null){
                chemistry[i] = 0;
            }else{
                // The base score is set from link count alone. It is kept only when the nation
                // matches none of chem1, chem2 or chem3.
                chemistry[i] = 1;
                int good = chm(i);

                if(good >= links[i].length){
                    chemistry[i] = chemistry[i] + 2;
                }
                // links[i].length/3 is integer division. With 2 links it is 0, so any good count
                // below 2 still earns the +1.
                if(good >= links[i].length/3 && good < links[i].length){
                    chemistry[i] = chemistry[i] + 1;
                }
                int[] vertical = new int[7];


                //find the nation, stored between the 6th and 7th '|'
                int in = 0;

                // Records the index of each '|' in the card string. The last character is never
                // tested. vertical has room for 7 bars, so the string needs at least 7 and at most
                // 7 before its last character.
                for (int it = 0; it < positions[i].length() - 1; it++) {
                    String sub = positions[i].substring(it, it + 1);
                    if (sub.equals("|")) {
                        vertical[in] = it;
                        in++;
                    }
                }

                String nat = positions[i].substring(vertical[5] + 1, vertical[6]);
                if (!chem1[i].equals(nat)) { //if not native

                    // Nation listed in chem2 gives a base of 3. Example with 4 links: 7 or more
                    // good links gives 10, 4 to 6 gives 9, 1 to 3 gives 6, and 0 stays at 3.
                    for (int it = 0; it < chem2[i].length; it++) {
                        if (chem2[i][it].equals(nat)) {
                            chemistry[i] = 3;
                            if (good > (1.5 * (links[i].length))) {
                                chemistry[i] = chemistry[i] + 7;
                            }
                            if (good >= links[i].length && good <= (1.5 * (links[i].length))) {
                                chemistry[i] = chemistry[i] + 6;
                            }
                            if (good >= links[i].length / 3 && good < links[i].length) {
                                chemistry[i] = chemistry[i] + 3;
                            }
                            break;
                        }
                    }

                    // This loop runs after the chem2 loop. If the nation appears in both lists,
                    // the chem3 score replaces the chem2 score.
                    for (int it = 0; it < chem3[i].length; it++) {
                        if (chem3[i][it].equals(nat)) {
                            chemistry[i] = 2;
                            if (good >= links[i].length) {
                                chemistry[i] = chemistry[i] + 4;
                            }
                            if (good >= links[i].length / 3 && good < links[i].length) {
                                chemistry[i] = chemistry[i] + 2;
                            }
                            break;
                        }
                    }
                }else{ //if nation matches
                    // Nation equals chem1 gives a base of 4. Example with 3 links: 3 good gives
                    // 10, 1 or 2 gives 7 (3/2 is 1), and 0 stays at 4.
                    chemistry[i] = 4;
                    if(good >= links[i].length){
                        chemistry[i] = chemistry[i] + 6;
                    }
                    if(good >= links[i].length/2 && good < links[i].length){
                        chemistry[i] = chemistry[i] + 3;
                    }
                    if(good > 0 && good < links[i].length/2){
                        chemistry[i] = chemistry[i] + 1;
                    }
                }

            }
        }


        for(int i = 0; i < 11; i++){
            if(manager != null && positions[i] != null) {
                // The league is read as the 3 characters that sit 9 to 12 characters from the end
                // of both the manager string and the card string. Both strings must be at least 12
                // long.
                String linkLeague = manager.substring(manager.length() - 12, manager.length() - 9);
                String leagueNow = positions[i].substring(positions[i].length() - 12, positions[i].length() - 9);

                if (linkLeague.equals(leagueNow)) {
                    chemistry[i]++;
                }
            }
            // The cap runs after the manager bonus. A slot already at 10 cannot exceed 10.
            if(chemistry[i] > 10){
                chemistry[i] = 10;
            }
        }

        totalChem = 0;
        for(int i =0; i<11; i++){
            totalChem = totalChem + chemistry[i];
        }
        // Eleven slots of at most 10 can total 110, so the displayed total is held to 100.
        if(totalChem > 100) {
            totalChem = 100;
        }

        rating = getRating();

        // Header panel. Its sizes are fractions of screenWidth and screenHeight, so the layout
        // scales with the screen.
        paint.setColor(rating2);
        canvas.drawRect((screenWidth)/32, (screenHeight*2)/32, (screenWidth*31)/32, (screenHeight*7)/64, paint);
        paint.setColor(rating1);
        canvas.drawRect((screenWidth/32), (screenHeight)/32, screenWidth*59/64, (screenHeight)/16, paint);
        canvas.drawRect(screenWidth*300/640, screenHeight*42/640, screenWidth*302/640, screenHeight*68/640, paint);
        Path first = new Path();
        first.lineTo(screenWidth*59/64, screenHeight / 32);
        first.moveTo(screenWidth * 59 / 64, screenHeight / 32);
        first.lineTo(screenWidth * 31 / 32, screenHeight / 16);
        first.lineTo(screenWidth * 59 / 64, screenHeight / 16);
        first.lineTo(screenWidth * 59 / 64, screenHeight / 32);
        canvas.drawPath(first, paint);
        paint.setTextSize(screenWidth / 30);
        paint.setColor(rating3);

        String stringRating = String.valueOf(Math.round(rating));

        canvas.drawText("Rating", screenWidth * 3 / 64, screenHeight * 23 / 256, paint);
        canvas.drawText("Chemistry", screenWidth * 31 / 64, screenHeight * 23 / 256, paint);
        paint.setColor(rating4);
        canvas.drawText("DRAFT SQUAD", screenWidth * 3 / 64, screenHeight * 7 / 132, paint);
        paint.setTextSize(screenWidth / 17);
        paint.measureText(stringRating, 0, stringRating.length());
        float len2 = paint.measureText(String.valueOf(totalChem), 0, String.valueOf(totalChem).length());

        // The rating is drawn at a fixed x. The chemistry total is centred on 171/256 of the width
        // using its measured length.
        canvas.drawText(stringRating, screenWidth * 20 / 128, screenHeight * 12 / 128, paint);
        canvas.drawText(String.valueOf(totalChem), screenWidth * 171 / 256 - len2 / 2, screenHeight * 12 / 128, paint);
        paint.setColor(rating5);
        canvas.drawRect(screenWidth*93/128-screenWidth/300, screenHeight*10/128-screenHeight/600, screenWidth*60/64+screenWidth/300, screenHeight*12/128+screenHeight/600, paint);
        paint.setColor(rating6);
        // The fill spans totalChem*27/12800 of the width. At 100 that is 27/128, so it ends at
        // 120/128 (60/64), the same right edge as the frame drawn just above.
        canvas.drawRect(screenWidth*93/128, screenHeight*10/128, screenWidth*93/128+totalChem*27*screenWidth/12800, screenHeight*12/128, paint);

        // The first star is always drawn. The brackets below add up to three and a half more, so
        // 59 or below shows one star and above 80 shows five.
        canvas.drawBitmap(star, screenWidth * 29 / 128, screenHeight * 9 / 128, paint);

        if (rating > 59 && rating <= 61 ){
            canvas.drawBitmap(halfStar, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
        }
        if (rating > 61 && rating <= 63 ){
            canvas.drawBitmap(star, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
        }
        if (rating > 63 && rating <= 65 ){
            canvas.drawBitmap(star, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(halfStar, screenWidth * 41 / 128, screenHeight * 9 / 128, paint);
        }
        if (rating > 65 && rating <= 69 ){
            canvas.drawBitmap(star, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 41 / 128, screenHeight * 9 / 128, paint);
        }
        if (rating > 69 && rating <= 73 ){
            canvas.drawBitmap(star, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 41 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(halfStar, screenWidth * 47 / 128, screenHeight * 9 / 128, paint);
        }
        if (rating > 73 && rating <= 76 ){
            canvas.drawBitmap(star, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 41 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 47 / 128, screenHeight * 9 / 128, paint);
        }
        if (rating > 76 && rating <= 80 ){
            canvas.drawBitmap(star, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 41 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 47 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(halfStar, screenWidth * 53 / 128, screenHeight * 9 / 128, paint);
        }
        if (rating > 80){
            canvas.drawBitmap(star, screenWidth * 35 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 41 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 47 / 128, screenHeight * 9 / 128, paint);
            canvas.drawBitmap(star, screenWidth * 53 / 128, screenHeight * 9 / 128, paint);
        }

    }

    /**
     * Colours each slot's chemistry number by card type and shows it only for a filled slot while
     * faces is false.
     */
    final void updateChemBoxes(){
        for(int i = 0; i < 11; i++){
            if(positions[i] != null) {
                // Characters 3 to 6 of the card string hold the type code. Its first letter groups
                // bronze, silver and gold. A code not listed keeps the box's previous colour.
                cardName = positions[i].substring(3, 7);

                if (cardName.equals("b_if") || cardName.equals("b_2f")) {
                    chemboxes[i].setTextColor(bronze);
                }

                if (cardName.equals("s_if") || cardName.equals("s_2f")) {
                    chemboxes[i].setTextColor(silver);
                }

                if (cardName.equals("g_if") || cardName.equals("g_2f") || cardName.equals("g_3f") || cardName.equals("g_4f") || cardName.equals("g_5f") || cardName.equals("g_6f")) {
                    chemboxes[i].setTextColor(gold);
                }


                if (cardName.equals("g_to")) {
                    chemboxes[i].setTextColor(gold);
                }

                if (cardName.equals("g_ft")) {
                    chemboxes[i].setTextColor(black);
                }

                if (cardName.equals("g_lg")) {
                    chemboxes[i].setTextColor(legCol);
                }

                if (cardName.equals("g_ty")) {
                    chemboxes[i].setTextColor(blue);
                }

                if (cardName.equals("g_ow")) {
                    chemboxes[i].setTextColor(onesWatch);
                }

                if (cardName.equals("g_sb")) {
                    chemboxes[i].setTextColor(white);
                }

                if (cardName.equals("g_fd")) {
                    chemboxes[i].setTextColor(fGold);
                }

                if (cardName.equals("s_fd")) {
                    chemboxes[i].setTextColor(fSilver);
                }

                if (cardName.equals("b_fd")) {
                    chemboxes[i].setTextColor(fBronze);
                }


                if (cardName.equals("g_rb")) {
                    chemboxes[i].setTextColor(white);
                }

                if (cardName.equals("g_im") || cardName.equals("g_i2")) {
                    chemboxes[i].setTextColor(white);
                }

                if (cardName.equals("g_sp")) {
                    chemboxes[i].setTextColor(black);
                }

                if (cardName.equals("s_he") || cardName.equals("g_he")) {
                    chemboxes[i].setTextColor(black);
                }

                if (cardName.equals("g_mo") || cardName.equals("g_m2")) {
                    chemboxes[i].setTextColor(black);
                }

                if (cardName.equals("g_pr") || cardName.equals("g_pn") || cardName.equals("g_ra") || cardName.equals("g_nr") || cardName.equals("s_ra") || cardName.equals("s_nr") || cardName.equals("b_ra") || cardName.equals("b_nr")) {
                    chemboxes[i].setTextColor(gold3);
                }
            }
            // The text is set even for empty slots (as 0), but those boxes are hidden below.
            chemboxes[i].setText(String.valueOf(chemistry[i]));
            chemboxes[i].setGravity(Gravity.CENTER);
            if(positions[i] != null && faces == false){
                chemboxes[i].setVisibility(View.VISIBLE);
            }else{
                chemboxes[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Draws link lines between slots, then a base image and a position label for each slot, then
     * shows fullsize in chemLines.
     */
    public void updateChemlines(){

        paint.setStrokeWidth(screenWidth / 150);

        for(int i =0; i<11; i++) {
            // Each link is drawn from slot i's side. A pair listed in both slots' links is drawn
            // twice, with the same colour only if chem gives the same value both ways.
            for (int in = 0; in < links[i].length; in++) {
                if (chem(i, links[i][in]) == 0) {
                    paint.setColor(red2);
                }
                if (chem(i, links[i][in]) == 1) {
                    paint.setColor(yellow);
                }
                if (chem(i, links[i][in]) > 1) {
                    paint.setColor(green);
                }
                // Both ends get the same screenHeight/7 offset as the places coordinates, so lines
                // stay aligned with the slot positions.
                canvas.drawLine(places[i][0], places[i][1] + screenHeight / 7, places[links[i][in]][0], places[links[i][in]][1] + screenHeight / 7, paint);
            }
        }

            for (int i = 0; i < 11; i++) {

                canvas.drawBitmap(base, places[i][0]-(base.getWidth()/2), places[i][1] + screenHeight / 8, paint);
                paint.setTextSize(screenWidth/42);
                float len = paint.measureText(positionNames[i], 0, positionNames[i].length());
                // Label colour is red unless the nation check below changes it: green for a chem1
                // match, yellow for a chem2 or chem3 match.
                paint.setColor(red);

                int in = 0;
                // For an empty slot the text "null" is compared against chem1, chem2 and chem3, so
                // the label colour depends on whether those lists contain that text.
                String nat = "null";

                if (positions[i]!= null) {
                    int[] h = new int[7];
                    //find the nation, stored between the 6th and 7th '|'


                    for (int it = 0; it < positions[i].length() - 1; it++) {

                        String sub = positions[i].substring(it, it + 1);
                        if (sub.equals("|")) {
                            h[in] = it;
                            in++;
                        }
                    }
                    nat = positions[i].substring(h[5] + 1, h[6]);
                }

                if (!chem1[i].equals(nat)) { //if not native

                    for (int it = 0; it < chem2[i].length; it++) {
                        if (chem2[i][it].equals(nat)) { //if yellow

                            paint.setColor(yellow);
                            break;
                        }
                    }

                    for (int it = 0; it < chem3[i].length; it++) {
                        if (chem3[i][it].equals(nat)) { //if yellow
                            paint.setColor(yellow);
                            break;
                        }
                    }
                }else{
                    paint.setColor(green);
                }

                // Only years 16 and 17 draw a label. Each uses its own vertical offset, and any
                // other year draws none.
                if(year == 17) {

                    canvas.drawText(positionNames[i], places[i][0] - len / 2, places[i][1] + (screenHeight * 21 /140), paint);
                }
                if(year == 16) {
                    canvas.drawText(positionNames[i], places[i][0] - len / 2, places[i][1] + (screenHeight * 41 / 280), paint);
                }



            }

        chemLines.setImageBitmap(fullsize);
        }


}
