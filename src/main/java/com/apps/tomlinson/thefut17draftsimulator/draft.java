/*
 * Runs the squad draft screen: a captain is chosen first, then each of 23 slots is filled by
 * tapping one of five randomly drawn cards, and a manager, a save and a summary become available
 * once the squad is full. Every player is a '|'-separated string in positions, whose slots 0-10
 * line up with the per-formation tables selected in onCreate. After each pick or drag-swap,
 * updateChem, updateChemlines and updateChemBoxes run in that order to recompute chemistry and
 * rating and redraw the shared fullsize bitmap and the chemistry labels. The field on tells
 * showPopups and the popup listeners which slot, or the manager round (24), is being filled.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.Random;

/**
 * Activity that keeps all draft state in fields. The listeners created in onCreate read and write
 * these fields directly, so values such as on, capt, faces and dragged act as shared mode flags
 * between them, and changing one listener can change what another one sees.
 */
public class draft extends Activity {
    //Declare all objects and variables

    //Context
    Context context;

    //FIFA variables & arrays
    //Contains draft pick list
    String[] all;

    String Rating;
    /**
     * Card string of the captain chosen in the first round; it is set only by a short tap while
     * capt is true, and later picks leave it alone.
     */
    String captain;
    /**
     * Scratch field: updateChemBoxes stores characters 3 to 6 of each starter's string here to
     * choose the colour of that starter's chemistry text.
     */
    String cardName;
    /**
     * Card string of the chosen manager, null when none is set. updateChem adds one chemistry
     * point to each starter whose three characters ending nine from the end of its string equal
     * the manager's. The manager and Sim Draft buttons test this field for null to decide what a
     * click does.
     */
    String manager;

    //Position lists
    String[] sts;
    String[] cfs;
    String[] lws;
    String[] rws;
    /**
     * att, mid and def are unions of the per-position lists, built in onCreate. They serve as draw
     * pools for bench slots 12 to 16, and showSummary uses them to group players into forwards,
     * midfielders and defenders.
     */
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
     * Draw pool for each of the 23 slots in the chosen formation, copied row by row from
     * list_of_positions_list[number] in onCreate. A click on an empty slot passes that slot's pool
     * to showPopups.
     */
    String[][] listOfPositions = new String[23][];
    /**
     * For every formation, the 23 pools in slot order: eleven formation-specific pools for the
     * starters, then gks, def, def, mid, mid, att, and six copies of all for slots 11 to 22. The
     * array initializer stores whatever references the position arrays hold at that moment, so it
     * must be built after the year branch has filled them.
     */
    String[][][] list_of_positions_list;

    //Holds each card and each info box
    //arrays of smaller player card art and info/stats art
    Bitmap[] cardImages = new Bitmap[23];
    /**
     * cardImages and infoImages hold the small face and info bitmaps for each of the 23 slots,
     * indexed like positions. A drag-and-drop swap exchanges them together with positions so the
     * three arrays stay aligned, and onDestroy recycles an entry only where positions is non-null.
     */
    Bitmap[] infoImages = new Bitmap[23];

    //Colour Objects
    int red;
    int yellow;
    int red2;
    String[] managers;
    /**
     * Bitmap behind the menu view, drawn once in onCreate; a committed manager pick later paints
     * the manager's card over the manager icon area through menuCanvas.
     */
    Bitmap menuBitmap;
    //menu screen
    ImageView menu;
    //Buttons linking to the main menu and all sub-menus
    //various buttons
    Button closeMenu;
    //save button
    Button saveButton;
    Button mainMenuButton;
    Button nevermind;
    //manager button
    Button managerButton;
    Button restartButton;
    //sim button
    Button simDraftButton;
    /**
     * Created in showSummary together with nevermind; each call to showSummary makes new instances
     * and adds them to the layout.
     */
    Button startBut;
    //Color of green
    int green;
    //Color of screen background
    int darkBlue;
    int benchCol;
    int menuCol;
    int legCol;
    //Buttons
    //Bitmap buttons for moving screen left and right
    ImageButton leftButton;
    /**
     * The left and right tab bitmaps are drawn once in onCreate as slanted MENU and TOGGLE tabs,
     * and are kept as fields so onDestroy can recycle them.
     */
    Bitmap leftButtonBitmap;
    ImageButton rightButton;
    Bitmap rightButtonBitmap;
    //Typeface
    //Font used for card text
    Typeface theFont;
    //Gold colors
    int gold;
    int gold3;
    //Screen Resolution
    int screenWidth;
    int screenHeight;
    //Paint/Canvas objects
    Bitmap fullsize; //the full-size bitmap
    /**
     * halfStar is the left half of star, cut in onCreate. updateChem and showSummary draw both to
     * show the squad rating as a row of stars.
     */
    Bitmap halfStar;
    Bitmap star;
    /**
     * backing draws onto backing_bitmap, the striped panel behind the five choices; canvas draws
     * onto fullsize, which carries the header, the chemistry lines and the position labels.
     */
    Canvas backing;
    Canvas canvas;
    Paint paint = new Paint();
    /**
     * totalChem is the sum of the eleven starters' chemistry, capped at 100, and rating is the
     * result of getRating. Every updateChem call recomputes both, and showSummary reads them.
     */
    int totalChem;
    int rating;
    int rating1;
    int rating2;
    int rating3;
    int rating4;
    int rating5;
    int rating6;
    int onesWatch;
    //Slot currently being filled; 24 while a manager is being picked
    int on;
    //Main View which contains all child views
    RelativeLayout relativeLayout;
    int backing1;
    int backing2;
    int backing3;
    int backing4;
    Bitmap backing_bitmap;
    Bitmap save_backingbitmap;
    //ImageViews
    ImageView backingview;
    /**
     * Enlarged card shown when a filled slot is clicked; it displays bigFace or bigInfo depending
     * on faces, and the toggle switches it while it is open.
     */
    ImageView bigPlayer;
    /**
     * View whose bitmap is fullsize; updateChemlines reassigns the bitmap after each redraw so the
     * new pixels show.
     */
    ImageView chemLines;
    //2d array of saved images
    Bitmap[][] savedImages = new Bitmap[2][5];
    //card for empty player spots
    Bitmap emptyCard;
    //Chemistry tables
    String[] chem1;
    /**
     * chem1 is the exact position code each starting slot expects, and chem2 and chem3 hold the
     * codes that still earn partial chemistry. All three are the chosen formation's rows of
     * chem1List, chem2List and chem3List, indexed by slot 0-10.
     */
    String[][] chem2;
    String[][] chem3;
    /**
     * Set when a 70-74 silver set is drawn. From then on, showPopups draws rarity from 0 to 76, so
     * the silver values 77 and 78 cannot come up again during this draft.
     */
    boolean silverPlayer = false;
    //Press timing
    //Timestamps of when a touch-hold starts and ends
    long start;
    /**
     * start is set on ACTION_DOWN on a popup, and finish by each run of the repeating mAction. A
     * difference above 400 ms marks a hold. finish is the time of mAction's last run, not of the
     * release itself.
     */
    long finish;
    /**
     * Accent colour for the buttons and tabs; it is set only when year is 16 or 17 and stays 0
     * otherwise.
     */
    int newYellow;
    //Face and info boxes for players
    //big player card art
    Bitmap bigFace;
    //big player info/stats
    Bitmap bigInfo;
    //Whether faces (true) or info boxes (false) are shown
    boolean faces = true;
    /**
     * Chemistry of each starting slot 0-10 on a 0-10 scale; updateChem writes it and
     * updateChemBoxes shows it.
     */
    int[] chemistry = new int[11];
    /**
     * Back-arrow button shown above bigPlayer; its click hides the enlarged card and re-enables
     * the slots.
     */
    ImageButton cancelPlayer;
    //buttons that display player cards
    final ImageButton[] playerButtons = new ImageButton[23];
    int fSilver;
    int fBronze;
    int fGold;

    /**
     * Card string for each of the 23 slots, null while the slot is empty. Slots 0-10 are the
     * starters placed by places and links, 11-16 the first bench row and 17-22 the second.
     * getRating and showSummary read only 0-17. Each string is split on '|': its first two
     * characters are the rating, characters 3-6 a card code, and the text between the sixth and
     * seventh separators the position.
     */
    String[] positions; //names of the players in each position
    /**
     * Upper-case slot labels drawn under each starter; this is the formation's row of ss.
     */
    String[] positionNames;

    //Set the width and height padding for each card
    int paddingx;
    /**
     * paddingx and paddingy are the pixels trimmed from the screen to keep a 1440:2560 play area.
     * Views add paddingx to their x so the play area stays centred horizontally.
     */
    int paddingy;

    /**
     * Small plinth bitmap that updateChemlines draws under each starting slot.
     */
    Bitmap base;
    cardCreator c;

    //Bundle & dimensions
    Bundle bundle;
    int white;
    int orange;
    int blue;
    int lightBlue;
    int black;
    //Other important Variables
    int[][] places;
    /**
     * places holds the pixel centre of each starting slot and links the slots each one connects
     * to, both for the chosen formation. chem and updateChemlines walk links, and updateChem
     * compares scores with links[i].length.
     */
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
    /**
     * Per formation, the exact position code for each of the eleven slots; the row at index number
     * becomes chem1. The captain tap also searches it to decide which slot the captain goes into.
     */
    String[][] chem1List;
    /**
     * Per formation, slot-by-slot lists of codes that score as a close position. A slot whose list
     * holds only the word "empty" matches only a card whose position field is that word.
     */
    String[][][] chem2List;
    /**
     * Per formation, slot-by-slot lists of codes that score as a more distant position. updateChem
     * searches these after chem2List, so a code present in both lists takes the chem3List score.
     */
    String[][][] chem3List;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Card strings currently shown in the five popups. The delayed runnables in showPopups fill
     * them one by one, and the toggle and the touch listeners read them by popup index.
     */
    String[] poppositions = new String[5];
    /**
     * The five strings drawn by the latest showPopups call, before they are copied into
     * poppositions as each popup appears.
     */
    String[] optionPlayers;
    ImageButton popup1;
    ImageButton popup2;
    ImageButton popup3;
    ImageButton popup4;
    ImageButton popup5;

    /**
     * The same five buttons as popup1 to popup5, held in an array so loops can index them.
     */
    ImageButton[] popups = new ImageButton[5];
    /**
     * Slot index of the card being dragged, set on long click; the drag listeners use it as the
     * source of a swap.
     */
    int dragged;

    /**
     * Data year from the intent extras, 16 or 17. Each year-dependent block tests for one of these
     * values and does nothing for any other.
     */
    int year;
    /**
     * True while the captain is being chosen. A short tap in that round derives the target slot
     * from the card's position instead of using a clicked slot. Player and manager clicks set it
     * to false.
     */
    boolean capt = true;
    int bronze;
    int silver3;
    int silver;
    //the options used to decode bitmaps
    BitmapFactory.Options options = new BitmapFactory.Options();
    //Textviews
    TextView[] chemboxes = new TextView[11];
    /**
     * Canvas over summaryBitmap; showSummary creates both again on each call.
     */
    Canvas summary;
    Bitmap summaryBitmap;
    ImageView summaryView;
    TextView choiceHead;
    /**
     * dimmer darkens the pitch behind the popups and the enlarged card; dimmer2 is a darker layer
     * behind the menu.
     */
    TextView dimmer;
    TextView dimmer2;
    int summary1;
    //Ad
    InterstitialAd mInterstitialAd;

    /**
     * Returns the power-of-two downsampling factor that keeps the decoded width above reqWidth. It
     * doubles while half the raw width divided by the factor is still above reqWidth. Example:
     * width 1000 and reqWidth 144 give a half of 500; 500 > 144 gives 2, 250 > 144 gives 4, 125
     * does not, so the factor is 4 and the decoded width 250. A width not above reqWidth returns
     * 1. Only outWidth is read, so options must come from a bounds-only decode.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth) {
        // Raw width of image
        final int width = options.outWidth;
        int inSampleSize = 1;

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
     * Starts loading the interstitial only when none is loaded yet. The ad is shown later by the
     * main menu, back, restart and sim listeners, each of which checks isLoaded first. The request
     * marks a test device and carries fixed audience targeting values.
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
     * Link strength between two slots, from 0 to 3: one point for a matching league field, or for
     * either card being in "Legends"; one for a matching nation field; one for a matching club
     * field. The fields are found by the positions of the '|' characters: league lies between the
     * second and third, nation between the third and fourth, club between the fourth and fifth.
     * Example: the same nation and club in different leagues score 2. An empty slot on either side
     * scores 0.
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
                    // The array has room for seven separators, so each string may hold at most
                    // seven '|' before its last character.
                    locations[count] = i;
                    //move onto the next location
                    count += 1;
                }
            }

            //Take the second, third and fourth fields between the separators
            String p1League = p1.substring(locations[1] + 1, locations[2]);
            String p1Nation = p1.substring(locations[2] + 1, locations[3]);
            String p1Club = p1.substring(locations[3] + 1, locations[4]);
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
            String p2League = p2.substring(locations2[1] + 1, locations2[2]);
            String p2Nation = p2.substring(locations2[2] + 1, locations2[3]);
            String p2Club = p2.substring(locations2[3] + 1, locations2[4]);
            //A legend on either side or matching names is worth one point
            if ((p1League.equals("Legends")) || p2League.equals("Legends")
                    || p1League.equals(p2League)) {
                // A card in the "Legends" league gets the league point with any partner, whatever
                // the partner's league. The test is symmetric, so chem(a, b) equals chem(b, a).
                summery+=1;
            }
            //Do the same with the third field
            if (p1Nation.equals(p2Nation)) {
                summery+=1;
            }
            //And again with the fourth field
            if (p1Club.equals(p2Club)) {
                summery+=1;
            }
            //Return the amount of points the two players have
            return summery;
        }
    }

    /**
     * Sum of chem over every link of the slot, so at most 3 times links[index].length; updateChem
     * compares the result with the link count. Example: a slot with three links scoring 2, 1 and 0
     * gives 3.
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

    //Listeners
    ImageButton.OnClickListener restartlistener = new ImageButton.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Used by the Main Menu button. It shows a loaded interstitial, then finishes the
            // activity without starting another one, so the user returns to the activity
            // underneath.
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
                endActivity();

        }
    };

    /**
     * Returns nofNeeded random ints from 0 to maximum-1, kept distinct while fewer than maximum
     * have been taken. The i < maximum guard in the inner loop turns off the duplicate check once
     * every value is used, so the loop cannot spin forever. Example: maximum 3 and nofNeeded 5
     * give three distinct values, followed by two values that are not checked.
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
     * Switches every filled slot, the enlarged card and the shown popups between face and info
     * bitmaps, then flips faces. updateChemBoxes then shows the chemistry numbers only in info
     * mode. Empty slots keep emptyCard and empty popups keep their image.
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
                        playerButtons[i].setImageBitmap(infoImages[i]);
                    }
                }
                //Set the big player to the info box image
                bigPlayer.setImageBitmap(bigInfo);
                //Set each pop up image to the corresponding info box
                for (int i = 0; i < 5; i += 1) {
                    //If there is a position put it in there
                    if (poppositions[i] != null) {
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

    //method that returns a given number of non-repeating non-position-conflicting random players from the input array
    public String[] choose(String[] p, int x) {
        // Draws entries from p at random until one has a name, per sameName, that matches no
        // filled slot and no earlier pick, and repeats this x times. The check over r always reads
        // five entries, so x must be at least 5. The pool must also hold x names not already in
        // the squad, because the inner loop ends only when such a name is found.
        String[] r = new String[x];
        int z =0, i;
        String n = null;
        boolean t = true;
        Random ran = new Random();
        while (z<x) {
            n = p[ran.nextInt(p.length)];
            t = false;
            while (t == false) {
                n = p[ran.nextInt(p.length)];
                t = true;
                for (i = 0; i < 23; i++) {
                    if (positions[i]!=null && sameName(n, positions[i])) {
                        t = false;
                    }
                }
                for (i = 0; i < 5; i++) {
                    if (r[i]!=null && sameName(n, r[i])) {
                        t = false;
                    }
                }
            }
            r[z] = n;
            z++;
        }
        return r;
    }

    //method that returns a given number of non-repeating non-position-conflicting bad players rated 76 to 80
    public String[] chooseBad(String[] p, int x) {
        // Follows the choose rule with two extra rejections: a first-two-character rating outside
        // the range, and characters 5-6 equal to lg, sb, pm or ow. Example: a string starting "78"
        // passes the range test, while "81" and "75" fail it.
        String[] r = new String[x];
        int z =0, i;
        String n = null;
        boolean t = true;
        Random ran = new Random();
        while (z<x) {
            n = p[ran.nextInt(p.length)];
            t = false;
            while (t == false) {
                n = p[ran.nextInt(p.length)];
                t = true;
                if (Integer.valueOf(n.substring(0, 2)) > 80 || Integer.valueOf(n.substring(0, 2)) < 76)
                    t = false;
                if (n.substring(5, 7).equals("lg") || n.substring(5, 7).equals("sb") || n.substring(5, 7).equals("pm") || n.substring(5, 7).equals("ow"))
                    t = false;
                for (i = 0; i < 23; i++) {
                    if (positions[i]!=null && sameName(n, positions[i])) {
                        t = false;
                    }
                }
                for (i = 0; i < 5; i++) {
                    if (r[i]!=null && sameName(n, r[i])) {
                        t = false;
                    }
                }
            }
            r[z] = n;
            z++;
        }
        return r;
    }

    //method that selects non-repeating non-position-conflicting random captains whose first 5 ratings sum to at least 430
    public String[] chooseCaptain(String[] p, int x) {
        // Draws a whole set of x cards rated 82 or more, with no sb, pm or ow code and no name
        // already in the squad or the set. It redraws the entire set until the ratings of its
        // first five entries add up to at least 430, an average of 86. sum starts at 0, so at
        // least one set is always drawn. The loops over r and over the sum read five entries, so x
        // must be at least 5.
        Random ran = new Random();
        boolean t = false;
        int sum = 0, lege = ran.nextInt(5);
        String[] r = new String[x];
        while (sum<430) {
            sum = 0;
            r = new String[x];
            boolean l = false;
            for (int j = 0; j < x; j++) {
                String n = p[ran.nextInt(p.length)];
                t = false;
                while (t == false) {
                    n = p[ran.nextInt(p.length)];
                    t = true;
                    // Cards coded lg are allowed only when lege, drawn once per call from 0 to 4,
                    // is 0 (one call in five on average), and then only until one lg card is in
                    // the current set. l resets with each redrawn set, but lege does not.
                    if (lege != 0 || l) {
                        if (n.substring(5, 7).equals("lg")) t = false;
                    }
                    if (n.substring(5, 7).equals("sb") || n.substring(5, 7).equals("pm") || n.substring(5, 7).equals("ow"))
                        t = false;
                    if (Integer.valueOf(n.substring(0, 2)) < 82) t = false;
                    for (int i = 0; i < 23; i++) {
                        if (positions[i]!=null && sameName(n, positions[i])) {
                            t = false;
                        }
                    }
                    for (int i = 0; i < 5; i++) {
                        if (r[i]!=null && sameName(n, r[i])) {
                            t = false;
                        }
                    }
                }
                if (n.substring(5, 7).equals("lg")) {
                    l = true;
                }
                r[j] = n;
            }
            // Only the first five ratings count; with x = 5, every set member counts. Example: 88,
            // 86, 85, 84 and 82 sum to 425, so the whole set is redrawn.
            for (int i = 0; i < 5; i++)
                sum += Integer.valueOf(r[i].substring(0, 2));
        }
        return r;
    }

    //method that returns a number of non-repeating non-position-conflicting non-rare good players
    public String[] chooseGood(String[] p, int x) {
        // Follows the choose rule, but rejects ratings below 82 and cards whose characters 5-6 are
        // lg, sb, pm or ow.
        String[] r = new String[x];
        int z =0, i;
        String n = null;
        boolean t = true;
        Random ran = new Random();
        while (z<x) {
            n = p[ran.nextInt(p.length)];
            t = false;
            while (t == false) {
                n = p[ran.nextInt(p.length)];
                t = true;

                if (n.substring(5, 7).equals("lg") || n.substring(5, 7).equals("sb") || n.substring(5, 7).equals("pm") || n.substring(5, 7).equals("ow"))
                    t = false;
                if (Integer.valueOf(n.substring(0, 2)) < 82) t = false;
                for (i = 0; i < 23; i++) {
                    if (positions[i]!=null && sameName(n, positions[i])) {
                        t = false;
                    }
                }
                for (i = 0; i < 5; i++) {
                    if (r[i]!=null && sameName(n, r[i])) {
                        t = false;
                    }
                }
            }
            r[z] = n;
            z++;
        }
        return r;
    }

    //method that returns a given number of non-repeating non-position-conflicting players rated 84+, at most one legend
    public String[] chooseLegend(String[] p, int x) {
        // Rejects ratings below 84 and the sb, pm and ow codes. A card coded lg is accepted only
        // while l is false.
        String[] r = new String[x];
        int z =0, i;
        String n = null;
        boolean t = true;
        Random ran = new Random();
        boolean l = false;
        while(z<x) {
            n = p[ran.nextInt(p.length)];
            t = false;
            while (t == false) {
                n = p[ran.nextInt(p.length)];
                t = true;

                if (n.substring(5, 7).equals("lg") && l) t = false;
                if (n.substring(5, 7).equals("sb") || n.substring(5, 7).equals("pm") || n.substring(5, 7).equals("ow"))
                    t = false;
                if (Integer.valueOf(n.substring(0, 2)) < 84) t = false;
                for (i = 0; i < 23; i++) {
                    if (positions[i]!=null && sameName(n, positions[i])) {
                        t = false;
                    }
                }
                for (i = 0; i < 5; i++) {
                    if (r[i]!=null && sameName(n, r[i])) {
                        t = false;
                    }
                }
            }
            // Once an lg card is taken, later draws in this set reject lg cards.
            if (n.substring(5, 7).equals("lg")) l= true;
            r[z] = n;
            z++;
        }
        return r;
    }

    //method that returns a given number of non-repeating non-position-conflicting non-rare players rated 75 to 78
    public String[] chooseNonrare(String[] p, int x) {
        // Follows the choose rule, rejecting ratings outside the range and cards whose characters
        // 5-6 are lg, sb, pm or ow.
        String[] r = new String[x];
        int z =0, i;
        String n = null;
        boolean t = true;
        Random ran = new Random();
        while (z<x) {
            n = p[ran.nextInt(p.length)];
            t = false;
            while (t == false) {
                n = p[ran.nextInt(p.length)];
                t = true;
                if (Integer.valueOf(n.substring(0, 2)) > 78 || Integer.valueOf(n.substring(0, 2)) < 75)
                    t = false;
                if (n.substring(5, 7).equals("lg") || n.substring(5, 7).equals("sb") || n.substring(5, 7).equals("pm") || n.substring(5, 7).equals("ow"))
                    t = false;
                for (i = 0; i < 23; i++) {
                    if (positions[i]!=null && sameName(n, positions[i])) {
                        t = false;
                    }
                }
                for (i = 0; i < 5; i++) {
                    if (r[i]!=null && sameName(n, r[i])) {
                        t = false;
                    }
                }
            }
            r[z] = n;
            z++;
        }
        return r;
    }

    //method that returns a given number of non-repeating non-position-conflicting non-rare mediocre players rated 79 to 82
    public String[] chooseOkay(String[] p, int x) {
        // Follows the choose rule, rejecting ratings outside the range and cards whose characters
        // 5-6 are lg, sb, pm or ow.
        String[] r = new String[x];
        int z =0, i;
        String n = null;
        boolean t = true;
        Random ran = new Random();
        while (z<x) {
            n = p[ran.nextInt(p.length)];
            t = false;
            while (t == false) {
                n = p[ran.nextInt(p.length)];
                t = true;
                if (Integer.valueOf(n.substring(0, 2)) < 79 || Integer.valueOf(n.substring(0, 2)) > 82)
                    t = false;
                if (n.substring(5, 7).equals("lg") || n.substring(5, 7).equals("sb") || n.substring(5, 7).equals("pm") || n.substring(5, 7).equals("ow"))
                    t = false;
                for (i = 0; i < 23; i++) {
                    if (positions[i]!=null && sameName(n, positions[i])) {
                        t = false;
                    }
                }
                for (i = 0; i < 5; i++) {
                    if (r[i]!=null && sameName(n, r[i])) {
                        t = false;
                    }
                }
            }
            r[z] = n;
            z++;
        }
        return r;
    }

    //method that returns a given number of non-repeating non-position-conflicting non-rare silver players
    public String[] chooseSilver(String[] p, int x) {
        // Follows the choose rule, rejecting ratings outside the range and cards whose characters
        // 5-6 are lg, sb, pm or ow. A result from this method makes showPopups set silverPlayer.
        String[] r = new String[x];
        int z =0, i;
        String n = null;
        boolean t = true;
        Random ran = new Random();
        while (z<x) {
            n = p[ran.nextInt(p.length)];
            t = false;
            while (t == false) {
                n = p[ran.nextInt(p.length)];
                t = true;
                if (Integer.valueOf(n.substring(0, 2)) > 74 || Integer.valueOf(n.substring(0, 2)) < 70)
                    t = false;
                if (n.substring(5, 7).equals("lg") || n.substring(5, 7).equals("sb") || n.substring(5, 7).equals("pm") || n.substring(5, 7).equals("ow"))
                    t = false;
                for (i = 0; i < 23; i++) {
                    if (positions[i]!=null && sameName(n, positions[i])) {
                        t = false;
                    }
                }
                for (i = 0; i < 5; i++) {
                    if (r[i]!=null && sameName(n, r[i])) {
                        t = false;
                    }
                }
            }
            r[z] = n;
            z++;
        }
        return r;
    }

    //method that hides the menu and re-enables the player buttons
    public void closeMenu() {
        // Re-enables all 23 slots and hides the menu panel and its buttons. It leaves dimmer2 as
        // it is, so a caller that wants the dark layer gone hides it separately, as the close
        // button does.
        for (int i = 0; i < 23; i++) {
            playerButtons[i].setEnabled(true);
        }
        menu.setVisibility(View.INVISIBLE);
        managerButton.setVisibility(View.INVISIBLE);
        saveButton.setVisibility(View.INVISIBLE);
        simDraftButton.setVisibility(View.INVISIBLE);
        restartButton.setVisibility(View.INVISIBLE);
        mainMenuButton.setVisibility(View.INVISIBLE);
        closeMenu.setVisibility(View.INVISIBLE);
    }

    /**
     * Ends the activity; the bitmaps are freed in onDestroy.
     */
    protected void endActivity() {
        // Every path that leaves this screen ends here: back, Main Menu, Restart and the summary's
        // SIM button.
        finish();
    }

    /**
     * Frees every bitmap once the activity is destroyed. Slots 0-22 of cardImages and infoImages
     * are recycled only where positions is filled, so both arrays must hold images for every
     * filled slot. All five entries in both rows of savedImages must be non-null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The slot click listener creates bigFace and bigInfo together, so checking one of them
        // covers both.
        if(bigFace!=null){
            bigInfo.recycle();
            bigInfo = null;
            bigFace.recycle();
            bigFace = null;
        }
        menuBitmap.recycle();
        menuBitmap = null;
        backing_bitmap.recycle();
        backing_bitmap=null;
        save_backingbitmap.recycle();
        save_backingbitmap=null;
        rightButtonBitmap.recycle();
        rightButtonBitmap=null;
        leftButtonBitmap.recycle();
        leftButtonBitmap=null;
        base.recycle();
        base=null;
        star.recycle();
        star=null;
        halfStar.recycle();
        halfStar=null;
        for(int i = 0; i<23; i++){
            if(positions[i]!=null) {
                cardImages[i].recycle();
                cardImages[i]=null;
                infoImages[i].recycle();
                infoImages[i]=null;
            }
        }
        for(int i = 0; i<5; i++){
            savedImages[1][i].recycle();
            savedImages[1][i]=null;
            savedImages[0][i].recycle();
            savedImages[0][i]=null;
        }
        if(summaryBitmap!=null){
            summaryBitmap.recycle();
            summaryBitmap=null;
        }
        fullsize.recycle();
        fullsize=null;
        emptyCard.recycle();
        emptyCard=null;
        // Both calls only request a collection after the recycles; the runtime may ignore the
        // request.
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Loads the drawable called name at exactly size pixels wide, keeping its aspect ratio. A
     * bounds-only decode reads the raw size, calculateInSampleSize picks a factor that keeps the
     * width above size, and the final scaled copy trims it to size. Example: a 1000x1500 image at
     * size 144 decodes at 250x375 and scales to 144x216. The shared options object is reused, so
     * the two inJustDecodeBounds writes must stay in this order.
     */
    public Bitmap getBitmap(String name, int size){
        Resources res = getResources();
        options.inJustDecodeBounds = true; // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.decodeResource(getResources(), res.getIdentifier(name, "drawable", getPackageName()), options);
        options.inSampleSize = calculateInSampleSize(options, size);
        options.inJustDecodeBounds = false; // Decode bitmap with inSampleSize set
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), res.getIdentifier(name, "drawable", getPackageName()), options);

        return Bitmap.createScaledBitmap(bitmap,size,bitmap.getHeight()*size/bitmap.getWidth(),true);
    }

    /**
     * Returns the squad rating from slots 0-17; slots 18-22 are ignored. f sums the starters'
     * ratings, s the filled bench slots among 11-17, and d counts those bench slots. An empty
     * starter adds nothing to f but still counts among the eleven.
     */
    public int getRating(){
        float f=0;
        float s=0;
        float d=0;
        for(int i =0; i < 11; i++){
            if(positions[i]!=null){
                f+=Integer.valueOf(positions[i].substring(0,2));
            }
        }
        for(int i =11; i < 18; i++){
            if(positions[i]!=null){
                s+=Integer.valueOf(positions[i].substring(0,2));
                d++;
            }
        }
        // f/(11+d/2) equals 2f/(22+d), so r is (2f+s)/(22+d): each starter weighs twice as much as
        // each bench player. A full bench gives (2f+s)/29, and an empty bench gives f/11.
        float r = f/(11+d/2) + s/(22+d);
        f=0;
        for(int i =0; i < 11; i++){
            if(positions[i]!=null){
                f+=Math.abs(Integer.valueOf(positions[i].substring(0,2))-r);
            }else{
                f+=r;
            }
        }
        // Bench deviations count at half weight, matching their lower weight in r.
        for(int i =11; i < 18; i++){
            if(positions[i]!=null){
                f+=Math.abs(Integer.valueOf(positions[i].substring(0,2))-r)/2f;
            }
        }
        // Example: eleven 80s and seven 70s give r = 2250/29 = 77.59. The deviations are 11 x 2.41
        // plus 7 x 3.79 = 53.10, and 53.10/36 = 1.47, so the result 79.06 rounds to 79.
        f/=2f*d+22f;
        return Math.round(f+r);
    }

    /**
     * Concatenates the arrays in argument order into a new array; onCreate uses this to merge the
     * per-position lists. Example: join(sts, cfs) puts every sts entry before every cfs entry.
     */
    public String[] join(String[] A,String[] B)
    {
        int lenA = A.length;
        int lenB = B.length;

        String[] C = new String[lenA+lenB];
        System.arraycopy(A, 0, C, 0, lenA);
        System.arraycopy(B, 0, C, lenA, lenB);
        return C;
    }

    /**
     * The three-, four- and five-array forms follow the same rule: each array's entries follow
     * those of the array before it.
     */
    public String[] join(String[] A,String[] B, String[] D)
    {
        int lenA = A.length;
        int lenB = B.length;
        int lenD = D.length;

        String[] C = new String[lenA+lenB+lenD];
        System.arraycopy(A, 0, C, 0, lenA);
        System.arraycopy(B, 0, C, lenA, lenB);
        System.arraycopy(D, 0, C, lenA+lenB, lenD);
        return C;
    }

    public String[] join(String[] A,String[] B,String[] D, String[] F)
    {
        int lenA = A.length;
        int lenB = B.length;
        int lenD = D.length;
        int lenF = F.length;

        String[] C = new String[lenA+lenB+lenD+lenF];
        System.arraycopy(A, 0, C, 0, lenA);
        System.arraycopy(B, 0, C, lenA, lenB);
        System.arraycopy(D, 0, C, lenA+lenB, lenD);
        System.arraycopy(F, 0, C, lenA+lenB+lenD, lenF);
        return C;
    }

    public String[] join(String[] A,String[] B,String[] D, String[] F, String[] G)
    {
        int lenA = A.length;
        int lenB = B.length;
        int lenD = D.length;
        int lenF = F.length;
        int lenG = G.length;

        String[] C = new String[lenA+lenB+lenD+lenF+lenG];
        System.arraycopy(A, 0, C, 0, lenA);
        System.arraycopy(B, 0, C, lenA, lenB);
        System.arraycopy(D, 0, C, lenA+lenB, lenD);
        System.arraycopy(F, 0, C, lenA+lenB+lenD, lenF);
        System.arraycopy(G, 0, C, lenA+lenB+lenD+lenF, lenG);
        return C;
    }
    /**
     * Back leaves the draft the same way the Main Menu button does: it shows a loaded ad, then
     * finishes without saving.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        endActivity();
    }

    /**
     * Builds the whole screen, and the order matters. The screen size is clamped before any
     * size-based value is computed. The year branch must fill the position arrays before
     * list_of_positions_list copies them. number selects every per-formation table. Views are
     * added so that later ones draw on top. The final showPopups(true, all) starts the captain
     * round. The player and popup listeners created here share state only through the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        ////////////////////AD STUFF////////////////////
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Once an ad is closed, this listener drops the ad object, so mInterstitialAd is null
        // after any ad has been dismissed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.setAdListener(null);
                mInterstitialAd = null;
            }
        });
        // on starts at 0; the captain tap replaces it with the slot derived from the card's
        // position.
        on = 0;
        ////////////////////AD STUFF////////////////////
        super.onCreate(savedInstanceState);

        // All 23 slots start empty (null), which every update method treats as no player.
        positions = new String[23];
        setContentView(R.layout.activity_draft);

        bundle = this.getIntent().getExtras();
        // formationNumber indexes every per-formation table below (chem1List, chem2List,
        // chem3List, list_of_positions_list, ss, places and links_list), so it must be a valid row
        // of each; chem1List, for one, has 25 rows.
        final int number = bundle.getInt("formationNumber");
        year = bundle.getInt("year");

        //////////////SCREEN DIMENSIONS & RELEVANT LAYOUT//////////
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // This branch runs when the screen is taller than 9:16, as 1000x2200 is.
        if (screenHeight * 1440 > screenWidth * 2560) {
            // Example: a 1000x2200 screen gives a play height of 2560000/1440 = 1777 and a
            // paddingy of (2200-1777)/2 = 211, and the layout pads the top and the bottom by half
            // of that.
            paddingy = (screenHeight - screenWidth * 2560 / 1440) / 2;
            screenHeight = screenWidth * 2560 / 1440;
        }
        // This is integer division, so the test holds whenever the height is less than twice the
        // width, which includes any height clamped above. Example: 1600x2560 gives a paddingx of
        // (1600-1440)/2 = 80 and a play width of 1440, while 1080x1920 gives a paddingx of 0 and
        // keeps 1080.
        if (screenHeight / screenWidth <= 1) {
            paddingx = (screenWidth - screenHeight * 1440 / 2560) / 2;
            screenWidth = screenHeight * 1440 / 2560;
        }
        relativeLayout = findViewById(R.id.root);
        // Only vertical padding goes on the layout; horizontal centring comes from adding paddingx
        // to each view's x.
        relativeLayout.setPadding(0, paddingy / 2, 0, paddingy / 2);

        context = this;
        ///////////CARD CREATION STUFF////////////
        c = new cardCreator();
        c.getcontext(context);
        ///////////////////////////////////////

        ////////////PAINT/CANVAS RELEVANT INITIALS////////////
        theFont = Typeface.createFromAsset(getAssets(), "fonts/font.otf");

        black = ContextCompat.getColor(context, R.color.black);
        orange = ContextCompat.getColor(context, R.color.orange);
        white = ContextCompat.getColor(context, R.color.white);
        lightBlue = ContextCompat.getColor(context, R.color.lightBlue);
        darkBlue = ContextCompat.getColor(context, R.color.darkBlue);
        red = ContextCompat.getColor(context, R.color.red);
        red2 = ContextCompat.getColor(context, R.color.red2);
        yellow = ContextCompat.getColor(context, R.color.yellow);
        green = ContextCompat.getColor(context, R.color.green);
        blue = ContextCompat.getColor(context, R.color.blue);
        silver = ContextCompat.getColor(context, R.color.silver);
        legCol = ContextCompat.getColor(context, R.color.leg);
        gold = ContextCompat.getColor(context, R.color.gold);
        bronze = ContextCompat.getColor(context, R.color.bronze);
        rating1 = ContextCompat.getColor(context, R.color.rating1);
        rating2 = ContextCompat.getColor(context, R.color.rating2);
        rating3 = ContextCompat.getColor(context, R.color.rating3);
        rating4 = ContextCompat.getColor(context, R.color.rating4);
        rating5 = ContextCompat.getColor(context, R.color.rating5);
        rating6 = ContextCompat.getColor(context, R.color.rating6);
        backing1 = ContextCompat.getColor(context, R.color.backing1);
        backing2 = ContextCompat.getColor(context, R.color.backing2);
        backing3 = ContextCompat.getColor(context, R.color.backing3);
        backing4 = ContextCompat.getColor(context, R.color.backing4);
        summary1 = ContextCompat.getColor(context, R.color.summary1);
        onesWatch = ContextCompat.getColor(context, R.color.onesWatch);
        fSilver = ContextCompat.getColor(context, R.color.fSilver);
        fBronze = ContextCompat.getColor(context, R.color.fBronze);
        fGold = ContextCompat.getColor(context, R.color.fGold);
        if (year == 17) {
            newYellow = ContextCompat.getColor(context, R.color.newYellow);
        }
        if (year == 16) {
            newYellow = ContextCompat.getColor(context, R.color.blue);
        }
        benchCol = ContextCompat.getColor(context, R.color.bench);
        menuCol = ContextCompat.getColor(context, R.color.menuCol);
        gold3 = ContextCompat.getColor(context, R.color.gold3);
        silver3 = ContextCompat.getColor(context, R.color.silver3);
        //////////////////////////////////////////////////////////


        ////////////////FIFA INITIALS MEGA SECTION////////////////
        if (year == 16) {
            // Year 16 uses its own stadium, base and empty-card art and the players16 lists; the
            // year-17 branch below mirrors it with its own assets.
            relativeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.stadium2, null));
            base = getBitmap("base3", screenWidth / 10);
            emptyCard = getBitmap("empty2", screenWidth / 6);

            players16 p16 = new players16();
            gks = p16.gks;
            cbs = p16.cbs;
            // Wing-backs join the full-back pools, so an lb or rb slot can draw a wing-back card;
            // the right-side list follows the same rule.
            lbs = join(p16.lbs, p16.lwbs);
            rbs = join(p16.rbs, p16.rwbs);
            rms = p16.rms;
            lms = p16.lms;
            cdms = p16.cdms;
            cms = p16.cms;
            // cams also takes the cfs cards, and rws and lws take the forward lists, while the cf
            // slot's pool below is strikers plus attacking midfielders.
            cams = join(p16.cams, p16.cfs);
            rws = join(p16.rws, p16.rfs);
            lws = join(p16.lws, p16.lfs);

            // sts takes strikers plus cfs, so a cfs card can be drawn for any striker slot.
            sts = join(p16.sts, p16.cfs);
            cfs = join(p16.sts, p16.cams);

            // att uses the raw sts and cfs lists plus the joined wing lists, and mid uses the raw
            // cams, so each raw list enters all exactly once. rws and lws must already be built at
            // this point.
            att = join(p16.sts, rws, lws, p16.cfs);
            mid = join(cms, p16.cams, cdms, rms, lms);
            def = join(cbs, lbs, rbs);
            // all is the captain pool, the manager-round pool argument and the pool for slots
            // 17-22.
            all = join(gks, def, mid, att);


        }
        if (year == 17) {
            relativeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.stadium, null));
            base = getBitmap("base", screenWidth / 10);
            emptyCard = getBitmap("empty", screenWidth / 6);

            players17 p17 = new players17();
            gks = p17.gks;
            cbs = p17.cbs;
            lbs = join(p17.lbs, p17.lwbs);
            rbs = join(p17.rbs, p17.rwbs);
            rms = p17.rms;
            lms = p17.lms;
            cdms = p17.cdms;
            cms = p17.cms;
            cams = join(p17.cams, p17.cfs);
            rws = join(p17.rws, p17.rfs);
            lws = join(p17.lws, p17.lfs);

            sts = join(p17.sts, p17.cfs);
            cfs = join(p17.sts, p17.cams);

            att = join(p17.sts, rws, lws, p17.cfs);
            mid = join(cms, p17.cams, cdms, rms, lms);
            def = join(cbs, lbs, rbs);
            all = join(gks, def, mid, att);

        }


        // Rows are formations and columns are slots 0-10, in the same order as ss, places and
        // links_list; every row must keep exactly eleven entries because updateChem and the
        // captain search index up to 10.
        chem1List = new String[][]{
                {"gk", "cb", "cb", "cb", "lm", "cm", "cm", "rm", "cam", "st", "st"},
                {"gk", "cb", "cb", "cb", "lm", "cm", "cm", "rm", "lf", "st", "rf"},
                {"gk", "cb", "cb", "cb", "lm", "cm", "cm", "rm", "lw", "st", "rw"},
                {"gk", "cb", "cb", "cb", "lm", "cdm", "cdm", "rm", "cam", "st", "st"},
                {"gk", "lb", "cb", "cb", "rb", "cdm", "lm", "rm", "cam", "st", "st"},
                {"gk", "lb", "cb", "cb", "rb", "cdm", "cm", "cm", "cam", "st", "st"},
                {"gk", "lb", "cb", "cb", "rb", "cdm", "lm", "cm", "cm", "rm", "st"},
                {"gk", "lb", "cb", "cb", "rb", "cdm", "cam", "cdm", "cam", "st", "cam"},
                {"gk", "lb", "cb", "cb", "rb", "cdm", "cam", "cdm", "lm", "st", "rm"},
                {"gk", "lb", "cb", "cb", "rb", "cam", "cdm", "cdm", "cam", "st", "st"},
                {"gk", "lb", "cb", "cb", "rb", "cm", "cm", "cm", "cam", "st", "st"},
                {"gk", "lb", "cb", "cb", "rb", "cm", "cm", "cm", "lf", "st", "rf"},
                {"gk", "lb", "cb", "cb", "rb", "cm", "cm", "cm", "lw", "st", "rw"},
                {"gk", "lb", "cb", "cb", "rb", "cm", "cdm", "cm", "lw", "st", "rw"},
                {"gk", "lb", "cb", "cb", "rb", "cdm", "cm", "cdm", "lw", "st", "rw"},
                {"gk", "lb", "cb", "cb", "rb", "cm", "cam", "cm", "lw", "st", "rw"},
                {"gk", "lb", "cb", "cb", "rb", "cm", "cdm", "cm", "lw", "cf", "rw"},
                {"gk", "lb", "cb", "cb", "rb", "lm", "cm", "cm", "rm", "cf", "st"},
                {"gk", "lb", "cb", "cb", "rb", "lm", "cm", "cm", "rm", "st", "st"},
                {"gk", "lb", "cb", "cb", "rb", "lm", "cdm", "cdm", "rm", "st", "st"},
                {"gk", "lb", "cb", "cb", "rb", "lm", "cam", "cm", "cam", "rm", "st"},
                {"gk", "lb", "cb", "cb", "rb", "lm", "cm", "cm", "cm", "rm", "st"},
                {"gk", "cb", "cb", "cb", "lwb", "cm", "cm", "rwb", "cam", "st", "st"},
                {"gk", "cb", "cb", "cb", "lwb", "cm", "cm", "rwb", "lw", "st", "rw"},
                {"gk", "cb", "cb", "cb", "lwb", "cm", "cm", "cm", "rwb", "st", "st"},
        };


        // Codes worth partial credit in updateChem, starting from a base of 3 and rising to at
        // most 10 with enough good links. Column 0 always holds only "empty".
        chem2List = new String[][][]{
                {{"empty"}, {"empty"}, {"empty"}, {"empty"}, {"lw"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rw"}, {"cm", "cf"}, {"cf"}, {"cf"}},
                {{"empty"}, {"empty"}, {"empty"}, {"empty"}, {"lw"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rw"}, {"lw"}, {"cf"}, {"rw"}},
                {{"empty"}, {"empty"}, {"empty"}, {"empty"}, {"lw"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rw"}, {"lm", "lf"}, {"cf"}, {"rm", "rf"}},
                {{"empty"}, {"empty"}, {"empty"}, {"empty"}, {"lw"}, {"cm"}, {"cm"}, {"rw"}, {"cm", "cf"}, {"cf"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cm"}, {"lw"}, {"rw"}, {"cm", "cf"}, {"cf"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cm"}, {"cdm", "cam"}, {"cdm", "cam"}, {"cm", "cf"}, {"cf"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cm"}, {"lw"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rw"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cm"}, {"cm", "cf"}, {"cm"}, {"cm", "cf"}, {"cf"}, {"cm", "cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cm"}, {"cm", "cf"}, {"cm"}, {"lw"}, {"cf"}, {"rw"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cm", "cf"}, {"cm"}, {"cm"}, {"cm", "cf"}, {"cf"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cdm", "cam"}, {"cdm", "cam"}, {"cdm", "cam"}, {"cm", "cf"}, {"cf"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cdm", "cam"}, {"cdm", "cam"}, {"cdm", "cam"}, {"lw"}, {"cf"}, {"rw"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cdm", "cam"}, {"cdm", "cam"}, {"cdm", "cam"}, {"lm", "lf"}, {"cf"}, {"rm", "rf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cdm", "cam"}, {"cm"}, {"cdm", "cam"}, {"lm", "lf"}, {"cf"}, {"rm", "rf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cm"}, {"cdm", "cam"}, {"cm"}, {"lm", "lf"}, {"cf"}, {"rm", "rf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cdm", "cam"}, {"cm", "cf"}, {"cdm", "cam"}, {"lm", "lf"}, {"cf"}, {"rm", "rf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"cdm", "cam"}, {"cm"}, {"cdm", "cam"}, {"lm", "lf"}, {"cam", "st"}, {"rm", "rf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"lw"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rw"}, {"cam", "st"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"lw"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rw"}, {"cf"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"lw"}, {"cm"}, {"cm"}, {"rw"}, {"cf"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"lw"}, {"cm", "cf"}, {"cdm", "cam"}, {"cm", "cf"}, {"rw"}, {"cf"}},
                {{"empty"}, {"lwb"}, {"empty"}, {"empty"}, {"rwb"}, {"lw"}, {"cdm", "cam"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rw"}, {"cf"}},
                {{"empty"}, {"empty"}, {"empty"}, {"empty"}, {"lb"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rb"}, {"cm", "cf"}, {"cf"}, {"cf"}},
                {{"empty"}, {"empty"}, {"empty"}, {"empty"}, {"lb"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rb"}, {"lm", "lf"}, {"cf"}, {"rm", "rf"}},
                {{"empty"}, {"empty"}, {"empty"}, {"empty"}, {"lb"}, {"cdm", "cam"}, {"cdm", "cam"}, {"cdm", "cam"}, {"rb"}, {"cf"}, {"cf"}},

        };


        // Codes worth less credit: a base of 2, and at most 6 before the manager bonus.
        chem3List = new String[][][]{
                {{"empty"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rm", "lm"}, {"rm", "lm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"cdm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rm", "lm"}, {"rm", "lm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"cf", "lm", "st", "rf"}, {"rf", "lf"}, {"cf", "rm", "st", "lf"}},
                {{"empty"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rm", "lm"}, {"rm", "lm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"lwb", "rw"}, {"rf", "lf"}, {"rwb", "lw"}},
                {{"empty"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"cb", "cam"}, {"cb", "cam"}, {"rb", "cm", "rf", "rwb", "lm"}, {"cdm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"cb", "cam"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"cdm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"cb", "cam"}, {"rm", "lm"}, {"rm", "lm"}, {"cdm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"cb", "cam"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rm", "lm"}, {"rm", "lm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"cb", "cam"}, {"cdm"}, {"cb", "cam"}, {"cdm"}, {"rf", "lf"}, {"cdm"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"cb", "cam"}, {"cdm"}, {"cb", "cam"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rf", "lf"}, {"rb", "cm", "rf", "rwb", "lm"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"cdm"}, {"cb", "cam"}, {"cb", "cam"}, {"cdm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "lm"}, {"cdm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "lm"}, {"cf", "lm", "st", "rf"}, {"rf", "lf"}, {"cf", "rm", "st", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "lm"}, {"lwb", "rw"}, {"rf", "lf"}, {"rwb", "lw"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"rm", "lm"}, {"cb", "cam"}, {"rm", "lm"}, {"lwb", "rw"}, {"rf", "lf"}, {"rwb", "lw"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"cb", "cam"}, {"rm", "lm"}, {"cb", "cam"}, {"lwb", "rw"}, {"rf", "lf"}, {"rwb", "lw"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"rm", "lm"}, {"cdm"}, {"rm", "lm"}, {"lwb", "rw"}, {"rf", "lf"}, {"rwb", "lw"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"rm", "lm"}, {"cb", "cam"}, {"rm", "lm"}, {"lwb", "rw"}, {"rf", "lf"}, {"rwb", "lw"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rm", "lm"}, {"rm", "lm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rm", "lm"}, {"rm", "lm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"cb", "cam"}, {"cb", "cam"}, {"rb", "cm", "rf", "rwb", "lm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"cdm"}, {"rm", "lm"}, {"cdm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"rf", "lf"}},
                {{"empty"}, {"lm", "cb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"rm", "cb", "lb"}, {"lb", "cm", "lf", "lwb", "rm"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "lm"}, {"rb", "cm", "rf", "rwb", "lm"}, {"rf", "lf"}},
                {{"empty"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"lm", "lw", "rwb"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "rw", "lwb"}, {"cdm"}, {"rf", "lf"}, {"rf", "lf"}},
                {{"empty"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"lm", "lw", "rwb"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "rw", "lwb"}, {"lwb", "rw"}, {"rf", "lf"}, {"rwb", "lw"}},
                {{"empty"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"cdm", "lb", "rb"}, {"lm", "lw", "rwb"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "lm"}, {"rm", "rw", "lwb"}, {"rf", "lf"}, {"rf", "lf"}},
        };


        // Columns 11-22 are the same in every formation; only columns 0-10 follow the shape of the
        // formation.
        list_of_positions_list = new String[][][]{
                {gks, cbs, cbs, cbs, lms, cms, cms, rms, cams, sts, sts, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, cbs, cbs, cbs, lms, cms, cms, rms, lws, sts, rws, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, cbs, cbs, cbs, lms, cms, cms, rms, lws, sts, rws, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, cbs, cbs, cbs, lms, cdms, cdms, rms, cams, sts, sts, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, cdms, lms, rms, cams, sts, sts, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, cdms, cms, cms, cams, sts, sts, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, cdms, lms, cms, cms, rms, sts, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, cdms, cams, cdms, cams, sts, cams, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, cdms, cams, cdms, lms, sts, rms, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, cams, cdms, cdms, cams, sts, sts, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, cms, cms, cms, cams, sts, sts, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, cms, cms, cms, lws, sts, rws, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, cms, cms, cms, lws, sts, rws, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, cms, cdms, cms, lws, sts, rws, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, cdms, cms, cdms, lws, sts, rws, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, cms, cams, cms, lws, sts, rws, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, cms, cdms, cms, lws, cfs, rws, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, lms, cms, cms, rms, cfs, sts, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, lms, cms, cms, rms, sts, sts, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, lms, cdms, cdms, rms, sts, sts, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, lms, cams, cms, cams, rms, sts, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, lbs, cbs, cbs, rbs, lms, cms, cms, cms, rms, sts, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, cbs, cbs, cbs, lbs, cms, cms, rbs, cams, sts, sts, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, cbs, cbs, cbs, lbs, cms, cms, rbs, lws, sts, rws, gks, def, def, mid, mid, att, all, all, all, all, all, all},
                {gks, cbs, cbs, cbs, lbs, cms, cms, cms, rbs, sts, sts, gks, def, def, mid, mid, att, all, all, all, all, all, all},
        };


        // Labels drawn under each starter; each row lines up with the same row of chem1List.
        String[][] ss = {
                {"GK", "CB", "CB", "CB", "LM", "CM", "CM", "RM", "CAM", "ST", "ST"},
                {"GK", "CB", "CB", "CB", "LM", "CM", "CM", "RM", "LF", "ST", "RF"},
                {"GK", "CB", "CB", "CB", "LM", "CM", "CM", "RM", "LW", "ST", "RW"},
                {"GK", "CB", "CB", "CB", "LM", "CDM", "CDM", "RM", "CAM", "ST", "ST"},
                {"GK", "LB", "CB", "CB", "RB", "CDM", "LM", "RM", "CAM", "ST", "ST"},
                {"GK", "LB", "CB", "CB", "RB", "CDM", "CM", "CM", "CAM", "ST", "ST"},
                {"GK", "LB", "CB", "CB", "RB", "CDM", "LM", "CM", "CM", "RM", "ST"},
                {"GK", "LB", "CB", "CB", "RB", "CDM", "CAM", "CDM", "CAM", "ST", "CAM"},
                {"GK", "LB", "CB", "CB", "RB", "CDM", "CAM", "CDM", "LM", "ST", "RM"},
                {"GK", "LB", "CB", "CB", "RB", "CAM", "CDM", "CDM", "CAM", "ST", "ST"},
                {"GK", "LB", "CB", "CB", "RB", "CM", "CM", "CM", "CAM", "ST", "ST"},
                {"GK", "LB", "CB", "CB", "RB", "CM", "CM", "CM", "LF", "ST", "RF"},
                {"GK", "LB", "CB", "CB", "RB", "CM", "CM", "CM", "LW", "ST", "RW"},
                {"GK", "LB", "CB", "CB", "RB", "CM", "CDM", "CM", "LW", "ST", "RW"},
                {"GK", "LB", "CB", "CB", "RB", "CDM", "CM", "CDM", "LW", "ST", "RW"},
                {"GK", "LB", "CB", "CB", "RB", "CM", "CAM", "CM", "LW", "ST", "RW"},
                {"GK", "LB", "CB", "CB", "RB", "CM", "CDM", "CM", "LW", "CF", "RW"},
                {"GK", "LB", "CB", "CB", "RB", "LM", "CM", "CM", "RM", "CF", "ST"},
                {"GK", "LB", "CB", "CB", "RB", "LM", "CM", "CM", "RM", "ST", "ST"},
                {"GK", "LB", "CB", "CB", "RB", "LM", "CDM", "CDM", "RM", "ST", "ST"},
                {"GK", "LB", "CB", "CB", "RB", "LM", "CAM", "CM", "CAM", "RM", "ST"},
                {"GK", "LB", "CB", "CB", "RB", "LM", "CM", "CM", "CM", "RM", "ST"},
                {"GK", "CB", "CB", "CB", "LWB", "CM", "CM", "RWB", "CAM", "ST", "ST"},
                {"GK", "CB", "CB", "CB", "LWB", "CM", "CM", "RWB", "LW", "ST", "RW"},
                {"GK", "CB", "CB", "CB", "LWB", "CM", "CM", "CM", "RWB", "ST", "ST"},
        };

        //pitch coordinates of the eleven starters, one block per formation
        places = (new int[][][]{
                {
                        {screenWidth / 2, 35 * screenHeight / 48 - 3 * screenHeight / 20},
                        {5 * screenWidth / 24, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 2, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {19 * screenWidth / 24, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 3, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {2 * screenWidth / 3, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {11 * screenWidth / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 2, 17 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 3, 3 * screenHeight / 12 - 3 * screenHeight / 20},
                        {2 * screenWidth / 3, 3 * screenHeight / 12 - 3 * screenHeight / 20}
                },
                {
                        {screenWidth / 2, 35 * screenHeight / 48 - 3 * screenHeight / 20},
                        {5 * screenWidth / 24, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 2, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {19 * screenWidth / 24, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 3, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {2 * screenWidth / 3, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {11 * screenWidth / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {19 * screenWidth / 64, 31 * screenHeight / 96 - 3 * screenHeight / 20},
                        {screenWidth / 2, 7 * screenHeight / 24 - 3 * screenHeight / 20},
                        {45 * screenWidth / 64, 31 * screenHeight / 96 - 3 * screenHeight / 20}
                },
                {
                        {screenWidth / 2, 35 * screenHeight / 48 - 3 * screenHeight / 20},
                        {5 * screenWidth / 24, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 2, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {19 * screenWidth / 24, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 12, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth / 3, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {2 * screenWidth / 3, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {11 * screenWidth / 12, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {7 * screenWidth / 32, 31 * screenHeight / 96 - 3 * screenHeight / 20},
                        {screenWidth / 2, 7 * screenHeight / 24 - 3 * screenHeight / 20},
                        {25 * screenWidth / 32, 31 * screenHeight / 96 - 3 * screenHeight / 20}
                },
                {
                        {screenWidth / 2, 35 * screenHeight / 48 - 3 * screenHeight / 20},
                        {5 * screenWidth / 24, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 2, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {19 * screenWidth / 24, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 12, 21 * screenHeight / 48 - 3 * screenHeight / 20},
                        {21 * screenWidth / 60, (screenHeight / 2) - 3 * screenHeight / 20},
                        {39 * screenWidth / 60, (screenHeight / 2) - 3 * screenHeight / 20},
                        {11 * screenWidth / 12, 21 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 2, 19 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 3, 14 * screenHeight / 48 - 3 * screenHeight / 20},
                        {2 * screenWidth / 3, 14 * screenHeight / 48 - 3 * screenHeight / 20}
                },
                {
                        {screenWidth / 2, 3 * screenHeight / 4 - 3 * screenHeight / 20 - screenHeight / 64},
                        {screenWidth / 12, 15 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth * 12 / 36, 15 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth * 24 / 36, 15 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 15 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth / 2, 25 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 12, 21 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 21 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 2, 17 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 36, 13 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth * 25 / 36, 13 * screenHeight / 48 - 3 * screenHeight / 20}
                },
                {
                        {screenWidth / 2, 3 * screenHeight / 4 - 3 * screenHeight / 20 - screenHeight / 64},
                        {screenWidth / 12, 15 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth * 12 / 36, 15 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth * 24 / 36, 15 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 15 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth / 2, 26 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth * 6 / 36, 22 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth * 30 / 36, 22 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 2, 18 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 36, 13 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth * 25 / 36, 13 * screenHeight / 48 - 3 * screenHeight / 20}
                },
                {
                        {screenWidth / 2, 50 * screenHeight / 72 - 3 * screenHeight / 20},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 12 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 24 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 2, 24 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 12, 19 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth * 12 / 36, 19 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth * 24 / 36, 19 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 19 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 2, 13 * screenHeight / 48 - 3 * screenHeight / 20},
                },
                {
                        {screenWidth / 2, 50 * screenHeight / 72 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 13 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 23 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 11 / 48, 23 * screenHeight / 48 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 2, 19 * screenHeight / 48 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 37 / 48, 23 * screenHeight / 48 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 14 / 48, 21 * screenHeight / 64 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 2, 12 * screenHeight / 48 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 34 / 48, 21 * screenHeight / 64 - 3 * screenHeight / 20 + screenHeight / 32}
                },
                {
                        {screenWidth / 2, 50 * screenHeight / 72 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 13 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 23 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 6 / 24, 11 * screenHeight / 24 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 2, 19 * screenHeight / 48 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 18 / 24, 11 * screenHeight / 24 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 12, 14 * screenHeight / 40 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 2, 11 * screenHeight / 48 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 11 / 12, 14 * screenHeight / 40 - 3 * screenHeight / 20 + screenHeight / 32}
                },
                {
                        {screenWidth / 2, 33 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 25 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 2 / 12, 17 * screenHeight / 48 - 3 * screenHeight / 20},
                        {(screenWidth * 7 / 24) + (screenWidth / 9), 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {(screenWidth * 2 / 9) + (screenWidth * 9 / 24), 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth * 10 / 12, 17 * screenHeight / 48 - 3 * screenHeight / 20},
                        {(screenWidth * 3 / 12) + (screenWidth / 9), 13 * screenHeight / 48 - 3 * screenHeight / 20},
                        {(screenWidth * 2 / 9) + (screenWidth * 5 / 12), 13 * screenHeight / 48 - 3 * screenHeight / 20}
                },
                {
                        {screenWidth / 2, 50 * screenHeight / 72 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 13 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 23 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 3 / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 2, 21 * screenHeight / 48 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 9 / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 2, 7 * screenHeight / 24 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 5 / 16, 11 * screenHeight / 48 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 11 / 16, 11 * screenHeight / 48 - 3 * screenHeight / 20 + screenHeight / 32}
                },
                {
                        {screenWidth / 2, 50 * screenHeight / 72 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 13 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 23 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 3 / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 2, 5 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 9 / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 7 / 24, (screenHeight / 4) - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 2, 11 * screenHeight / 48 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 17 / 24, (screenHeight / 4) - 3 * screenHeight / 20 + screenHeight / 32}
                },
                {
                        {screenWidth / 2, 50 * screenHeight / 72 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 13 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 23 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 3 / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 2, 19 * screenHeight / 48 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 9 / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 2 / 12, (screenHeight / 4) - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 2, 11 * screenHeight / 48 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 10 / 12, (screenHeight / 4) - 3 * screenHeight / 20 + screenHeight / 32},
                },
                {
                        {screenWidth / 2, 50 * screenHeight / 72 - 3 * screenHeight / 20},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 13 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 23 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 3 / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 2, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth * 9 / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 4 / 24, 13 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 2, 12 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth * 20 / 24, 13 * screenHeight / 48 - 3 * screenHeight / 20}
                },
                {
                        {screenWidth / 2, 50 * screenHeight / 72 - 3 * screenHeight / 20},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 13 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 23 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 5 / 24, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth / 2, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 19 / 24, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth * 2 / 12, 13 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 2, 12 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth * 10 / 12, 13 * screenHeight / 48 - 3 * screenHeight / 20}
                },
                {
                        {screenWidth / 2, 50 * screenHeight / 72 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 13 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 23 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 3 / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 2, 19 * screenHeight / 48 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 9 / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 2 / 12, (screenHeight / 4) - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth / 2, 11 * screenHeight / 48 - 3 * screenHeight / 20 + screenHeight / 32},
                        {screenWidth * 10 / 12, (screenHeight / 4) - 3 * screenHeight / 20 + screenHeight / 32}
                },
                {
                        {screenWidth / 2, 50 * screenHeight / 72 - 3 * screenHeight / 20},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 13 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 23 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 3 / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 2, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth * 9 / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 5 / 24, (screenHeight / 4) - 3 * screenHeight / 20},
                        {screenWidth / 2, 15 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth * 19 / 24, (screenHeight / 4) - 3 * screenHeight / 20}
                },
                {
                        {screenWidth / 2, 50 * screenHeight / 72 - 3 * screenHeight / 20 + 5 * screenHeight / 150},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20 + 5 * screenHeight / 150},
                        {screenWidth * 11 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20 + 5 * screenHeight / 150},
                        {screenWidth * 25 / 36, 7 * screenHeight / 12 - 3 * screenHeight / 20 + 5 * screenHeight / 150},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20 + 5 * screenHeight / 150},
                        {screenWidth / 12, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 36, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth * 25 / 36, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth / 2, 19 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 2, 13 * screenHeight / 48 - 3 * screenHeight / 20}
                },
                {
                        {screenWidth / 2, 50 * screenHeight / 72 - 3 * screenHeight / 20},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {(screenWidth * 3 / 12) + (screenWidth / 9), 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {(screenWidth * 2 / 9) + (screenWidth * 5 / 12), 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {(screenWidth * 3 / 12) + (screenWidth / 9), 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {(screenWidth * 2 / 9) + (screenWidth * 5 / 12), 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {(screenWidth * 3 / 12) + (screenWidth / 9), (screenHeight / 4) - 3 * screenHeight / 20},
                        {(screenWidth * 2 / 9) + (screenWidth * 5 / 12), (screenHeight / 4) - 3 * screenHeight / 20}
                },
                {
                        {screenWidth / 2, 50 * screenHeight / 72 - 3 * screenHeight / 20},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {(screenWidth * 3 / 12) + (screenWidth / 9), 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {(screenWidth * 2 / 9) + (screenWidth * 5 / 12), 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {(screenWidth * 3 / 12) + (screenWidth / 9), 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {(screenWidth * 2 / 9) + (screenWidth * 5 / 12), 11 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {(screenWidth * 3 / 12) + (screenWidth / 9), 14 * screenHeight / 48 - 3 * screenHeight / 20},
                        {(screenWidth * 2 / 9) + (screenWidth * 5 / 12), 14 * screenHeight / 48 - 3 * screenHeight / 20}
                },
                {
                        {screenWidth / 2, 50 * screenHeight / 72 - 3 * screenHeight / 20},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {22 * screenWidth / 72, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {50 * screenWidth / 72, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 12, 10 * screenHeight / 24 - 3 * screenHeight / 20},
                        {22 * screenWidth / 72, 9 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth / 2, 23 * screenHeight / 48 - 3 * screenHeight / 20},
                        {50 * screenWidth / 72, 9 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 10 * screenHeight / 24 - 3 * screenHeight / 20},
                        {screenWidth / 2, 11 * screenHeight / 40 - 3 * screenHeight / 20},
                },
                {
                        {screenWidth / 2, 50 * screenHeight / 72 - 3 * screenHeight / 20},
                        {screenWidth / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {(screenWidth * 3 / 12) + (screenWidth / 9), 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {(screenWidth * 2 / 9) + (screenWidth * 5 / 12), 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 12 + screenWidth / 24 + screenWidth / 6, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 12 + screenWidth * 2 / 24 + screenWidth * 2 / 6, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 12 + screenWidth * 3 / 24 + screenWidth * 3 / 6, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth * 11 / 12, 5 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 2, (screenHeight / 4) - 3 * screenHeight / 20},
                },
                {
                        {screenWidth / 2, 35 * screenHeight / 48 - 3 * screenHeight / 20},
                        {13 * screenWidth / 48, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 2, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {35 * screenWidth / 48, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 12, 24 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 3, 22 * screenHeight / 48 - 3 * screenHeight / 20},
                        {2 * screenWidth / 3, 22 * screenHeight / 48 - 3 * screenHeight / 20},
                        {11 * screenWidth / 12, 24 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 2, 19 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 3, 14 * screenHeight / 48 - 3 * screenHeight / 20},
                        {2 * screenWidth / 3, 14 * screenHeight / 48 - 3 * screenHeight / 20}
                },
                {
                        {screenWidth / 2, 35 * screenHeight / 48 - 3 * screenHeight / 20},
                        {13 * screenWidth / 48, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 2, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {35 * screenWidth / 48, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 12, 24 * screenHeight / 48 - 3 * screenHeight / 20},
                        {11 * screenWidth / 30, 22 * screenHeight / 48 - 3 * screenHeight / 20},
                        {19 * screenWidth / 30, 22 * screenHeight / 48 - 3 * screenHeight / 20},
                        {11 * screenWidth / 12, 24 * screenHeight / 48 - 3 * screenHeight / 20},
                        {6 * screenWidth / 30, 15 * screenHeight / 48 - 3 * screenHeight / 20},
                        {screenWidth / 2, 14 * screenHeight / 48 - 3 * screenHeight / 20},
                        {24 * screenWidth / 30, 15 * screenHeight / 48 - 3 * screenHeight / 20}
                },
                {
                        {screenWidth / 2, 35 * screenHeight / 48 - 3 * screenHeight / 20},
                        {13 * screenWidth / 48, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 2, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {35 * screenWidth / 48, 7 * screenHeight / 12 - 3 * screenHeight / 20},
                        {screenWidth / 12, 24 * screenHeight / 48 - 3 * screenHeight / 20},
                        {13 * screenWidth / 48, 42 * screenHeight / 96 - 3 * screenHeight / 20},
                        {screenWidth / 2, 42 * screenHeight / 96 - 3 * screenHeight / 20},
                        {35 * screenWidth / 48, 42 * screenHeight / 96 - 3 * screenHeight / 20},
                        {11 * screenWidth / 12, 24 * screenHeight / 48 - 3 * screenHeight / 20},
                        {11 * screenWidth / 30, 14 * screenHeight / 48 - 3 * screenHeight / 20},
                        {19 * screenWidth / 30, 14 * screenHeight / 48 - 3 * screenHeight / 20}
                }
        })[number];

        ////////////////////////////////////////////////////////
        //MEGA SECTION ASSIGNING EVERYTHING THESE VALUES///////
        positionNames = ss[number];
        // These rows are what updateChem, chem and updateChemlines read for the rest of the
        // activity.
        chem1 = chem1List[number];
        chem2 = chem2List[number];
        chem3 = chem3List[number];
        links = links_list[number];

        // Copies the row's references, so listOfPositions shares its arrays with the pools rather
        // than holding copies.
        for (int i = 0; i < 23; i++) {
            listOfPositions[i] = list_of_positions_list[number][i];
        }
        /////////////////////////////////////////////////////////

        ///////////////////////////////////////////////////////////
        ///TEXTVIEW DIMMER TO ALLOW FOR POPUPS & MENU ACCESS///////
        //dims the screen behind the popups
        dimmer = new TextView(this);
        // Sized to cover the padded screen: the play height plus paddingy, and the play width plus
        // both side paddings.
        dimmer.setHeight(screenHeight + paddingy);
        dimmer.setWidth(screenWidth + paddingx * 2);
        dimmer.setBackgroundColor(black);
        dimmer.getBackground().setAlpha(150);
        dimmer.setX(0);
        dimmer.setY(0);
        dimmer.setVisibility(View.INVISIBLE);

        //darker dimmer for menu, to allow for visibility
        dimmer2 = new TextView(this);
        dimmer2.setHeight(screenHeight + paddingy);
        dimmer2.setWidth(screenWidth + paddingx * 2);
        dimmer2.setBackgroundColor(black);
        // Alpha 190, against dimmer's 150, makes the layer behind the menu darker than the one
        // behind the popups.
        dimmer2.getBackground().setAlpha(190);
        dimmer2.setX(0);
        dimmer2.setY(0);
        dimmer2.setVisibility(View.INVISIBLE);


        //////////////////////////////////////////////////////////

        //Initialize bitmaps & canvases
        fullsize = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        // fullsize covers the play area only; backing_bitmap spans the padded width and a quarter
        // of the play height for the choice panel.
        backing_bitmap = Bitmap.createBitmap(screenWidth + paddingx * 2, screenHeight * 6 / 24, Bitmap.Config.ARGB_8888);

        canvas = new Canvas(fullsize);
        backing = new Canvas(backing_bitmap);
        paint.setStrokeWidth(screenWidth / 150);

        //star bitmap and its left half
        star = getBitmap("star", screenWidth / 25);
        // Left half of star, used for half-star ratings; it is cut from star so both scale with
        // the screen.
        halfStar = Bitmap.createBitmap(star, 0, 0, (star.getWidth()) / 2, star.getHeight());


        //THE OPAQUE SQUARE FOR THE BENCH
        TextView benchlayer = new TextView(this);
        // Opaque band from 29/40 of the height to the bottom, behind both bench rows; it is added
        // first so every slot draws on top of it.
        benchlayer.setHeight(screenHeight * 11 / 40);
        benchlayer.setWidth(screenWidth + paddingx * 2);
        benchlayer.setBackgroundColor(benchCol);
        benchlayer.getBackground().setAlpha(240);
        benchlayer.setX(0);
        benchlayer.setY(screenHeight * 29 / 40);
        relativeLayout.addView(benchlayer);


        ////////////////////////////
        //Massive MENU creation/////
        menu = new ImageView(this);
        // The menu is drawn once here into menuBitmap; a committed manager pick later paints over
        // its manager icon.
        menuBitmap = Bitmap.createBitmap(screenWidth * 2 / 3, screenHeight * 2 / 3, Bitmap.Config.ARGB_8888);
        final Canvas menuCanvas = new Canvas(menuBitmap);

        paint.setColor(menuCol);
        menuCanvas.drawRect(0, 0, screenWidth * 2 / 3, screenHeight * 2 / 3, paint);
        paint.setColor(white);
        paint.setTypeface(theFont);
        paint.setTextSize(screenWidth * 100 / 1440);
        menuCanvas.drawText("MENU", screenWidth / 3 - paint.measureText("MENU") / 2, screenHeight / 20, paint);
        // Inside the menu, the icons sit at x = screenWidth/2 + screenWidth/50. In screen terms
        // that is screenWidth/50 past the right end of the buttons, which start at screenWidth/6 +
        // screenWidth/50 and are screenWidth/2 - screenWidth/25 wide, so each icon lands just
        // right of its button.
        menuCanvas.drawBitmap(getBitmap("manager", screenWidth / 10), 3 * screenWidth / 6 + screenWidth / 50, screenHeight * 2 / 21, paint);
        menuCanvas.drawBitmap(getBitmap("save", screenWidth / 10), screenWidth / 2 + screenWidth / 50, screenHeight * 4 / 21 + screenHeight / 75, paint);
        menuCanvas.drawBitmap(getBitmap("restart", screenWidth / 10), screenWidth / 2 + screenWidth / 50, screenHeight * 8 / 21 + screenHeight / 75, paint);
        menuCanvas.drawBitmap(getBitmap("ball", screenWidth / 10), screenWidth / 2 + screenWidth / 50, screenHeight * 6 / 21 + screenHeight / 75, paint);
        menuCanvas.drawBitmap(getBitmap("backarrow", screenWidth / 10), 3 * screenWidth / 6 + screenWidth / 50, screenHeight * 41 / 84, paint);

        menu.setImageBitmap(menuBitmap);
        menu.setX(screenWidth / 6 + paddingx);
        menu.setY(screenHeight / 6);
        menu.setVisibility(View.INVISIBLE);


        //various buttons
        //picking a manager
        managerButton = new Button(this);
        // The menu buttons stack at y = screenHeight/6 + k·screenHeight/21 for k = 2, 4, 6, 8 and
        // 10. Each is a little shorter than the 2/21 step, so gaps show between them.
        managerButton.setHeight(screenHeight * 2 / 21 - screenWidth / 50);
        managerButton.setWidth(screenWidth / 2 - screenWidth / 25);
        managerButton.setX(screenWidth / 6 + (screenWidth / 50) + paddingx);
        managerButton.setY(screenHeight / 6 + screenHeight * 2 / 21);
        managerButton.setBackgroundColor(newYellow);
        managerButton.setText("Manager");
        managerButton.setTypeface(theFont);
        managerButton.setTextColor(black);
        managerButton.setTextSize(20);
        managerButton.setVisibility(View.INVISIBLE);
        managerButton.setAlpha(0.2f);
        managerButton.setEnabled(false);
        managerButton.setPadding(0, 0, 0, 0);


        //saving the draft
        saveButton = new Button(this);
        saveButton.setHeight(screenHeight * 2 / 21 - screenWidth / 50);
        saveButton.setWidth(screenWidth / 2 - screenWidth / 25);
        saveButton.setX(screenWidth / 6 + (screenWidth / 50) + paddingx);
        saveButton.setY(screenHeight / 6 + screenHeight * 4 / 21);
        saveButton.setBackgroundColor(newYellow);
        saveButton.setText("Save");
        saveButton.setTypeface(theFont);
        saveButton.setTextColor(black);
        saveButton.setTextSize(20);
        saveButton.setVisibility(View.INVISIBLE);
        saveButton.setPadding(0, 0, 0, 0);
        // Save and Sim Draft start faded, and a short-tap pick that completes all 23 slots brings
        // them to full opacity. Their listeners check for a full squad themselves, so the fade is
        // only a visual cue.
        saveButton.setAlpha(0.2f);


        //simulating the draft
        simDraftButton = new Button(this);
        simDraftButton.setHeight(screenHeight * 2 / 21 - screenWidth / 50);
        simDraftButton.setWidth(screenWidth / 2 - screenWidth / 25);
        simDraftButton.setX(screenWidth / 6 + (screenWidth / 50) + paddingx);
        simDraftButton.setY(screenHeight / 6 + screenHeight * 6 / 21);
        simDraftButton.setBackgroundColor(newYellow);
        simDraftButton.setText("Sim Draft");
        simDraftButton.setTypeface(theFont);
        simDraftButton.setTextColor(black);
        simDraftButton.setTextSize(20);
        simDraftButton.setVisibility(View.INVISIBLE);
        simDraftButton.setPadding(0, 0, 0, 0);
        simDraftButton.setAlpha(0.2f);


        //restart the draft
        restartButton = new Button(this);
        restartButton.setHeight(screenHeight * 2 / 21 - screenWidth / 50);
        restartButton.setWidth(screenWidth / 2 - screenWidth / 25);
        restartButton.setX(screenWidth / 6 + (screenWidth / 50) + paddingx);
        restartButton.setY(screenHeight / 6 + screenHeight * 8 / 21);
        restartButton.setBackgroundColor(newYellow);
        restartButton.setText("Restart Draft");
        restartButton.setTypeface(theFont);
        restartButton.setTextColor(black);
        restartButton.setTextSize(20);
        restartButton.setVisibility(View.INVISIBLE);
        restartButton.setPadding(0, 0, 0, 0);


        //main menu button
        mainMenuButton = new Button(this);
        mainMenuButton.setHeight(screenHeight * 2 / 21 - screenWidth / 50);
        mainMenuButton.setWidth(screenWidth / 2 - screenWidth / 25);
        mainMenuButton.setX(screenWidth / 6 + (screenWidth / 50) + paddingx);
        mainMenuButton.setY(screenHeight / 6 + screenHeight * 10 / 21);
        mainMenuButton.setBackgroundColor(newYellow);
        mainMenuButton.setText("Main Menu");
        mainMenuButton.setTypeface(theFont);
        mainMenuButton.setTextColor(black);
        mainMenuButton.setTextSize(20);
        mainMenuButton.setVisibility(View.INVISIBLE);
        mainMenuButton.setPadding(0, 0, 0, 0);

        //closes the menu & hides the darker dimmer
        closeMenu = new Button(this);
        closeMenu.setHeight(screenHeight / 21);
        closeMenu.setWidth(screenWidth / 3);
        closeMenu.setX(screenWidth * 2 / 6 + paddingx);
        closeMenu.setY(screenHeight / 6 + screenHeight * 25 / 42);
        closeMenu.setBackgroundColor(newYellow);
        closeMenu.setText("Close Menu");
        closeMenu.setTypeface(theFont);
        closeMenu.setTextColor(black);
        closeMenu.setTextSize(15);
        closeMenu.setVisibility(View.INVISIBLE);
        closeMenu.setPadding(0, 0, 0, 0);


        //right side toggle button
        rightButton = new ImageButton(this);
        // Tab bitmap: its width is 12/30 of the screen plus paddingx and its height 11/80 of the
        // width. The path is a trapezoid whose left edge slants by the tab's own height.
        rightButtonBitmap = Bitmap.createBitmap(screenWidth * 12 / 30 + paddingx, screenWidth * 11 / 80, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(rightButtonBitmap);
        Path path = new Path();

        paint.setColor(newYellow);
        path.lineTo(0, screenWidth * 11 / 80);
        path.moveTo(0, screenWidth * 11 / 80);
        path.lineTo(screenWidth * 12 / 30 + paddingx, screenWidth * 11 / 80);
        path.lineTo(screenWidth * 12 / 30 + paddingx, 0);
        path.lineTo(screenWidth * 11 / 80, 0);
        path.lineTo(0, screenWidth * 11 / 80);

        canvas1.drawPath(path, paint);
        paint.setColor(black);
        paint.setTypeface(theFont);
        paint.setTextSize(screenWidth * 80 / 1440);
        canvas1.drawText("TOGGLE", screenWidth * 11 / 80 + paddingx, screenWidth * 14 / 160, paint);


        // Placed flush with the right side of the padded screen, with its bottom on the top edge
        // of the bench band at 29/40 of the height.
        rightButton.setX(screenWidth * 18 / 30 + paddingx);
        rightButton.setY(screenHeight * 29 / 40 - screenWidth * 11 / 80);
        rightButton.setBackgroundColor(white);
        rightButton.getBackground().setAlpha(0);
        rightButton.setPadding(0, 0, 0, 0);
        rightButton.setImageBitmap(rightButtonBitmap);


        rightButton.setOnClickListener(togglelistener);


        //left button, opens the menu
        leftButton = new ImageButton(this);
        // Mirror of the toggle tab: here the right edge slants and the tab starts at x = 0.
        leftButtonBitmap = Bitmap.createBitmap(screenWidth * 12 / 30 + paddingx, screenWidth * 11 / 80, Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(leftButtonBitmap);
        Path path1 = new Path();

        paint.setColor(newYellow);
        path1.lineTo(0, screenWidth * 11 / 80);
        path1.moveTo(0, screenWidth * 11 / 80);
        path1.lineTo(screenWidth * 12 / 30 + paddingx, screenWidth * 11 / 80);
        path1.lineTo(screenWidth * 12 / 30 - screenWidth * 11 / 80 + paddingx, 0);
        path1.lineTo(0, 0);
        path1.lineTo(0, screenWidth * 11 / 80);

        canvas2.drawPath(path1, paint);
        paint.setColor(black);
        paint.setTypeface(theFont);
        paint.setTextSize(screenWidth * 80 / 1440);
        canvas2.drawText("MENU", screenWidth * 5 / 80 + paddingx, screenWidth * 14 / 160, paint);


        leftButton.setX(0);
        leftButton.setY(screenHeight * 29 / 40 - screenWidth * 11 / 80);
        leftButton.setBackgroundColor(white);
        leftButton.getBackground().setAlpha(0);
        leftButton.setPadding(0, 0, 0, 0);
        leftButton.setImageBitmap(leftButtonBitmap);


        // showPopups disables this tab while choices are on screen, and a short-tap pick or the
        // back arrow re-enables it.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenu();
            }
        });


        //Confirm to save draft with a name
        final Button save_yes = new Button(this);
        // Save dialog: the two buttons and the name field start hidden and disabled, and the three
        // listeners below switch them together.
        final Button save_no = new Button(this);
        save_yes.setVisibility(View.INVISIBLE);
        save_no.setVisibility(View.INVISIBLE);
        save_yes.setX(screenWidth * 31 / 100 + paddingx);
        save_no.setX(screenWidth * 51 / 100 + paddingx);
        save_yes.setWidth(screenWidth * 18 / 100);
        save_no.setWidth(screenWidth * 18 / 100);
        save_yes.setHeight(screenHeight / 12);
        save_no.setHeight(screenHeight / 12);
        save_yes.setY(screenHeight * 52 / 120);
        save_no.setY(screenHeight * 52 / 120);
        save_yes.setEnabled(false);
        save_no.setEnabled(false);
        save_yes.setBackgroundColor(rating2);
        save_no.setBackgroundColor(rating2);
        save_yes.setText("SAVE");
        save_no.setText("CANCEL");
        save_yes.setTypeface(theFont);
        save_no.setTypeface(theFont);
        save_yes.setTextSize(20);
        save_no.setTextSize(20);


        //backing panel for the save dialog
        final ImageView save_backing = new ImageButton(this);
        // Blank bitmap; only the view's background colour fills the panel.
        save_backingbitmap = Bitmap.createBitmap(screenWidth * 3 / 5, screenHeight / 6, Bitmap.Config.ARGB_8888);
        save_backing.setImageBitmap(save_backingbitmap);
        save_backing.setVisibility(View.INVISIBLE);
        save_backing.setX(screenWidth / 5 + paddingx);
        save_backing.setY(screenHeight * 4 / 12);
        save_backing.setBackgroundColor(rating1);


        ///////Player enters the name of the draft/////////
        final EditText save_name = new EditText(this);
        save_name.setHeight(screenHeight * 8 / 120);
        save_name.setWidth(screenWidth * 56 / 100);
        save_name.setX(screenWidth * 22 / 100 + paddingx);
        save_name.setY(screenHeight * 42 / 120);
        save_name.setEnabled(false);
        save_name.setBackgroundColor(white);
        save_name.setHint("SQUAD NAME");
        save_name.setHintTextColor(rating1);
        save_name.setVisibility(View.INVISIBLE);


        //////////////////////////////////
        //MEGA LISTENERS SECTION/////////

        //Listener for save button
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick (View v){
                // The slots are disabled before the squad is tested, so an incomplete squad leaves
                // them disabled under the still-open menu, as openMenu had already set them.
                for (int i = 0; i < 23; i++) {
                    playerButtons[i].setEnabled(false);
                }
                // The dialog opens only when none of the 23 slots is null.
                if (!(Arrays.asList(positions).contains(null))) {
                    closeMenu();
                    save_yes.setVisibility(View.VISIBLE);
                    save_yes.setEnabled(true);
                    save_no.setVisibility(View.VISIBLE);
                    save_no.setEnabled(true);
                    save_backing.setVisibility(View.VISIBLE);
                    save_name.setVisibility(View.VISIBLE);
                    save_name.setEnabled(true);
                }
            }
        };

        //Listener for when cancel is clicked when saving
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick (View v){
                for (int i = 0; i < 23; i++) {
                    playerButtons[i].setEnabled(true);
                }
                save_yes.setVisibility(View.INVISIBLE);
                save_yes.setEnabled(false);
                save_no.setVisibility(View.INVISIBLE);
                save_no.setEnabled(false);
                save_backing.setVisibility(View.INVISIBLE);
                save_name.setVisibility(View.INVISIBLE);
                save_name.setEnabled(false);
                // Returns to the menu rather than the pitch, which disables again the slots that
                // were just enabled.
                openMenu();
            }
        };


        //mega long listener for when the draft is confirmed to be saved.
        View.OnClickListener saveListener = new View.OnClickListener() {
            @Override
            public void onClick (View v){
                // An empty name does nothing and leaves the dialog open.
                if (!save_name.getText().toString().equals("")) {
                    for (int i = 0; i < 23; i++) {
                        playerButtons[i].setEnabled(true);
                    }
                    save_yes.setVisibility(View.INVISIBLE);
                    save_yes.setEnabled(false);
                    save_no.setVisibility(View.INVISIBLE);
                    save_no.setEnabled(false);
                    save_backing.setVisibility(View.INVISIBLE);
                    save_name.setVisibility(View.INVISIBLE);
                    save_name.setEnabled(false);


                    String string = save_name.getText().toString();

                    // This is the same array as positions, not a copy; the strings are written out
                    // immediately.
                    String[] finalDraft = positions;
                    // Each draft is stored under keys built from its name: name_0 to name_22 for
                    // the slots, plus namenumber and nameyear. A second save with the same name
                    // overwrites the first, and commit writes synchronously.
                    SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyDrafts", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();

                    for (int i = 0; i < 23; i++) {
                        editor.putString(string + "_" + i, finalDraft[i]);
                    }
                    editor.putInt(string + "number", number);
                    editor.putInt(string + "year", year);
                    editor.commit();

                    // Creates a private file named after the draft that holds a fixed word, so
                    // only its name carries draft data. A name containing a path separator makes
                    // openFileOutput throw; the catch swallows that after the preferences have
                    // already been written.
                    try {
                        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput(string, 0));
                        outputStreamWriter.write("nada");
                        outputStreamWriter.close();
                    } catch (Throwable t) {
                    }

                    openMenu();
                }
            }
        };

        //setting all the relevant on click listeners
        saveButton.setOnClickListener(listener);
        save_no.setOnClickListener(cancelListener);
        save_yes.setOnClickListener(saveListener);
        // Main Menu shares restartlistener: it shows an ad if one is loaded, then finishes.
        mainMenuButton.setOnClickListener(restartlistener);

        //close menu button listener
        closeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimmer2.setVisibility(View.INVISIBLE);
                closeMenu();
            }
        });

        //restart: back to the formation screen
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart opens the formation screen with the same year, then finishes this one.
                Intent intent = new Intent(draft.this, formation.class);
                Bundle bundle = new Bundle();
                bundle.putInt("year", year);
                intent.putExtras(bundle);
                startActivity(intent);

                if (mInterstitialAd.isLoaded()) {
                    Random rand = new Random();
                    mInterstitialAd.show();
                }
                endActivity();
            }
        });

        ////////////////////////////////////////
        //CHEMISTRY LINES IMAGEVIEW/////////////
        chemLines = new ImageView(this);
        // CENTER keeps fullsize at its pixel size, and x = paddingx aligns it with the play area.
        chemLines.setScaleType(ImageView.ScaleType.CENTER);
        chemLines.setPadding(0, 0, 0, 0);
        chemLines.setX(paddingx);
        relativeLayout.addView(chemLines);
        //////////////////////////////////////

        backing.drawBitmap(getBitmap("backgroundnew2", screenWidth + paddingx * 2), 0, 0, null);

        // Panel layout: the background art first, then a band from screenHeight/24 down, with
        // darker columns over the second and fourth fifths so the five choices sit on alternating
        // stripes.
        paint.setColor(backing1);
        backing.drawRect(0, screenHeight / 24, screenWidth + paddingx * 2, screenHeight * 6 / 24, paint);
        paint.setColor(backing2);
        backing.drawRect(screenWidth / 5 + paddingx, screenHeight / 24, 2 * screenWidth / 5 + paddingx, screenHeight * 6 / 24, paint);
        backing.drawRect(3 * screenWidth / 5 + paddingx, screenHeight / 24, 4 * screenWidth / 5 + paddingx, screenHeight * 6 / 24, paint);

        paint.setTypeface(theFont);
        backingview = new ImageView(this);
        backingview.setImageBitmap(backing_bitmap);
        // backingview and choiceHead share y = 9/30 of the height, so the heading fills the strip
        // above the band that starts at screenHeight/24.
        backingview.setY(screenHeight * 9 / 30);
        backingview.setVisibility(View.INVISIBLE);

        choiceHead = new TextView(this);
        choiceHead.setHeight(screenHeight / 24);
        choiceHead.setWidth(screenWidth + paddingx * 2);
        choiceHead.setText("CHOOSE A CAPTAIN");
        choiceHead.setTypeface(theFont);
        choiceHead.setTextColor(white);
        choiceHead.setTextSize(20);
        choiceHead.setX(0);
        choiceHead.setY(screenHeight * 9 / 30);
        choiceHead.setPadding(0, 0, 0, 0);
        choiceHead.setGravity(Gravity.CENTER);
        choiceHead.setVisibility(View.INVISIBLE);




        //update chemistry with no players in squad
        updateChem();




        ///////////////////////
        /////POPUP BUTTONS/////
        popup1 = new ImageButton(this);
        // Popup k sits at x = (3 + 8k)/40 of the width, with a maximum width of 1/20. Scaled by 4
        // about its centre in showPopups, it becomes 1/5 wide and centred at (1 + 2k)/10 of the
        // width, exactly one stripe of the panel.
        popups[0] = popup1;
        popup1.setImageBitmap(emptyCard);
        popup1.setX(3 * screenWidth / 40 + paddingx);
        popup1.setY(45 * screenHeight / 100);
        popup1.setAdjustViewBounds(true);
        popup1.setMaxWidth(screenWidth / 20);
        popup1.setBackgroundColor(white);
        popup1.getBackground().setAlpha(0);
        popup1.setPadding(0, 0, 0, 0);
        popup1.setEnabled(false);
        popup1.setVisibility(View.INVISIBLE);

        popup2 = new ImageButton(this);
        popups[1] = popup2;
        popup2.setImageBitmap(emptyCard);
        popup2.setX(11 * screenWidth / 40 + paddingx);
        popup2.setY(45 * screenHeight / 100);
        popup2.setAdjustViewBounds(true);
        popup2.setMaxWidth(screenWidth / 20);
        popup2.setBackgroundColor(white);
        popup2.getBackground().setAlpha(0);
        popup2.setPadding(0, 0, 0, 0);
        popup2.setEnabled(false);
        popup2.setVisibility(View.INVISIBLE);

        popup3 = new ImageButton(this);
        popups[2] = popup3;
        popup3.setImageBitmap(emptyCard);
        popup3.setX(19 * screenWidth / 40 + paddingx);
        popup3.setY(45 * screenHeight / 100);
        popup3.setAdjustViewBounds(true);
        popup3.setMaxWidth(screenWidth / 20);
        popup3.setBackgroundColor(white);
        popup3.getBackground().setAlpha(0);
        popup3.setPadding(0, 0, 0, 0);
        popup3.setEnabled(false);
        popup3.setVisibility(View.INVISIBLE);

        popup4 = new ImageButton(this);
        popups[3] = popup4;
        popup4.setImageBitmap(emptyCard);
        popup4.setX(27 * screenWidth / 40 + paddingx);
        popup4.setY(45 * screenHeight / 100);
        popup4.setAdjustViewBounds(true);
        popup4.setMaxWidth(screenWidth / 20);
        popup4.setBackgroundColor(white);
        popup4.getBackground().setAlpha(0);
        popup4.setPadding(0, 0, 0, 0);
        popup4.setEnabled(false);
        popup4.setVisibility(View.INVISIBLE);

        popup5 = new ImageButton(this);
        popups[4] = popup5;
        popup5.setImageBitmap(emptyCard);
        popup5.setX(35 * screenWidth / 40 + paddingx);
        popup5.setY(45 * screenHeight / 100);
        popup5.setAdjustViewBounds(true);
        popup5.setMaxWidth(screenWidth / 20);
        popup5.setBackgroundColor(white);
        popup5.getBackground().setAlpha(0);
        popup5.setPadding(0, 0, 0, 0);
        popup5.setEnabled(false);
        popup5.setVisibility(View.INVISIBLE);


        ////////////////////////////
        ////Big player thing.///////
        ////////////////////////////
        cancelPlayer = new ImageButton(this);
        bigPlayer = new ImageView(this);

        // Centred above the enlarged card: x is the screen centre minus screenWidth/14, half of
        // the arrow's maximum width.
        cancelPlayer.setX(screenWidth / 2 - screenWidth / 14 + paddingx);
        cancelPlayer.setY(4 * screenHeight / 30);
        cancelPlayer.setMaxWidth(screenWidth / 7);
        cancelPlayer.setBackgroundColor(white);
        cancelPlayer.getBackground().setAlpha(0);
        cancelPlayer.setImageBitmap(getBitmap("backarrow", screenWidth / 7));

        bigPlayer.setX(screenWidth / 2 - screenWidth / 6 + paddingx);
        bigPlayer.setY(screenHeight / 5);
        bigPlayer.setMaxWidth(screenWidth / 3);
        bigPlayer.setMinimumWidth(screenWidth / 3);
        bigPlayer.setMinimumHeight(screenHeight / 2);
        bigPlayer.setBackgroundColor(white);
        bigPlayer.getBackground().setAlpha(0);
        bigPlayer.setScaleType(ImageView.ScaleType.FIT_CENTER);
        bigPlayer.setVisibility(View.INVISIBLE);

        cancelPlayer.setVisibility(View.INVISIBLE);

        // Closes the enlarged card and re-enables the slots and the menu tab.
        cancelPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < 23; i++) {
                    playerButtons[i].setEnabled(true);
                }
                leftButton.setEnabled(true);
                dimmer.setVisibility(View.INVISIBLE);
                cancelPlayer.setVisibility(View.INVISIBLE);
                bigPlayer.setVisibility(View.INVISIBLE);
            }
        });


        //starting eleven on the pitch
        for(int a = 0; a < 11; a++) {
            // Starters are centred on places: x subtracts screenWidth/12, half the slot width.
            // Each tag is the slot index, which the long click puts into the drag data.
            ImageButton playerButton = new ImageButton(this);
            playerButton.setImageBitmap(emptyCard);
            playerButton.setX(places[a][0] - screenWidth / 12 + paddingx);
            playerButton.setY(places[a][1] + screenHeight / 225);
            playerButton.setMaxWidth(screenWidth / 6);
            playerButton.setMinimumWidth(screenWidth / 6);
            playerButton.setMinimumHeight(screenHeight / 8);
            playerButton.setBackgroundColor(white);
            playerButton.getBackground().setAlpha(0);
            playerButton.setPadding(0, 0, 0, 0);

            relativeLayout.addView(playerButton);

            //set tag of player button
            playerButton.setTag(a);
            playerButtons[a] = playerButton;


        }



        // Bench rows: slots 11-16 in six columns of screenWidth/6 at 66/90 of the height, and
        // slots 17-22 below them at 76/90.
        for(int a = 11; a < 17; a++) {
            ImageButton playerButton = new ImageButton(this);
            playerButton.setImageBitmap(emptyCard);
            playerButton.setX((a-11) * screenWidth / 6 + paddingx);
            playerButton.setY(66 * screenHeight / 90);
            playerButton.setMaxWidth(screenWidth / 6);
            playerButton.setMinimumWidth(screenWidth / 6);
            playerButton.setMinimumHeight((screenHeight) / 8);
            playerButton.setBackgroundColor(white);
            playerButton.getBackground().setAlpha(0);
            playerButton.setPadding(0, 0, 0, 0);

            relativeLayout.addView(playerButton);

            //set tag of player button
            playerButton.setTag(a);
            playerButtons[a] = playerButton;

        }




        for(int a = 17; a < 23; a++) {
            ImageButton playerButton = new ImageButton(this);
            playerButton.setImageBitmap(emptyCard);
            playerButton.setX((a-17) * screenWidth / 6 + paddingx);
            playerButton.setY(76 * screenHeight / 90);
            playerButton.setMaxWidth(screenWidth / 6);
            playerButton.setMinimumWidth(screenWidth / 6);
            playerButton.setMinimumHeight((screenHeight) / 8);
            playerButton.setBackgroundColor(white);
            playerButton.getBackground().setAlpha(0);
            playerButton.setPadding(0, 0, 0, 0);

            relativeLayout.addView(playerButton);

            //set tag of player button
            playerButton.setTag(a);
            playerButtons[a] = playerButton;

        }



        // Opens the manager choice only with a full squad and no manager yet; on = 24 marks the
        // manager round for showPopups and the popup listeners. If either test fails, the click
        // does nothing and the menu stays open.
        managerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int counter = 0;
                for (int i = 0; i < 23; i++) {
                    if (positions[i] == null) {
                        counter++;
                    }
                }
                if (counter == 0 && manager == null) {
                    //positions has no null
                    closeMenu();

                    //choose manager
                    on = 24;
                    capt = false;
                    showPopups(false, all);
                }
            }
        });

        // With a full squad and no manager it opens the summary; with a full squad and a manager
        // already set it reopens the manager choice. With any empty slot nothing happens.
        simDraftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int counter = 0;
                for (int i = 0; i < 23; i++) {
                    if (positions[i] == null) {
                        counter++;
                    }
                }
                if (counter == 0 && manager == null) {
                    //positions has no null
                    closeMenu();
                    showSummary();

                }
                if (counter == 0 && manager != null) {
                    on = 24;
                    closeMenu();
                    showPopups(false, all);
                }
            }
        });

        // Attaches one touch listener per popup; finalp is the popup index the listener uses with
        // poppositions and savedImages.
        for (int i = 0; i < 5; i++) {

            //THE TOUCH LISTENER STUFF FOR THE DRAFT POPUPS
            final int finalp = i;
            popups[i].setOnTouchListener (new View.OnTouchListener() {
                // Handler on the UI thread that runs mAction again and again while the popup is
                // held.
                private Handler mHandler = new Handler();

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Posting mAction at once starts the hold-timing loop.
                            start = System.currentTimeMillis();
                            mHandler.post(mAction);
                            break;

                        case MotionEvent.ACTION_UP:
                            // Stops the loop; the test below compares start with the time of
                            // mAction's last run.
                            mHandler.removeCallbacks(mAction);
                            //check for long press
                            if ((finish - start) > 400) {

                                //long press: show the choices again and undo the pick
                                dimmer.setVisibility(View.VISIBLE);
                                // A hold longer than 400 ms has already applied the choice through
                                // mAction, so releasing puts the five choices back on screen and
                                // undoes that preview.
                                choiceHead.setVisibility(View.VISIBLE);
                                backingview.setVisibility(View.VISIBLE);
                                popup1.setVisibility(View.VISIBLE);
                                popup2.setVisibility(View.VISIBLE);
                                popup3.setVisibility(View.VISIBLE);
                                popup4.setVisibility(View.VISIBLE);
                                popup5.setVisibility(View.VISIBLE);

                                // Manager preview undone: the manager is cleared, slot opacity is
                                // restored, and chemistry is recomputed without the bonus.
                                if (on == 24) {

                                    manager = null;

                                    for (int b = 0; b < 23; b++) {
                                        playerButtons[b].setAlpha(255);
                                    }
                                    chemLines.setAlpha(255);

                                    updateChem();
                                    updateChemBoxes();

                                }

                                else {
                                    // Player preview undone: slot on is emptied. A held captain
                                    // was placed in the slot derived from its position, so that
                                    // slot is the one cleared.
                                    cardImages[on] = null;
                                    infoImages[on] = null;
                                    playerButtons[on].setImageBitmap(emptyCard);
                                    positions[on] = null;
                                    updateChem();
                                    updateChemlines();
                                    updateChemBoxes();
                                }

                            }
                            else {
                                // Short tap commits the shown card; the menu tab that showPopups
                                // disabled is enabled again.
                                leftButton.setEnabled(true);
                                if (capt) {
                                    // Captain round: the target slot comes from the card's
                                    // position field, between the sixth and seventh '|'. on starts
                                    // at the sentinel 22; chem1 is searched first, then chem2,
                                    // then chem3, and within each list the last matching slot wins
                                    // because the outer loops do not stop. A position matched
                                    // nowhere leaves the captain in slot 22. Example: formation 0
                                    // with a "cf" card finds no chem1 match, and chem2 lists cf
                                    // for slots 8, 9 and 10, so on becomes 10.
                                    int[] test = new int[7];
                                    int k = 0;
                                    for (int l = 0; l < poppositions[finalp].length() - 1; l++) {
                                        if (poppositions[finalp].substring(l, l + 1).equals("|")) {
                                            test[k] = l;
                                            k++;
                                        }
                                    }

                                    on = 22;
                                    for (int i = 0; i < 11; i++) {
                                        if (chem1[i].equals(poppositions[finalp].substring(test[5] + 1, test[6])))
                                            on = i;
                                    }
                                    if (on == 22) {
                                        for (int i = 0; i < 11; i++) {
                                            for (int l = 0; l < chem2[i].length; l++) {
                                                if (chem2[i][l].equals(poppositions[finalp].substring(test[5] + 1, test[6]))) {
                                                    on = i;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    if (on == 22) {
                                        for (int i = 0; i < 11; i++) {
                                            for (int l = 0; l < chem3[i].length; l++) {
                                                if (chem3[i][l].equals(poppositions[finalp].substring(test[5] + 1, test[6]))) {
                                                    on = i;
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    // Recorded only in the captain round; later picks leave
                                    // captain unchanged.
                                    captain = poppositions[finalp];
                                }

                                dimmer.setVisibility(View.INVISIBLE);
                                choiceHead.setVisibility(View.INVISIBLE);
                                backingview.setVisibility(View.INVISIBLE);

                                for (int b = 0; b < 23; b++) {
                                    playerButtons[b].setEnabled(true);
                                }


                                // Manager commit: manager is set, opacity is restored and
                                // chemistry is redone with the manager bonus. The manager's card,
                                // scaled to screenWidth/7, then replaces the manager icon area of
                                // the menu bitmap.
                                if (on == 24) {
                                    manager = poppositions[finalp];
                                    for (int b = 0; b < 23; b++) {
                                        playerButtons[b].setAlpha(255);
                                    }
                                    chemLines.setAlpha(255);

                                    updateChem();
                                    updateChemBoxes();

                                    paint.setColor(menuCol);
                                    menuCanvas.drawRect(3 * screenWidth / 6, 2 * screenHeight / 21, 4 * screenWidth / 6, 4 * screenHeight / 21, paint);


                                    // The height keeps the card's aspect ratio at a width of
                                    // screenWidth/7; savedImages[0] holds the face images of the
                                    // current choices.
                                    int scaledHeight = savedImages[0][finalp].getHeight() * screenWidth / (7 * savedImages[0][finalp].getWidth());
                                    Bitmap placeHolder = Bitmap.createScaledBitmap(savedImages[0][finalp], screenWidth / 7, scaledHeight, true);
                                    menuCanvas.drawBitmap(placeHolder, 3 * screenWidth / 6, 18 * screenHeight / 210, null);


                                    // Popups are hidden, reset to the empty card and collapsed to
                                    // scale 0, so the next showPopups grows them from nothing.
                                    popup1.setVisibility(View.INVISIBLE);
                                    popup1.setImageBitmap(emptyCard);
                                    popup1.animate().scaleX(0.0f).scaleY(0.0f).setDuration(1);

                                    popup2.setVisibility(View.INVISIBLE);
                                    popup2.setImageBitmap(emptyCard);
                                    popup2.animate().scaleX(0.0f).scaleY(0.0f).setDuration(1);

                                    popup3.setVisibility(View.INVISIBLE);
                                    popup3.setImageBitmap(emptyCard);
                                    popup3.animate().scaleX(0.0f).scaleY(0.0f).setDuration(1);

                                    popup4.setVisibility(View.INVISIBLE);
                                    popup4.setImageBitmap(emptyCard);
                                    popup4.animate().scaleX(0.0f).scaleY(0.0f).setDuration(1);

                                    popup5.setVisibility(View.INVISIBLE);
                                    popup5.setImageBitmap(emptyCard);
                                    popup5.animate().scaleX(0.0f).scaleY(0.0f).setDuration(1);
                                }
                                else {
                                    // Player commit: builds the slot's small face and info bitmaps
                                    // for the current year, replacing any left by a preview hold.
                                    if (year == 16) {
                                        cardImages[on] = c.createCard16(poppositions[finalp], screenWidth / 6);
                                        infoImages[on] = c.createInfo16(poppositions[finalp], screenWidth / 6);
                                    }
                                    if (year == 17) {
                                        cardImages[on] = c.createCard(poppositions[finalp], screenWidth / 6);
                                        infoImages[on] = c.createInfo(poppositions[finalp], screenWidth / 6);
                                    }

                                    if (faces) {
                                        playerButtons[on].setImageBitmap(cardImages[on]);
                                    } else {
                                        playerButtons[on].setImageBitmap(infoImages[on]);
                                    }

                                    // Clears the popup images; the same bitmaps stay referenced by
                                    // savedImages until the next showPopups replaces them.
                                    for (int z = 0; z < 5; z++) {
                                        popups[z].setImageBitmap(null);
                                    }

                                    // positions must be set before updateChem, which reads it, and
                                    // updateChemlines and updateChemBoxes below rely on the
                                    // recomputed chemistry.
                                    positions[on] = poppositions[finalp];
                                    updateChem();

                                    popup1.setVisibility(View.INVISIBLE);
                                    popup1.setImageBitmap(emptyCard);
                                    popup1.animate().scaleX(0.0f).scaleY(0.0f).setDuration(1);

                                    popup2.setVisibility(View.INVISIBLE);
                                    popup2.setImageBitmap(emptyCard);
                                    popup2.animate().scaleX(0.0f).scaleY(0.0f).setDuration(1);

                                    popup3.setVisibility(View.INVISIBLE);
                                    popup3.setImageBitmap(emptyCard);
                                    popup3.animate().scaleX(0.0f).scaleY(0.0f).setDuration(1);

                                    popup4.setVisibility(View.INVISIBLE);
                                    popup4.setImageBitmap(emptyCard);
                                    popup4.animate().scaleX(0.0f).scaleY(0.0f).setDuration(1);

                                    popup5.setVisibility(View.INVISIBLE);
                                    popup5.setImageBitmap(emptyCard);
                                    popup5.animate().scaleX(0.0f).scaleY(0.0f).setDuration(1);

                                    updateChemlines();
                                    updateChemBoxes();


                                    // A full squad brings the Save and Sim Draft buttons to full
                                    // opacity.
                                    if (!(Arrays.asList(positions).contains(null))) {
                                        simDraftButton.setAlpha(1.0f);
                                        saveButton.setAlpha(1.0f);
                                    }
                                }




                            }






                            break;

                    }

                    // Returning false leaves the event unconsumed after this listener has handled
                    // it.
                    return false;
                }

                // mAction reposts itself on every run, so it runs back to back on the UI thread
                // from ACTION_DOWN until ACTION_UP removes it. Once the hold passes 400 ms, every
                // run applies the choice again; for a player, new slot bitmaps are built on each
                // pass.
                Runnable mAction = new Runnable() {
                    @Override
                    public void run() {
                        finish = System.currentTimeMillis();



                        if ((finish - start) > 400) {
                            if (capt) {
                                int[] test = new int[7];
                                int k = 0;
                                for (int l = 0; l < poppositions[finalp].length()-1; l++) {
                                    if (poppositions[finalp].substring(l, l + 1).equals("|")) {
                                        test[k] = l;
                                        k++;
                                    }
                                }


                                // The same slot search as in the short-tap branch, repeated here
                                // so a held captain previews in the slot it would take.
                                on = 22;
                                for (int i = 0; i < 11; i++) {
                                    if (chem1[i].equals(poppositions[finalp].substring(test[5]+1, test[6]))) on = i;
                                }
                                if (on == 22) {
                                    for (int i = 0; i < 11; i++) {
                                        for (int l = 0; l < chem2[i].length; l++) {
                                            if (chem2[i][l].equals(poppositions[finalp].substring(test[5]+1, test[6]))) {
                                                on = i;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (on == 22) {
                                    for (int i = 0; i < 11; i++) {
                                        for (int l = 0; l < chem3[i].length; l++) {
                                            if (chem3[i][l].equals(poppositions[finalp].substring(test[5]+1, test[6]))) {
                                                on = i;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // Manager hold: the manager is set for the preview and chemistry is
                            // recomputed with the bonus. The panel and all popups hide so the
                            // pitch shows underneath.
                            if (on == 24) {
                                //preview the manager: dim players that don't match
                                manager = poppositions[finalp];
                                // A slot is marked when it is empty or when its three characters
                                // ending nine from the end differ from the manager's, the same
                                // test updateChem uses for the bonus.
                                for(int a = 0; a  < 23; a++) {
                                    if (positions[a] == null || (!manager.substring(manager.length() - 12, manager.length() - 9).equals(positions[a].substring(positions[a].length() - 12, positions[a].length() - 9)))) {
                                        playerButtons[a].setAlpha(100);
                                    }

                                }
                                chemLines.setAlpha(100);

                                dimmer.setVisibility(View.INVISIBLE);
                                choiceHead.setVisibility(View.INVISIBLE);
                                backingview.setVisibility(View.INVISIBLE);
                                popup1.setVisibility(View.INVISIBLE);
                                popup2.setVisibility(View.INVISIBLE);
                                popup3.setVisibility(View.INVISIBLE);
                                popup4.setVisibility(View.INVISIBLE);
                                popup5.setVisibility(View.INVISIBLE);
                                updateChem();
                                updateChemBoxes();
                            }
                            else {
                                // Player hold: the card is placed in slot on exactly as a short
                                // tap would place it. The popups are only hidden, not reset, so a
                                // release can show them again.
                                dimmer.setVisibility(View.INVISIBLE);
                                choiceHead.setVisibility(View.INVISIBLE);
                                backingview.setVisibility(View.INVISIBLE);


                                if (year == 16) {
                                    cardImages[on] = c.createCard16(poppositions[finalp], screenWidth / 6);
                                    infoImages[on] = c.createInfo16(poppositions[finalp], screenWidth / 6);
                                }
                                if (year == 17) {
                                    cardImages[on] = c.createCard(poppositions[finalp], screenWidth / 6);
                                    infoImages[on] = c.createInfo(poppositions[finalp], screenWidth / 6);
                                }

                                if (faces) {
                                    playerButtons[on].setImageBitmap(cardImages[on]);
                                } else {
                                    playerButtons[on].setImageBitmap(infoImages[on]);
                                }

                                positions[on] = poppositions[finalp];
                                updateChem();

                                popup1.setVisibility(View.INVISIBLE);
                                popup2.setVisibility(View.INVISIBLE);
                                popup3.setVisibility(View.INVISIBLE);
                                popup4.setVisibility(View.INVISIBLE);
                                popup5.setVisibility(View.INVISIBLE);

                                updateChemlines();
                                updateChemBoxes();
                            }

                        }
                        mHandler.post(mAction);

                    }
                };
            });
        }

        //Own textviews for chemistry
        for (int a = 0; a < 11; a++) {
            // One chemistry label per starter, centred on its slot with a small x offset and
            // placed screenHeight/11 below the top of the slot.
            chemboxes[a] = new TextView(this);
            //Chem Box Size.
            chemboxes[a].setWidth(screenWidth / 24);
            //Chem box positions.
            chemboxes[a].setX(places[a][0] - screenWidth/47 + paddingx);
            chemboxes[a].setY(places[a][1] + screenHeight / 11);

            chemboxes[a].setTypeface(theFont);
            chemboxes[a].setTextSize(11);
            chemboxes[a].setGravity(Gravity.CENTER);

            relativeLayout.addView(chemboxes[a]);

        }



        ///////////////////////////////////////////////////////
        //add the overlays on top of the pitch/////////////////
        relativeLayout.addView(dimmer);
        // Add order sets drawing order. dimmer covers the pitch and the labels but not the two
        // tabs; dimmer2 then covers the tabs, with the menu and its buttons above it; the save
        // dialog, the choice panel and the popups come last and draw over everything.
        relativeLayout.addView(rightButton);
        relativeLayout.addView(leftButton);
        relativeLayout.addView(dimmer2);

        relativeLayout.addView(cancelPlayer);
        relativeLayout.addView(bigPlayer);

        relativeLayout.addView(menu);
        relativeLayout.addView(managerButton);
        relativeLayout.addView(saveButton);
        relativeLayout.addView(simDraftButton);
        relativeLayout.addView(restartButton);
        relativeLayout.addView(mainMenuButton);
        relativeLayout.addView(closeMenu);

        relativeLayout.addView(save_backing);
        relativeLayout.addView(save_yes);
        relativeLayout.addView(save_no);
        relativeLayout.addView(save_name);

        relativeLayout.addView(backingview);
        relativeLayout.addView(choiceHead);

        relativeLayout.addView(popup1);
        relativeLayout.addView(popup2);
        relativeLayout.addView(popup3);
        relativeLayout.addView(popup4);
        relativeLayout.addView(popup5);


        // Wires the 23 slots; destiny is the slot index each listener closes over.
        for(int j = 0; j < 23; j++){
            final int destiny = j;


            //dem listeners
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    //setting on to this slot & is not a captain pick
                    on = destiny;
                    // capt false ends the captain round, and on names the slot the popups will
                    // fill.
                    capt = false;

                    //if the  player has not been picked
                    if(positions[on] == null) {
                        showPopups(false, listOfPositions[on]);
                    }
                    else {
                        // Filled slot: shows the enlarged card built for the current year, with
                        // the slots disabled until the back arrow is pressed.
                        for(int k = 0; k < 23; k++) {
                            playerButtons[k].setEnabled(false);
                        }
                        //making back arrow appear
                        cancelPlayer.setVisibility(View.VISIBLE);
                        bigPlayer.setVisibility(View.VISIBLE);


                        //setting dimmer
                        dimmer.setVisibility(View.VISIBLE);
                        if(year == 16) {
                            bigFace = c.createBigCard16(positions[on], screenWidth / 3);
                            bigInfo = c.createBigInfo16(positions[on], screenWidth / 3);
                        }
                        if(year == 17) {
                            bigFace = c.createBigCard(positions[on], screenWidth / 3);
                            bigInfo = c.createBigInfo(positions[on], screenWidth / 3);
                        }

                        if(faces) bigPlayer.setImageBitmap(bigFace);
                        else bigPlayer.setImageBitmap(bigInfo);

                    }
                }
            };
            playerButtons[j].setOnClickListener(onClickListener);


            //long press starts dragging the player
            View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only filled slots start a drag; the clip text is the slot's tag, its index
                    // as a string.
                    on = destiny;
                    if(positions[on] != null){
                        ClipData.Item item = new ClipData.Item(v.getTag().toString());
                        String[] mime = new String[1];
                        mime[0] = ClipDescription.MIMETYPE_TEXT_PLAIN;

                        ClipData data = new ClipData(v.getTag().toString(),mime,item);

                        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(playerButtons[on]);
                        dragged = on;
                        // The drag starts with no local state; dragged records the source slot for
                        // the drop.
                        v.startDrag(data,shadowBuilder,null,0);

                    }
                    return true;
                }
            };
            playerButtons[j].setOnLongClickListener(onLongClickListener);

            //Beginning of drag listener stuff
            View.OnDragListener onDragListener = new View.OnDragListener() {
                @Override
                public boolean onDrag(View v, DragEvent event) {
                    // on is overwritten by every drag event any slot receives, so after a drag it
                    // names whichever slot handled the last event, not necessarily the source.
                    on = destiny;
                    switch (event.getAction()){
                        // ACTION_DRAG_STARTED reaches every slot that has a listener; each one
                        // blanks the source slot and hides the source's chemistry label if it is a
                        // starter.
                        case DragEvent.ACTION_DRAG_STARTED:
                            layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                            playerButtons[dragged].setImageBitmap(emptyCard);
                            if(dragged < 11) chemboxes[dragged].setVisibility(View.INVISIBLE);
                            break;
                        case DragEvent.ACTION_DRAG_ENTERED:
                            int x_cord2 = (int) event.getX();
                            int y_cord2 = (int) event.getY();
                            break;

                        case DragEvent.ACTION_DRAG_LOCATION:
                            int x_cord = (int) event.getX();
                            int y_cord = (int) event.getY();
                            break;

                        case DragEvent.ACTION_DROP:
                            int x_cord3 = (int) event.getX();
                            int y_cord3 = (int) event.getY();

                            // A drop on a filled slot swaps the two cards. The shown bitmaps, both
                            // image arrays and positions are exchanged together so the
                            // slot-indexed data stays aligned, and then chemistry is recomputed. A
                            // drop on the source itself swaps it with itself and changes nothing.
                            if(positions[on] != null) {
                                if(faces){
                                    playerButtons[on].setImageBitmap(cardImages[dragged]);
                                    playerButtons[dragged].setImageBitmap(cardImages[on]);
                                }
                                else {
                                    playerButtons[on].setImageBitmap(infoImages[dragged]);
                                    playerButtons[dragged].setImageBitmap(infoImages[on]);
                                }

                                Bitmap facePlaceholder = cardImages[on];
                                Bitmap infoPlaceholder = infoImages[on];

                                infoImages[on] = infoImages[dragged];
                                cardImages[on] = cardImages[dragged];

                                infoImages[dragged] = infoPlaceholder;
                                cardImages[dragged] = facePlaceholder;

                                String pos = positions[on];
                                positions[on] = positions[dragged];
                                positions[dragged] = pos;

                                updateChem();
                                updateChemlines();
                                updateChemBoxes();
                            }
                            else {
                                // A drop on an empty slot moves nothing; the source shows its own
                                // card again.
                                if(faces){
                                    playerButtons[dragged].setImageBitmap(cardImages[dragged]);
                                }
                                else {
                                    playerButtons[dragged].setImageBitmap(infoImages[dragged]);
                                }
                            }
                            break;

                        // ACTION_DRAG_ENDED also reaches every slot. Each restores the source's
                        // image, which after a swap is the card that moved into it; this also
                        // covers a drop outside any slot.
                        case DragEvent.ACTION_DRAG_ENDED:
                            int x_cord4 = (int) event.getX();
                            int y_cord4 = (int) event.getY();
                            if(faces){
                                playerButtons[dragged].setImageBitmap(cardImages[dragged]);
                            }
                            else {
                                playerButtons[dragged].setImageBitmap(infoImages[dragged]);
                            }
                            break;

                    }
                    return true;
                }
            };
            playerButtons[j].setOnDragListener(onDragListener);




        }




        // Starts the captain round: capt is still true and all is the pool.
        showPopups(true, all);
        // First drawing of the link lines and labels; with no slot filled, every line is red2 and
        // every label red.
        updateChemlines();
        requestNewInterstitial();

    }

    /**
     * Disables all slots and shows the menu, its buttons and dimmer2; closeMenu and the close
     * button undo this.
     */
    public void openMenu(){
        int i=0;
        for(i=0;i<23;i++){
            playerButtons[i].setEnabled(false);
        }
        menu.setVisibility(View.VISIBLE);
        managerButton.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);
        simDraftButton.setVisibility(View.VISIBLE);
        restartButton.setVisibility(View.VISIBLE);
        mainMenuButton.setVisibility(View.VISIBLE);
        closeMenu.setVisibility(View.VISIBLE);
        dimmer2.setVisibility(View.VISIBLE);
    }


    /**
     * True when the text after the seventh '|' is equal in both strings; every choose method uses
     * it to keep one name from entering the squad twice. Both strings need at least seven
     * separators before their last character; with fewer, la[6] or lb[6] stays 0 and the
     * comparison starts at index 1.
     */
    public boolean sameName(String a,String b){
        int[] la=new int[7],lb=new int[7];
        int i=0,lai=0,lbi=0;

        while(i<a.length()-1){
            if(a.substring(i,i+1).equals("|")){
                la[lai]=i;
                lai++;
            }
            i++;
        }

        i=0;
        while(i<b.length()-1){
            if(b.substring(i,i+1).equals("|")){
                lb[lbi]=i;
                lbi++;
            }
            i++;
        }

        if(a.substring(la[6]+1,a.length()).equals(b.substring(lb[6]+1,b.length()))){
            return true;
        }
        return false;
    }

    /**
     * Draws five candidate strings, builds their face and info bitmaps into savedImages, disables
     * the slots and the menu tab, and reveals the popups one by one. isCaptain selects
     * chooseCaptain; otherwise one random rarity value selects the tier. When on is 24, five
     * managers replace the draw. poppositions is filled only as each popup appears.
     */
    public void showPopups(boolean isCaptain, String[] fullArray){
        leftButton.setEnabled(false);
        if(!isCaptain){
            choiceHead.setText("CHOOSE A PLAYER");
        }
        if(isCaptain){
            optionPlayers=chooseCaptain(fullArray,5);
        }else{
            // rarity runs from 0 to 78: 0-41 is good (42 of 79), 42-63 okay (22), 64-72 bad (9),
            // 73-75 non-rare (3), 76 legend (1) and 77-78 silver (2). Each value calls exactly one
            // chooser.
            int rarity=new Random().nextInt(79);
            // After a silver draw the bound drops to 77, so rarity tops out at 76 and silver
            // cannot repeat; the other ranges keep their sizes.
            if(silverPlayer){
                rarity=new Random().nextInt(77);
            }
            if(rarity==76){
                optionPlayers=chooseLegend(fullArray,5);
            }
            if(rarity==77||rarity==78){
                optionPlayers=chooseSilver(fullArray,5);
                silverPlayer = true;
            }
            if(rarity<76&&rarity>72){
                optionPlayers=chooseNonrare(fullArray,5);
            }
            if(rarity>63&&rarity<73){
                optionPlayers=chooseBad(fullArray,5);
            }
            if(rarity>41&&rarity<64){
                optionPlayers=chooseOkay(fullArray,5);
            }
            if(rarity<42){
                optionPlayers=chooseGood(fullArray,5);
            }
        }
        // The manager round replaces whatever tier draw was made above.
        if(on==24){
            optionPlayers=choose(managers,5);
        }

        int i=0;

        for(i=0;i<23;i++){
            playerButtons[i].setEnabled(false);
        }
        // Both images for all five choices are built before any popup shows, so a toggle during
        // the animation always finds both.
        if(year==16){
            savedImages[0][0]=c.createBigCard16(optionPlayers[0], screenWidth/6);
            savedImages[1][0]=c.createBigInfo16(optionPlayers[0], screenWidth/6);
            savedImages[0][1]=c.createBigCard16(optionPlayers[1], screenWidth/6);
            savedImages[1][1]=c.createBigInfo16(optionPlayers[1], screenWidth/6);
            savedImages[0][2]=c.createBigCard16(optionPlayers[2], screenWidth/6);
            savedImages[1][2]=c.createBigInfo16(optionPlayers[2], screenWidth/6);
            savedImages[0][3]=c.createBigCard16(optionPlayers[3], screenWidth/6);
            savedImages[1][3]=c.createBigInfo16(optionPlayers[3], screenWidth/6);
            savedImages[0][4]=c.createBigCard16(optionPlayers[4], screenWidth/6);
            savedImages[1][4]=c.createBigInfo16(optionPlayers[4], screenWidth/6);
        }
        if(year==17){
            savedImages[0][0]=c.createBigCard(optionPlayers[0], screenWidth/6);
            savedImages[1][0]=c.createBigInfo(optionPlayers[0], screenWidth/6);
            savedImages[0][1]=c.createBigCard(optionPlayers[1], screenWidth/6);
            savedImages[1][1]=c.createBigInfo(optionPlayers[1], screenWidth/6);
            savedImages[0][2]=c.createBigCard(optionPlayers[2], screenWidth/6);
            savedImages[1][2]=c.createBigInfo(optionPlayers[2], screenWidth/6);
            savedImages[0][3]=c.createBigCard(optionPlayers[3], screenWidth/6);
            savedImages[1][3]=c.createBigInfo(optionPlayers[3], screenWidth/6);
            savedImages[0][4]=c.createBigCard(optionPlayers[4], screenWidth/6);
            savedImages[1][4]=c.createBigInfo(optionPlayers[4], screenWidth/6);
        }
        // Timeline: the panel at 0 ms, popup 0 at 0, popup 1 at 200, popup 2 at 400, popup 3 at
        // 600 and popup 4 at 800. The re-enabling runnable is also posted at 800 but after popup
        // 4's, so it runs after it, and the popups stay disabled until all five are set.
        int smallTime=0,delta=200;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                dimmer.setVisibility(View.VISIBLE);
                choiceHead.setVisibility(View.VISIBLE);
                backingview.setVisibility(View.VISIBLE);
                int i=0;
                for(i=0;i<5;i++){
                    popups[i].setEnabled(false);
                }
            }
        }, smallTime);
        handler.postDelayed(new Runnable() {
            public void run() {
                dimmer.setVisibility(View.VISIBLE);
                if(faces) {
                    popups[0].setImageBitmap(savedImages[0][0]);
                }else{
                    popups[0].setImageBitmap(savedImages[1][0]);
                }
                popups[0].setVisibility(View.VISIBLE);
                // Grows from the current scale to 4 over 500 ms; a pick sets the scale to 0, so
                // later rounds grow from nothing.
                popups[0].animate().scaleX(4).scaleY(4).setDuration(delta+300);
                // The poppositions entry is set as the popup appears, and the touch listener for
                // that popup reads it.
                poppositions[0]=optionPlayers[0];
            }
        }, smallTime);smallTime+=delta;
        handler.postDelayed(new Runnable() {
            public void run() {
                if(faces) {
                    popups[1].setImageBitmap(savedImages[0][1]);
                }else{
                    popups[1].setImageBitmap(savedImages[1][1]);
                }
                popups[1].setVisibility(View.VISIBLE);
                popups[1].animate().scaleX(4).scaleY(4).setDuration(delta+300);
                poppositions[1]=optionPlayers[1];
            }
        }, smallTime);smallTime+=delta;
        handler.postDelayed(new Runnable() {
            public void run() {
                if(faces) {
                    popups[2].setImageBitmap(savedImages[0][2]);
                }else{
                    popups[2].setImageBitmap(savedImages[1][2]);
                }
                popups[2].setVisibility(View.VISIBLE);
                popups[2].animate().scaleX(4).scaleY(4).setDuration(delta+300);
                poppositions[2]=optionPlayers[2];
            }
        }, smallTime);smallTime+=delta;
        handler.postDelayed(new Runnable() {
            public void run() {
                if(faces) {
                    popups[3].setImageBitmap(savedImages[0][3]);
                }else{
                    popups[3].setImageBitmap(savedImages[1][3]);
                }
                popups[3].setVisibility(View.VISIBLE);
                popups[3].animate().scaleX(4).scaleY(4).setDuration(delta+300);
                poppositions[3]=optionPlayers[3];
            }
        }, smallTime);smallTime+=delta;
        handler.postDelayed(new Runnable() {
            public void run() {
                if(faces) {
                    popups[4].setImageBitmap(savedImages[0][4]);
                }else{
                    popups[4].setImageBitmap(savedImages[1][4]);
                }
                popups[4].setVisibility(View.VISIBLE);
                popups[4].animate().scaleX(4).scaleY(4).setDuration(delta+300);
                poppositions[4]=optionPlayers[4];
            }
        }, smallTime);
        handler.postDelayed(new Runnable() {
            public void run() {
                int i=0;
                for(i=0;i<5;i++){
                    popups[i].setEnabled(true);
                }
            }
        }, smallTime);
    }

    /**
     * Disables the slots and draws a summary card: the average and best player for attack,
     * midfield and defence over slots 0-17, the chemistry bar, the rating and their sum, a row of
     * stars, an EXIT button, and a SIM Draft button that leads to the tournament screen for year
     * 17. It is called only with all 23 slots filled. Each call creates and adds a new bitmap,
     * view and two buttons.
     */
    public void showSummary(){

        for(int i=0; i<23; i++){
            playerButtons[i].setEnabled(false);
        }

        // Seeds for the best-player searches; a group with no player keeps its seed.
        String bestDef = "10", bestMid = "10", bestAtt = "10";

        double attack = 0, midfield = 0, defense = 0;
        int attackCount = 0, midfieldCount = 0, defenseCount = 0;
        for(int i=0; i<18; i++){
            // A card is grouped by its membership in the def and gks, mid and att lists, matched
            // with equals, so a card present in several lists counts in several groups. Because of
            // >=, ties go to the later slot.
            if (Arrays.asList(def).contains(positions[i]) || Arrays.asList(gks).contains(positions[i])) {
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

        // A group with no members divides 0 by 0, giving NaN, which Math.round turns into 0 when
        // the text is drawn.
        attack = attack/attackCount;
        midfield = midfield/midfieldCount;
        defense = defense/defenseCount;

        dimmer.setVisibility(View.VISIBLE);

        // summaryBitmap is replaced on each call, and onDestroy recycles only the latest one.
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
        paint.setTextSize(screenWidth*100/1440);
        summary.drawText("FUT DRAFT SUMMARY", screenWidth/2 - paint.measureText("FUT DRAFT SUMMARY")/2, screenHeight/26, paint);
        paint.setColor(green);
        // Each gauge is a green disc of radius screenWidth/12 under a black disc of radius
        // screenWidth/14, which leaves a green ring.
        summary.drawCircle(screenWidth/4, screenHeight*4/16, screenWidth/12, paint);
        summary.drawCircle(screenWidth*2/4, screenHeight*4/16, screenWidth/12, paint);
        summary.drawCircle(screenWidth*3/4, screenHeight*4/16, screenWidth/12, paint);
        paint.setColor(black);
        summary.drawCircle(screenWidth/4, screenHeight*4/16, screenWidth/14, paint);
        summary.drawCircle(screenWidth*2/4, screenHeight*4/16, screenWidth/14, paint);
        summary.drawCircle(screenWidth*3/4, screenHeight*4/16, screenWidth/14, paint);
        // The seg polygons black out (100 - average)% of each ring. The angle π(100 - a)/50 is
        // that share of a full turn, measured to the left from the top, with one extra point at
        // half the angle. Example: an average of 85 masks 54° through the point at 27°, leaving
        // 85% of the ring green.
        Path seg1 = new Path();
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
        seg1.lineTo(screenWidth/4, screenHeight*4/16);
        seg1.moveTo(screenWidth/4, screenHeight*4/16);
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

        // The best cards are drawn over their gauges at the current year's small card size.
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

        // Chemistry bar: the outline is 27/128 of the width, starting at x = 7/128. The fill is
        // totalChem·27·width/12800, so a chemistry of 100 fills it exactly and 50 fills half.
        paint.setColor(rating5);
        summary.drawRect(screenWidth*7/128 - screenWidth/300, screenHeight*55/128 - screenHeight/600,
                screenWidth*34/128 + screenWidth/300, screenHeight*57/128 + screenHeight/600, paint);
        paint.setColor(rating6);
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
        // Four stars are always drawn; a fifth is full above 80 or half for ratings 77 to 80.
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
        // Year 16 hides the SIM button, leaving only EXIT.
        if(year==16){
            startBut.setVisibility(View.INVISIBLE);
        }

        startBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
        // Passes chemistry, rating and the eleven starters (slots 0-10) to the tournament screen,
        // then finishes this one.
        Intent goToTournament = new Intent(draft.this, Tournament.class);
        String[] top11 = Arrays.copyOfRange(positions, 0, 11);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("chem", totalChem);
        bundle2.putInt("rating", rating);
        bundle2.putStringArray("team", top11);
        goToTournament.putExtras(bundle2);
        startActivity(goToTournament);
        if (mInterstitialAd.isLoaded()) {
            new Random();
            mInterstitialAd.show();
        }
        endActivity();
            }
        });


        // EXIT re-enables the slots and hides the summary pieces; the views stay in the layout.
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
     * Shuffles a copy and leaves the input unchanged: each position i, going from the end, swaps
     * with a random index from 0 to i, so every order is equally likely.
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

    /**
     * The same shuffle on the outer array only; the row arrays are shared with the input.
     */
    public String[][] shuffle(String[][] arr){
        String[][] result = Arrays.copyOf(arr, arr.length);
        Random rnd = new Random();

        for (int i = result.length - 1; i > 0; i--)
        {
            int index = rnd.nextInt(i + 1);

            String[] tmp = result[index];
            result[index] = result[i];
            result[i] = tmp;
        }
        return result;
    }


    /**
     * Recomputes chemistry[0..10], totalChem and rating, then redraws the header on fullsize: the
     * title, rating, chemistry number and bar, and the stars. Each starter's score depends on how
     * its position field matches chem1, chem2 or chem3 for its slot, and on chm compared with its
     * link count. A manager adds 1 per match, each score is capped at 10, and the total at 100.
     */
    public void updateChem(){
        for(int i =0; i<11; i++){

            // Empty starters score 0 and add nothing to totalChem.
            if(positions[i] == null){
                chemistry[i] = 0;
            }else{
                // The base score is set from link count alone. It is kept only when the position
                // matches none of chem1, chem2 or chem3.
                chemistry[i] = 1;
                int good = chm(i);

                // Example with three links: 3 or more gives 3, 1-2 gives 2 (3/3 is 1) and 0 gives
                // 1. With two links, 2/3 is 0, so 0-1 gives 2.
                if(good >= links[i].length){
                    chemistry[i] = chemistry[i] + 2;
                }
                if(good >= links[i].length/3 && good < links[i].length){
                    chemistry[i] = chemistry[i] + 1;
                }
                int[] vertical = new int[7];


                //find the position, stored between the 6th and 7th '|'
                int in = 0;

                for (int it = 0; it < positions[i].length() - 1; it++) {
                    String sub = positions[i].substring(it, it + 1);
                    if (sub.equals("|")) {
                        vertical[in] = it;
                        in++;
                    }
                }

                // The position field lies between the sixth and seventh '|', found the same way as
                // in updateChemlines and the captain search.
                String cardPosition = positions[i].substring(vertical[5] + 1, vertical[6]);
                if (!chem1[i].equals(cardPosition)) { //if not native

                    // A position listed in chem2 gives a base of 3. Example with 4 links: 7 or more
                    // good links gives 10, 4 to 6 gives 9, 1 to 3 gives 6, and 0 stays at 3.
                    for (int it = 0; it < chem2[i].length; it++) {
                        if (chem2[i][it].equals(cardPosition)) {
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

                    // This loop runs after the chem2 loop. If the position appears in both lists,
                    // the chem3 score replaces the chem2 score.
                    for (int it = 0; it < chem3[i].length; it++) {
                        // chem3 starts from a base of 2. Example with five links: 5 or more gives
                        // 6, 1-4 gives 4 (5/3 is 1) and 0 stays at 2.
                        if (chem3[i][it].equals(cardPosition)) {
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
                }else{ //if position matches
                    // A position equal to chem1 gives a base of 4. Example with 3 links: 3 good
                    // gives 10, 1 or 2 gives 7 (3/2 is 1), and 0 stays at 4.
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


        // Manager bonus: +1 when the manager's three characters ending nine from the end equal the
        // starter's. It is applied before the cap, so a 10 stays at 10.
        for(int i = 0; i < 11; i++){
            if(manager != null && positions[i] != null) {
                String linkLeague = manager.substring(manager.length() - 12, manager.length() - 9);
                String leagueNow = positions[i].substring(positions[i].length() - 12, positions[i].length() - 9);

                if (linkLeague.equals(leagueNow)) {
                    chemistry[i]++;
                }
            }
            if(chemistry[i] > 10){
                chemistry[i] = 10;
            }
        }

        // Eleven capped scores can reach 110, so the total is capped at 100.
        totalChem = 0;
        for(int i =0; i<11; i++){
            totalChem = totalChem + chemistry[i];
        }
        if(totalChem > 100) {
            totalChem = 100;
        }

        rating = getRating();

        // The header is drawn straight onto fullsize, over the previous header, without clearing
        // it first.
        paint.setColor(rating2);
        canvas.drawRect((screenWidth)/32, (screenHeight*2)/32, (screenWidth*31)/32, (screenHeight*7)/64, paint);
        paint.setColor(rating1);
        canvas.drawRect((screenWidth/32), (screenHeight)/32, screenWidth*59/64, (screenHeight)/16, paint);
        canvas.drawRect(screenWidth*300/640, screenHeight*42/640, screenWidth*302/640, screenHeight*68/640, paint);
        // Triangle that closes the right end of the title bar.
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
        // The chemistry number is centred at 171/256 of the width, while the rating is
        // left-aligned at 20/128.
        float len2 = paint.measureText(String.valueOf(totalChem), 0, String.valueOf(totalChem).length());

        canvas.drawText(stringRating, screenWidth * 20 / 128, screenHeight * 12 / 128, paint);
        canvas.drawText(String.valueOf(totalChem), screenWidth * 171 / 256 - len2 / 2, screenHeight * 12 / 128, paint);
        paint.setColor(rating5);
        canvas.drawRect(screenWidth*93/128-screenWidth/300, screenHeight*10/128-screenHeight/600, screenWidth*60/64+screenWidth/300, screenHeight*12/128+screenHeight/600, paint);
        paint.setColor(rating6);
        // Chemistry bar at the same scale as in showSummary: 27/128 of the width at 100.
        canvas.drawRect(screenWidth*93/128, screenHeight*10/128, screenWidth*93/128+totalChem*27*screenWidth/12800, screenHeight*12/128, paint);

        // The first star is always drawn, and the ranges below add to it: 60-61 gives 1.5, 62-63
        // gives 2, 64-65 gives 2.5, 66-69 gives 3, 70-73 gives 3.5, 74-76 gives 4, 77-80 gives 4.5
        // and above 80 gives 5. A rating of 59 or less stays at 1.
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
     * Sets each starter label's text to its chemistry and its colour from the card code in
     * characters 3-6 (such as g_if), then shows the label only when the slot is filled and faces
     * is false. Later tests overwrite earlier ones, and a code that matches none of them keeps the
     * label's previous colour.
     */
    final void updateChemBoxes(){
        for(int i = 0; i < 11; i++){
            if(positions[i] != null) {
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
            // The text is set even for empty slots, which read 0 while hidden.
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
     * Redraws the link lines, slot bases and position labels on fullsize and reassigns it to
     * chemLines. Nothing is cleared first, and each call paints over the same lines, so the newest
     * colour shows. Lines run screenHeight/7 below each place, bases sit screenHeight/8 below, and
     * labels about 3/20 below.
     */
    public void updateChemlines(){

        paint.setStrokeWidth(screenWidth / 150);

        for(int i =0; i<11; i++) {
            for (int in = 0; in < links[i].length; in++) {
                // red2 for 0, yellow for 1 and green for 2 or 3. A pair listed in both slots'
                // links is drawn twice, in the same colour, since chem gives the same value in
                // either order.
                if (chem(i, links[i][in]) == 0) {
                    paint.setColor(red2);
                }
                if (chem(i, links[i][in]) == 1) {
                    paint.setColor(yellow);
                }
                if (chem(i, links[i][in]) > 1) {
                    paint.setColor(green);
                }
                canvas.drawLine(places[i][0], places[i][1] + screenHeight / 7, places[links[i][in]][0], places[links[i][in]][1] + screenHeight / 7, paint);
            }
        }

            for (int i = 0; i < 11; i++) {

                // The base is centred under each starter.
                canvas.drawBitmap(base, places[i][0]-(base.getWidth()/2), places[i][1] + screenHeight / 8, paint);
                paint.setTextSize(screenWidth/42);
                float len = paint.measureText(positionNames[i], 0, positionNames[i].length());
                // Label colour is red unless the position check below changes it: green for a chem1
                // match, yellow for a chem2 or chem3 match.
                paint.setColor(red);

                int in = 0;
                // Empty slots use the literal "null" as their position, which matches no entry in
                // the three lists, so their labels stay red.
                String cardPosition = "null";

                if (positions[i]!= null) {
                    int[] h = new int[7];
                    //find the position, stored between the 6th and 7th '|'


                    for (int it = 0; it < positions[i].length() - 1; it++) {

                        String sub = positions[i].substring(it, it + 1);
                        if (sub.equals("|")) {
                            h[in] = it;
                            in++;
                        }
                    }
                    cardPosition = positions[i].substring(h[5] + 1, h[6]);
                }

                if (!chem1[i].equals(cardPosition)) { //if not native

                    for (int it = 0; it < chem2[i].length; it++) {
                        if (chem2[i][it].equals(cardPosition)) { //if yellow

                            paint.setColor(yellow);
                            break;
                        }
                    }

                    for (int it = 0; it < chem3[i].length; it++) {
                        if (chem3[i][it].equals(cardPosition)) { //if yellow
                            paint.setColor(yellow);
                            break;
                        }
                    }
                }else{
                    paint.setColor(green);
                }

                // The label height differs by year: 21/140 of the height for year 17 and 41/280
                // for year 16.
                if(year == 17) {

                    canvas.drawText(positionNames[i], places[i][0] - len / 2, places[i][1] + (screenHeight * 21 /140), paint);
                }
                if(year == 16) {
                    canvas.drawText(positionNames[i], places[i][0] - len / 2, places[i][1] + (screenHeight * 41 / 280), paint);
                }



            }

        // Reassigning the bitmap makes chemLines show the updated pixels, including the header
        // that updateChem drew.
        chemLines.setImageBitmap(fullsize);
        }


}
