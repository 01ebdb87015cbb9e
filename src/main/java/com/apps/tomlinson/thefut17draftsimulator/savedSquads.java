/*
 * Shows the saved squads as a list built from the app's private files directory. Each file whose
 * name starts with "$$$$$$" gets one wide button and one X button. onCreate first crops the screen
 * size to a 16:9 portrait area and pads the root layout to centre it, then sizes every view as a
 * fraction of that area. Tapping a squad reads its 23 slots and an int from the "MySquads"
 * preferences, keyed by the file name without its prefix, and opens SquadBuilder with them.
 * Tapping X deletes the file and restarts this activity so the list is rebuilt.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;

public class savedSquads extends Activity {

    /**
     * Opened on the "MySquads" file in onCreate; a squad's slots are stored under name+"_"+index
     * and its int under name+"number", where name is the file name minus its prefix.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor edit;

    /**
     * These start as the display size in pixels, then onCreate trims them to a 16:9 portrait area;
     * every view size below is a fraction of that area.
     */
    int screenHeight,screenWidth;
    /**
     * Counts directory entries that the filter in onCreate passes over without making buttons.
     */
    int soFar = 0;

    //colors
    int black,orange,lightBlue,darkBlue,white,red,red2,yellow,green,blue, //set base colors
            silver,legCol,gold,bronze,rating1, //cards colours
            rating2,rating3,rating4,rating5,rating6,backing1,backing2,backing3, //cards colours
            backing4,onesWatch,fSilver,fBronze,fGold, newYellow,benchCol,menuCol; //cards and other colours


    /**
     * Order matters here: the screen size must be cropped before any view is sized, and both
     * arrays must be filled before the second loop adds them to the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_teams);

        //Screen Size
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        screenWidth=this.getResources().getDisplayMetrics().widthPixels;

        int topPadding = 0;
        int leftPadding=0;


        //For 16:9
        if (screenHeight*1440>screenWidth*2560) {
            // The test cross-multiplies to compare h/w with 2560/1440 without division. For
            // example, 1080x2340 gives 3,369,600 > 2,764,800, so the height becomes 1080*2560/1440
            // = 1920 and topPadding becomes 420.
            topPadding = screenHeight-(screenWidth*2560/1440);
            screenHeight = (screenWidth*2560/1440);
        }
        // Integer division, so any ratio below 2:1 lands here, including portrait 16:9. For
        // example, 1080x1920 gives 1920/1080 = 1, so leftPadding = 1080 - 1080 = 0. After the
        // first branch, 2560/1440 is also 1, so both branches can run.
        if (screenHeight/screenWidth<=1) {
            leftPadding = screenWidth-(screenHeight*1440/2560);
            screenWidth = (screenHeight*1440/2560);
        }

        final LinearLayout layout = findViewById(R.id.root);
        final ScrollView layout2 = findViewById(R.id.root2);
        // Half of each excess goes on each side to centre the 16:9 area; a topPadding of 420 gives
        // 210 above and 210 below.
        layout.setPadding(leftPadding/2,topPadding/2,leftPadding/2,topPadding/2);
        Typeface mytypeface = Typeface.createFromAsset(getAssets(),"fonts/font.otf");


        //Set static colors
        black= ContextCompat.getColor(this,R.color.black);
        orange= ContextCompat.getColor(this,R.color.orange);
        white=ContextCompat.getColor(this,R.color.white);
        lightBlue=ContextCompat.getColor(this,R.color.lightBlue);
        darkBlue=ContextCompat.getColor(this,R.color.darkBlue);
        red=ContextCompat.getColor(this,R.color.red);
        red2=ContextCompat.getColor(this,R.color.red2);
        yellow=ContextCompat.getColor(this,R.color.yellow);
        green=ContextCompat.getColor(this,R.color.green);
        blue=ContextCompat.getColor(this,R.color.blue);

        //Get card colors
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
        onesWatch = ContextCompat.getColor(this, R.color.onesWatch);
        fSilver = ContextCompat.getColor(this, R.color.fSilver);
        fBronze = ContextCompat.getColor(this, R.color.fBronze);
        fGold = ContextCompat.getColor(this, R.color.fGold);

        //get other colors
        newYellow=ContextCompat.getColor(this,R.color.newYellow);
        benchCol= ContextCompat.getColor(this,R.color.bench);
        menuCol=ContextCompat.getColor(this,R.color.menuCol);


        // The editor is kept in a field so the delete listeners can reach it.
        prefs = getApplicationContext().getSharedPreferences("MySquads", MODE_PRIVATE);
        edit = prefs.edit();

        final TextView title = new TextView(this);
        title.setTypeface(mytypeface);
        title.setText("MY SQUADS");
        title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams newHPrams = new LinearLayout.LayoutParams(screenWidth/2, screenHeight/11);
        newHPrams.leftMargin=screenWidth/4;
        title.setLayoutParams(newHPrams);
        title.setTextColor(white);
        title.setTextSize(35);

        final File dir = getFilesDir();

        // lengthRaw fixes the size of all three arrays. Slot a matches the entry at index a of the
        // listing, so skipped entries leave null slots.
        int lengthRaw = dir.list().length;

        //back button
        final ImageButton backButton = new ImageButton(this);

        // The height formula keeps the image's aspect ratio at a width of screenWidth/8. For
        // example, a 200x100 bitmap on a 1080-wide area is scaled to 135x67.
        Bitmap backButtonRaw = BitmapFactory.decodeResource(getResources(),R.drawable.backarrow);

        //Get width/height ratio for back button (stretched)
        int backButtonHeight=(backButtonRaw.getHeight()*screenWidth/(backButtonRaw.getWidth()*8));

        //set bitmap to custom size
        Bitmap backButtonBitmap = Bitmap.createScaledBitmap(backButtonRaw, screenWidth/8, backButtonHeight, true);

        //set attributes of back button
        backButton.setTop(screenWidth/50);
        backButton.setLeft(0);
        backButton.setRight(screenWidth/8);
        backButton.setBottom((screenWidth/50)+(screenWidth/8));
        backButton.setImageBitmap(backButtonBitmap);
        // The white background is then made fully transparent with alpha 0, so only the arrow
        // image is visible.
        backButton.setBackgroundColor(white);
        backButton.getBackground().setAlpha(0);

        //Set back button listener
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The arrays are final so the click listeners created inside the loop can capture them.
        final Button[] squadButton = new Button[lengthRaw];
        final Button[] deleteButton = new Button[lengthRaw];
        final String[] squadFileName = new String[lengthRaw];

        // Only entries at least 6 characters long that start with "$$$$$$" get buttons. Every
        // other name, including "myCards" and names beginning "rList-", is counted in soFar
        // instead.
        for (int a = 0; a < lengthRaw; a++) {

            //check if file is of the right type, create buttons if so
            if((dir.list()[a].length()<6)){
                soFar++;
            }
            else{
                if(!dir.list()[a].substring(0,6).equals("$$$$$$")||dir.list()[a].substring(0,6).equals("rList-") ||(dir.list()[a].equals("myCards"))){
                    soFar++;
                }
                else {

                    // The loop index is copied into a final variable so each listener keeps its
                    // own index into the arrays and the file listing.
                    final int finalA = a;
                    // Strips the 6-character prefix for both the label and the preferences key
                    // prefix; for example, "$$$$$$Team1" becomes "Team1".
                    squadFileName[a] = dir.list()[a].substring(6, dir.list()[a].length());

                    squadButton[a] = new Button(this);
                    squadButton[a].setText(squadFileName[finalA]);
                    squadButton[a].setGravity(Gravity.CENTER);
                    squadButton[a].setTypeface(mytypeface);
                    squadButton[a].setBackgroundColor(newYellow);
                    squadButton[a].setTextColor(black);
                    // The button is 40/50 of the width with a 5/50 left margin, leaving 5/50 on
                    // the right, so it is centred. Its height is 1/11 of the area minus 1/100 as a
                    // gap.
                    newHPrams = new LinearLayout.LayoutParams(screenWidth * 40 / 50, (screenHeight / 11) - (screenHeight / 100));
                    newHPrams.leftMargin = screenWidth * 5 / 50;
                    newHPrams.topMargin = screenWidth / 50;
                    squadButton[a].setLayoutParams(newHPrams);


                    //delete button
                    deleteButton[a] = new Button(this);
                    deleteButton[a].setText("X");
                    deleteButton[a].setBackgroundColor(newYellow);
                    deleteButton[a].setTextColor(black);
                    deleteButton[a].setGravity(Gravity.CENTER);
                    deleteButton[a].setTypeface(mytypeface);
                    LinearLayout.LayoutParams newHPrams2 = new LinearLayout.LayoutParams(screenWidth * 6 / 50, screenHeight / 15);
                    // A 22/50 left margin plus the 6/50 width puts the X between 22/50 and 28/50,
                    // the horizontal centre of the area.
                    newHPrams2.leftMargin = screenWidth * 22 / 50;
                    newHPrams2.topMargin = screenWidth / 50;
                    deleteButton[a].setLayoutParams(newHPrams2);


                    deleteButton[a].setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Deletes the entry at this index in a fresh listFiles call and stages
                            // removal of the name's key through the editor. It then starts a new
                            // copy of this activity and finishes the current one, so the list is
                            // rebuilt from the directory.
                            dir.listFiles()[finalA].delete();
                            edit.remove(squadFileName[finalA]);
                            Intent intent = new Intent(savedSquads.this, savedSquads.class);

                            startActivity(intent);
                            finish();
                        }
                    });

                    squadButton[a].setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {

                            // Slots 0 to 22 are read; any slot with no saved key stays null.
                            final String[] squad = new String[23];

                            for (int b = 0; b < 23; b++) {
                                squad[b] = prefs.getString(squadFileName[finalA]+"_" + b, null);
                            }

                            // The saved formation index; 0 when none was saved for this name.
                            final int number = prefs.getInt(squadFileName[finalA]+"number", 0);

                            // SquadBuilder receives the keys "squad", "number" and "squadName";
                            // the name is passed without its prefix.
                            Bundle bundle = new Bundle();
                            bundle.putStringArray("squad", squad);
                            bundle.putInt("number", number);
                            bundle.putString("squadName",squadFileName[finalA]);


                            Intent intent = new Intent(savedSquads.this, SquadBuilder.class);
                            intent.putExtras(bundle);

                            startActivity(intent);
                            // Finishing here removes the list from the back stack, so pressing
                            // back in the builder does not return to it.
                            finish();

                        }
                    });
                }
            }
        }

        layout.addView(title);
        layout.addView(backButton);

        // Views are added in listing order, each squad button followed by its X. Null slots mark
        // entries that were skipped.
        for (int a = 0; a < lengthRaw; a++) {

            if (squadButton[a]!=null){
                layout.addView(squadButton[a]);
                layout.addView(deleteButton[a]);}
        }
        layout.invalidate();

    }

}
