package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

public class SquadChallenge extends Activity {

    int year=17;
    ImageView chemLines;
    Canvas canvas;
    Bitmap base;
    Paint paint = new Paint();
    Bitmap fullsize;

    int[][] places;
    String[] positions=new String[23];
    String[] positionNames;
    int screenWidth;
    int screenHeight;

    int [][] links;

    int red;
    int red2;
    int green;
    int yellow;
    String[] chem1;
    String[][] chem2;
    String[][] chem3;


    public void updateChemlines(){
        paint.setStrokeWidth(screenWidth/150);

        for(int w=0; w<11; w++){
            for(int j=0; j<links[w].length; j++){

                // chem() is called up to three times per link; 0 draws red2, 1 yellow, anything
                // above 1 green, so a negative result keeps the previous colour.
                if(chem(w,links[w][j])==0){
                    paint.setColor(red2);
                }
                if(chem(w,links[w][j])==1){
                    paint.setColor(yellow);
                }
                if(chem(w,links[w][j])>1){
                    paint.setColor(green);
                }

                // Each link is drawn from both ends if both players list each other, and the
                // second stroke covers the first.
                canvas.drawLine(places[w][0], places[w][1]+(screenHeight/7), places[links[w][j]][0], places[links[w][j]][1]+(screenHeight/7), paint);
            }
        }

        // Badges and labels go on after all lines so they sit on top of them.
        for(int w=0; w<11; w++){
            canvas.drawBitmap(base, places[w][0]-(base.getWidth()/2), places[w][1]+(screenHeight/8), paint);

            paint.setTextSize(screenWidth/42);
            float fontWidth = paint.measureText(positionNames[w],0,positionNames[w].length());
            paint.setColor(red);

            // The field between the sixth and seventh '|' separators
            String nameString="null";
            if(positions[w]!=null){
                int[] bars=new int[7];
                int barCount=0;
                // The last character is never checked, so a trailing '|' is not counted.
                for(int i=0; i<positions[w].length()-1; i++){
                    if((positions[w].substring(i,i+1)).equals("|")){
                        bars[barCount]=i;
                        barCount++;
                    }
                }
                // Needs at least seven '|' before the last character; with fewer, bars[6] stays 0
                // and substring throws. An eighth '|' overflows bars.
                nameString=positions[w].substring(bars[5]+1,bars[6]);
            }

            // Exact match with chem1 gives green; a match in chem2 or chem3 gives yellow;
            // otherwise the label keeps red.
            if(!chem1[w].equals(nameString)) {

                for (int m = 0; m < chem2[w].length; m++) {
                    if (chem2[w][m].equals(nameString)) {
                        paint.setColor(yellow);
                        break;
                    }
                }
                for (int n = 0; n < chem3[w].length; n++) {
                    if (chem3[w][n].equals(nameString)) {
                        paint.setColor(yellow);
                        break;
                    }
                }
            }else{
                paint.setColor(green);
            }

            // Only year 16 or 17 draws a label; any other year draws just the badge.
            if(year==17){
                canvas.drawText(positionNames[w], places[w][0]-(fontWidth/2), (places[w][1]+(screenHeight*21/140)), paint);
            }
            if(year==16){
                canvas.drawText(positionNames[w], places[w][0]-(fontWidth/2), (places[w][1]+(screenHeight*41/280)), paint);
            }

            }

        // The lines and labels are drawn into canvas but shown from fullsize.
        chemLines.setImageBitmap(fullsize);
    }
}
