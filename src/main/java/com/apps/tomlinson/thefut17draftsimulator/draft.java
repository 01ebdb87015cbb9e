package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import java.util.GregorianCalendar;
import java.util.Random;

public class draft extends Activity {
    //Declare all objects and variables

    Context context;

    //Contains draft pick list
    String[] all;

    String Rating;
    String captain;
    String cardName;
    String manager;

    //Position lists
    String[] sts;
    String[] cfs;
    String[] lws;
    String[] rws;
    String[] att;
    String[] mid;
    String[] cams;
    String[] cms;
    String[] cdms;
    String[] lms;
    String[] rms;
    String[] def;
    String[] cbs;
    String[] lbs;
    String[] rbs;
    String[] gks;
    /**
     * One entry per slot, 23 in all, matching cardImages, infoImages and playerButtons.
     */
    String[][] listOfPositions = new String[23][];
    String[][][] list_of_positions_list;

    //Holds each card and each info box
    Bitmap[] cardImages = new Bitmap[23];
    Bitmap[] infoImages = new Bitmap[23];

    int red;
    int yellow;
    int red2;
    String[] managers;
    Bitmap menuBitmap;
    ImageView menu;
    //Buttons linking to the main menu and all sub-menus
    Button closeMenu;
    Button saveButton;
    Button mainMenuButton;
    Button nevermind;
    Button managerButton;
    Button restartButton;
    Button simDraftButton;
    Button startBut;
    //Color of green
    int green;
    //Color of screen background
    int darkBlue;
    int benchCol;
    int menuCol;
    int legCol;
    //Bitmap buttons for moving screen left and right
    ImageButton leftButton;
    Bitmap leftButtonBitmap;
    ImageButton rightButton;
    Bitmap rightButtonBitmap;
    //Font used for card text
    Typeface theFont;
    //Gold colors
    int gold;
    int gold3;
    //Screen Resolution
    int screenWidth;
    int screenHeight;
    Bitmap fullsize;
    Bitmap halfStar;
    Bitmap star;
    Canvas backing;
    Canvas canvas;
    Paint paint = new Paint();
    int totalChem;
    int rating;
    int rating1;
    int rating2;
    int rating3;
    int rating4;
    int rating5;
    int rating6;
    int onesWatch;
    int on;
    //Main View which contains all child views
    RelativeLayout relativeLayout;
    int backing1;
    int backing2;
    int backing3;
    int backing4;
    Bitmap backing_bitmap;
    Bitmap save_backingbitmap;
    ImageView backingview;
    ImageView bigPlayer;
    ImageView chemLines;
    Bitmap[][] savedImages = new Bitmap[2][5];
    Bitmap emptyCard;
    String[] chem1;
    String[][] chem2;
    String[][] chem3;
    boolean silverPlayer = false;
    //Timestamps of when the draft starts and ends
    long start;
    long finish;
    int newYellow;
    //Face and info boxes for players
    Bitmap bigFace;
    Bitmap bigInfo;
    //Whether faces (true) or info boxes (false) are shown
    boolean faces = true;
    /**
     * One value per starting slot, matching the eleven rows of each links table.
     */
    int[] chemistry = new int[11];
    ImageButton cancelPlayer;
    /**
     * Indexed like positions; entries 0 to 10 are the starting slots used by links and chemistry.
     */
    final ImageButton[] playerButtons = new ImageButton[23];
    int fSilver;
    int fBronze;
    int fGold;

    String[] positions;
    String[] positionNames;

    //Set the width and height padding for each card
    int paddingx;
    int paddingy;

    Bitmap base;
    cardCreator c;

    Bundle bundle;
    int white;
    int orange;
    int blue;
    int lightBlue;
    int black;
    int[][] places;
    int[][] links;
    //Chemistry links between the eleven starting positions, one table per formation
    int[][][] links_list = new int[][][]{{{1, 2, 3}, {0, 2, 4}, {0, 1, 3, 5, 6}, {0, 2, 7}, {1, 5, 9}, {2, 6, 8, 4},
            {2, 7, 5, 8}, {3, 6, 10}, {5, 6, 9, 10}, {4, 8, 10}, {7, 8, 9}},
            {{1, 2, 3}, {0, 2, 4}, {0, 1, 3, 5, 6}, {0, 2, 7}, {1, 5, 8}, {2, 4, 6, 8}, {2, 5, 7, 10}, {3, 6, 10},
            {4, 5, 9}, {8, 10}, {7, 6, 9}},
            {{1, 2, 3}, {0, 2, 4}, {0, 1, 3, 5, 6}, {0, 2, 7}, {1, 5, 8}, {2, 4, 6, 9}, {2, 5, 7, 9}, {3, 6, 10},
            {4, 9}, {5, 6, 8, 10}, {7, 9}},
            {{1, 2, 3}, {0, 2, 4, 5}, {0, 1, 3, 5, 6}, {0, 2, 6, 7}, {1, 5, 9}, {1, 2, 6, 8, 4}, {2, 3, 7, 5, 8},
            {3, 6, 10}, {5, 6, 9, 10}, {4, 8, 10}, {7, 8, 9}},
            {{2, 3}, {2, 6}, {0, 1, 5, 3}, {0, 2, 4, 5}, {3, 7}, {2, 3, 6, 7, 8}, {1, 5, 8, 9}, {4, 5, 8, 10},
            {6, 7, 5, 9, 10}, {6, 8, 10}, {7, 8, 9}},
            {{2, 3}, {2, 6}, {0, 1, 5, 3}, {0, 2, 4, 5}, {3, 7}, {2, 3, 6, 7, 8}, {1, 5, 8, 9}, {4, 5, 8, 10},
            {6, 7, 5, 9, 10}, {6, 8, 10}, {7, 8, 9}},
            {{2, 3}, {2, 6}, {0, 3, 1, 5, 7}, {0, 2, 5, 8, 4}, {3, 9}, {2, 3, 7, 8}, {1, 7, 10}, {5, 2, 6, 10, 8},
            {5, 3, 7, 10, 9}, {4, 8, 10}, {6, 7, 8, 9}},
            {{2, 3}, {2, 5}, {0, 1, 5, 3}, {0, 2, 7, 4}, {3, 7}, {1, 2, 8, 6}, {5, 7, 8, 9, 10}, {3, 4, 6, 10},
            {5, 6, 9}, {8, 6, 10}, {7, 6, 9}},
            {{2, 3}, {2, 5, 8}, {0, 1, 5, 3}, {0, 2, 7, 4}, {3, 7, 10}, {1, 2, 8, 6}, {5, 7, 8, 9, 10},
            {3, 4, 6, 10}, {1, 5, 6, 9}, {8, 6, 10}, {4, 7, 6, 9}},
            {{2, 3}, {2, 5}, {0, 3, 1, 6}, {0, 2, 4, 7}, {3, 8}, {1, 6, 9}, {5, 2, 7, 9}, {8, 3, 6, 10}, {4, 7, 10},
            {10, 5, 6}, {9, 8, 7}},
            {{2, 3}, {2, 5}, {1, 0, 3, 5, 6}, {2, 0, 4, 6, 7}, {3, 7}, {1, 2, 6, 9}, {2, 3, 5, 7, 8}, {4, 3, 6, 10},
            {6, 9, 10}, {5, 8, 10}, {7, 8, 9}},
            {{2, 3}, {2, 5}, {0, 1, 3, 5}, {0, 2, 4, 7}, {3, 7}, {1, 2, 6, 8}, {5, 7, 8, 10}, {3, 4, 6, 10},
            {5, 6, 9}, {8, 10}, {6, 7, 9}},
            {{2, 3}, {2, 5}, {0, 1, 6, 3}, {0, 2, 4, 6}, {3, 7}, {1, 6, 8}, {2, 3, 5, 7, 9}, {4, 6, 10}, {5, 9},
            {8, 6, 10}, {7, 9}},
            {{2, 3}, {2, 5}, {0, 1, 3, 6}, {0, 2, 4, 6}, {3, 7}, {1, 6, 7, 8, 9}, {2, 3, 5, 7}, {4, 5, 6, 9, 10},
            {5, 9}, {5, 7, 8, 10}, {7, 9}},
            {{2, 3}, {2, 5}, {0, 1, 3, 5}, {0, 2, 4, 7}, {3, 7}, {1, 2, 6, 8}, {5, 7, 9}, {3, 4, 6, 10}, {5, 9},
            {8, 6, 10}, {7, 9}},
            {{2, 3}, {2, 5, 8}, {0, 1, 3, 5}, {0, 2, 4, 7}, {3, 10, 7}, {1, 2, 6, 8}, {5, 7, 9}, {3, 4, 6, 10},
            {5, 1, 9}, {8, 6, 10}, {7, 4, 9}},
            {{2, 3}, {2, 5, 8}, {0, 1, 6, 3}, {0, 2, 4, 6}, {3, 7, 10}, {1, 6, 8, 9}, {2, 3, 5, 7}, {4, 6, 10, 9},
            {1, 5, 9}, {5, 7, 8, 10}, {7, 4, 9}},
            {{2, 3}, {2, 5}, {0, 3, 1, 6}, {0, 2, 4, 7}, {3, 8}, {1, 6, 10}, {5, 2, 7, 9}, {8, 3, 6, 9}, {4, 7, 10},
            {10, 7, 6}, {9, 5, 8}},
            {{2, 3}, {2, 5}, {0, 3, 1, 6}, {0, 2, 4, 7}, {3, 8}, {1, 6, 9}, {5, 2, 7, 9}, {8, 3, 6, 10}, {4, 7, 10},
            {10, 5, 6}, {9, 8, 7}},
            {{2, 3}, {2, 5}, {0, 3, 1, 6}, {0, 2, 4, 7}, {3, 8}, {1, 6, 9}, {5, 2, 7, 9}, {8, 3, 6, 10}, {4, 7, 10},
            {10, 5, 6}, {9, 8, 7}},
            {{2, 3}, {2, 5}, {0, 1, 3, 7}, {0, 2, 4, 7}, {3, 9}, {1, 6}, {5, 7, 8, 10}, {2, 3, 6, 8}, {6, 7, 9, 10},
            {4, 8}, {6, 8}},
            {{2, 3}, {5, 6, 2}, {0, 1, 6, 7, 3}, {0, 4, 2, 7, 8}, {3, 8, 9}, {1, 6, 10}, {1, 2, 5, 7},
            {2, 3, 6, 8, 10}, {3, 4, 7, 9}, {4, 8, 10}, {5, 7, 9}},
            {{1, 2, 3}, {0, 2, 4}, {0, 1, 3, 5, 6}, {0, 2, 7}, {1, 5}, {2, 4, 6, 8, 9}, {2, 5, 7, 8, 10}, {3, 6},
            {5, 6, 9, 10}, {5, 8, 10}, {6, 8, 9}},
            {{1, 2, 3}, {0, 2, 4}, {1, 0, 3, 5, 6}, {0, 2, 7}, {1, 5, 8}, {2, 6, 9, 8, 4}, {5, 2, 7, 10, 9},
            {3, 6, 10}, {4, 5, 9}, {5, 6, 8, 10}, {9, 6, 7}},
            {{1, 2, 3}, {0, 2, 4, 5}, {0, 1, 3, 6}, {0, 2, 7, 8}, {1, 5}, {1, 4, 6, 9}, {2, 5, 7, 9, 10},
            {3, 8, 10, 6}, {3, 7}, {5, 6, 10}, {6, 7, 9}}};
    String[][] chem1List;
    String[][][] chem2List;
    String[][][] chem3List;
    private RelativeLayout.LayoutParams layoutParams;
    String[] poppositions = new String[5];
    String[] optionPlayers;
    ImageButton popup1;
    ImageButton popup2;
    ImageButton popup3;
    ImageButton popup4;
    ImageButton popup5;

    /**
     * Indexed like poppositions and the columns of savedImages.
     */
    ImageButton[] popups = new ImageButton[5];
    int dragged;

    int year;
    boolean capt = true;
    int bronze;
    int silver3;
    int silver;
    BitmapFactory.Options options = new BitmapFactory.Options();
    TextView[] chemboxes = new TextView[11];
    Canvas summary;
    Bitmap summaryBitmap;
    ImageView summaryView;
    TextView choiceHead;
    TextView dimmer;
    TextView dimmer2;
    int summary1;
    InterstitialAd mInterstitialAd;

    /**
     * Picks a power-of-two downsampling factor from the decoded bounds in options.outWidth; only
     * width is considered. Example: outWidth 1000, reqWidth 200 gives halfWidth 500, and the loop
     * doubles 1 to 2 to 4, stopping at 4 because 500/4 = 125 is no longer above 200.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth) {
        // Raw width of image
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Images already no wider than reqWidth keep a factor of 1, so they are never scaled up.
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
     * Skips the request while an ad is already loaded, so a loaded ad is not replaced before it is
     * shown.
     */
    private void requestNewInterstitial() {
        if (!mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("7514c953469326d3")
                    .setGender(AdRequest.GENDER_MALE)
                    .setBirthday(new GregorianCalendar(2000, 1, 1).getTime())
                    .build();

            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Returns 0 to 3 chemistry points for the pair of slots; either index must be within
     * positions.
     */
    public int chem(int index1, int index2) {
        //Add up all the individual chemistry number
        int summery = 0;
        //These are the players in question's positions
        String p1 = positions[index1];
        String p2 = positions[index2];
        
        //No chemistry if either slot is empty
        if ((p1 == null) || (p2 == null)) {
            //return with the number
            return 0;
        //If both playes are not null
        } else {
            //Indices of the '|' separators in the first player's string
            int[] locations = new int[7];
            //Set the varialbe to 0
            int count = 0;
            //for the length of one of the players positions minus 1
            for (int i = 0; i < (p1.length() - 1); i += 1) {
                //record each separator
                if (p1.substring(i, i + 1).equals("|")) {
                    locations[count] = i;
                    //move onto the next location
                    count += 1;
                }
            }

            //Take the second, third and fourth fields between the separators
            String p1positionsNames = p1.substring(locations[1] + 1, locations[2]);
            String p1play = p1.substring(locations[2] + 1, locations[3]);
            String p1league = p1.substring(locations[3] + 1, locations[4]);
            //Do the same with the second player
            int[] locations2 = new int[7];
            //Set the varialbe to 0
            int count2 = 0;
            //for the length of one of the players positions minus 1
            for (int i = 0; i < (p2.length() - 1); i += 1) {
                //record each separator
                if (p2.substring(i, i + 1).equals("|")) {
                    locations2[count2] = i;
                    //move onto the next location
                    count2 += 1;
                }
            }

            //Take the second, third and fourth fields between the separators
            String p2positionsNames = p2.substring(locations2[1] + 1, locations2[2]);
            String p2play = p2.substring(locations2[2] + 1, locations2[3]);
            String p2league = p2.substring(locations2[3] + 1, locations2[4]);
            //A legend on either side or matching names is worth one point
            if ((p1positionsNames.equals("Legends")) || p2positionsNames.equals("Legends")
                    || p1positionsNames.equals(p2positionsNames)) {
                summery+=1;
            }
            //Do the same with the third field
            if (p1play.equals(p2play)) {
                summery+=1;
            }
            //And again with the fourth field
            if (p1league.equals(p2league)) {
                summery+=1;
            }
            //Return the amount of points the two players have
            return summery;
        }
    }

    /**
     * Sums chem over every slot linked to index in the current links table; index must be 0 to 10,
     * since each table holds eleven rows. Example: three links each scoring 2 gives 6.
     */
    public final int chm(int index) {
        //Add up the total of all the chemistry values for the player
        int count = 0;
        //Find out the number of links to a player in question
        for (int i = 0; i < links[index].length; i += 1) {
            //Add all the chems together to get the total
            count+=chem(index, links[index][i]);
        }

        return count;
    }

    /**
     * The ad is shown only if already loaded; the activity ends either way.
     */
    ImageButton.OnClickListener restartlistener = new ImageButton.OnClickListener() {

        @Override
        public void onClick(View v) {
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
                endActivity();

        }
    };

    /**
     * Returns nofNeeded random values in 0 to maximum-1, distinct while nofNeeded does not exceed
     * maximum. maximum must be positive or nextInt throws.
     */
    public int[] choose(int maximum, int nofNeeded) {
        //Returns a list of the selected positions

        int[] selected = new int[nofNeeded];
        //for each postions
        for (int i = 0; i < nofNeeded; i++) {
            int selection;
            boolean taken;
            //generate a random number until one is found that isn't already chosen,
            //as long as unused numbers remain
            do {
                selection = new Random().nextInt(maximum);
                taken = false;
                // The i < maximum guard stops the duplicate check once every value is used, so
                // asking for more values than maximum cannot loop forever; the extra picks may
                // then repeat.
                for (int j = 0; j < i && i < maximum; j++) {
                    if (selected[j] == selection) {
                        taken = true;
                    }
                }
            } while (taken);
            //Set the index player to the new selection
            selected[i] = selection;
        }

        //Return the list of positions
        return selected;
    }

    /**
     * Swaps every filled slot, the large preview and the filled popups between face cards and info
     * boxes, then flips faces.
     */
    ImageButton.OnClickListener togglelistener = new ImageButton.OnClickListener() {

        @Override
        public void onClick(View v) {
            //When the toggle button is clicked
            if (faces) {
                //If the page is displaying the faces we need to switch to the info boxes
                for (int i = 0; i < 23; i += 1) {
                    //for each player set the image to the info box
                    if (positions[i] != null) {
                        // Empty slots are skipped, so they keep their current image.
                        playerButtons[i].setImageBitmap(infoImages[i]);
                    }
                }
                //Set the big player to the info box image
                bigPlayer.setImageBitmap(bigInfo);
                //Set each pop up image to the corresponding info box
                for (int i = 0; i < 5; i += 1) {
                    //If there is a position put it in there
                    if (poppositions[i] != null) {
                        // savedImages row 1 holds the popup info boxes and row 0 the popup faces,
                        // indexed like poppositions.
                        popups[i].setImageBitmap(savedImages[1][i]);
                    }
                }
                faces = false;
            } else {
                //If the players are the info box then we need to switch them to faces
                //For each position
                for (int i = 0; i < 23; i += 1) {
                    if (positions[i] != null) {
                        //set the button to the player's card
                        playerButtons[i].setImageBitmap(cardImages[i]);
                    }
                }

                //Set the big player back to the face image
                bigPlayer.setImageBitmap(bigFace);
                //Set each pop up image to the corresponding playercard
                for (int i = 0; i < 5; i += 1) {
                    //If there is a position put it in there
                    if (poppositions[i] != null) {
                        popups[i].setImageBitmap(savedImages[0][i]);
                    }
                }
                faces = true;
            }
            //Update the links and chemistry of each player
            updateChemBoxes();
        }

    };


}
