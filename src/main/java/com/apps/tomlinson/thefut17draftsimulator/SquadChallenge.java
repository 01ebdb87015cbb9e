/*
 * Runs one squad-building challenge screen. The player fills eleven pitch slots and twelve bench
 * slots with owned cards, and the screen shows chemistry per slot and for the team, plus the team
 * rating. Submit appears once every requirement line is ticked. onCreate reads the challenge
 * indices, formation and save key from the intent, then builds the lookup tables, views and
 * listeners, restores the saved squad and draws the first chemistry frame. Each change to the
 * positions array (a search pick, a remove, a drag swap) is followed by updateChem,
 * updateChemlines and updateChemBoxes. These recompute chemistry from the bar-separated card
 * codes, repaint the shared pitch bitmap and save the squad. check compares the squad with the
 * selected conditions entry and draws the requirement panel; submit records the challenge key and
 * removes the starters' cards from the owned-card store.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

@SuppressWarnings("All")
public class SquadChallenge extends Activity {

    /**
     * Set to this activity in onCreate and handed to cardCreator and to every ContextCompat colour
     * lookup.
     */
    Context context;
    /**
     * Play-area size after onCreate clamps it to the 1440:2560 aspect, not the raw display size.
     * Nearly every view position, bitmap size and text size in this class is a fraction of these
     * two values.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Horizontal offset added to most view x positions so the clamped play area sits centred on a
     * wider screen. It stays zero unless the width clamp in onCreate runs.
     */
    int paddingx;
    /**
     * Total vertical space left over after clamping. onCreate pads the root layout by half of it
     * at the top and half at the bottom.
     */
    int paddingy;
    /**
     * Number of entries the current search has written into results, which is also the next free
     * index there. SEARCH resets it; the right arrow keeps adding from it.
     */
    int throughp = 0;
    /**
     * Chooses the baseline offset of the position labels in updateChemlines: 17 uses
     * screenHeight*21/140 below the slot and 16 uses 41/280. Nothing in this class changes it from
     * 17.
     */
    int year = 17;
    Typeface theFont;
    /**
     * Icons for the switch and remove buttons on the player overlay, each decoded at a twelfth of
     * the play width.
     */
    Bitmap replaceImg;
    Bitmap removeImg;
    /**
     * Slot index of the card being dragged. The long-press listener sets it, and every slot's drag
     * listener reads it to blank the source and to swap it with the drop target.
     */
    int dragged;
    /**
     * Player detail panel; updateBigBacking draws into theBigBackBit through theBigBackCanvas.
     * theBigBack2 and its bitmap form the search panel background, drawn once in onCreate.
     */
    ImageView theBigBack;
    ImageView theBigBack2;
    Canvas theBigBackCanvas;
    Canvas theBigBackCanvas2;
    Bitmap theBigBackBit;
    Bitmap theBigBackBit2;
    /**
     * Card code pools built in onCreate by joining the players17 arrays. all holds goalkeepers,
     * then defenders, midfielders and attackers, and it is the pool for every bench slot and the
     * ANY position filter.
     */
    String[] all;
    String[] att;
    String[] mid;
    String[] def;
    /**
     * Row of links_list for the chosen formation: links[i] lists the starting slots linked to slot
     * i. Both updateChem and updateChemlines walk it, and each pair appears in both slots' lists,
     * so every link is counted and drawn from each end.
     */
    int[][] links;
    // For each formation, the indices of the players linked to each of the 11 starting positions
    int[][][] links_list = {{{1,2,3},         {0,2,4},           {0,1,3,5,6},   {0,2,7},           {1,5,9},         {2,6,8,4},     {2,7,5,8},   {3,6,10},      {5,6,9,10},       {4,8,10},      {7,8,9}},
            {{1,2,3},         {0,2,4},           {0,1,3,5,6},   {0,2,7},           {1,5,8},         {2,4,6,8},     {2,5,7,10},  {3,6,10},      {4,5,9},          {8,10},        {7,6,9}},
            {{1,2,3},         {0,2,4},           {0,1,3,5,6},   {0,2,7},           {1,5,8},         {2,4,6,9},     {2,5,7,9},   {3,6,10},      {4,9},            {5,6,8,10},    {7,9}},
            {{1,2,3},         {0,2,4,5},         {0,1,3,5,6},   {0,2,6,7},         {1,5,9},         {1,2,6,8,4},   {2,3,7,5,8}, {3,6,10},      {5,6,9,10},       {4,8,10},      {7,8,9}},
            {{2,3},           {2,6},             {0,1,5,3},     {0,2,4,5},         {3,7},           {2,3,6,7,8},   {1,5,8,9},   {4,5,8,10},    {6,7,5,9,10},     {6,8,10},      {7,8,9}},
            {{2,3},           {2,6},             {0,1,5,3},     {0,2,4,5},         {3,7},           {2,3,6,7,8},   {1,5,8,9},   {4,5,8,10},    {6,7,5,9,10},     {6,8,10},      {7,8,9}},
            {{2,3},           {2,6},             {0,3,1,5,7},   {0,2,5,8,4},       {3,9},           {2,3,7,8},     {1,7,10},    {5,2,6,10,8},   {5,3,7,10,9},     {4,8,10},      {6,7,8,9}},
            {{2,3},           {2,5},             {0,1,5,3},     {0,2,7,4},         {3,7},           {1,2,8,6},     {5,7,8,9,10},{3,4,6,10},    {5,6,9},          {8,6,10},      {7,6,9}},
            {{2,3},           {2,5,8},           {0,1,5,3},     {0,2,7,4},         {3,7,10},        {1,2,8,6},     {5,7,8,9,10},{3,4,6,10},    {1,5,6,9},        {8,6,10},      {4,7,6,9}},
            {{2,3},           {2,5},             {0,3,1,6},     {0,2,4,7},         {3,8},           {1,6,9},       {5,2,7,9},   {8,3,6,10},    {4,7,10},         {10,5,6},      {9,8,7}},
            {{2,3},           {2,5},             {1,0,3,5,6},   {2,0,4,6,7},       {3,7},           {1,2,6,9},     {2,3,5,7,8}, {4,3,6,10},    {6,9,10},         {5,8,10},      {7,8,9}},
            {{2,3},           {2,5},             {0,1,3,5},     {0,2,4,7},         {3,7},           {1,2,6,8},     {5,7,8,10},  {3,4,6,10},    {5,6,9},          {8,10},        {6,7,9}},
            {{2,3},           {2,5},             {0,1,6,3},     {0,2,4,6},         {3,7},           {1,6,8},       {2,3,5,7,9}, {4,6,10},      {5,9},            {8,6,10},      {7,9}},
            {{2,3},           {2,5},             {0,1,3,6},     {0,2,4,6},         {3,7},           {1,6,7,8,9},   {2,3,5,7},   {4,5,6,9,10},  {5,9},            {5,7,8,10},    {7,9}},
            {{2,3},           {2,5},             {0,1,3,5},     {0,2,4,7},         {3,7},           {1,2,6,8},     {5,7,9},     {3,4,6,10},    {5,9},            {8,6,10},      {7,9}},
            {{2,3},           {2,5,8},           {0,1,3,5},     {0,2,4,7},         {3,10,7},        {1,2,6,8},     {5,7,9},     {3,4,6,10},    {5,1,9},          {8,6,10},      {7,4,9}},
            {{2,3},           {2,5,8},           {0,1,6,3},     {0,2,4,6},         {3,7,10},        {1,6,8,9},     {2,3,5,7},   {4,6,10,9},    {1,5,9},          {5,7,8,10},    {7,4,9}},
            {{2,3},           {2,5},             {0,3,1,6},     {0,2,4,7},         {3,8},           {1,6,10},      {5,2,7,9},   {8,3,6,9},     {4,7,10},         {10,7,6},      {9,5,8}},
            {{2,3},           {2,5},             {0,3,1,6},     {0,2,4,7},         {3,8},           {1,6,9},       {5,2,7,9},   {8,3,6,10},    {4,7,10},         {10,5,6},      {9,8,7}},
            {{2,3},           {2,5},             {0,3,1,6},     {0,2,4,7},         {3,8},           {1,6,9},       {5,2,7,9},   {8,3,6,10},    {4,7,10},         {10,5,6},      {9,8,7}},
            {{2,3},           {2,5},             {0,1,3,7},     {0,2,4,7},         {3,9},           {1,6},         {5,7,8,10},  {2,3,6,8},     {6,7,9,10},       {4,8},         {6,8}},
            {{2,3},           {5,6,2},           {0,1,6,7,3},   {0,4,2,7,8},       {3,8,9},         {1,6,10},      {1,2,5,7},   {2,3,6,8,10},  {3,4,7,9},        {4,8,10},      {5,7,9}},
            {{1,2,3},         {0,2,4},           {0,1,3,5,6},   {0,2,7},           {1,5},           {2,4,6,8,9},   {2,5,7,8,10}, {3,6},         {5,6,9,10},       {5,8,10},      {6,8,9}},
            {{1,2,3},         {0,2,4},           {1,0,3,5,6},   {0,2,7},           {1,5,8},         {2,6,9,8,4},   {5,2,7,10,9},{3,6,10},      {4,5,9},          {5,6,8,10},    {9,6,7}},
            {{1,2,3},         {0,2,4,5},         {0,1,3,6},     {0,2,7,8},         {1,5},           {1,4,6,9},     {2,5,7,9,10},{3,8,10,6},    {3,7},            {5,6,10},      {6,7,9}}
    };
    /**
     * Source of the per-position code arrays (p.sts, p.cbs and so on). The sort in onCreate
     * reorders these arrays in place, so every table that references them sees the sorted order.
     */
    final players17 p = new players17();
    /**
     * Renders face, info and big-card bitmaps from a card code; onCreate passes it the context
     * through getcontext before any card is drawn.
     */
    cardCreator c;
    /**
     * Indices 0 to 10 are the pitch slots placed from places, 11 to 16 the first bench row and 17
     * to 22 the second. Each button's tag holds its index, which the drag code sends as clip text.
     */
    final ImageButton[] playerButtons = new ImageButton[23];
    /**
     * Buttons of the player detail overlay: close it, empty the slot and search for a replacement,
     * or empty the slot.
     */
    ImageButton cancelPlayer;
    ImageButton switchPlayer;
    ImageButton removePlayer;
    /**
     * Tabs just above the bench: the left one opens the requirement panel and the right one
     * toggles between face and info images.
     */
    ImageButton leftButton;
    ImageButton rightButton;
    private RelativeLayout.LayoutParams layoutParams;
    RelativeLayout relativeLayout;

    /**
     * Holds the four characters after the rating and first bar (level letter, underscore,
     * two-letter type), for example g_if, which updateChemBoxes maps to a text colour.
     */
    String cardName;
    ImageView back;
    Bitmap back_img;
    /**
     * Colour ints resolved from resources in onCreate. All drawing code uses these values rather
     * than resource ids.
     */
    int white;
    int yellow;
    int green;
    int black;
    int orange;
    int red;
    int red2;
    int newYellow;
    int blue;
    int summary1;
    int lightBlue;
    int darkBlue;
    int benchCol;
    int legCol;

    int bronze;
    int gold;
    int silver;
    int fGold;
    int fSilver;
    int fBronze;
    int gold3;
    int silver3;
    int backing1, backing2, backing3, backing4;
    /**
     * One flag per requirement line of the current challenge, rebuilt by check. The requirement
     * panel draws a tick or a box from it, and the left tab shows submit only when every flag is
     * true.
     */
    boolean[] checks;
    /**
     * One value per starting position, index-aligned with links and chemboxes; bench slots have no
     * chemistry entry.
     * There is one chemistry value per starting slot, and check sums all eleven.
     */
    int[] chemistry = new int[11];

    /**
     * A null entry marks an empty slot; the face/info toggle skips those, so an empty slot keeps
     * whatever image it already shows.
     * Only the first eleven entries are examined by check. Each non-null entry is a player code.
     */
    String[] positions = new String[23];

    /**
     * One text view per starter showing chemistry[i]; updateChemBoxes shows it only for filled
     * slots in info mode.
     */
    TextView[] chemboxes = new TextView[11];

    /**
     * Team rating from getRating, refreshed on every updateChem. check reads this value, so it
     * reflects the squad as of the last updateChem call.
     */
    int rating;
    /**
     * Colour ints for the rating and chemistry header that updateChem draws. These are not rating
     * values.
     */
    int rating2;
    int rating1;
    int rating3;
    int rating4;
    int rating5;
    int rating6;
    /**
     * One Paint shared by every drawing method. Each caller sets the colour, text size and
     * typeface it needs before drawing, because the previous caller's settings remain in place.
     */
    Paint paint = new Paint();
    /**
     * Draws into fullsize, the overlay shown by chemLines. Each redraw paints over the previous
     * frame in place.
     */
    Canvas canvas;
    ImageView chemLines;
    /**
     * Centre x and top y of each of the 11 starters for the chosen formation (a row of places2).
     * Buttons, chemboxes, plinths, labels and chemistry lines are all placed from these values.
     */
    int[][] places;

    /**
     * Search filter spinners. The position items line up with positions_short, and the league
     * index also selects the row of teams shown in the team spinner.
     */
    Spinner level;
    Spinner league;
    Spinner position;
    /**
     * When non-null, updateChem adds one chemistry point to each starter whose code matches it in
     * the three characters that end nine before the end of the string.
     */
    String manager;
    /**
     * Plinth image that updateChemlines draws under each pitch slot, a tenth of the play width
     * wide.
     */
    Bitmap base;
    /**
     * Bitmap the size of the play area that holds the chemistry lines, plinths, position labels
     * and the rating header.
     */
    Bitmap fullsize;
    /**
     * Filter values captured when SEARCH is pressed. Paging reuses them, so changing a spinner
     * afterwards does not affect the open result list.
     */
    int levelpos;
    int leaguepos;
    int pospos;
    String teampos;
    TextView leagueText;
    TextView positionText;
    TextView teamText;
    TextView levelText;
    /**
     * Slot the current action applies to: the tapped slot, the card shown in the detail overlay,
     * or the target of a drag. Result picks, switch and remove all write to positions[on].
     */
    int on;
    Button submit;
    Button search;
    int sbcol;
    int sbcol2;
    /**
     * Formation index from the intent. It selects the row of links_list, lopl, chem1List,
     * chem2List, chem3List, places2 and ss, so those tables must keep the same formation order.
     */
    int number;
    /**
     * Owned card codes gathered from the MyCards preferences in onCreate; a search only returns
     * codes found in this list.
     */
    List<String> cards;
    /**
     * Challenge identifier from the intent. The squad is saved under key_0 to key_22 in
     * MySBCSquads, and submit stores the key in MySBC.
     */
    String key;
    String string[] = new String[]{"st", "rw", "lw", "cam", "cm", "cdm", "lb", "cb", "rb", "lm", "rm", "gk", "cf", "lwb", "rwb"};
    /**
     * Pools indexed like the position spinner (positions2): ANY, DEF, MID, ATT and then the single
     * positions. The spinner's selected index picks the pool that gets searched.
     */
    String positions_short[][];

    /**
     * Indices into conditions that select the challenge group, the challenge and the
     * sub-challenge; check branches on all three.
     */
    int number1, number2, number3;
    /**
     * Sum of the eleven chemistry values, capped at 100 for the header. check sums chemistry
     * itself, without this cap.
     */
    int totalChem;
    /**
     * MySBC holds completed challenge keys, prefs2 (MyCards) the owned cards, and prefs3
     * (MySBCSquads) the saved squads.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor edit, edit2, edit3;
    SharedPreferences prefs2;
    SharedPreferences prefs3;
    /**
     * Upper-case labels for the formation's starters, a row of ss, drawn under each plinth.
     */
    String[] positionNames;

    /**
     * Zero-based page of search results: page p shows results[p*5] to results[p*5+4].
     */
    int pageOn;
    Spinner team;
    TextView countryText;
    Spinner country;
    String countrypos;
    TextView pageNumber;
    /**
     * Placeholder image shared by every empty slot and every empty result button.
     */
    Bitmap emptyCard;
    InterstitialAd mInterstitialAd;
    /**
     * Index in the active pool where the last search pass stopped; the right arrow resumes
     * scanning at through+1.
     */
    int through = 0;
    /**
     * Posts the frames of the attribute-bar animation. updateBigBacking clears it first so an
     * earlier card's frames are dropped.
     */
    Handler handler = new Handler();
    /**
     * Card pool for each of the 23 slots in the chosen formation. Opening search on a slot presets
     * the position spinner to the entry of positions_short that is this same array.
     */
    String[][] lop;
    /**
     * Per-formation tables filled in onCreate: lopl the pools, and chem1List, chem2List and
     * chem3List the natural, second-tier and third-tier positions per starter.
     */
    String[][][] lopl, chem2List;
    String[][] chem1List, chem2, chem3;
    String[][][] chem3List;
    /**
     * Translucent full-screen overlay shown behind the search panel, the player overlay and the
     * requirement panel.
     */
    TextView dimmer;
    /**
     * Requirement panel image that check renders into menuBit.
     */
    ImageView Menu;
    ImageButton closeMenu;
    ImageButton closeSearch;
    ImageButton closePlayer;
    ImageButton resultsLeft;
    ImageButton resultsRight;
    Canvas menuCan;
    Bitmap menuBit;
    int menuCol;
    /**
     * Header rating stars; halfStar is the left half of star, cut in onCreate.
     */
    Bitmap star,halfStar;
    /**
     * Natural position per starter for the chosen formation. chem2 and chem3 hold the lesser
     * accepted positions, and "empty" entries match no card.
     */
    String[] chem1;
    /**
     * Big face and info images of the card shown in the player overlay; the toggle switches
     * bigPlayer between them.
     */
    Bitmap bigFace, bigInfo;
    ImageView bigPlayer;
    ImageButton triangleRight,triangleLeft;
    /**
     * Spinner labels. A search compares the selected entry, with accents stripped, to a card's
     * league field, and index 0 means no filter. Index i also selects teams[i], so the two tables
     * must keep the same order.
     */
    public String[] leagues =   {"ANY",
    "Premier League",
    "LaLiga Santander",
    "Calcio A",
    "Bundesliga",
    "Ligue 1",
    "Abdul Latif Jameel League",
    "Alka Superliga",
    "Allsvenskan",
    "Belgium Pro League",
    "Bundesliga",
    "Bundesliga 2",
    "Calcio A",
    "Calcio B",
    "Campeonato Scotiabank",
    "Domino\u2019s Ligue 2",
    "EFL Championship",
    "EFL League One",
    "EFL League Two",
    "Eredivisie",
    "Finnliiga",
    "Hellas Liga",
    "Hyundai A-League",
    "K LEAGUE Classic",
    "LaLiga 1 I 2 I 3",
    "LaLiga Santander",
    "Legends",
    "LIGA Bancomer MX",
    "Liga Dimayor",
    "Liga NOS",
    "Ligue 1",
    "Major League Soccer",
    "Meiji Yasuda J1 League",
    "Osterreichische Fuball-Bundesliga",
    "Premier League",
    "Primera Divisi\u00f3n",
    "Raiffeisen Super League",
    "Scottish Premiership",
    "Sogaz Russian Football Championship",
    "South African FL",
    "SSE Airtricity League",
    "S\u00fcper Lig",
    "T-Mobile Ekstraklasa",
    "Tippeligaen",
    "Ukrayina Liha" };
    /**
     * Index 0 means any level; 1 to 3 match the card's level letter through levelNames; 4 accepts
     * any card whose type is neither ra nor nr.
     */
    public String[] levels = {  "ANY","GOLD","SILVER","BRONZE","SPECIAL"};
    // Switches every card between the face image and the info image
    View.OnClickListener togglelistener = new View.OnClickListener() {

        // Only filled slots get their image swapped; empty slots keep emptyCard, which is the same
        // in both modes.
        @Override
        public void onClick(View view) {
            if (faces) {
                for (int i = 0; i < 23; i++) {
                    if(positions[i]!=null) {
                        playerButtons[i].setImageBitmap(infoImages[i]);
                    }
                }
                bigPlayer.setImageBitmap(bigInfo);
                // Hidden result buttons are switched as well, so the open result page already
                // matches the new mode.
                for (int i=0;i<5;i++){
                    resultsPlayers[i].setImageBitmap(resultsInfo[i]) ;
                }

                faces = false;
            } else {

                for (int i = 0; i < 23; i++) {
                    if(positions[i]!=null) {
                        playerButtons[i].setImageBitmap(cardImages[i]);
                    }
                }
                bigPlayer.setImageBitmap(bigFace);
                for (int i=0;i<5;i++){
                    resultsPlayers[i].setImageBitmap(resultsFaces[i]) ;
                }
                faces = true;
            }
            // Chemistry numbers are shown only in info mode, so the boxes are refreshed after
            // faces flips.
            updateChemBoxes();
        }
    };
    /**
     * Five result buttons for the current page, with face and info images cached per button.
     */
    ImageButton[] resultsPlayers = new ImageButton[5];
    Bitmap[] resultsFaces = new Bitmap[5] ;
    Bitmap[] resultsInfo =new Bitmap[5];
    /**
     * True while cards show their face image, false for the info image. Every place that sets a
     * slot, result or big image checks it.
     */
    boolean faces=true;
    /**
     * Per-slot cached images, kept in step with positions; empty slots hold emptyCard in both
     * arrays.
     */
    Bitmap[] cardImages = new Bitmap[23];
    Bitmap[] infoImages = new Bitmap[23];
    /**
     * Search hits in pool order. SEARCH replaces the array, sized for two entries per card in all.
     */
    String[] results = new String[5];
    /**
     * Decode options shared by every getBitmap call and changed on each one.
     */
    BitmapFactory.Options options = new BitmapFactory.Options();
    /**
     * Colour int for one card type's chemistry text, not a count.
     */
    int onesWatch;
    // Text of the left tab; the squad builder shows its save there instead
    String leftLabel = "REQUIREMENTS";

    /*
     * Lists of team names grouped by league, each led by "ANY", and the list of country names.
     */
    public String[][] teams = {
            {"ANY"},
            //Barclays Premier
            {"ANY", "Arsenal", "Bournemouth", "Burnley", "Chelsea", "Crystal Palace", "Everton",
                    "Hull City", "Leicester City", "Liverpool", "Manchester City", "Manchester United",
                    "Middlesbrough", "Southampton", "Stoke City", "Sunderland", "Swansea City",
                    "Tottenham Hotspur", "Watford", "West Bromwich Albion", "West Ham United"},
            //La Liga
            {"ANY", "Athletic Club de Bilbao", "Atlético Madrid", "CA Osasuna", "CD Leganés",
                    "Deportivo Alavés", "FC Barcelona", "Granada CF", "Málaga CF", "RC Celta de Vigo",
                    "RC Deportivo de La Coruña", "RCD Espanyol", "Real Betis Balompié", "Real Madrid CF",
                    "Real Sociedad", "Real Sporting de Gijón", "SD Eibar", "Sevilla FC", "UD Las Palmas",
                    "Valencia CF", "Villarreal CF"},
            //Serie A
            {"ANY", "Atalanta", "Bologna", "Cagliari", "Chievo Verona", "Crotone", "Empoli",
                    "Fiorentina", "Genoa", "Inter", "Juventus", "Lazio", "Milan", "Napoli", "Palermo",
                    "Pescara", "Roma", "Sampdoria", "Sassuolo", "Torino", "Udinese"},
            //Bundesliga
            {"ANY", "1. FC Köln", "1. FSV Mainz 05", "Bayer 04 Leverkusen", "Borussia Dortmund",
                    "Borussia Mönchengladbach", "Eintracht Frankfurt", "FC Augsburg", "FC Bayern München",
                    "FC Ingolstadt 04", "FC Schalke 04", "Hamburger SV", "Hertha Berlin", "RB Leipzig",
                    "Sport-Club Freiburg", "SV Darmstadt 98", "SV Werder Bremen", "TSG 1899 Hoffenheim",
                    "VfL Wolfsburg"},
            //Ligue 1
            {"ANY", "Angers SCO", "AS Monaco Football Club SA", "AS Nancy Lorraine", "AS Saint-Étienne",
                    "Dijon FCO", "En Avant de Guingamp", "FC Girondins de Bordeaux", "FC Lorient", "FC Nantes",
                    "Football Club de Metz", "LOSC Lille", "Montpellier Hérault SC", "OGC Nice",
                    "Olympique de Marseille", "Olympique Lyonnais", "Paris Saint-Germain",
                    "Sporting Club de Bastia", "Stade Malherbe Caen", "Stade Rennais FC", "Toulouse Football Club"},
            //Saudi Arabia
            {"ANY", "Al Ahli", "Al Batin", "Al Faisaly", "Al Fateh", "Al Hilal", "Al Ittihad",
                    "Al Khaleej", "Al Nassr", "Al Qadisiyah", "Al Raed", "Al Shabab", "Al Taawoun",
                    "Al Wehda", "Ettifaq FC"},
            //Denmark
            {"ANY", "Aalborg BK", "Aarhus GF", "AC Horsens", "Brøndby IF", "Esbjerg fB", "FC København",
                    "FC Midtjylland", "FC Nordsjælland", "Lyngby BK", "Odense Boldklub", "Randers FC",
                    "Silkeborg IF", "SønderjyskE", "Viborg FF"},
            //Sweden
            {"ANY", "AIK", "BK Häcken", "Djurgårdens IF", "Falkenbergs FF", "Gefle IF", "GIF Sundsvall",
                    "Hammarby IF", "Helsingborgs IF", "IF Elfsborg", "IFK Göteborg", "IFK Norrköping",
                    "Jönköpings Södra IF", "Kalmar FF", "Malmö FF", "Örebro SK", "Östersunds FK"},
            //Belgium
            {"ANY", "Club Brugge KV", "KAA Gent", "KAS Eupen", "KRC Genk", "KV Kortrijk", "KV Mechelen",
                    "KV Oostende", "KVC Westerlo", "Royal Excel Mouscron", "RSC Anderlecht",
                    "Sint-Truidense VV", "Sporting Charleroi", "Sporting Lokeren", "Standard de Liège",
                    "SV Zulte-Waregem", "Waasland-Beveren"},
            //German Bundesliga
            {"ANY", "1. FC Köln", "1. FSV Mainz 05", "Bayer 04 Leverkusen", "Borussia Dortmund",
                    "Borussia Mönchengladbach", "Eintracht Frankfurt", "FC Augsburg", "FC Bayern München",
                    "FC Ingolstadt 04", "FC Schalke 04", "Hamburger SV", "Hertha Berlin", "RB Leipzig",
                    "Sport-Club Freiburg", "SV Darmstadt 98", "SV Werder Bremen", "TSG 1899 Hoffenheim",
                    "VfL Wolfsburg"},
            //German 2. Bundesliga
            {"ANY", "1. FC Heidenheim 1846", "1. FC Kaiserslautern", "1. FC Nürnberg",
                    "1. FC Union Berlin", "DSC Arminia Bielefeld", "Eintracht Braunschweig",
                    "FC Erzgebirge Aue", "FC St. Pauli Hamburg", "FC Würzburger Kickers",
                    "Fortuna Düsseldorf", "FSV Frankfurt", "Hannover 96", "Karlsruher SC",
                    "SG Dynamo Dresden", "SpVgg Greuther Fuerth", "SV Sandhausen", "TSV 1860 München",
                    "VfB Stuttgart", "VfL Bochum 1848"},
            //Italian Serie A
            {"ANY", "Atalanta", "Bologna", "Cagliari", "Chievo Verona", "Crotone", "Empoli",
                    "Fiorentina", "Genoa", "Inter", "Juventus", "Lazio", "Milan", "Napoli", "Palermo",
                    "Pescara", "Roma", "Sampdoria", "Sassuolo", "Torino", "Udinese"},
            //Italian Serie B
            {"ANY", "Ascoli", "Avellino", "Bari", "Benevento", "Brescia", "Carpi", "Cesena",
                    "Chiavari", "Cittadella", "Ferrara", "Frosinone", "Hellas Verona", "La Spezia",
                    "Latina", "Novara", "Perugia", "Pisa", "Salerno", "Terni", "Trapani", "Vercelli",
                    "Vicenza"},
            //Chile
            {"ANY", "Audax Italiano", "CD Antofagasta", "CD Cobresal", "CD Everton de Viña del Mar",
                    "CD Huachipato", "CD OHiggins", "CD Palestino", "CD Universidad de Concepción",
                    "Club Deportes Temuco", "Colo-Colo", "Deportes Iquique", "San Luis de Quillota",
                    "Santiago Wanderers", "Unión Española", "Universidad Católica", "Universidad de Chile"},
            //French Ligue 2
            {"ANY", "AJ Auxerre", "Amiens SC", "Athlétic Club Ajaccio", "Bourg en Bresse Péronnas 01",
                    "Chamois Niortais Football Club", "Clermont Foot 63", "ESTAC Troyes",
                    "FC Sochaux-Montbéliard", "Gazélec Football Club Ajaccio", "Havre Athletic Club",
                    "Nîmes Olympique", "Racing Club de Lens", "RC Strasbourg Alsace", "Red Star FC",
                    "Stade Brestois 29", "Stade de Reims", "Stade Lavallois Mayenne FC", "Tours Football Club",
                    "US Orléans Loiret Football", "Valenciennes FC"},
            //English Championship
            {"ANY", "Aston Villa", "Barnsley", "Birmingham City", "Blackburn Rovers", "Brentford",
                    "Brighton Hove Albion", "Bristol City", "Burton Albion", "Cardiff City", "Derby County",
                    "Fulham", "Huddersfield Town", "Ipswich Town", "Leeds United", "Newcastle United",
                    "Norwich City", "Nottingham Forest", "Preston North End", "Queens Park Rangers",
                    "Reading", "Rotherham United", "Sheffield Wednesday", "Wigan Athletic",
                    "Wolverhampton Wanderers"},
            //League One
            {"ANY", "AFC Wimbledon", "Bolton Wanderers", "Bradford City", "Bristol Rovers", "Bury",
                    "Charlton Athletic", "Chesterfield", "Coventry City", "Fleetwood Town", "Gillingham",
                    "Millwall", "Milton Keynes Dons", "Northampton Town", "Oldham Athletic",
                    "Oxford United", "Peterborough United", "Port Vale", "Rochdale",
                    "Scunthorpe United", "Sheffield United", "Shrewsbury", "Southend United",
                    "Swindon Town", "Walsall"},
            //League Two
            {"ANY", "Accrington Stanley", "Barnet", "Blackpool", "Cambridge United", "Carlisle United",
                    "Cheltenham Town", "Colchester United", "Crawley Town", "Crewe Alexandra", "Doncaster Rovers",
                    "Exeter City", "Grimsby Town", "Hartlepool United", "Leyton Orient", "Luton Town",
                    "Mansfield Town", "Morecambe", "Newport County", "Notts County", "Plymouth Argyle",
                    "Portsmouth", "Stevenage", "Wycombe Wanderers", "Yeovil Town"},
            //Dutch Eredivisie
            {"ANY", "ADO Den Haag", "Ajax", "AZ", "Excelsior", "FC Groningen", "FC Twente", "FC Utrecht",
                    "Feyenoord", "Go Ahead Eagles", "Heracles Almelo", "N.E.C.", "PEC Zwolle", "PSV",
                    "Roda JC Kerkrade", "SC Heerenveen", "Sparta Rotterdam", "Vitesse", "Willem II"},
            //Finland
            {"ANY", "HJK Helsinki"},
            //Greece
            {"ANY", "Olympiacos CFP", "Panathinaikos FC", "PAOK"},
            //Australia
            {"ANY", "Adelaide United", "Brisbane Roar", "Central Coast Mariners", "Melbourne City",
                    "Melbourne Victory", "Newcastle Jets", "Perth Glory", "Sydney FC", "Wellington Phoenix",
                    "Western Sydney Wanderers",},
            //South Korea
            {"ANY", "FC Seoul", "GwangJu FC", "Incheon United FC", "Jeju United FC", "Jeonbuk Hyundai Motors",
                    "Jeonnam Dragons", "Pohang Steelers", "Sangju Sangmu FC", "Seongnam FC",
                    "Suwon FC", "Suwon Samsung Bluewings", "Ulsan Hyundai Horang-i"},
            //Spanish 2nd league (La Liga Segunda División)
            {"ANY", "AD Alcorcón", "Cádiz CF", "CD Lugo", "CD Mirandés", "CD Numancia", "CD Tenerife",
                    "CF Reus Deportiu", "Córdoba CF", "Elche CF", "Getafe CF", "Girona FC", "Levante UD",
                    "Nàstic de Tarragona", "Rayo Vallecano", "RCD Mallorca", "Real Oviedo",
                    "Real Valladolid", "Real Zaragoza", "SD Huesca", "Sevilla Atlético Club",
                    "UCAM Murcia CF", "UD Almería"},
            //Spanish 1st League (La Liga)
            {"ANY", "Athletic Club de Bilbao", "Atlético Madrid", "CA Osasuna", "CD Leganés",
                    "Deportivo Alavés", "FC Barcelona", "Granada CF", "Málaga CF", "RC Celta de Vigo",
                    "RC Deportivo de La Coruña", "RCD Espanyol", "Real Betis Balompié", "Real Madrid CF",
                    "Real Sociedad", "Real Sporting de Gijón", "SD Eibar", "Sevilla FC", "UD Las Palmas",
                    "Valencia CF", "Villarreal CF"},
            {"ANY", "Legends"},
            //Mexico
            {"ANY", "Club América", "Club Atlas", "Club León", "Club Necaxa", "Club Tijuana",
                    "Cruz Azul", "Deportivo Toluca", "Guadalajara", "Jaguares de Chiapas",
                    "Monarcas Morelia", "Monterrey", "Pachuca", "Puebla", "Querétaro", "Santos Laguna",
                    "Tiburones Rojos de Veracruz", "Tigres U.A.N.L.", "U.N.A.M."},
            //Colombia
            {"ANY", "Alianza Petrolera", "Atlético Bucaramanga", "Atlético Huila", "Atlético Nacional",
                    "Boyacá Chicó FC", "Corporación Club Deportivo Tuluá", "Deportes Tolima",
                    "Deportivo Cali", "Deportivo Pasto", "Envigado FC", "Fortaleza CEIF",
                    "Independiente Medellín", "Independiente Santa Fe", "Jaguares Fútbol Club",
                    "Junior FC", "La Equidad", "Millonarios FC", "Once Caldas", "Patriotas Boyacá FC",
                    "Rionegro Águilas"},
            //Portugal
            {"ANY", "Boavista FC", "CD Nacional", "CF Os Belenenses", "Chaves", "CS Marítimo",
                    "Estoril Praia", "F. Santa Maria da Feira", "FC Arouca", "FC Paços de Ferreira",
                    "FC Porto", "Moreirense FC", "Rio Ave FC", "SC Braga", "SL Benfica", "Sporting CP",
                    "Tondela", "Vitória Guimarães", "Vitória Setúbal"},
            //French Ligue 1
            {"ANY", "Angers SCO", "AS Monaco Football Club SA", "AS Nancy Lorraine", "AS Saint-Étienne",
                    "Dijon FCO", "En Avant de Guingamp", "FC Girondins de Bordeaux", "FC Lorient", "FC Nantes",
                    "Football Club de Metz", "LOSC Lille", "Montpellier Hérault SC", "OGC Nice",
                    "Olympique de Marseille", "Olympique Lyonnais", "Paris Saint-Germain",
                    "Sporting Club de Bastia", "Stade Malherbe Caen", "Stade Rennais FC", "Toulouse Football Club"},
            //US Major League Soccer
            {"ANY", "Atlanta United FC", "Chicago Fire Soccer Club", "Colorado Rapids",
                    "Columbus Crew SC", "D.C. United", "FC Dallas", "Houston Dynamo", "LA Galaxy",
                    "Minnesota United FC", "Montreal Impact", "New England Revolution",
                    "New York City Football Club", "New York Red Bulls", "Orlando City Soccer Club",
                    "Philadelphia Union", "Portland Timbers", "Real Salt Lake", "San Jose Earthquakes",
                    "Seattle Sounders FC", "Sporting Kansas City", "Toronto FC", "Vancouver Whitecaps FC"},
            //Japan
            {"ANY", "Albirex Niigata", "Avispa Fukuoka", "F.C. Tokyo", "Gamba Osaka", "Júbilo Iwata",
                    "Kashima Antlers", "Kashiwa Reysol", "Kawasaki Frontale", "Nagoya Grampus",
                    "Omiya Ardija", "Sagan Tosu", "Sanfrecce Hiroshima", "Shonan Bellmare",
                    "Urawa Red Diamonds", "Vegalta Sendai", "Ventforet Kofu", "Vissel Kobe", "Yokohama F. Marinos"},
            {"ANY",},
            //English Premier League
            {"ANY", "Arsenal", "Bournemouth", "Burnley", "Chelsea", "Crystal Palace", "Everton",
                    "Hull City", "Leicester City", "Liverpool", "Manchester City", "Manchester United",
                    "Middlesbrough", "Southampton", "Stoke City", "Sunderland", "Swansea City",
                    "Tottenham Hotspur", "Watford", "West Bromwich Albion", "West Ham United"},
            //Argentina Primera
            {"ANY", "Arsenal de Sarandí", "Atlético de Rafaela", "Atlético Tucumán",
                    "Belgrano de Córdoba", "Boca Juniors", "Club Atlético Aldosivi",
                    "Club Atlético Banfield", "Club Atlético Huracán", "Club Atlético Lanús",
                    "Club Atlético Sarmiento", "Club Atlético Temperley", "Club Olimpo",
                    "Colón de Santa Fe", "Defensa y Justicia", "Estudiantes de La Plata",
                    "Gimnasia y Esgrima La Plata", "Godoy Cruz", "Independiente", "Newells Old Boys",
                    "Patronato", "Quilmes Atlético Club", "Racing Club", "River Plate", "Rosario Central",
                    "San Lorenzo de Almagro", "San Martín", "T. Córdoba", "Unión de Santa Fe",
                    "Vélez Sarsfield", "Victoria"},
            //Switzerland
            {"ANY", "BSC Young Boys", "FC Basel", "FC Lausanne-Sport", "FC Lugano", "FC Luzern",
                    "FC Sion", "FC St. Gallen", "FC Thun", "FC Vaduz", "Grasshopper Club Zürich"},
            //Scotland
            {"ANY", "Aberdeen", "Celtic", "Dundee FC", "Hamilton Academical FC", "Heart of Midlothian",
                    "Inverness Caledonian Thistle", "Kilmarnock", "Motherwell", "Partick Thistle F.C.",
                    "Rangers FC", "Ross County FC", "St. Johnstone FC"},
            //Russia
            {"ANY", "Amkar Perm", "CSKA Moscow", "FC Anzhi Makhachkala", "FC Arsenal Tula", "FC Krasnodar",
                    "FC Krylya Sovetov Samara", "FC Orenburg", "FC Rostov", "FC Tom Tomsk", "FC Ufa",
                    "FC Ural", "Lokomotiv Moscow", "Rubin Kazan", "Spartak Moscow", "Terek Grozny",
                    "Zenit St. Petersburg"},
            //South Africa
            {"ANY", "Kaizer Chiefs", "Orlando Pirates"},
            //Ireland
            {"ANY", "Bohemian FC", "Bray Wanderers", "Cork City", "Derry City", "Dundalk", "Finn Harps",
                    "Galway United", "Longford Town", "Shamrock Rovers", "Sligo Rovers", "St. Patricks Athletic",
                    "Wexford Youths"},
            //Turkey
            {"ANY", "Adanaspor", "Akhisar Belediyespor", "Alanyaspor", "Antalyaspor", "Atiker Konyaspor",
                    "Beşiktaş JK", "Bursaspor", "Çaykur Rizespor", "Fenerbahçe SK", "Galatasaray SK",
                    "Gaziantepspor", "Gençlerbirliği SK", "Kardemir Karabükspor", "Kasimpaşa SK",
                    "Kayserispor", "Medipol Başakşehir FK", "Osmanlıspor", "Trabzonspor"},
            //Poland
            {"ANY", "Arka Gdynia", "Bruk-Bet Termalica Nieciecza", "Cracovia", "Górnik Łęczna",
                    "Jagiellonia Białystok", "Korona Kielce", "Lech Poznań", "Lechia Gdańsk", "Legia Warszawa",
                    "Piast Gliwice", "Pogoń Szczecin", "Ruch Chorzów", "Śląsk Wrocław", "Wisła Kraków",
                    "Wisła Płock", "Zagłębie Lubin"},
            //Norway
            {"ANY", "Aalesunds FK", "FK Bodø/Glimt", "FK Haugesund", "IK Start", "Lillestrøm SK",
                    "Molde FK", "Odds BK", "Rosenborg BK", "Sarpsborg 08 FF", "SK Brann", "Sogndal Fotball",
                    "Stabæk Fotball", "Strømsgodset IF", "Tromsø IL", "Vålerenga Fotball", "Viking FK"},
            //Ukraine
            {"ANY", "Shakhtar Donetsk"},
            {"ANY"}
    };
    /**
     * Matched exactly against a card's nation field, without the accent stripping used for league
     * and team.
     */
    public String[] countries = {"ANY", "Spain", "France", "Argentina", "Brazil", "Germany", "Italy",
            "England", "Portugal", "Netherlands", "Belgium", "Russia", "Turkey", "Colombia",
            "Serbia", "Switzerland",
            "Afghanistan", "Albania", "Algeria", "Angola", "Antigua Barbuda", "Argentina", "Armenia",
            "Aruba", "Australia", "Austria", "Azerbaijan", "Barbados", "Belarus",
            "Belgium", "Belize", "Benin", "Bermuda", "Bolivia", "Bosnia Herzegovina",
            "Brazil", "Bulgaria", "Burkina Faso", "Cameroon", "Canada", "Cape Verde Islands",
            "CAR", "Chad", "Chile", "China PR", "Chinese Taipei", "Colombia", "Comoros",
            "Congo", "Costa Rica", "Croatia", "Cuba", "Cyprus", "Czech Republic",
            "Denmark", "Dominican Republic", "DR Congo", "Ecuador", "Egypt", "El Salvador",
            "England", "Equatorial Guinea", "Eritrea", "Estonia", "Ethiopia", "Faroe Islands",
            "Fiji", "Finland", "France", "FYR Macedonia", "Gabon", "Gambia",
            "Georgia", "Germany", "Ghana", "Gibraltar", "Greece", "Grenada",
            "Guam", "Guatemala", "Guinea", "Guinea Bissau", "Guyana", "Haiti",
            "Honduras", "Hungary", "Iceland", "India", "Iran", "Iraq",
            "Israel", "Italy", "Ivory Coast", "Jamaica", "Japan", "Kazakhstan",
            "Kenya", "Korea DPR", "Korea Republic", "Kosovo", "Kuwait", "Kyrgyzstan",
            "Latvia", "Lebanon", "Liberia", "Libya", "Liechtenstein", "Lithuania",
            "Luxemburg", "Madagascar", "Mali", "Malta", "Mauritania", "Mauritius",
            "Mexico", "Moldova", "Montenegro", "Montserrat", "Morocco", "Mozambique",
            "Namibia", "Netherlands", "Netherlands Antilles", "New Caledonia", "New Zealand", "Niger",
            "Nigeria", "Northern Ireland", "Norway", "Oman", "Palestinian Authority", "Panama",
            "Papua New Guinea", "Paraguay", "Peru", "Philippines", "Poland", "Portugal",
            "Puerto Rico", "Qatar", "Republic of Ireland", "Romania", "Russia", "Saudi Arabia",
            "Scotland", "Senegal", "Serbia", "Sierra Leone", "Slovakia", "Slovenia",
            "Somalia", "South Africa", "Spain", "St Kitts Nevis", "St Lucia", "St Vincent Grenadine",
            "Sudan", "Suriname", "Sweden", "Switzerland", "Syria", "Tajikistan",
            "Tanzania", "Timor-Leste", "Togo", "Trinidad Tobago", "Tunisia", "Turkey",
            "Uganda", "Ukraine", "United States", "Uruguay", "Uzbekistan", "Venezuela",
            "Vietnam", "Wales", "Zambia", "Zimbabwe",};
    /**
     * Spinner labels in the same order as positions_short, so the selected index picks the pool to
     * search.
     */
    public String[] positions2 = new String[]{"ANY", "DEF", "MID", "ATT", "GK", "LB", "CB", "RB", "LWB", "RWB",
            "CDM", "LM", "RM", "CM", "CAM", "CFS", "LW", "ST", "RW", "LF", "RF"};
    /**
     * Level letters by levels index, compared with the first character of the card's type field.
     */
    public String[] levelNames = new String[]{"", "g", "s", "b", ""};

    /**
     * Requirement text indexed [number1][number2][number3][line]. check sets checks[line] for each
     * line, so reordering lines here means changing the matching assignments in check.
     */
    String[][][][] conditions = new String[][][][]{

            {
                    {{"Ultimate Scream Players: Exactly 5", "Min. Team Rating: 80", "Min. Team Chemistry: 75",
                            "Number of Players in the Squad: 11"}},

                    {{"Ultimate Scream Players: Exactly 3",
                            "Min. Team Rating: 78",
                            "Min. Team Chemistry: 70",
                            "Number of Players in the Squad: 11"}},

                    {{"Ultimate Scream Players: Exactly 1",
                            "Min. Team Rating: 76",
                            "Min. Team Chemistry: 65",
                            "Number of Players in the Squad: 11"}},

            },

            {
                    {
                            {"Exactly 11 Premier League Players",
                                    "Min. 1 Tottenham Hotspur Players",
                                    "Min. Team Rating: 82",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"},

                            {"Exactly 11 Korea Republic Players",
                                    "Min. Team Rating: 70",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"},

                            {"Min. Team of the Week Players: 1",
                                    "Max 6 Players from the same League",
                                    "Players from different Nations: Exactly 11",
                                    "Min. Team Rating: 78",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"}},

                    {{"Exactly 11 Belgium Players",
                            "Min. Team of the Week Players: 1",
                            "Min. Team Rating: 84",
                            "Team Chemistry: Exactly 100",
                            "Number of Players in the Squad: 11"},
                            {"Min. 2 Hull City Players",
                                    "Min. 2 Leicester City Players",
                                    "Min. 2 Manchester United Players",
                                    "Min 2. Southampton Players",
                                    "Min. Team Rating: 83",
                                    "Team Chemistry: Exactly 100"},
                            {"Exactly 11 Premier League Players",
                                    "Min. Team of the Week Players: 2",
                                    "Min. Players from different Nations: 8",
                                    "Min. Team Rating: 84",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"},
                            {"Players from Different Leagues: Exactly 2",
                                    "Max. 6 Players from the same League",
                                    "Min. Team Rating: 85",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"}},

                    {{"Min. 5 Atletico Madrid Players",
                            "Min. 5 Brazil Players",
                            "Min. Team of the Week Players: 1",
                            "Min. Team Rating: 85",
                            "Team Chemistry: Exactly 100",
                            "Number of Players in the Squad: 11"},
                            {"Min. 5 Chelsea Players",
                                    "Min. 5 Spain Players",
                                    "Min. Team of the Week Players: 1",
                                    "Min. Team Rating: 85",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 Premier League Players",
                                    "Min. Team of the Week Players: 1",
                                    "Rare Players: Exactly 10",
                                    "Min. Team Rating: 85",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"},
                            {"Min. Team of the Week Players: 8",
                                    "Exactly Gold Players",
                                    "Players from Different Clubs: Exactly 8",
                                    "Number of Players in the Squad: 11"}},

                    {{"Exactly 1 Sweden Players",
                            "Exactly 1 Manchester United Players",
                            "Number of Players in the Squad: 1"},
                            {"Exactly 11 Sweden Players",
                                    "Min. Team Rating: 77",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"},
                            {"Min. 1 Malm\u00f6 FF + Ajax Players",
                                    "Min. 1 Juventus Players",
                                    "Min. 1 Inter Players",
                                    "Min. Team of the Week Players: 2",
                                    "Min. Team Rating: 82",
                                    "Min. Team Chemistry: 85"},
                            {"Min. 1 Milan Players",
                                    "Min. 1 Paris Saint-Germain Players",
                                    "Min. 1 Manchester United Players",
                                    "Min. 1 FC Barcelona Players",
                                    "Min. Team Rating: 84",
                                    "Min. Team Chemistry: 80"}}
            },

            {
                    {{"Min 5 Tippeligaen Players",
                            "Min 3 Denmark Players",
                            "Team of the Week Players: Exactly 1",
                            "Min. Team Chemistry: 95",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. 10 Allsvenskan Players",
                            "Team of the Week Players: Exactly 1",
                            "Min. Team Rating: 66",
                            "Min. Team Chemistry: 85",
                            "Number of Players in the Squad: 11"}},

                    {{"Exactly 11 Major League Soccer Players",
                            "Players from different Nations: Exactly 11",
                            "Min. Team Rating: 76",
                            "Team Chemistry: Exactly 100",
                            "Number of Players in the Squad: 11"}}
            },

            {
                    {{"Exactly 11 Angers Players", "Min. Team Rating: 71", "Min. Team Chemistry: 95",
                            "Number of Players in the Squad: 11"},
                            {"Exactly 11 AS Monaco Players", "Min. Team Rating: 75", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 1 Brazil Player"},
                            {"Exactly 11 ASNL Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 Saint Etienne Players", "Min. Team Rating: 74", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. Players from different Nations: 2"},
                            {"Exactly 11 Dijon FCO Players", "Min. Team Rating: 70", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 EA Guingamp Players", "Min. Team Rating: 72", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 FC Lorient Players", "Min. Team Rating: 73", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 FC Metz Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Max 7 France Players"},
                            {"Exactly 11 FC Nantes Players", "Min. Team Rating: 71", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. Players from different Nations: 5"},
                            {"Exactly 11 Bordeaux Players", "Min. Team Rating: 73", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 4 Gold Players"},
                            {"Exactly 11 LOSC Lille Players", "Min. Team Rating: 74", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 4 France Players"},
                            {"Exactly 11 Montpellier HSC Players", "Min. Team Rating: 72", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 OGC Nice Players", "Min. Team Rating: 74", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. Rare Players: 1"},
                            {"Exactly 11 Marseille Players", "Min. Team Rating: 72", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 5 Gold Players"},
                            {"Exactly 11 OL-Lyon Players", "Min. Team Rating: 77", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 PSG Players", "Min. Team Rating: 81", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. Rare Players: 9"},
                            {"Exactly 11 SC Bastia Players", "Min. Team Rating: 71", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 SM Caen Players", "Min. Team Rating: 72", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 Stade Rennais Players", "Min. Team Rating: 74", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 2 Gold Players"},
                            {"Exactly 11 Toulouse Players", "Min. Team Rating: 71", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"}},

                    {{"Exactly 11 Arouca Players", "Min. Team Rating: 68", "Min. Team Chemistry: 95",
                            "Number of Players in the Squad: 11"},
                            {"Exactly 11 Belenenses Players", "Min. Team Rating: 70", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Max. 9 Portugal Players"},
                            {"Exactly 11 Boavista Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 Braga Players", "Min. Team Rating: 73", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 Chaves Players", "Min. Team Rating: 68", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 5 Estoril Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Exactly 11 Liga NOS Players"},
                            {"Exactly 11 FC Porto Players", "Min. Team Rating: 77", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 1 Mexico Player"},
                            {"Exactly 3 Feirense Players", "Min. Team Rating: 68", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Exactly 11 Liga NOS Players"},
                            {"Exactly 11 Maritimo Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 3 Brazil Players"},
                            {"Exactly 4 Moreirense Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Exactly 11 Liga NOS Players"},
                            {"Exactly 11 Nacional Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 9 Pacos de Ferreira Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Exactly 11 Liga NOS Players"},
                            {"Exactly 11 Rio Ave Players", "Min. Team Rating: 71", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Max. 8 Portugal Players"},
                            {"Exactly 11 SL Benfica Players", "Min. Team Rating: 78", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 2 Brazil Players"},
                            {"Exactly 11 Sporting CP Players", "Min. Team Rating: 77", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 9 Tondela Players", "Min. Team Rating: 67", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Exactly 11 Liga NOS Players"},
                            {"Exactly 11 Vitoria Guimaraes Players", "Min. Team Rating: 71", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 Vitoria Setubal Players", "Min. Team Rating: 70", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"}}
            },

            {
                    {{"Min. 2 Calcio A Players", "Min. Team of the Week Players: 4", "Min. Team Rating: 84",
                            "Min. Team Chemistry: 80", "Number of Players in the Squad: 11"}},

                    {{"Min. 2 Italy Players", "Min. Team of the Week Players: 3", "Min. Team Rating: 84",
                            "Min. Team Chemistry: 80", "Number of Players in the Squad: 11"}},

                    {{"Exactly Gold Players", "Rare Players: Exactly 9", "Min. Team of the Week Players: 2",
                            "Min. Team Chemistry: 80", "Number of Players in the Squad: 11"}},

                    {{"Exactly 1 Gabon Players", "Exactly 11 Bundesliga Players", "Min. Team of the Week Players: 1",
                            "Min. Team Rating: 87", "Team Chemistry: Exactly 100", "Number of Players in the Squad: 11"}},

                    {{"Min. TOTW + Movember Players: 3", "Min. Team Rating: 84", "Min. Team Chemistry: 70",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 3", "Min. Team Rating: 85", "Min. Team Chemistry: 70",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 4", "Min. Team Rating: 85", "Min. Team Chemistry: 70",
                            "Number of Players in the Squad: 11"}},

                    {{"Exactly Gold Players", "Rare Players: Exactly 10", "Min. Team of the Week Players: 1",
                            "Min. Team Chemistry: 75", "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 2", "Min. Team Rating: 86", "Min. Team Chemistry: 60",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 1", "Min. Team Rating: 88", "Team Chemistry: Exactly 100",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 1", "Min. Team Rating: 87", "Min. Team Chemistry: 50",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 3", "Min. Team Rating: 86", "Min. Team Chemistry: 60",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Ultimate Scream Players: 1", "Min. Team Rating: 85", "Min. Team Chemistry: 75",
                            "Number of Players in the Squad: 11"}},

                    {{"Exactly Gold Players", "Rare Players: Exactly 10", "TOTW + Movember Players: Exactly 1",
                            "Min. Team Chemistry: 75", "Number of Players in the Squad: 11"}},

                    {{"Min. TOTW + Movember Players: 2", "Min. Team Rating: 84", "Min. Team Chemistry: 75",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 2", "Min. Team Rating: 88", "Min. Team Chemistry: 100",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. TOTW + Movember Players: 1", "Min. Team Rating: 84", "Min. Team Chemistry: 70",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 1", "Min. Team Rating: 84", "Min. Team Chemistry: 80",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 1", "Min. Team Rating: 87", "Min. Team Chemistry: 80",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. TOTW + Movember Players: 1", "Min. Team Rating: 84", "Min. Team Chemistry: 80",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team Rating: 85", "Min. Team Chemistry: 75", "Number of Players in the Squad: 11"}},

                    {{"Exactly 11 Bundesliga Players", "Team of the Week Players: Exactly 1", "Exactly 1 Chile Players",
                            "Min. Team Rating: 87", "Min. Team Chemistry: 80", "Number of Players in the Squad: 11"}},

                    {{"Min. Team Rating: 86", "Min. Team Chemistry: 75", "Number of Players in the Squad: 11"}},

                    {{"Min. Team Rating: 85", "Min. Team Chemistry: 75", "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 2", "Min. Team Rating: 86", "Min. Team Chemistry: 50",
                            "Number of Players in the Squad: 11"}},

                    {{"Movember Players: Exactly 1", "Exactly Gold Players", "Rare Players: Exactly 10",
                            "Min. Team Chemistry: 75", "Number of Players in the Squad: 11"}},

                    {{"Min. TOTW + Movember Players: 1", "Min. Team Rating: 84", "Min. Team Chemistry: 80",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team Rating: 86", "Min. Team Chemistry: 75", "Number of Players in the Squad: 11"}},

                    {{"Min. Team Rating: 85", "Min. Team Chemistry: 90", "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 2", "Min. Team Rating: 85", "Min. Team Chemistry: 70",
                            "Number of Players in the Squad: 11"}}
            },

            {
                    {{"Min. 3 Aston Villa PLayers", "Min 2 Manchester City Players", "Min. 4 England Players",
                            "Team Chemistry: Exactly 100", "Number of Players in the Squad: 11"},
                            {"Min. 4 Everton Players", "Exactly 11 Premier League Players",
                                    "Players from different Clubs: Exactly 3",
                                    "Min. Team Rating: 76", "Team Chemistry: Exactly 100", "Number of Players in the Squad: 11"},
                            {"Min. 2 Manchester United Players", "Min. 2 West Ham Players", "Min. 2 Chelsea Players",
                                    "Min. Team Rating: 76", "Team Chemistry: Exactly 100", "Number of Players in the Squad: 11"}},
                    {{"Exactly 11 Calcio A Players", "Min. 4 Juventus Players", "Min. Team Rating: 85",
                            "Team Chemistry: Exactly 100", "Number of Players in the Squad: 11"}},
                    {{"Min. 3 Australia Players", "Min. 1 Hyundai A-League Players", "Min. Rare Players: 7", "Min. 8 Gold Players",
                            "Players from different Clubs: Exactly 8", "Min. Team Chemistry: 86"}},

            }
    };

    /**
     * Minimum rating for each sub-challenge of group 3 (ligue1ratings) and group 3 branch 1
     * (ligaNosratings), indexed by number3 in parallel with the team arrays below.
     */
    int[] ligue1ratings = new int[]{71, 75, 69, 74, 70, 72, 73, 69, 71, 73, 74, 72, 74, 72, 77, 81, 71, 72, 74, 71};
    int[] ligaNosratings = new int[]{68, 70, 69, 73, 68, 69, 77, 68, 69, 69, 69, 69, 71, 78, 77, 67, 71, 70};
    /**
     * Club strings compared with a card's club field; number3 indexes this array, so its order
     * must match the conditions entries and ligue1ratings.
     */
    String[] ligue1teams = new String[]{"Angers SCO", "AS Monaco Football Club SA", "AS Nancy Lorraine",
            "AS Saint-Etienne", "Dijon FCO", "En Avant de Guingamp", "FC Lorient", "Football Club de Metz",
            "FC Nantes", "FC Girondins de Bordeaux", "LOSC Lille", "Montpellier Herault SC", "OGC Nice",
            "Olympique de Marseille", "Olympique Lyonnais", "Paris Saint-Germain", "Sporting Club de Bastia",
            "Stade Malherbe Caen", "Stade Rennais FC", "Toulouse Football Club"};


    /**
     * Club strings for the second group 3 branch, in the same number3 order as ligaNosratings and
     * the conditions entries.
     */
    String[] ligaNosTeams = new String[]{"FC Arouca", "CF Os Belenenses", "Boavista FC", "SC Braga", "Chaves", "Estoril Praia",
            "FC Porto", "F. Santa Maria da Feira", "CS Maritimo", "Moreirense FC", "CD Nacional", "FC Pacos de Ferreira",
            "Rio Ave FC", "SL Benfica", "Sporting CP", "Tondela", "Vitoria Guimaraes", "Vitoria Setubal"};


    /**
     * Returns the power-of-two sample size for a decode whose options already hold outWidth from a
     * bounds-only pass. Only width is considered, and 1 means no reduction.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth) {
        // Raw width of image
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Example: width 1000 with reqWidth 240 gives a half width of 500. 500>240 makes the size
        // 2, 250>240 makes it 4, and 125 stops the loop, so the image decodes 250 wide and
        // getBitmap then scales it down to 240.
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
     * Starts loading an interstitial only when none is already loaded; onBackPressed shows it if
     * it is ready.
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
     * Checks the current squad against the requirements of the challenge selected by number1, number2
     * and number3, then draws the requirement list with a tick or empty box per line.
     */
    // Player codes hold '|'-separated fields: league, nation and club are the fields after the second, third and fourth '|'.
    public void check(){
        // checks takes its size from the requirement lines, so its indices line up with the text
        // drawn below. Every flag starts false and only the branch for the current challenge sets
        // any, so a line the branch never assigns stays unticked.
        checks=new boolean[conditions[number1][number2][number3].length];for(int i=0;i<checks.length;i++){checks[i]=false;}
        // Counters over the starters only (slots 0 to 10). chems sums per-slot chemistry, filled
        // counts occupied slots, usCount counts type us and informs counts types if and i2 to i5.
        int chems=0,filled=0,usCount=0,informs=0;
        // chemistry holds updateChem's last result, so a squad change must be followed by
        // updateChem before check for these totals to be current. Empty slots add 0.
        for(int i=0;i<11;i++){chems=chems+chemistry[i];
            if(positions[i]!=null){
                // Characters 5 and 6 of a code are the card type; they follow the two-digit
                // rating, a bar, the level letter and an underscore.
                if(positions[i].substring(5,7).equals("us")){usCount++;}
                if(positions[i].substring(5,7).equals("if")||positions[i].substring(5,7).equals("i2")||positions[i].substring(5,7).equals("i3")||positions[i].substring(5,7).equals("i4")||positions[i].substring(5,7).equals("i5")){informs++;}
                filled++;}}

        // Each index matches a line of conditions[0][number2][0]: 0 is the us count, 1 the rating,
        // 2 chemistry and 3 a full eleven. Example: ten starters and one empty slot give filled
        // 10, so checks[3] stays false whatever the others are.
        if(number1==0){if(number2==0){checks[2]=(chems>=75);checks[1]=(Math.round(rating)>=80);checks[0]=usCount==5;checks[3]=filled==11;}
            if(number2==1){checks[2]=(chems>=70);checks[1]=(Math.round(rating)>=78);checks[0]=usCount==3;checks[3]=filled==11;}
            if(number2==2){checks[2]=(chems>=65);checks[1]=(Math.round(rating)>=76);checks[0]=usCount==1;checks[3]=filled==11;}}

        if(number1==1){if(number2==0){if(number3==0){checks[2]=Math.round(rating)>=82;
            checks[3]=chems>=100;
            checks[4]=filled==11;
            int premier=0,spurs=0;
            String code,club1,league;
            for(int i=0;i<11;i++){
                if(positions[i]!=null){
                    code=positions[i];
                    int[]pos=new int[7];int bars=0;
                    // Records each bar's index in pos; the scan stops before the last character,
                    // and a code needs at least five bars for the fields read next.
                    for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    // League is the field between the second and third bars; club is between the
                    // fourth and fifth.
                    league=code.substring(pos[1]+1,pos[2]);
                    club1=code.substring(pos[3]+1,pos[4]);
                    if(club1.equals("Tottenham Hotspur")){spurs++;}
                    if(league.equals("Premier League")){premier++;}
                }}
            // premier must equal 11, so one empty starter or any card from another league leaves
            // this line unticked.
            checks[0]=premier==11;
            checks[1]=spurs>=1;
        }
            if(number3==1){checks[2]=chems>=100;checks[3]=filled==11;checks[1]=(Math.round(rating)>=70);String code;
                int korea=0;
                for(int i=0;i<11;i++){if(positions[i]!=null){ code=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    // Nation is the field between the third and fourth bars.
                    if(code.substring(pos[2]+1,pos[3]).equals("Korea Republic")){korea++;}
                }}
                checks[0]=korea==11;
            }

            if(number3==2){checks[3]=(Math.round(rating)>=78);checks[4]=(chems>=100);checks[5]=filled==11;

                // nations and leagues are indexed by slot, so Arrays.asList(...).contains sees
                // only values stored for earlier starters; empty or repeated entries stay null. m
                // counts distinct nations.
                int m=0;String[]leagues=new String[11];String[]nations=new String[11];int[]checking=new int[11];
                String league,nation,code;

                for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    nation=code.substring(pos[2]+1,pos[3]);
                    league=code.substring(pos[1]+1,pos[2]);

                    // A nation is stored only the first time it appears, so m==11 needs eleven
                    // different nations across a full eleven.
                    if(!Arrays.asList(nations).contains(nation)){m++;nations[i]=nation;}
                    // A repeated league adds one to the slot of its first occurrence, so
                    // checking[k] is the number of extra players. For example, seven players from
                    // one league give 6, which is above 5 and fails.
                    if(!Arrays.asList(leagues).contains(league)){leagues[i]=league;}else{checking[Arrays.asList(leagues).indexOf(league)]++;}}}
                checks[0]=informs>=1;
                // The line passes only if no league has more than five repeats, which means no
                // more than six starters from one league.
                checks[1]=true;for(int i=0;i<11;i++){if(checking[i]>5){checks[1]=false;}}
                checks[2]=m==11;

            }}
            // Challenges of group 1, branch 1. Each number3 value sets the indices of its own text
            // lines.
            if(number2==1){
                if(number3==0){checks[2]=(Math.round(rating)>=84);checks[3]=(chems>=100);checks[4]=(filled==11);
                    int bel=0;String code;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        if(code.substring(pos[2]+1,pos[3]).equals("Belgium")){bel++;}}}
                    // bel==11 can only hold with all eleven slots filled, since empty slots add
                    // nothing to the count.
                    checks[0]=bel==11;
                    checks[1]=informs>=1;
                }
                // This entry has no squad-size line, so index 4 is the rating and 5 chemistry; 0
                // to 3 are the four club minimums in text order.
                if(number3==1){checks[5]=chems>=100;
                    checks[4]=Math.round(rating)>=83;
                    String club;
                    int hull=0,leicester=0,united=0,southampton=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){club=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<club.length()-1;j++){if(club.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        club=club.substring(pos[3]+1,pos[4]);
                        if(club.equals("Hull City")){hull++;}
                        if(club.equals("Leicester City")){leicester++;}
                        if(club.equals("Manchester United")){united++;}
                        if(club.equals("Southampton")){southampton++;}}}
                    // Each club needs at least two starters; one club's count does not affect the
                    // other lines.
                    checks[0]=hull>=2;
                    checks[1]=leicester>=2;
                    checks[2]=united>=2;
                    checks[3]=southampton>=2;
                }
                if(number3==2){checks[3]=(Math.round(rating)>=84);checks[4]=(chems>=100);checks[5]=(filled==11);
                    int prem=0;String league;Set<String> nations=new HashSet<String>();
                    for(int i=0;i<11;i++){if(positions[i]!=null){league=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<league.length()-1;j++){if(league.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        league=league.substring(pos[1]+1,pos[2]);
                        nations.add(positions[i].substring(pos[2]+1,pos[3]));
                        if(league.equals("Premier League")){prem++;}
                    }}
                    checks[1]=informs>=2;checks[0]=prem==11;checks[2]=nations.size()>=8;
                }
                if(number3==3){checks[2]=(Math.round(rating)>=85);checks[3]=(chems>=100);checks[4]=(filled==11);
                    List<String> l=new ArrayList<String>();int[]check=new int[11];String code,league;
                    for(int i=0;i<11;i++){
                        if(positions[i]!=null){
                            code=positions[i];
                            int[]pos=new int[7];int bars=0;
                            for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                            league=code.substring(pos[1]+1,pos[2]);
                            // l holds the distinct values between the second and third bars.
                            // check[k] counts repeats beyond the first, so check[k]>5 means more
                            // than six players share that value. l.size()==2 demands exactly two
                            // distinct values.
                            if(!l.contains(league)){l.add(league);}else{check[l.indexOf(league)]++;}
                        }}
                    checks[0]=l.size()==2;
                    checks[1]=true;
                    for(int i=0;i<l.size();i++){if(check[i]>5){checks[1]=false;break;}}
                }}
            if(number2==2){
                if(number3==0){checks[4]=(chems>=100);checks[5]=(filled==11);checks[3]=(Math.round(rating)>=85);
                    String code,club,nation;int bra=0,madrid=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        club=code.substring(pos[3]+1,pos[4]);nation=code.substring(pos[2]+1,pos[3]);
                        if(club.equals("Atletico Madrid")){madrid++;}if(nation.equals("Brazil")){bra++;}}}
                    // madrid>4 and bra>4 mean at least five each, as the text asks; informs>0
                    // means at least one.
                    checks[2]=informs>0;checks[1]=bra>4;checks[0]=madrid>4;
                }
                if(number3==1){checks[4]=(chems>=100);checks[5]=(filled==11);checks[3]=(Math.round(rating)>=85);
                    String code,club,nation;int spa=0,chel=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        club=code.substring(pos[3]+1,pos[4]);nation=code.substring(pos[2]+1,pos[3]);
                        if(club.equals("Chelsea")){chel++;}if(nation.equals("Spain")){spa++;}}}
                    // Same shape as the entry above: a club minimum of five, a nation minimum of
                    // five and at least one if-type card.
                    checks[2]=informs>0;checks[1]=spa>4;checks[0]=chel>4;}
                if(number3==2){checks[4]=(chems>=100);checks[5]=(filled==11);checks[3]=(Math.round(rating)>=85);
                    // not counts starters whose type is anything other than nr, and that tally is
                    // what the "Rare Players" line is compared against.
                    int pl=0;String code;int not=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        if(code.substring(pos[1]+1,pos[2]).equals("Premier League")){pl++;}
                        if(!positions[i].substring(5,7).equals("nr")){not++;}}}
                    // not==10 with a full squad means exactly one starter has type nr.
                    checks[1]=informs>0;checks[0]=pl==11;checks[2]=not==10;
                }
                if(number3==3){checks[3]=(filled==11);
                    String code;List<String> l=new ArrayList<String>();int gold=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        code=code.substring(pos[3]+1,pos[4]);if(!l.contains(code)){l.add(code);}if(positions[i].substring(3,4).equals("g")){gold++;}}}
                    // informs>7 means at least eight if-type starters.
                    checks[0]=informs>7;checks[1]=gold==11;checks[2]=l.size()==8;
                }}
            // Challenges of group 1, branch 3.
            if(number2==3){
                // This one-player entry needs filled==1. With a single starter, sweden==1 and
                // utd==1 require that one card to carry both the compared nation and the compared
                // club.
                if(number3==0){checks[2]=(filled==1);String code,club,nation;int sweden=0,utd=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        club=code.substring(pos[3]+1,pos[4]);nation=code.substring(pos[2]+1,pos[3]);
                        if(club.equals("Manchester United")){utd++;}if(nation.equals("Sweden")){sweden++;}}}
                    checks[0]=sweden==1;checks[1]=utd==1;
                }
                if(number3==1){
                    checks[3]=(filled==11);checks[1]=(Math.round(rating)>=77);checks[2]=(chems>=100);
                    String code;int sweden=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        if(code.substring(pos[2]+1,pos[3]).equals("Sweden")){sweden++;}
                    }}
                    checks[0]=sweden==11;
                }
                // This entry has no squad-size line: 3 is the informs minimum, 4 the rating and 5
                // chemistry.
                if(number3==2){checks[4]=(Math.round(rating)>=82);checks[5]=(chems>=85);checks[3]=(informs>=2);
                    String code;int mal=0,jux=0,int1=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        code=code.substring(pos[3]+1,pos[4]);
                        if(code.equals("Malmo FF")||code.equals("Ajax")){mal++;}if(code.equals("Juventus")){jux++;}if(code.equals("Inter")){int1++;}}}
                    checks[0]=mal>=1;checks[1]=jux>=1;checks[2]=int1>=1;
                }if(number3==3){checks[4]=(Math.round(rating)>=84);checks[5]=(chems>=80);
                    int paris=0,barca=0,united=0,mil=0;String code;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        code=code.substring(pos[3]+1,pos[4]);
                        if(code.equals("Milan")){mil++;}if(code.equals("Paris Saint-Germain")){paris++;}if(code.equals("Manchester United")){united++;}if(code.equals("FC Barcelona")){barca++;}}}
                    checks[0]=mil>=1;checks[1]=paris>=1;checks[2]=united>=1;checks[3]=barca>=1;
                }
            }}

        // Group 2 entries have a single sub-challenge, so only number2 is tested.
        if(number1==2){
            if(number2==0){
                checks[3]=(chems>=95);
                checks[4]=(filled==11);
                int dan=0,tippeligaen=0;
                String code,nation,league;
                for(int i=0;i<11;i++){
                    if(positions[i]!=null){
                        code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){
                            if(code.substring(j,j+1).equals("|")){
                                pos[bars]=j;
                                bars++;}}
                        nation=code.substring(pos[2]+1,pos[3]);league=code.substring(pos[1]+1,pos[2]);
                        if(nation.equals("Denmark")){dan++;}
                        if(league.equals("Tippeligaen")){tippeligaen++;}
                    }}
                checks[2]=informs==1;
                checks[0]=tippeligaen>=5;
                checks[1]=dan>=3;
            }

            if(number2==1){checks[2]=(Math.round(rating)>=66);checks[3]=(chems>=85);checks[4]=filled==11;String code;int allsverige=0;
                for(int i=0;i<11;i++){
                    if(positions[i]!=null){
                        code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        if(code.substring(pos[1]+1,pos[2]).equals("Allsvenskan")){allsverige++;}}}
                checks[0]=allsverige>=10;checks[1]=informs==1;
            }
            if(number2==2){checks[3]=chems>=100;
                checks[4]=filled==11;
                checks[2]=Math.round(rating)>=76;
                int counter=0;
                String code,nation;
                List<String> l=new ArrayList<>();
                for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    nation=code.substring(pos[2]+1,pos[3]);
                    // Reads the league from positions[i] at the same bar offsets, which gives the
                    // same substring as reading it from code.
                    if(positions[i].substring(pos[1]+1,pos[2]).equals("Major League Soccer")){
                        counter++;
                    }
                    if(!l.contains(nation)){l.add(nation);}
                }}
                checks[0]=counter==11;
                checks[1]=l.size()==11;
            }
        }
        if(number1==3){if(number2==0){checks[2]=chems>=95;checks[3]=filled==11;
            checks[1]=Math.round(rating)>=ligue1ratings[number3];
            String code,nation;int ligue1=0,frenchCount=0,brazil=0,goldCount=0,notNrCount=0;
            List<String>l=new ArrayList<String>();
            for(int i=0;i<11;i++){
                if(positions[i]!=null){
                    code=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    nation=code.substring(pos[2]+1,pos[3]);
                    if(code.substring(pos[3]+1,pos[4]).equals(ligue1teams[number3])){ligue1++;}
                    // goldCount counts level letter g; notNrCount counts types other than nr.
                    if(code.substring(3,4).equals("g")){goldCount++;}
                    if(!code.substring(5,7).equals("nr")){notNrCount++;}
                    if(!l.contains(nation)){
                        l.add(nation);
                    }

                    if(nation.equals("France")){frenchCount++;}
                    if(nation.equals("Brazil")){brazil++;}
                }}
            checks[0]=ligue1==11;

            // Each test mirrors the fifth text line of its entry. Example: number3 9 reads "Min. 4
            // Gold Players", so the test is goldCount>3.
            if(number3==1){checks[4]=brazil>0;}
            if(number3==3){checks[4]=l.size()>1;}
            if(number3==7){checks[4]=frenchCount<8;}
            if(number3==8){checks[4]=l.size()>4;}
            if(number3==9){checks[4]=goldCount>3;}
            if(number3==10){checks[4]=frenchCount>3;}
            if(number3==12){checks[4]=notNrCount>0;}
            if(number3==13){checks[4]=goldCount>4;}
            if(number3==15){checks[4]=notNrCount>8;}
            if(number3==18){checks[4]=goldCount>1;}

        }
            // Second group 3 branch, with the same layout as above but using ligaNosTeams and
            // ligaNosratings.
            if(number2==1){checks[2]=(chems>=95);
                checks[3]=(filled==11);
                checks[1]=Math.round(rating)>=ligaNosratings[number3];
                int f=0,por=0,mx=0,brazil=0,notNr=0,g=0,ln=0;String name,nation,league;
                List<String> list=new ArrayList<String>();
                for(int i=0;i<11;i++){
                    if(positions[i]!=null){
                        name=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<name.length()-1;j++){if(name.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        nation=name.substring(pos[2]+1,pos[3]);name=name.substring(pos[3]+1,pos[4]);league=positions[i].substring(pos[1]+1,pos[2]);
                        // The club must equal the team chosen by number3.
                        if(name.equals(ligaNosTeams[number3])){f++;}
                        if(league.equals("Liga NOS")){ln++;}
                        if(positions[i].substring(3,4).equals("g")){g++;}
                        if(!positions[i].substring(5,7).equals("nr")){notNr++;}
                        if(!list.contains(nation)){list.add(nation);}
                        if(nation.equals("Mexico")){mx++;}
                        if(nation.equals("Portugal")){por++;}
                        if(nation.equals("Brazil")){brazil++;}
                    }}
                // Default: all eleven from the chosen club. Entries asking for a partial club
                // count override this below.
                checks[0]=f==11;
                if(number3==1){checks[4]=por<10;}
                if(number3==5){checks[0]=f>4;checks[4]=ln==11;}
                if(number3==6){checks[4]=mx>0;}
                if(number3==7){checks[0]=f>2;checks[4]=ln==11;}
                if(number3==8){checks[4]=brazil>2;}
                if(number3==9){checks[0]=f>3;checks[4]=ln==11;}
                if(number3==11){checks[0]=f>8;checks[4]=ln==11;}
                if(number3==12){checks[4]=por<9;}
                if(number3==13){checks[4]=brazil>1;}
                if(number3==15){checks[0]=f>8;checks[4]=ln==11;}
            }}
        // Group 4 entries each have a single sub-challenge, so only number2 is tested; most are
        // minimums on informs, rating and chemistry.
        if(number1==4){
            if(number2==0){checks[3]=(chems>=80);
                checks[4]=(filled==11);
                checks[2]=Math.round(rating)>=84;
                int serieA=0;
                String code;
                for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    if(code.substring(pos[1]+1,pos[2]).equals("Calcio A")){serieA++;}
                }
                }
                // informs>3 means four or more, and serieA>1 means two or more.
                checks[1]=informs>3;
                checks[0]=serieA>1;
            }
            if(number2==1){
                checks[3]=(chems>=80);
                checks[4]=(filled==11);
                checks[2]=Math.round(rating)>=84;
                int italians=0;
                String code;
                for(int i=0;i<11;i++){
                    if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){
                            if(code.substring(j,j+1).equals("|")){
                                pos[bars]=j;
                                bars++;}}
                        if(code.substring(pos[2]+1,pos[3]).equals("Italy")){italians++;}
                    }
                }
                // informs>2 means three or more, and italians>1 means two or more.
                checks[1]=informs>2;
                checks[0]=italians>1;
            }
            if(number2==2){
                checks[3]=(chems>=80);
                checks[4]=(filled==11);
                int g=0,not=0;
                for(int i=0;i<11;i++){if(positions[i]!=null){
                    if(positions[i].substring(3,4).equals("g")){g++;}
                    if(!positions[i].substring(5,7).equals("nr")){not++;}
                }}
                checks[2]=informs>1;
                checks[0]=g==11;
                checks[1]=not==9;
            }
            // checks[0] and checks[2] start false and any matching starter raises them. checks[1]
            // is rewritten on every filled starter, so its final value reflects the full count.
            if(number2==3){checks[4]=chems>=100;
                checks[5]=(filled==11);
                checks[3]=(Math.round(rating)>=87);
                checks[0]=false;
                checks[2]=false;
                String code,league,nation;int bund=0;
                for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    league=code.substring(pos[1]+1,pos[2]);nation=code.substring(pos[2]+1,pos[3]);
                    // This if-type test covers if and i2 to i4 only, a narrower set than the
                    // shared informs counter.
                    if(league.equals("Bundesliga")){bund++;}if(positions[i].substring(5,7).equals("if")||positions[i].substring(5,7).equals("i2")||positions[i].substring(5,7).equals("i3")||positions[i].substring(5,7).equals("i4")){checks[2]=true;}
                    if(nation.equals("Gabon")){checks[0]=true;}
                    checks[1]=bund==11;
                }}}
            if(number2==4){checks[2]=(chems>=70);
                checks[3]=(filled==11);
                checks[1]=Math.round(rating)>=84;
                checks[0]=informs>=3;
            }
            if(number2==5){checks[2]=(chems>=70);checks[3]=(filled==11);checks[1]=Math.round(rating)>=85;checks[0]=informs>=3;}
            if(number2==6){checks[2]=(chems>=70);checks[3]=(filled==11);checks[1]=Math.round(rating)>=85;checks[0]=informs>=4;}
            if(number2==7){
                checks[3]=(chems>=75);
                checks[4]=(filled==11);
                int gold=0,not=0;
                for(int i=0;i<11;i++){if(positions[i]!=null){
                    if(positions[i].substring(3,4).equals("g")){gold++;}
                    if(!positions[i].substring(5,7).equals("nr")){not++;}
                }}
                checks[2]=informs==1;
                checks[0]=gold==11;
                checks[1]=not==10;
            }
            if(number2==8){checks[2]=(chems>=60);checks[3]=(filled==11);checks[1]=Math.round(rating)>=86;checks[0]=informs>=2;}
            if(number2==9){checks[2]=(chems>=100);checks[3]=(filled==11);checks[1]=Math.round(rating)>=88;checks[0]=informs>=1;}
            if(number2==10){checks[2]=(chems>=50);checks[3]=(filled==11);checks[1]=Math.round(rating)>=87;checks[0]=informs>=1;}
            if(number2==11){checks[2]=(chems>=60);checks[3]=(filled==11);checks[1]=Math.round(rating)>=86;checks[0]=informs>=3;}
            if(number2==12){checks[2]=(chems>=75);checks[3]=(filled==11);checks[1]=Math.round(rating)>=85;checks[0]=usCount>=1;}
            if(number2==13){
                checks[3]=chems>=75;checks[4]=(filled==11);
                int gold=0,not=0,mv=0;
                for(int i=0;i<11;i++){if(positions[i]!=null){
                    if(positions[i].substring(3,4).equals("g")){gold++;}
                    if(!positions[i].substring(5,7).equals("nr")){not++;}
                    if(positions[i].substring(5,7).equals("mv")){mv++;}
                }}
                checks[2]=informs+mv==1;
                checks[0]=gold==11;
                checks[1]=not==10;
            }
            if(number2==14){checks[2]=chems>=75;checks[3]=filled==11;checks[1]=rating>=84;int mv=0;for(int i=0;i<11;i++){if(positions[i]!=null&&positions[i].substring(5,7).equals("mv")){mv++;}}checks[0]=informs+mv>=2;}
            if(number2==15){checks[2]=(chems>=100);checks[3]=(filled==11);checks[1]=Math.round(rating)>=88;checks[0]=informs>=2;}
            if(number2==16){checks[2]=chems>=70;checks[3]=filled==11;checks[1]=rating>=84;int mv=0;for(int i=0;i<11;i++){if(positions[i]!=null&&positions[i].substring(5,7).equals("mv")){mv++;}}checks[0]=informs+mv>=1;}
            if(number2==17){checks[2]=(chems>=80);checks[3]=(filled==11);checks[1]=Math.round(rating)>=84;checks[0]=informs>=1;}
            if(number2==18){checks[2]=(chems>=80);checks[3]=(filled==11);checks[1]=Math.round(rating)>=87;checks[0]=informs>=1;}
            if(number2==19){checks[2]=chems>=80;checks[3]=filled==11;checks[1]=rating>=84;int mv=0;for(int i=0;i<11;i++){if(positions[i]!=null&&positions[i].substring(5,7).equals("mv")){mv++;}}checks[0]=informs+mv>=1;}
            // Three-line entries: 0 the rating, 1 chemistry and 2 the squad size.
            if(number2==20){checks[1]=chems>=75;checks[2]=filled==11;checks[0]=Math.round(rating)>=85;}
            if(number2==21){checks[4]=(chems>=80);checks[5]=(filled==11);checks[3]=Math.round(rating)>=87;String code,league,nation;int bundesligaCount=0,chileCount=0;
                for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];int[]pos=new int[7];int bars=0;for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}league=code.substring(pos[1]+1,pos[2]);nation=code.substring(pos[2]+1,pos[3]);
                    if(league.equals("Bundesliga")){bundesligaCount++;}
                    if(nation.equals("Chile")){chileCount++;}
                }}checks[0]=bundesligaCount==11;checks[1]=informs==1;checks[2]=chileCount==1;}
            if(number2==22){checks[1]=chems>=75;checks[2]=filled==11;checks[0]=Math.round(rating)>=86;}
            if(number2==23){checks[1]=chems>=75;checks[2]=filled==11;checks[0]=Math.round(rating)>=85;}
            if(number2==24){checks[2]=(chems>=50);checks[3]=(filled==11);checks[1]=Math.round(rating)>=86;checks[0]=informs>=2;}
            if(number2==25){
                checks[3]=chems>=75;checks[4]=(filled==11);
                int gold=0,not=0,mv=0;
                for(int i=0;i<11;i++){if(positions[i]!=null){
                    if(positions[i].substring(3,4).equals("g")){gold++;}
                    if(!positions[i].substring(5,7).equals("nr")){not++;}
                    if(positions[i].substring(5,7).equals("mv")){mv++;}
                }}
                checks[0]=mv==1;
                checks[1]=gold==11;
                checks[2]=not==10;
            }
            if(number2==26){checks[2]=chems>=80;checks[3]=filled==11;checks[1]=rating>=84;int mv=0;for(int i=0;i<11;i++){if(positions[i]!=null&&positions[i].substring(5,7).equals("mv")){mv++;}}checks[0]=informs+mv>=1;}
            if(number2==27){checks[1]=chems>=75;checks[2]=filled==11;checks[0]=Math.round(rating)>=86;}
            if(number2==28){checks[1]=chems>=90;checks[2]=filled==11;checks[0]=Math.round(rating)>=85;}
            if(number2==29){checks[2]=(chems>=70);checks[3]=filled==11;checks[1]=Math.round(rating)>=85;checks[0]=informs>=2;}}
        // Group 5. Its first branch has three sub-challenges selected by number3.
        if(number1==5){if(number2==0){
            if(number3==0){checks[3]=(chems>=100);
                checks[4]=(filled==11);
                int villa=0,city=0,engloz=0;String name,nation,club;
                for(int i=0;i<11;i++){if(positions[i]!=null){name=positions[i];int[]pos=new int[7];int bars=0;for(int j=0;j<name.length()-1;j++){if(name.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}nation=name.substring(pos[2]+1,pos[3]);club=positions[i].substring(pos[3]+1,pos[4]);if(nation.equals("England")){engloz++;}if(club.equals("Manchester City")){city++;}if(club.equals("Aston Villa")){villa++;}}}checks[0]=villa>=3;checks[1]=city>=2;checks[2]=engloz>=4;}
            if(number3==1){checks[3]=(Math.round(rating)>=76);checks[4]=(chems>=100);checks[5]=(filled==11);
                int premier=0,everton=0,m=0;String league;String[]clubs=new String[11];
                for(int i=0;i<11;i++){if(positions[i]!=null){league=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<league.length()-1;j++){if(league.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    league=league.substring(pos[1]+1,pos[2]);
                    String clubb=positions[i].substring(pos[3]+1,pos[4]);
                    // m counts distinct clubs the same way nations are counted elsewhere, so m==3
                    // means the starters come from exactly three clubs.
                    if(!Arrays.asList(clubs).contains(clubb)){m++;clubs[i]=clubb;
                    }
                    if(clubb.equals("Everton")){everton++;}
                    if(league.equals("Premier League")){premier++;}
                }}
                checks[1]=premier==11;checks[0]=everton>=4;checks[2]=m==3;}
            if(number3==2){checks[3]=(Math.round(rating)>=76);checks[4]=(chems>=100);
                checks[5]=(filled==11);
                int united=0,westHam=0,chelsea=0;
                String club;
                for(int i=0;i<11;i++){if(positions[i]!=null){
                    club=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<club.length()-1;j++){
                        if(club.substring(j,j+1).equals("|")){
                            pos[bars]=j;
                            bars++;}}
                    club=club.substring(pos[3]+1,pos[4]);
                    if(club.equals("Manchester United")){united++;}
                    if(club.equals("West Ham United")){westHam++;}
                    if(club.equals("Chelsea")){chelsea++;}
                }}
                checks[0]=united>=2;
                checks[1]=westHam>=2;
                checks[2]=chelsea>=2;}

        }
            if(number2==1){checks[3]=(chems>=100);
                checks[4]=filled==11;checks[2]=Math.round(rating)>=85;int calcioA=0,juve=0;String club,league;
                for(int i=0;i<11;i++){if(positions[i]!=null){club=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<club.length()-1;j++){if(club.substring(j,j+1).equals("|")){
                        pos[bars]=j;
                        bars++;}
                    }
                    club=club.substring(pos[3]+1,pos[4]);league=positions[i].substring(pos[1]+1,pos[2]);
                    if(club.equals("Juventus")){juve++;}
                    if(league.equals("Calcio A")){calcioA++;}}}
                checks[0]=calcioA==11;
                checks[1]=juve>=4;}
            if(number2==2){checks[5]=chems>=86;
                checks[2]=Math.round(rating)>=85;
                int aus=0,aleague=0,g=0,not=0;
                String name,nation,league;
                ArrayList<String> list=new ArrayList<>();
                for(int i=0;i<11;i++){if(positions[i]!=null){
                    name=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<name.length()-1;j++){if(name.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    nation=name.substring(pos[2]+1,pos[3]);
                    league=positions[i].substring(pos[1]+1,pos[2]);
                    name=name.substring(pos[3]+1,pos[4]);
                    if(!list.contains(name)){list.add(name);}
                    if(nation.equals("Australia")){aus++;}
                    if(league.equals("Hyundai A-League")){aleague++;}
                    if(positions[i].substring(3,4).equals("g")){g++;}
                    if(!positions[i].substring(5,7).equals("nr")){not++;}
                }
                }
                checks[0]=aus>=3;checks[1]=aleague>=1;checks[2]=not>=7;checks[3]=g>=8;checks[4]=(list.size()==8);}
        }
        if(number1==43){}
        // The panel bitmap is rebuilt on every check call, three quarters of the play width by two
        // thirds of its height, and replaces the previous one.
        menuBit=Bitmap.createBitmap(screenWidth*3/4,screenHeight*2/3, Bitmap.Config.ARGB_8888);
        menuCan=new Canvas(menuBit);

        paint.setColor(sbcol);
        // Header strip across the top eighteenth of the play height in the panel colour.
        menuCan.drawRect(0,0,screenWidth*3/4,screenHeight/18,paint);
        paint.setColor(white);
        paint.setTextSize(screenWidth*70/1440);
        // Centres the title: x is half the panel width minus half the measured text width.
        menuCan.drawText("REQUIREMENTS",(screenWidth*3/8)-(paint.measureText("REQUIREMENTS")/2),screenHeight/30,paint);
        paint.setTextSize(screenWidth*60/1440);

        menuCan.drawBitmap(getBitmap("backgroundnew3",screenWidth*3/4),0,screenHeight/18,null);

        for(int i=0;i<conditions[number1][number2][number3].length;i++){
            menuCan.drawText(conditions[number1][number2][number3][i],screenWidth/50, (screenHeight/18)+(screenHeight/30)+(screenHeight*i/14),paint);
            if(checks[i]){    menuCan.drawBitmap(getBitmap("checked",screenWidth/13),screenWidth*13/20,(screenHeight/18)+(screenHeight/100)+(screenHeight*i/14),null);
            }
            else{    menuCan.drawBitmap(getBitmap("unchecked",screenWidth/13),screenWidth*13/20,(screenHeight/18)+(screenHeight/100)+(screenHeight*i/14),null);
            }
        }
        // The panel only becomes visible when the caller shows Menu; this call just swaps its
        // image.
        Menu.setImageBitmap(menuBit);


    }

    // One point each for a shared league (or a Legends card), a shared nation and a shared club.
    public int chem (int position1, int position2) {
        // Returns 0 to 3 link points for two slots. Example: two cards with the same nation and
        // club but different leagues score 2, and a Legends league on either card grants the
        // league point whatever the other league is.
        int points = 0;
        String playerOne = positions[position1];
        String playerTwo = positions[position2];
        // An empty slot on either side scores nothing, so lines to empty slots draw in the zero
        // colour.
        if(playerOne == null || playerTwo == null) {
            points = 0;
        }
        else {
            int card = 0;
            int[] seperate = new int[7];
            // seperate collects the bar indices of the first code and position those of the
            // second; each code needs at least five bars for the fields read below.
            for (int i = 0; i < playerOne.length() - 1; i++) {
                if (playerOne.substring(i, i + 1).equals("|")) {
                    seperate[card] = i;
                    card++;
                }
            }
            // League is the field between the second and third '|', nation is the next field, and
            // club the one after that.
            String player1League = playerOne.substring(seperate[1]+1,seperate[2]);
            String player1Nation = playerOne.substring(seperate[2]+1,seperate[3]);
            String player1Club = playerOne.substring(seperate[3]+1,seperate[4]);
            card = 0;
            int[] position = new int[7];
            for (int i = 0; i < playerTwo.length() - 1; i++) {
                if (playerTwo.substring(i, i + 1).equals("|")) {
                    position[card] = i;
                    card++;
                }
            }
            String player2League = playerTwo.substring(position[1]+1,position[2]);
            String player2Nation = playerTwo.substring(position[2]+1,position[3]);
            String player2Club = playerTwo.substring(position[3]+1,position[4]);
            if(player1League.equals("Legends") || player2League.equals("Legends") || player1League.equals(player2League)){
                ++points;
            }
            if(player1Nation.equals(player2Nation)){
                ++points;
            }
            if(player1Club.equals(player2Club)){
                ++points;
            }
        }
        return points;
    }

    /**
     * Sum of chem between slot posit and each of its linked slots, so at most three times
     * links[posit].length; updateChem compares this sum with that length.
     */
    public final int chm (int posit) {
        int points = 0;

        for (int j = 0; j < links[posit].length; j++) {
            points += chem(posit, links[posit][j]);
        }

        return points;
    }

    /**
     * Releases the large bitmaps and finishes. Filled slots' card and info images are recycled one
     * by one; empty slots hold emptyCard, which is released once after the loop.
     */
    protected void endActivity() {
        star.recycle();
        star = null;
        halfStar.recycle();
        halfStar = null;
        for(int i = 0; i < 23; i++) {
            if (positions[i] != null) {
                cardImages[i].recycle();
                cardImages[i] = null;
                infoImages[i].recycle();
                infoImages[i] = null;
            }
        }
        emptyCard.recycle();
        emptyCard = null;
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
        this.finish();
    }
    /**
     * Decodes a drawable by name in two passes. A bounds-only decode fills options.outWidth,
     * calculateInSampleSize picks a power-of-two reduction, and the real decode is scaled to
     * exactly imageWidth with the height kept in proportion. Example: a 1000x600 image at width
     * 240 decodes at 250x150 and is scaled to 240x144.
     */
    public Bitmap getBitmap(String file, int imageWidth) {
        Resources res = getResources();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), res.getIdentifier(file, "drawable", getPackageName()), options);

        // options is a shared field, so inJustDecodeBounds has to go back to false before the
        // second decode; while it is true, the decode returns no bitmap.
        options.inSampleSize = calculateInSampleSize(options, imageWidth);
        options.inJustDecodeBounds = false;

        Bitmap getPic = BitmapFactory.decodeResource(getResources(), res.getIdentifier(file, "drawable", getPackageName()), options);
        return Bitmap.createScaledBitmap(getPic, imageWidth, (getPic.getHeight() * imageWidth / getPic.getWidth()), true);
    }
    /**
     * Team rating: the mean over all eleven slots (empty ones count 0) plus the total deviation
     * divided by 22, where each empty slot adds the mean as its deviation. Example: ten 80-rated
     * starters and one empty slot give mean 72.73 and deviation 10*7.27+72.73=145.45;
     * 145.45/22=6.61, so the result is 79. A full eleven of 80s gives exactly 80.
     */
    public int getRating() {
        float mean = 0;
        for(int i = 0; i < 11; i++) {
            if(positions[i] != null) {
                // The rating is read as the first two characters of the code.
                mean += Integer.valueOf(positions[i].substring(0, 2));
            }
        }
        // Divides by 11 however many slots are filled, so empty slots pull the mean down.
        mean /= 11;
        float totalDev = 0;
        for(int i = 0; i < 11; i++) {
            if(positions[i] != null) {
                totalDev += Math.abs(Integer.valueOf(positions[i].substring(0, 2)) - mean);
            }
            else {
                totalDev += mean;
            }
        }
        return Math.round(mean + (totalDev / 22f));
    }
    /**
     * Hides every search control and result widget. showSearch reveals only the filter controls,
     * leaving results and paging hidden until a search runs.
     */
    public void hideSearch() {
        theBigBack2.setVisibility(View.INVISIBLE);
        levelText.setVisibility(View.INVISIBLE);
        level.setVisibility(View.INVISIBLE);
        leagueText.setVisibility(View.INVISIBLE);
        countryText.setVisibility(View.INVISIBLE);
        teamText.setVisibility(View.INVISIBLE);
        positionText.setVisibility(View.INVISIBLE);
        position.setVisibility(View.INVISIBLE);
        country.setVisibility(View.INVISIBLE);
        team.setVisibility(View.INVISIBLE);
        league.setVisibility(View.INVISIBLE);
        search.setVisibility(View.INVISIBLE);
        resultsLeft.setVisibility(View.INVISIBLE);
        resultsRight.setVisibility(View.INVISIBLE);
        for(int i = 0; i < 5; i++) {
            resultsPlayers[i].setVisibility(View.INVISIBLE);
        }
        pageNumber.setVisibility(View.INVISIBLE);
        closeSearch.setVisibility(View.INVISIBLE);
    }
    /**
     * Concatenates the arrays in argument order into a new array; the overloads differ only in how
     * many arrays they take. onCreate uses them to build att, mid, def and all.
     */
    public String[] join(String[] one, String[] two) {
        int one_len = one.length;
        int two_len = two.length;
        String[] join = new String[one_len + two_len];
        System.arraycopy(one, 0, join, 0, one_len);
        System.arraycopy(two, 0, join, one_len, two_len);
        return join;
    }
    public String[] join(String[] one, String[] two, String[] three) {
        int one_len = one.length;
        int two_len = two.length;
        int three_len = three.length;
        String[] join = new String[one_len + two_len + three_len];
        System.arraycopy(one, 0, join, 0, one_len);

        System.arraycopy(two, 0, join, one_len, two_len);
        System.arraycopy(three, 0, join, one_len + two_len, three_len);
        return join;
    }
    public String[] join(String[] one, String[] two, String[] three, String[] four) {
        int one_len = one.length;
        int two_len = two.length;
        int three_len = three.length;
        int four_len = four.length;
        String[] join = new String[one_len + two_len + three_len + four_len];
        System.arraycopy(one, 0, join, 0, one_len);

        System.arraycopy(two, 0, join, one_len, two_len);
        System.arraycopy(three, 0, join, one_len + two_len, three_len);
        System.arraycopy(four, 0, join, one_len + two_len + three_len, four_len);
        return join;
    }
    public String[] join(String[] one, String[] two, String[] three, String[] four, String[] five) {
        int one_len = one.length;
        int two_len = two.length;
        int three_len = three.length;
        int four_len = four.length;
        int five_len = five.length;
        String[] join = new String[one_len + two_len + three_len + four_len + five_len];
        System.arraycopy(one, 0, join, 0, one_len);

        System.arraycopy(two, 0, join, one_len, two_len);
        System.arraycopy(three, 0, join, one_len + two_len, three_len);
        System.arraycopy(four, 0, join, one_len + two_len + three_len, four_len);
        System.arraycopy(five, 0, join, one_len + two_len + three_len + four_len, five_len);
        return join;
    }

    /**
     * Shows a loaded interstitial about one time in three (when nextInt(3) returns 1), then
     * releases bitmaps and finishes through endActivity.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            int r = new Random().nextInt(3);
            if(r == 1)
                mInterstitialAd.show();
        }
        endActivity();
    }

    /**
     * Sets up the whole screen in a fixed order: intent values, screen clamping (all later sizes
     * depend on it), colours, card pools and their sort, the owned-card list, formation tables,
     * views and listeners, adding views to the layout, restoring the saved squad, then a first
     * chemistry pass. Listeners attached early refer to views created later (for example
     * leftButton in the result buttons), which works because clicks are delivered only after
     * onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Once an ad is dismissed, onAdClosed clears the listener and sets the field to null.
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.setAdListener(null);
                mInterstitialAd = null;
            }
        });

        on=0;

        // num1 to num3 index conditions, formation picks the layout tables and key names the save
        // slots; the intent must carry extras, or getInt fails.
        Bundle extras = getIntent().getExtras();
        int num1 = extras.getInt("num1");
        int num2 = extras.getInt("num2");
        int num3 = extras.getInt("num3");
        int formation = extras.getInt("formation");
        String theKey = extras.getString("key");

        number1 = num1; number2= num2; number3 = num3; number = formation; key = theKey;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_squad_challenge);

        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        paddingy = 0;
        paddingx = 0;

        // Cross-multiplying compares the exact aspect, so any screen taller than 1440x2560 passes.
        // The play area is clamped to the 1440x2560 aspect and the excess becomes padding. Example:
        // 1080x2160 gives height 1080*2560/1440 = 1920 and paddingy (2160-1920)/2 = 120.
        if (screenHeight*1440>screenWidth*2560){
            paddingy = (screenHeight-(2560*screenWidth)/1440)/2;
            screenHeight = (2560*screenWidth)/1440;
        }

        // Integer division makes this true whenever the height is under twice the width. For a
        // screen already at 1440:2560 the padding comes out zero, so only wider screens are
        // narrowed. Example 1200x1920: the width becomes 1440*1920/2560=1080 and paddingx
        // (1200-1080)/2=60.
        if (screenHeight/screenWidth<=1){
            paddingx = (screenWidth-(1440*screenHeight)/2560)/2;
            screenWidth = (1440*screenHeight)/2560;
        }
        relativeLayout = findViewById(R.id.root);
        // The root is padded by half of paddingy at the top and half at the bottom, so the clamped
        // area sits in the middle vertically.
        relativeLayout.setPadding(0,(paddingy/2),0,paddingy/2);
        context=this;
        // cardCreator needs the context before it renders any card.
        c = new cardCreator();
        c.getcontext(context);

        theFont = Typeface.createFromAsset(getAssets(), "fonts/font.otf");
        black = ContextCompat.getColor(context, R.color.black);
        orange = ContextCompat.getColor(context, R.color.orange);
        white = ContextCompat.getColor(context, R.color.white);
        lightBlue = ContextCompat.getColor(context, R.color.lightBlue);
        darkBlue = ContextCompat.getColor(context, R.color.darkBlue);
        red = ContextCompat.getColor(context,R.color.red);
        red2 = ContextCompat.getColor(context,R.color.red2);
        yellow = ContextCompat.getColor(context, R.color.yellow);
        green = ContextCompat.getColor(context, R.color.green);
        blue = ContextCompat.getColor(context, R.color.blue);
        silver = ContextCompat.getColor(context,R.color.silver);
        legCol = ContextCompat.getColor(context, R.color.leg);
        gold = ContextCompat.getColor(context,R.color.gold);
        bronze = ContextCompat.getColor(context,R.color.bronze);
        rating1 = ContextCompat.getColor(context,R.color.rating1);
        rating2 = ContextCompat.getColor(context,R.color.rating2);
        rating3 = ContextCompat.getColor(context,R.color.rating3);
        rating4 = ContextCompat.getColor(context,R.color.rating4);
        rating5 = ContextCompat.getColor(context,R.color.rating5);
        rating6 = ContextCompat.getColor(context,R.color.rating6);
        silver3 = ContextCompat.getColor(context,R.color.silver3);
        backing1 = ContextCompat.getColor(context,R.color.backing1);
        backing2 = ContextCompat.getColor(context,R.color.backing2);
        backing3 = ContextCompat.getColor(context,R.color.backing3);
        backing4 = ContextCompat.getColor(context,R.color.backing4);
        summary1 = ContextCompat.getColor(context,R.color.summary1);
        onesWatch = ContextCompat.getColor(context,R.color.onesWatch);
        fSilver = ContextCompat.getColor(context,R.color.fSilver);
        fBronze = ContextCompat.getColor(context,R.color.fBronze);
        fGold= ContextCompat.getColor(context,R.color.fGold);
        newYellow = ContextCompat.getColor(context,R.color.newYellow);
        benchCol = ContextCompat.getColor(context, R.color.bench);
        menuCol = ContextCompat.getColor(context,R.color.menuCol);
        gold3 = ContextCompat.getColor(context,R.color.gold3);
        sbcol = ContextCompat.getColor(context,R.color.sbcol);
        sbcol2 = ContextCompat.getColor(context,R.color.sbcol2);
        Drawable pitch = ResourcesCompat.getDrawable(getResources(), R.drawable.stadium,null);
        relativeLayout.setBackground(pitch);


        // att takes two joins because the largest join overload takes five arrays and the
        // attackers come from six.
        att = join(p.sts,p.rws,p.lws,p.cfs);
        att = join(att,p.lfs,p.rfs);
        mid = join(p.cms,p.cams,p.cdms,p.rms,p.lms);
        def = join(p.cbs,p.lbs,p.rbs,p.rwbs,p.lwbs);
        // all lists goalkeepers first, then defenders, midfielders and attackers; the sort below
        // then reorders it by rating.
        all = join(p.gks,def,mid,att);
        // Order matches positions2, the position spinner's labels, so the spinner index is the
        // index into this table.
        positions_short = new String[][]{all,def,mid,att,p.gks,p.lbs,p.cbs,p.rbs,p.lwbs,p.rwbs,p.cdms,p.lms,p.rms,p.cms,p.cams,p.cfs,p.lws,p.sts,p.rws,p.lfs,p.rfs};


        // Sorts each pool in place, highest rating first. The p arrays are sorted in place too, so
        // lopl, built later from the same arrays, sees the same order and search results come out
        // best first.
        for (String[] positions_short1 : positions_short) {
            sort(positions_short1);
        }

        // Builds the owned list from MyCards. A card can be stored under its fd variant, its own
        // code, or its code with the position field removed; the fd variant is added as its own
        // code, and either of the other two adds the pool code.
        cards = new ArrayList<>();
        prefs = getApplicationContext().getSharedPreferences("MySBC", 0);
        prefs2 = getApplicationContext().getSharedPreferences("MyCards", 0);
        prefs3 = getApplicationContext().getSharedPreferences("MySBCSquads",0);
        int t;
        for (int i=0; i<all.length; i++){
            // Replaces the two type characters with fd and keeps the rating, level letter and
            // every later field.
            String temp = all[i].substring(0, 5) + "fd" + all[i].substring(7, all[i].length());
            String check = prefs2.getString(temp, null);
            if (check!=null) {
                cards.add(temp);
            }
            if (prefs2.getString(all[i], null)!=null){
                cards.add(all[i]);
            }
            else {
                // Records the bar positions needed to cut out the position field below.
                int dot[] = new int[7];
                int nextdot = 0;

                for (t=0;t<all[i].length()-1; t++){
                    String letter = all[i].substring(t,t+1);
                    if (letter.equals("|")){
                        dot[nextdot] = t;
                        nextdot +=1;
                    }
                }

                // Same card stored without the field between the 6th and 7th separator
                String name = all[i].substring(0,dot[5]) + all[i].substring(dot[6],all[i].length());

                if (prefs2.getString(name, null)!=null){
                    cards.add(all[i]);
                }
            }
        }

        // Card pools for each of the 23 slots, per formation
        lopl= new String[][][]{
                {p.gks,p.cbs,p.cbs,p.cbs,p.lms,p.cms,p.cms,p.rms,p.cams,p.sts,p.sts,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.cbs,p.cbs,p.cbs,p.lms,p.cms,p.cms,p.rms,p.lfs,p.sts,p.rfs,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.cbs,p.cbs,p.cbs,p.lms,p.cms,p.cms,p.rms,p.lws,p.sts,p.rws,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.cbs,p.cbs,p.cbs,p.lms,p.cdms,p.cdms,p.rms,p.cams,p.sts,p.sts,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.cdms,p.lms,p.rms,p.cams,p.sts,p.sts,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.cdms,p.cms,p.cms,p.cams,p.sts,p.sts,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.cdms,p.lms,p.cms,p.cms,p.rms,p.sts,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.cdms,p.cams,p.cdms,p.cams,p.sts,p.cams,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.cdms,p.cams,p.cdms,p.lms,p.sts,p.rms,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.cams,p.cdms,p.cdms,p.cams,p.sts,p.sts,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.cms,p.cms,p.cms,p.cams,p.sts,p.sts,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.cms,p.cms,p.cms,p.lfs,p.sts,p.rfs,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.cms,p.cms,p.cms,p.lws,p.sts,p.rws,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.cms,p.cdms,p.cms,p.lws,p.sts,p.rws,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.cdms,p.cms,p.cdms,p.lws,p.sts,p.rws,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.cms,p.cams,p.cms,p.lws,p.sts,p.rws,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.cms,p.cdms,p.cms,p.lws,p.cfs,p.rws,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.lms,p.cms,p.cms,p.rms,p.cfs,p.sts,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.lms,p.cms,p.cms,p.rms,p.sts,p.sts,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.lms,p.cdms,p.cdms,p.rms,p.sts,p.sts,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.lms,p.cams,p.cms,p.cams,p.rms,p.sts,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.lbs,p.cbs,p.cbs,p.rbs,p.lms,p.cms,p.cms,p.cms,p.rms,p.sts,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.cbs,p.cbs,p.cbs,p.lwbs,p.cms,p.cms,p.rwbs,p.cams,p.sts,p.sts,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.cbs,p.cbs,p.cbs,p.lwbs,p.cms,p.cms,p.rwbs,p.lws,p.sts,p.rws,all,all,all,all,all,all,all,all,all,all,all,all},
                {p.gks,p.cbs,p.cbs,p.cbs,p.lwbs,p.cms,p.cms,p.cms,p.rwbs,p.sts,p.sts,all,all,all,all,all,all,all,all,all,all,all,all}
        };

        // Natural position of each starter, per formation
        chem1List = new String[][] {
                {"gk","cb","cb","cb","lm","cm","cm","rm","cam","st","st"},
                {"gk","cb","cb","cb","lm","cm","cm","rm","lf","st","rf"},
                {"gk","cb","cb","cb","lm","cm","cm","rm","lw","st","rw"},
                {"gk","cb","cb","cb","lm","cdm","cdm","rm","cam","st","st"},
                {"gk","lb","cb","cb","rb","cdm","lm","rm","cam","st","st"},
                {"gk","lb","cb","cb","rb","cdm","cm","cm","cam","st","st"},
                {"gk","lb","cb","cb","rb","cdm","lm","cm","cm","rm","st"},
                {"gk","lb","cb","cb","rb","cdm","cam","cdm","cam","st","cam"},
                {"gk","lb","cb","cb","rb","cdm","cam","cdm","lm","st","rm"},
                {"gk","lb","cb","cb","rb","cam","cdm","cdm","cam","st","st"},
                {"gk","lb","cb","cb","rb","cm","cm","cm","cam","st","st"},
                {"gk","lb","cb","cb","rb","cm","cm","cm","lf","st","rf"},
                {"gk","lb","cb","cb","rb","cm","cm","cm","lw","st","rw"},
                {"gk","lb","cb","cb","rb","cm","cdm","cm","lw","st","rw"},
                {"gk","lb","cb","cb","rb","cdm","cm","cdm","lw","st","rw"},
                {"gk","lb","cb","cb","rb","cm","cam","cm","lw","st","rw"},
                {"gk","lb","cb","cb","rb","cm","cdm","cm","lw","cf","rw"},
                {"gk","lb","cb","cb","rb","lm","cm","cm","rm","cf","st"},
                {"gk","lb","cb","cb","rb","lm","cm","cm","rm","st","st"},
                {"gk","lb","cb","cb","rb","lm","cdm","cdm","rm","st","st"},
                {"gk","lb","cb","cb","rb","lm","cam","cm","cam","rm","st"},
                {"gk","lb","cb","cb","rb","lm","cm","cm","cm","rm","st"},
                {"gk","cb","cb","cb","lwb","cm","cm","rwb","cam","st","st"},
                {"gk","cb","cb","cb","lwb","cm","cm","rwb","lw","st","rw"},
                {"gk","cb","cb","cb","lwb","cm","cm","cm","rwb","st","st"}
        };

        // Second tier of positions per starter, per formation
        chem2List = new String[][][] {
                {{"empty"},{"empty"},{"empty"},{"empty"},{"lw"},{"cdm","cam"},{"cdm","cam"},{"rw"},{"cm","cf"},{"cf"},{"cf"}},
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
                {{"empty"},{"empty"},{"empty"},{"empty"},{"lb"},{"cdm","cam"},{"cdm","cam"},{"cdm","cam"},{"rb"},{"cf"},{"cf"}}
        };

        // Third tier of positions per starter, per formation
        chem3List = new String[][][] {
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
                {{"empty"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"cdm","lb","rb"},{"lm","lw","rwb"},{"rm","lm"},{"rm","lm"},{"rm","lm"},{"rm","rw","lwb"},{"rf","lf"},{"rf","lf"}}
        };


        // Editors kept for submit: edit writes completed keys, edit2 removes spent cards.
        edit = prefs.edit();
        edit2 = prefs2.edit();

        emptyCard = getBitmap("empty", screenWidth/6);
        star = getBitmap("star", screenWidth/25);
        // Left half of the star, used for half-star steps in the header.
        halfStar = Bitmap.createBitmap(star,0,0,star.getWidth()/2,star.getHeight());

        level = new Spinner(this);
        ArrayAdapter<String> levelAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, levels);
        level.setBackgroundColor(white);
        level.setAdapter(levelAdapter);
        level.setSelection(0);
        // x positions add paddingx because views sit in root-layout coordinates while the play
        // area is centred inside it.
        level.setX(screenWidth*173/240+paddingx);
        level.setMinimumWidth(screenWidth*52/240);
        level.setMinimumHeight(screenHeight * 8 / 100);
        level.setY(screenHeight * 45/100);
        level.setVisibility(View.INVISIBLE);

        levelText= new TextView(this);
        levelText.setTypeface(theFont);
        levelText.setBackgroundColor(white);
        // Label views get a white background at alpha 0, so only their text shows over the panel.
        levelText.getBackground().setAlpha(0);
        levelText.setText("LEVEL");
        levelText.setTextColor(white);
        levelText.setGravity(Gravity.CENTER_VERTICAL);
        levelText.setTextSize(20);
        levelText.setX(screenWidth*57/100+paddingx);
        levelText.setY(screenHeight * 45/100);
        levelText.setVisibility(View.INVISIBLE);
        levelText.setWidth(screenWidth/3);
        levelText.setHeight(screenHeight * 8 / 100);

        league = new Spinner(this);
        ArrayAdapter<String> leagueAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, leagues);
        league.setBackgroundColor(white);
        league.setAdapter(leagueAdapter);
        league.setSelection(0);
        league.setX(screenWidth*68/240+paddingx);
        league.setMinimumWidth(screenWidth*157/240);
        league.setMinimumHeight(screenHeight * 8 / 100);
        league.setY(screenHeight * 15/100);
        league.setVisibility(View.INVISIBLE);

        leagueText= new TextView(this);
        leagueText.setTypeface(theFont);
        leagueText.setBackgroundColor(white);
        leagueText.getBackground().setAlpha(0);
        leagueText.setText("LEAGUE");
        leagueText.setTextColor(white);
        leagueText.setGravity(Gravity.CENTER_VERTICAL);
        leagueText.setTextSize(20);
        leagueText.setX(screenWidth/20+paddingx);
        leagueText.setY(screenHeight * 15/100);
        leagueText.setVisibility(View.INVISIBLE);
        leagueText.setWidth(screenWidth/3);
        leagueText.setHeight(screenHeight * 8 / 100);

        teamText= new TextView(this);
        teamText.setTypeface(theFont);
        teamText.setBackgroundColor(white);
        teamText.getBackground().setAlpha(0);
        teamText.setText("TEAM");
        teamText.setTextColor(white);
        teamText.setGravity(Gravity.CENTER_VERTICAL);
        teamText.setTextSize(20);
        teamText.setX(screenWidth/20+paddingx);
        teamText.setY(screenHeight * 25/100);
        teamText.setVisibility(View.INVISIBLE);
        teamText.setWidth(screenWidth/3);
        teamText.setHeight(screenHeight * 8 / 100);


        countryText= new TextView(this);
        countryText.setTypeface(theFont);
        countryText.setBackgroundColor(white);
        countryText.getBackground().setAlpha(0);
        countryText.setText("NATION");
        countryText.setTextColor(white);
        countryText.setGravity(Gravity.CENTER_VERTICAL);
        countryText.setTextSize(20);
        countryText.setX(screenWidth/20+paddingx);
        countryText.setY(screenHeight*35/100);
        countryText.setVisibility(View.INVISIBLE);
        countryText.setWidth(screenWidth/3);
        countryText.setHeight(screenHeight * 8 / 100);

        positionText= new TextView(this);
        positionText.setTypeface(theFont);
        positionText.setBackgroundColor(white);
        positionText.getBackground().setAlpha(0);
        positionText.setText("POSITION");
        positionText.setTextColor(white);
        positionText.setGravity(Gravity.CENTER_VERTICAL);
        positionText.setTextSize(20);
        positionText.setX(screenWidth/20+paddingx);
        positionText.setY(screenHeight * 45/100);
        positionText.setVisibility(View.INVISIBLE);
        positionText.setWidth(screenWidth/3);
        positionText.setHeight(screenHeight * 8 / 100);

        team = new Spinner(this);
        ArrayAdapter<String> teamAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item,teams[0]);
        team.setBackgroundColor(white);
        team.setAdapter(teamAdapter);
        team.setSelection(0);
        team.setX(screenWidth*68/240+paddingx);
        team.setMinimumWidth(screenWidth*157/240);
        team.setMinimumHeight(screenHeight * 8 / 100);
        team.setY(screenHeight * 25/100);
        team.setVisibility(View.INVISIBLE);


        position = new Spinner(this);
        ArrayAdapter<String> positionAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,  positions2);
        position.setBackgroundColor(white);
        position.setAdapter(positionAdapter);
        position.setSelection(0);
        position.setX(screenWidth*68/240+paddingx);
        position.setMinimumWidth(screenWidth*52/240);
        position.setMinimumHeight(screenHeight * 8 / 100);
        position.setY(screenHeight*45/100);
        position.setVisibility(View.INVISIBLE);

        country = new Spinner(this);
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, countries);
        country.setBackgroundColor(white);
        country.setAdapter(countryAdapter);
        country.setSelection(0);
        country.setX(screenWidth*68/240+paddingx);
        country.setMinimumWidth(screenWidth*157/240);
        country.setMinimumHeight(screenHeight * 8 / 100);
        country.setY(screenHeight * 35/100);
        country.setVisibility(View.INVISIBLE);


        // Five result buttons across the width, each a fifth wide, at 74% of the play height.
        for (int i=0; i<5; i++){
            resultsPlayers[i] = new ImageButton(this);
            resultsPlayers[i].setX(screenWidth*i/5+paddingx);
            resultsPlayers[i].setY(screenHeight*74/100);
            resultsPlayers[i].setAdjustViewBounds(true);
            resultsPlayers[i].setMinimumWidth(screenWidth/5);
            resultsPlayers[i].setBackgroundColor(white);
            resultsPlayers[i].getBackground().setAlpha(0);
            resultsPlayers[i].setPadding(0,0,0,0);
            resultsPlayers[i].setVisibility(View.INVISIBLE);
            final int hold = i;
            resultsPlayers[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leftButton.setEnabled(true);
                    // The result index is pageOn*5+hold, so the button picks the entry on the
                    // current page and places it in slot on, which was set when the slot was
                    // tapped or switched.
                    positions[on] = results[pageOn*5+hold];
                    cardImages[on] = c.createCard(results[pageOn*5+hold],screenWidth/6);
                    infoImages[on] = c.createInfo(results[pageOn*5+hold],screenWidth/6);
                    // The new slot image follows the current display mode.
                    if (faces==true){
                        playerButtons[on].setImageBitmap(cardImages[on]);
                    }
                    else{
                        playerButtons[on].setImageBitmap(infoImages[on]);
                    }
                    hideSearch();
                    dimmer.setVisibility(View.INVISIBLE);

                    // Closing search re-enables every slot that the tap had disabled.
                    for (int i=0; i<23; i++){
                        playerButtons[i].setEnabled(true);
                    }
                    // updateChem runs first so the boxes show the new values; updateChemlines then
                    // repaints the pitch overlay.
                    updateChem();
                    updateChemBoxes();
                    updateChemlines();
                }
            });
        }
        pageNumber = new TextView(this);
        pageNumber.setTextColor(white);
        pageNumber.setBackgroundColor(black);
        pageNumber.getBackground().setAlpha(0);
        // Centred under the results: half the width minus a sixth, with a third of the width as
        // its size.
        pageNumber.setX(screenWidth/2-screenWidth/6+paddingx);
        pageNumber.setGravity(Gravity.CENTER);
        pageNumber.setY(screenHeight*88/100);
        pageNumber.setWidth(screenWidth/3);
        pageNumber.setHeight(screenHeight*6/100);
        pageNumber.setTypeface(theFont);
        pageNumber.setTextSize(18);
        pageNumber.setVisibility(View.INVISIBLE);

        search = new Button(this);
        search.setX(screenWidth * 11/30+paddingx);
        search.setY(screenHeight * 57/100);
        search.setWidth(screenWidth*8/30);
        search.setHeight(screenHeight * 7/100);
        search.setTypeface(theFont);
        search.setText("SEARCH");
        search.setBackgroundColor(white);
        search.setTextColor(black);
        search.setVisibility(View.INVISIBLE);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new search restarts paging: nothing scanned, nothing stored, page 0.
                through=0;
                leaguepos = league.getSelectedItemPosition();
                teampos = String.valueOf(team.getSelectedItem());
                countrypos = String.valueOf(country.getSelectedItem());
                levelpos = level.getSelectedItemPosition();
                pospos = position.getSelectedItemPosition();
                throughp=0;
                pageOn=0;

                // Room for two entries per card in all, since each pool card can add both its own
                // code and its fd variant.
                results = new String[all.length*2];

                for(int i=0; i<positions_short[pospos].length; i++){

                    String temp = positions_short[pospos][i];
                    // fd variant of the candidate, checked below only for if-type cards.
                    String temp2 = temp.substring(0, 5) + "fd" + temp.substring(7, temp.length());

                    // checks[0] means the code itself is owned and checks[1] that its fd variant
                    // is owned; this local array hides the checks field.
                    boolean[] checks = {true,false};

                    if (temp.substring(5,7).equals("if") || temp.substring(5,7).equals("i2") || temp.substring(5,7).equals("i3")  || temp.substring(5,7).equals("i4")  ) {
                        if (cards.contains(temp2)) {
                            System.out.println("CHECKED " + temp2);

                            checks[1] = true;
                        }
                    }
                    if (cards.contains(temp)== false) {
                        checks[0] = false;
                    }
                    // Runs the filter once for each owned form, so one pool entry can add up to
                    // two results.
                    for (int u=0; u<2; u++){
                        if (checks[u]==true){
                            if (u==1){
                                temp = temp2;
                            }
                            int v, dot[] = new int[7];
                            int nextdot = 0;

                            for (v=0;v<temp.length()-1; v++){
                                String letter = temp.substring(v,v+1);
                                if (letter.equals("|")){
                                    dot[nextdot] = v;
                                    nextdot +=1;
                                }
                            }

                            // Level here is the whole type field, for example g_if: its first
                            // character is the level letter and characters 2 and 3 are the type.
                            String level = temp.substring(dot[0]+1,dot[1]);
                            String league = temp.substring(dot[1]+1,dot[2]);
                            String country = temp.substring(dot[2]+1,dot[3]);
                            String team = temp.substring(dot[3]+1,dot[4]);


                            // Every filter passes on ANY or index 0. League and team compare the
                            // card field with the spinner text after NFD normalisation and removal
                            // of non-ASCII characters, so an accented label can match a card field
                            // written without accents; nation compares exactly. Level passes when
                            // the level letter equals levelNames[levelpos], or for SPECIAL (4)
                            // when the type is neither ra nor nr.
                            if ((league.equals(Normalizer.normalize(leagues[leaguepos], Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "")) || leaguepos==0) && (team.equals(Normalizer.normalize(teampos, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "")) || teampos.equals("ANY")) && (country.equals(countrypos) || countrypos.equals("ANY")) && (levelpos==0 || level.substring(0,1).equals(levelNames[levelpos]) || (levelpos==4 && !level.substring(2,4).equals("ra") && !level.substring(2,4).equals("nr")  ))){
                                results[throughp] = temp;
                                throughp+=1;
                            }
                        }
                    }

                    // Stops after six hits: five fill page 1 and the sixth shows that a next page
                    // exists. through remembers where to resume.
                    if (throughp>5){
                        through = i;
                        break;
                    }
                }
                // Builds the five visible buttons from results[0] to results[4]; empty entries
                // hide their button and hold emptyCard.
                for(int i=0; i<5; i++){
                    resultsPlayers[i].setEnabled(true);
                    resultsPlayers[i].setAlpha(1f);
                    if (results[i]!=null){
                        resultsFaces[i] = c.createCard(results[i],screenWidth/5);
                        resultsInfo[i] = c.createInfo(results[i],screenWidth/5);

                        if (faces ==true)
                            resultsPlayers[i].setImageBitmap(resultsFaces[i]);
                        else
                            resultsPlayers[i].setImageBitmap(resultsInfo[i]);
                        resultsPlayers[i].setVisibility(View.VISIBLE);
                        // A result already in any of the 23 slots (same name after the last bar)
                        // is dimmed to half alpha and disabled, so the same player cannot be added
                        // twice.
                        for (int z=0; z<23; z++) {
                            if (positions[z]!=null){
                                if (sameName(positions[z],results[i])) {
                                    resultsPlayers[i].setAlpha(0.5f);
                                    resultsPlayers[i].setEnabled(false);
                                    break;
                                }
                            }
                        }
                    }
                    else{
                        resultsFaces[i] = emptyCard;
                        resultsInfo[i] = emptyCard;
                        resultsPlayers[i].setVisibility(View.INVISIBLE);
                    }
                }
                // The right arrow appears only when a sixth hit exists.
                if (results[5]!=null){
                    resultsRight.setVisibility(View.VISIBLE);
                }
                else{
                    resultsRight.setVisibility(View.INVISIBLE);
                }
                resultsLeft.setVisibility(View.INVISIBLE);
                pageNumber.setText("Page 1");
                pageNumber.setVisibility(View.VISIBLE);

            }
        });

        // Arrow icons for result paging, a seventh of the width wide.
        Bitmap backArrow = getBitmap("backarrow", screenWidth/7);
        Bitmap forwardArrow = getBitmap("forwardarrow", screenWidth/7);

        resultsRight = new ImageButton(this);
        resultsRight.setBackgroundColor(white);
        resultsRight.getBackground().setAlpha(0);
        resultsRight.setX(screenWidth*55/70-screenWidth/14+paddingx);
        resultsRight.setY(screenHeight*88/100);
        resultsRight.setMaxWidth(screenWidth/5);
        resultsRight.setVisibility(View.INVISIBLE);
        resultsRight.setImageBitmap(forwardArrow);
        resultsRight.setPadding(0,0,0,0);

        resultsRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page index moves first so the checks below look at the new page.
                pageOn+=1;
                // Only search further when the next page is not already filled
                if (results[pageOn*5+5]==null){
                    // Resumes after the last scanned pool index, with the filters captured when
                    // SEARCH was pressed.
                    for(int i=through+1; i<positions_short[pospos].length; i++){

                        String temp = positions_short[pospos][i];


                        boolean[] checks = {true,false};

                        if (temp.substring(5,7).equals("if") || temp.substring(5,7).equals("i2") || temp.substring(5,7).equals("i3")  || temp.substring(5,7).equals("i4")  ) {
                            if (cards.contains(temp.substring(0, 5) + "fd" + temp.substring(7, temp.length()))) {
                                checks[1] = true;
                            }
                        }
                        if (cards.contains(temp)== false) {
                            checks[0] = false;
                        }

                        for (int r=0; r<2; r++) {
                            if (checks[r] == true) {
                                if (r == 1) {
                                    temp = temp.substring(0, 5) + "fd" + temp.substring(7, temp.length());
                                }
                                int v, dot[] = new int[7];
                                int nextdot = 0;

                                for (v = 0; v < temp.length() - 1; v++) {
                                    String letter = temp.substring(v, v + 1);
                                    if (letter.equals("|")) {
                                        dot[nextdot] = v;
                                        nextdot += 1;
                                    }
                                }

                                String level = temp.substring(dot[0] + 1, dot[1]);
                                String league = temp.substring(dot[1] + 1, dot[2]);
                                String country = temp.substring(dot[2] + 1, dot[3]);
                                String team = temp.substring(dot[3] + 1, dot[4]);


                                if ((league.equals(Normalizer.normalize(leagues[leaguepos], Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "")) || leaguepos == 0) && (team.equals(Normalizer.normalize(teampos, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "")) || teampos.equals("ANY")) && (country.equals(countrypos) || countrypos.equals("ANY")) && (levelpos == 0 || level.substring(0, 1).equals(levelNames[levelpos]) || (levelpos == 4 && !level.substring(2, 4).equals("ra") && !level.substring(2, 4).equals("nr")))) {
                                    results[throughp] = temp;
                                    throughp += 1;
                                }
                            }
                        }

                        // Stops once the page after this one has its first entry, that is, once
                        // throughp exceeds pageOn*5+5. Example: moving to page 2 (pageOn 1) scans
                        // until results[0] to results[10] are filled.
                        if (throughp>pageOn*5+5){
                            through = i;
                            break;
                        }

                    }
                }
                // Same display rules as the first page, shifted by pageOn*5.
                for (int i=0; i<5; i++){
                    resultsPlayers[i].setEnabled(true);
                    resultsPlayers[i].setAlpha(1f);
                    if (results[pageOn*5+i]!=null){
                        resultsFaces[i] = c.createCard(results[pageOn*5+i],screenWidth/5);
                        resultsInfo[i] = c.createInfo(results[pageOn*5+i], screenWidth/5);

                        if (faces ==true)
                            resultsPlayers[i].setImageBitmap(resultsFaces[i]);
                        else
                            resultsPlayers[i].setImageBitmap(resultsInfo[i]);
                        resultsPlayers[i].setVisibility(View.VISIBLE);

                        for (int x=0; x<23; x++) {
                            if (positions[x]!=null){
                                if (sameName(positions[x], results[pageOn*5+i])) {
                                    resultsPlayers[i].setAlpha(0.5f);
                                    resultsPlayers[i].setEnabled(false);
                                    break;
                                }
                            }
                        }
                    }
                    else{
                        resultsFaces[i] = emptyCard;
                        resultsInfo[i] = emptyCard;
                        resultsPlayers[i].setVisibility(View.INVISIBLE);
                    }
                }
                // Any page after the first can go back.
                resultsLeft.setVisibility(View.VISIBLE);
                if (results[pageOn*5+5] != null)
                    resultsRight.setVisibility(View.VISIBLE);
                else
                    resultsRight.setVisibility(View.INVISIBLE);
                pageNumber.setText("Page " + (pageOn+1));
            }
        });

        resultsLeft = new ImageButton(this);
        resultsLeft.setBackgroundColor(white);
        resultsLeft.getBackground().setAlpha(0);
        resultsLeft.setX(screenWidth*15/70-screenWidth/14+paddingx);
        resultsLeft.setY(screenHeight*88/100);
        resultsLeft.setMaxWidth(screenWidth/5);
        resultsLeft.setImageBitmap(backArrow);
        resultsLeft.setVisibility(View.INVISIBLE);
        resultsLeft.setPadding(0,0,0,0);

        resultsLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Steps back using cached results only; no scanning is needed because earlier
                // pages were filled on the way forward.
                pageOn-=1;
                for (int i=0; i<5; i++){
                    resultsPlayers[i].setEnabled(true);
                    resultsPlayers[i].setAlpha(1f);
                    // Every earlier page is full, since moving past it required an entry beyond
                    // it, so all five entries here are non-null.
                    resultsFaces[i] = c.createCard(results[pageOn * 5+i], screenWidth / 5);
                    resultsInfo[i] = c.createInfo(results[pageOn * 5+i], screenWidth / 5);

                    if (faces == true)
                        resultsPlayers[i].setImageBitmap(resultsFaces[i]);
                    else
                        resultsPlayers[i].setImageBitmap(resultsInfo[i]);
                    resultsPlayers[i].setVisibility(View.VISIBLE);

                    for (int x = 0; x < 23; x++) {
                        if (positions[x] != null) {
                            // Compares each code from index 6 up to 17 characters before its end
                            // to decide whether the result is already in the squad.
                            if (positions[x].substring(6, positions[x].length() - 17).equals(results[pageOn * 5 + i].substring(6, results[pageOn * 5 + i].length() - 17))) {
                                resultsPlayers[i].setAlpha(0.5f);
                                resultsPlayers[i].setEnabled(false);
                                break;
                            }
                        }
                    }
                }
                // Going back always leaves a later page, so the right arrow is shown.
                resultsRight.setVisibility(View.VISIBLE);
                if (pageOn>0){
                    resultsLeft.setVisibility(View.VISIBLE);
                }
                else{
                    resultsLeft.setVisibility(View.INVISIBLE);
                }
                pageNumber.setText("Page " + (pageOn+1));
            }
        });



        // Upper-case position labels per formation, in the same row and column order as chem1List.
        String[][] ss = {{"GK","CB","CB","CB","LM","CM","CM","RM","CAM","ST","ST"},
                {"GK","CB","CB","CB","LM","CM","CM","RM","LF","ST","RF"},
                {"GK","CB","CB","CB","LM","CM","CM","RM","LW","ST","RW"},
                {"GK","CB","CB","CB","LM","CDM","CDM","RM","CAM","ST","ST"},
                {"GK","LB","CB","CB","RB","CDM","LM","RM","CAM","ST","ST"},
                {"GK","LB","CB","CB","RB","CDM","CM","CM","CAM","ST","ST"},
                {"GK","LB","CB","CB","RB","CDM","LM","CM","CM","RM","ST"},
                {"GK","LB","CB","CB","RB","CDM","CAM","CDM","CAM","ST","CAM"},
                {"GK","LB","CB","CB","RB","CDM","CAM","CDM","LM","ST","RM"},
                {"GK","LB","CB","CB","RB","CAM","CDM","CDM","CAM","ST","ST"},
                {"GK","LB","CB","CB","RB","CM","CM","CM","CAM","ST","ST"},
                {"GK","LB","CB","CB","RB","CM","CM","CM","LF","ST","RF"},
                {"GK","LB","CB","CB","RB","CM","CM","CM","LW","ST","RW"},
                {"GK","LB","CB","CB","RB","CM","CDM","CM","LW","ST","RW"},
                {"GK","LB","CB","CB","RB","CDM","CM","CDM","LW","ST","RW"},
                {"GK","LB","CB","CB","RB","CM","CAM","CM","LW","ST","RW"},
                {"GK","LB","CB","CB","RB","CM","CDM","CM","LW","CF","RW"},
                {"GK","LB","CB","CB","RB","LM","CM","CM","RM","CF","ST"},
                {"GK","LB","CB","CB","RB","LM","CM","CM","RM","ST","ST"},
                {"GK","LB","CB","CB","RB","LM","CDM","CDM","RM","ST","ST"},
                {"GK","LB","CB","CB","RB","LM","CAM","CM","CAM","RM","ST"},
                {"GK","LB","CB","CB","RB","LM","CM","CM","CM","RM","ST"},
                {"GK","CB","CB","CB","LWB","CM","CM","RWB","CAM","ST","ST"},
                {"GK","CB","CB","CB","LWB","CM","CM","RWB","LW","ST","RW"},
                {"GK","CB","CB","CB","LWB","CM","CM","CM","RWB","ST","ST"}
        };
        // Pitch coordinates of the 11 starters, per formation
        int[][][] places2 = {
                {{screenWidth / 2, screenHeight * 35 / 48 - screenHeight * 3 / 20},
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
                        {screenWidth / 12 + screenWidth * 2 / 24 + screenWidth * 2 / 6, screenHeight * 5 / 12 - screenHeight * 3 / 20},
                        {screenWidth / 12 + screenWidth * 3 / 24 + screenWidth * 3 / 6, screenHeight * 5 / 12 - screenHeight * 3 / 20},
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
                        {screenWidth * 19 / 30, screenHeight * 14 / 48 - screenHeight * 3 / 20}}
        };


        // number picks the same formation row in every table, so all of these tables must keep
        // identical row order.
        places = places2[number];

        positionNames = ss[number];

        lop = lopl[number];
        chem1 = chem1List[number];
        chem2 = chem2List[number];
        chem3 = chem3List[number];
        links = links_list[number];

        dimmer = new TextView(this);
        // Spans the whole padded layout, and alpha 190 of 255 darkens everything drawn beneath it.
        dimmer.setHeight(screenHeight + paddingy);
        dimmer.setWidth(screenWidth + paddingx*2);
        dimmer.setBackgroundColor(black);
        dimmer.getBackground().setAlpha(190);
        dimmer.setX(0);
        dimmer.setY(0);
        dimmer.setVisibility(View.INVISIBLE);

        // fullsize covers exactly the play area; chemLines shows it offset by paddingx.
        fullsize = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(fullsize);
        removeImg = getBitmap("deleteicon", screenWidth/12);
        replaceImg = getBitmap("restarticon", screenWidth/12);
        emptyCard = getBitmap("empty", screenWidth/6);
        base = getBitmap("base", screenWidth/10);
        star = getBitmap("star", screenWidth/25);
        halfStar = Bitmap.createBitmap(star,0,0,star.getWidth()/2,star.getHeight());

        paint.setStrokeWidth(screenWidth / 150);

        switchPlayer = new ImageButton(this);
        removePlayer = new ImageButton(this);
        cancelPlayer = new ImageButton(this);
        bigPlayer = new ImageView(this);
        theBigBack = new ImageView(this);
        theBigBack2 = new ImageView(this);

        // Switch sits at the left and remove at the right of the overlay, both near the top.
        switchPlayer.setX(screenWidth*6/30 - screenWidth / 24 + paddingx);
        switchPlayer.setY(screenHeight * 5/30);
        switchPlayer.setMaxWidth(screenWidth/12);
        switchPlayer.setBackgroundColor(white);
        switchPlayer.getBackground().setAlpha(0);
        switchPlayer.setImageBitmap(replaceImg);

        removePlayer.setX(screenWidth*24/30 - screenWidth / 24 + paddingx);
        removePlayer.setY(screenHeight * 5/30);
        removePlayer.setMaxWidth(screenWidth/12);
        removePlayer.setBackgroundColor(white);
        removePlayer.getBackground().setAlpha(0);
        removePlayer.setImageBitmap(removeImg);

        cancelPlayer.setX(screenWidth*35/40 + paddingx);
        cancelPlayer.setY(screenHeight * 1/100);
        cancelPlayer.setMaxWidth(screenWidth/19);
        cancelPlayer.setBackgroundColor(white);
        cancelPlayer.getBackground().setAlpha(0);
        cancelPlayer.setImageBitmap(getBitmap("ex", screenWidth/19));

        theBigBack2.setX(0);
        theBigBack2.setMaxWidth(screenWidth+paddingx*2);


        theBigBack2.setY(0);
        theBigBack2.setMaxHeight(screenHeight*62/100);
        theBigBack2.setPadding(0,0,0,0);
        theBigBack2.setBackgroundColor(white);
        theBigBack2.getBackground().setAlpha(0);
        // Search panel bitmap with grey bars at the top (6% of the height) and from 55% down to
        // 72.5%, where the result buttons sit.
        theBigBackBit2 = Bitmap.createBitmap(screenWidth+paddingx*2, screenHeight*29/40, Bitmap.Config.ARGB_8888);
        theBigBackCanvas2 = new Canvas(theBigBackBit2);
        theBigBackCanvas2.drawBitmap(getBitmap("backgroundnew3", screenWidth+paddingx*2), 0, screenHeight*6/100, null);
        paint.setColor(silver3);
        theBigBackCanvas2.drawRect(0, 0, screenWidth+paddingx*2, screenHeight*6/100, paint);
        theBigBackCanvas2.drawRect(0, screenHeight*55/100, screenWidth + paddingx * 2, screenHeight*29/40, paint);

        paint.setColor(white);
        paint.setTextSize(screenWidth * 100 / 1440);
        paint.setTypeface(theFont);

        String text = "SEARCH";
        // Title baseline at 4% of the height, inside the 6% top bar, centred by its measured
        // width.
        theBigBackCanvas2.drawText(text, screenWidth/2 - paint.measureText(text)/2.0f, screenHeight*8/(2*100), paint);
        theBigBack2.setImageBitmap(theBigBackBit2);


        theBigBack2.setVisibility(View.INVISIBLE);


        theBigBack.setX(screenWidth/20+paddingx);
        theBigBack.setMaxWidth(screenWidth*18/20);
        theBigBack.setY(screenHeight/55);
        theBigBack.setMaxHeight(screenHeight*19/30);
        theBigBack.setPadding(0,0,0,0);
        theBigBack.setBackgroundColor(white);
        theBigBack.getBackground().setAlpha(0);
        // Detail panel: a grey header strip for the name, the background image, and a white area
        // from a third to three fifths of the height for info and attributes.
        theBigBackBit = Bitmap.createBitmap(screenWidth*18/20, screenHeight*18/30, Bitmap.Config.ARGB_8888);
        theBigBackCanvas = new Canvas(theBigBackBit);
        theBigBackCanvas.drawBitmap(getBitmap("backgroundnew2", screenWidth*18/20), 0, screenHeight/20, null);
        paint.setColor(silver3);
        theBigBackCanvas.drawRect(0,0,screenWidth*18/20, screenHeight/20, paint);
        paint.setColor(white);
        theBigBackCanvas.drawRect(0, screenHeight/3, screenWidth*18/20, screenHeight*18/30, paint);

        theBigBack.setImageBitmap(theBigBackBit);


        // Big card centred horizontally, 9/30 of the width wide.
        bigPlayer.setX(screenWidth/2-screenWidth * 9 / 60+ paddingx);
        bigPlayer.setY(screenHeight * 22/300);
        bigPlayer.setMaxWidth(screenWidth * 9 / 30);
        bigPlayer.setBackgroundColor(white);
        bigPlayer.getBackground().setAlpha(0);
        bigPlayer.setScaleType(ImageView.ScaleType.FIT_CENTER);

        switchPlayer.setVisibility(View.INVISIBLE);
        removePlayer.setVisibility(View.INVISIBLE);
        bigPlayer.setVisibility(View.INVISIBLE);
        cancelPlayer.setVisibility(View.INVISIBLE);
        theBigBack.setVisibility(View.INVISIBLE);

        triangleRight = new ImageButton(this);
        triangleRight.setX(screenWidth*3/4 - screenWidth/30);
        triangleRight.setY(screenHeight*1/40);
        triangleRight.setMaxWidth(screenWidth/19);
        triangleRight.setImageBitmap(getBitmap("triangleright",screenWidth/19));
        triangleRight.setPadding(0,0,0,0);
        triangleRight.setBackgroundColor(white);
        triangleRight.getBackground().setAlpha(0);
        triangleRight.setVisibility(View.INVISIBLE);

        triangleLeft = new ImageButton(this);
        triangleLeft.setX(screenWidth/4 - screenWidth/30);
        triangleLeft.setY(screenHeight*1/40);
        triangleLeft.setMaxWidth(screenWidth/19);
        triangleLeft.setImageBitmap(getBitmap("triangleleft",screenWidth/19));
        triangleLeft.setPadding(0,0,0,0);
        triangleLeft.setBackgroundColor(white);
        triangleLeft.getBackground().setAlpha(0);
        triangleLeft.setVisibility(View.INVISIBLE);

        triangleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps to the next slot, wrapping after 22, then keeps stepping past empty slots.
                // The arrows are visible only while the overlay shows a filled slot, so the loop
                // always finds one.
                if (on<22){
                    ++on;
                }
                else{
                    on=0;
                }
                // Skip to the next filled slot
                while (positions[on]==null){
                    if (on<22){
                        ++on;
                    }
                    else{
                        on=0;
                    }
                }

                // Redraws the detail panel and rebuilds both big images for the new slot.
                updateBigBacking(positions[on]);

                bigFace = c.createBigCard(positions[on],screenWidth*9/30);
                bigInfo = c.createBigInfo(positions[on],screenWidth*9/30);
                if (faces==true){
                    bigPlayer.setImageBitmap(bigFace);
                }
                else{
                    bigPlayer.setImageBitmap(bigInfo);
                }
            }
        });
        triangleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the right arrow, wrapping from 0 to 22.
                if (on>0){
                    --on;
                }
                else{
                    on=22;
                }
                // Skip to the previous filled slot
                while (positions[on]==null){
                    if (on>0){
                        --on;
                    }
                    else{
                        on=22;
                    }
                }
                updateBigBacking(positions[on]);
                bigFace = c.createBigCard(positions[on],screenWidth*9/30);
                bigInfo = c.createBigInfo(positions[on],screenWidth*9/30);
                if (faces==true){
                    bigPlayer.setImageBitmap(bigFace);
                }
                else{
                    bigPlayer.setImageBitmap(bigInfo);
                }
            }
        });

        // Empties the slot and goes straight to search with the position filter preset to that
        // slot's pool. The pick then fills the same slot because on is unchanged; the dimmer stays
        // up and the slots stay disabled.
        switchPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positions[on] = null;
                cardImages[on] = emptyCard;
                infoImages[on] = emptyCard;
                playerButtons[on].setImageBitmap(emptyCard);
                updateChemlines();
                updateChemBoxes();
                updateChem();
                switchPlayer.setVisibility(View.INVISIBLE);
                removePlayer.setVisibility(View.INVISIBLE);
                bigPlayer.setVisibility(View.INVISIBLE);
                triangleRight.setVisibility(View.INVISIBLE);
                triangleLeft.setVisibility(View.INVISIBLE);
                cancelPlayer.setVisibility(View.INVISIBLE);
                theBigBack.setVisibility(View.INVISIBLE);
                // Matches by reference: lop[on] is one of the positions_short arrays (bench slots
                // use all, index 0), so the first identical array gives the spinner index.
                for (int i=0; i<positions_short.length; i++){
                    if (positions_short[i]==lop[on]) {
                        position.setSelection(i);
                        break;
                    }
                }
                showSearch();
            }
        });

        removePlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the slot and closes the overlay, re-enabling the slots and the
                // requirement tab that the tap disabled.
                for (int i = 0; i < 23; i++) {
                    playerButtons[i].setEnabled(true);
                }
                leftButton.setEnabled(true);
                positions[on] = null;
                cardImages[on] = emptyCard;
                infoImages[on] = emptyCard;
                playerButtons[on].setImageBitmap(emptyCard);
                updateChemlines();
                updateChemBoxes();
                updateChem();
                dimmer.setVisibility(View.INVISIBLE);
                switchPlayer.setVisibility(View.INVISIBLE);
                removePlayer.setVisibility(View.INVISIBLE);
                cancelPlayer.setVisibility(View.INVISIBLE);
                theBigBack.setVisibility(View.INVISIBLE);
                bigPlayer.setVisibility(View.INVISIBLE);
                triangleRight.setVisibility(View.INVISIBLE);
                triangleLeft.setVisibility(View.INVISIBLE);
            }
        });

        cancelPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the overlay without changing the squad.
                for (int i = 0; i < 23; i++) {
                    playerButtons[i].setEnabled(true);
                }
                leftButton.setEnabled(true);
                dimmer.setVisibility(View.INVISIBLE);
                switchPlayer.setVisibility(View.INVISIBLE);
                removePlayer.setVisibility(View.INVISIBLE);
                cancelPlayer.setVisibility(View.INVISIBLE);
                bigPlayer.setVisibility(View.INVISIBLE);
                triangleRight.setVisibility(View.INVISIBLE);
                triangleLeft.setVisibility(View.INVISIBLE);
                theBigBack.setVisibility(View.INVISIBLE);
            }
        });

        // Background strip behind the bench
        TextView bench = new TextView(this);
        bench.setHeight(screenHeight*11/40);
        bench.setWidth(screenWidth+paddingx*2);
        bench.setBackgroundColor(benchCol);
        bench.getBackground().setAlpha(255);
        bench.setX(0);
        // Starts at 29/40 of the height, the same y where the bottoms of the tab buttons sit.
        bench.setY(screenHeight*29/40);
        relativeLayout.addView(bench);

        closePlayer = new ImageButton(this);
        closePlayer.setMaxWidth(screenWidth*3/80);
        closePlayer.setPadding(0,0,0,0);
        closePlayer.setImageBitmap(getBitmap("ex", screenWidth/15));
        closePlayer.setMaxWidth(screenWidth/15);
        closePlayer.setX(screenWidth*34/40+paddingx);
        closePlayer.setY(screenHeight*7/100);
        closePlayer.setVisibility(View.INVISIBLE);
        closePlayer.setBackgroundColor(white);
        closePlayer.getBackground().setAlpha(0);

        closeSearch = new ImageButton(this);
        closeSearch.setMaxWidth(screenWidth*3/80);
        closeSearch.setPadding(0,0,0,0);
        closePlayer.setScaleType(ImageView.ScaleType.CENTER);
        // Close button for the search panel, at the panel's top right.
        closeSearch.setImageBitmap(getBitmap("ex", screenWidth/18));
        closeSearch.setMaxWidth(screenWidth/18);
        closeSearch.setX(screenWidth*18/20+paddingx);
        closeSearch.setY(screenHeight*1/80);
        closeSearch.setVisibility(View.INVISIBLE);
        closeSearch.setBackgroundColor(white);
        closeSearch.getBackground().setAlpha(0);

        closePlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimmer.setVisibility(View.INVISIBLE);
                closePlayer.setVisibility(View.INVISIBLE);
                for (int i = 0; i < 23; i++) {
                    playerButtons[i].setEnabled(true);
                }
                leftButton.setEnabled(true);

            }
        });

        closeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing search leaves the slot as it was, empty if it was opened from an empty
                // slot.
                dimmer.setVisibility(View.INVISIBLE);
                hideSearch();

                for (int i = 0; i < 23; i++) {
                    playerButtons[i].setEnabled(true);
                }
                leftButton.setEnabled(true);

            }
        });

        rightButton = new ImageButton(this);
        // Tab shape: the path runs bottom-left, bottom-right, top-right, then to
        // x=screenWidth*11/80 on the top edge and back, which cuts a diagonal on the left side.
        // The left tab below mirrors it with the cut on its right.
        Bitmap image = Bitmap.createBitmap(screenWidth*12/30+paddingx, screenWidth*11/80,Bitmap.Config.ARGB_8888);
        Canvas toggleCanvas = new Canvas(image);
        Path path = new Path();
        paint.setColor(sbcol);
        path.lineTo(0f,screenWidth*11/80);
        path.moveTo(0f,screenWidth*11/80);
        path.lineTo(screenWidth*12/30+paddingx,screenWidth*11/80);
        path.lineTo(screenWidth*12/30+paddingx,0f);
        path.lineTo(screenWidth*11/80,0f);
        path.lineTo(0f,screenWidth*11/80);
        toggleCanvas.drawPath(path, paint);
        paint.setColor(white);
        paint.setTypeface(theFont);
        paint.setTextSize(screenWidth*80/1440);
        // Text starts after the diagonal cut; the baseline at 14/160 of the width sits inside the
        // tab.
        toggleCanvas.drawText("TOGGLE", screenWidth*11/80+paddingx, screenWidth*14/160, paint);
        rightButton.setX(screenWidth*18/30+paddingx);
        rightButton.setY(screenHeight *29/40 - screenWidth*11/80);
        rightButton.setBackgroundColor(white);
        rightButton.getBackground().setAlpha(0);
        rightButton.setPadding(0, 0, 0, 0);
        rightButton.setImageBitmap(image);
        rightButton.setOnClickListener(togglelistener);

        leftButton = new ImageButton(this);
        Bitmap image2 = Bitmap.createBitmap(screenWidth*12/30+paddingx, screenWidth * 11/80,Bitmap.Config.ARGB_8888);
        Canvas c2 = new Canvas(image2);
        Path path2 = new Path();
        paint.setColor(sbcol);
        path2.lineTo(0,screenWidth*11/80);
        path2.moveTo(0f,screenWidth*11/80);
        path2.lineTo(screenWidth*12/30+paddingx,screenWidth * 11/80);
        path2.lineTo(screenWidth*12/30-screenWidth*11/80+paddingx,0f);
        path2.lineTo(0,0);
        path2.lineTo(0f,screenWidth*11/80);
        c2.drawPath(path2, paint);
        paint.setColor(white);
        paint.setTypeface(theFont);
        paint.setTextSize(screenWidth*75/1440);
        // Draws leftLabel rather than a fixed string, so the tab text follows that field.
        c2.drawText(leftLabel, screenWidth*2/80+paddingx, screenWidth*14/160, paint);
        leftButton.setX(0);
        leftButton.setY(screenHeight *29/40 - screenWidth*11/80);
        leftButton.setBackgroundColor(white);
        leftButton.getBackground().setAlpha(0);
        leftButton.setPadding(0, 0, 0, 0);
        leftButton.setImageBitmap(image2);
        // Recomputes checks, shows submit only when every line is ticked, then opens the panel
        // over the dimmer and disables the slots until closeMenu is pressed.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
                submit.setVisibility(View.VISIBLE);

                for (int i=0; i<checks.length; i++){
                    if (checks[i]==false){
                        submit.setVisibility(View.INVISIBLE);
                        break;
                    }
                }

                Menu.setVisibility(View.VISIBLE);
                dimmer.setVisibility(View.VISIBLE);
                closeMenu.setVisibility(View.VISIBLE);
                back.setVisibility(View.VISIBLE);
                for (int i=0;i<23;i++){
                    playerButtons[i].setEnabled(false);
                }
            }
        });

        league.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Team choices follow the chosen league index; the team filter resets to ANY.
                ArrayAdapter<String> teamAdapter = new ArrayAdapter<>(SquadChallenge.this,android.R.layout.simple_spinner_dropdown_item, teams[position]);
                team.setAdapter(teamAdapter);
                team.setSelection(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // ScaleType CENTER keeps the overlay bitmap unscaled, so its pixels line up with the
        // places coordinates the buttons use; the x offset is paddingx because the bitmap spans
        // only the play area.
        chemLines = new ImageView(this);
        chemLines.setScaleType(ImageView.ScaleType.CENTER);
        chemLines.setImageBitmap(fullsize);
        chemLines.setPadding(0, 0, 0, 0);
        chemLines.setX(paddingx);

        // Added before the slot buttons, so lines and plinths lie beneath the cards.
        relativeLayout.addView(chemLines);


        for (int i=0; i<11; i++){
            final ImageButton button = new ImageButton(this);
            // Each card is a sixth of the width wide, centred on places[i][0] and nudged down by
            // screenHeight/225.
            button.setX(places[i][0]- screenWidth/12+paddingx);
            button.setY(places[i][1]+screenHeight/225);
            button.setMaxWidth(screenWidth/6);
            button.setMinimumWidth(screenWidth/6);
            button.setMinimumHeight(screenHeight/8);

            button.setScaleType(ImageView.ScaleType.FIT_CENTER);
            button.setBackgroundColor(white);
            button.getBackground().setAlpha(0);
            button.setPadding(0,0,0,0);
            relativeLayout.addView(button);
            button.setTag(i);
            playerButtons[i] = button;

        }


        for (int i=11; i<17; i++){
            final ImageButton button = new ImageButton(this);
            // First bench row, slots 11 to 16, six across at 66/90 of the height.
            button.setX((i-11)*screenWidth/6+paddingx);
            button.setY(screenHeight*66/90);
            button.setMaxWidth(screenWidth/6);
            button.setMinimumWidth(screenWidth/6);
            button.setMinimumHeight(screenHeight/8);

            button.setScaleType(ImageView.ScaleType.FIT_CENTER);
            button.setBackgroundColor(white);
            button.getBackground().setAlpha(0);
            button.setPadding(0,0,0,0);
            relativeLayout.addView(button);
            button.setTag(i);
            playerButtons[i] = button;
        }

        for (int i=17; i<23; i++){
            final ImageButton button = new ImageButton(this);
            // Second bench row, slots 17 to 22, at 76/90 of the height.
            button.setX((i-17)*screenWidth/6+paddingx);
            button.setY(screenHeight*76/90);
            button.setMaxWidth(screenWidth/6);
            button.setMinimumWidth(screenWidth/6);
            button.setMinimumHeight(screenHeight/8);

            button.setScaleType(ImageView.ScaleType.FIT_CENTER);
            button.setBackgroundColor(white);
            button.getBackground().setAlpha(0);
            button.setPadding(0,0,0,0);
            relativeLayout.addView(button);
            button.setTag(i);
            playerButtons[i] = button;
        }

        for (int y=0; y<11; y++){
            TextView lame = new TextView(this);
            chemboxes[y] = lame;
            chemboxes[y].setWidth(screenWidth/24);
            // Chemistry box just below each card, roughly centred on the slot.
            chemboxes[y].setX(places[y][0]-screenWidth/47+paddingx);
            chemboxes[y].setY(places[y][1]+screenHeight/11);
            chemboxes[y].setTypeface(theFont);
            chemboxes[y].setTextSize(11);
            chemboxes[y].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            relativeLayout.addView(chemboxes[y]);
        }



        Menu = new ImageView(this);

        // Requirement panel position; check sizes its bitmap to three quarters of the width.
        Menu.setX(screenWidth/8+paddingx);
        Menu.setY(screenHeight/9);
        Menu.setPadding(0,0,0,0);
        Menu.setVisibility(View.INVISIBLE);

        Menu.setMaxWidth(screenWidth*3/4);

        submit = new Button(this);

        submit.setBackgroundColor(sbcol2);
        submit.setTypeface(theFont);
        submit.setWidth(screenWidth/4);
        submit.setHeight(screenHeight/13);
        submit.setTextSize(20);
        submit.setText("SUBMIT");
        submit.setX(screenWidth*3/8+paddingx);
        submit.setTextColor(white);
        submit.setY(screenHeight*18/30);
        submit.setVisibility(View.INVISIBLE);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this challenge as completed by storing the key under itself in MySBC.
                edit.putString(key,key);
                // Spends the starters: each of the eleven codes is removed from the owned-card
                // store, while bench cards are kept.
                for (int i=0; i<11; i++){
                    if (positions[i]!=null)
                        edit2.remove(positions[i]);

                }
                // commit writes both stores before finish closes the screen.
                edit.commit();
                edit2.commit();
                finish();
            }
        });

        closeMenu = new ImageButton(this);
        closeMenu.setX(screenWidth*65/80+paddingx);
        closeMenu.setY(screenHeight*12/100);
        closeMenu.setPadding(0,0,0,0);
        closeMenu.setVisibility(View.INVISIBLE);
        closeMenu.setMaxWidth(screenWidth/18);
        closeMenu.setImageBitmap(getBitmap("ex",screenWidth/18));
        closeMenu.setBackgroundColor(white);
        closeMenu.getBackground().setAlpha(0);

        closeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the panel and its controls and re-enables the slots.
                Menu.setVisibility(View.INVISIBLE);
                closeMenu.setVisibility(View.INVISIBLE);
                submit.setVisibility(View.INVISIBLE);
                dimmer.setVisibility(View.INVISIBLE);
                back.setVisibility(View.INVISIBLE);

                for (int i = 0; i < 23; i++) {
                    playerButtons[i].setEnabled(true);
                }
            }
        });

        back = new ImageButton(this);

        back.setMaxWidth(screenWidth/7);
        back.setX(screenWidth/19+paddingx);
        back.setY(screenHeight/70);
        back.setImageBitmap(getBitmap("backarrow", screenWidth/7));
        back.setBackgroundColor(white);
        back.getBackground().setAlpha(0);
        back.setVisibility(View.INVISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen; the squad was already saved by the last updateChem.
                finish();
            }
        });

        // Views are added in drawing order, so the dimmer covers the pitch and bench, the overlays
        // and search controls sit above it, and the requirement panel and its buttons come last,
        // on top.
        relativeLayout.addView(dimmer);
        relativeLayout.addView(closePlayer);
        relativeLayout.addView(theBigBack2);
        relativeLayout.addView(theBigBack);
        relativeLayout.addView(closeSearch);
        relativeLayout.addView(switchPlayer);
        relativeLayout.addView(removePlayer);
        relativeLayout.addView(cancelPlayer);
        relativeLayout.addView(bigPlayer);
        relativeLayout.addView(triangleRight);
        relativeLayout.addView(triangleLeft);
        relativeLayout.addView(position);
        relativeLayout.addView(league);
        relativeLayout.addView(level);
        relativeLayout.addView(team);
        relativeLayout.addView(country);
        relativeLayout.addView(resultsRight);
        relativeLayout.addView(resultsLeft);
        relativeLayout.addView(pageNumber);
        for (int i=0; i<5; i++){
            relativeLayout.addView(resultsPlayers[i]);
        }
        relativeLayout.addView(search);

        relativeLayout.addView(leagueText);
        relativeLayout.addView(levelText);
        relativeLayout.addView(countryText);
        relativeLayout.addView(teamText);
        relativeLayout.addView(positionText);

        relativeLayout.addView(rightButton);
        relativeLayout.addView(leftButton);

        relativeLayout.addView(Menu);
        relativeLayout.addView(closeMenu);
        relativeLayout.addView(submit);

        relativeLayout.addView(back);


        // Restore the saved squad for this challenge
        for (int i=0; i<23; i++){
            if (saved(i)!=null){
                positions[i] = saved(i);
                cardImages[i] = c.createCard(positions[i], screenWidth/6);
                infoImages[i] = c.createInfo(positions[i], screenWidth/6);
            }
            else{
                cardImages[i] = emptyCard;
                infoImages[i] = emptyCard;
            }
            // Every slot gets an image, emptyCard when nothing is saved, so toggles and drags
            // always have a bitmap to show.
            playerButtons[i].setImageBitmap(cardImages[i]);

        }



        for (int i=0; i<23; i++){
            final int destiny = i;
            playerButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v2) {
                    // Opening any overlay disables the requirement tab and every slot; each close
                    // path re-enables them.
                    leftButton.setEnabled(false);
                    on=destiny;
                    dimmer.setVisibility(View.VISIBLE);

                    for (int i=0; i<23; i++){
                        playerButtons[i].setEnabled(false);
                    }

                    // An empty slot opens search with its pool preselected; a filled one opens the
                    // detail overlay.
                    if (positions[destiny]==null){
                        for (int i=0; i<positions_short.length; i++){
                            if (positions_short[i]==lop[on]) {
                                position.setSelection(i);
                                break;
                            }
                        }
                        showSearch();
                    }

                    else {
                        cancelPlayer.setVisibility(View.VISIBLE);
                        switchPlayer.setVisibility(View.VISIBLE);
                        removePlayer.setVisibility(View.VISIBLE);
                        bigPlayer.setVisibility(View.VISIBLE);
                        triangleRight.setVisibility(View.VISIBLE);
                        triangleLeft.setVisibility(View.VISIBLE);
                        updateBigBacking(positions[destiny]);
                        theBigBack.setVisibility(View.VISIBLE);

                        bigFace = c.createBigCard(positions[destiny], screenWidth * 9 / 30);
                        bigInfo = c.createBigInfo(positions[destiny], screenWidth * 9 / 30);

                        if (faces == true) {
                            bigPlayer.setImageBitmap(bigFace);
                        } else {
                            bigPlayer.setImageBitmap(bigInfo);
                        }
                    }
                }
            });
            playerButtons[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only filled slots start a drag; the slot index travels as the clip text and
                    // in dragged.
                    on = destiny;

                    if (positions[on] != null) {
                        ClipData.Item item = new ClipData.Item(v.getTag().toString());

                        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};

                        ClipData data = new ClipData(v.getTag().toString(), mimeTypes, item);
                        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(playerButtons[on]);
                        dragged = on;

                        v.startDrag(data, shadowBuilder, null, 0);

                    }
                    return true;
                }
            });


            playerButtons[i].setOnDragListener(new View.OnDragListener() {
                @Override
                public boolean onDrag(View view, DragEvent event) {
                    // Every slot's listener receives drag events and sets on to its own index, so
                    // on a drop on is the target slot when the swap runs.
                    on = destiny;
                    int action = event.getAction();
                    switch (action) {
                        // ACTION_DRAG_STARTED reaches every listener, so the source slot is
                        // blanked, and its chembox hidden, once per listener.
                        case DragEvent.ACTION_DRAG_STARTED:
                            layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                            playerButtons[dragged].setImageBitmap(emptyCard);
                            if (dragged<11){
                                chemboxes[dragged].setVisibility(View.INVISIBLE);
                            }


                            break;
                        case DragEvent.ACTION_DRAG_LOCATION:
                            int x_cord = (int) event.getX();
                            int y_cord = (int) event.getY();

                            break;
                        case DragEvent.ACTION_DROP:

                            x_cord = (int) event.getX();
                            y_cord = (int) event.getY();

                            // Images are swapped on screen first, then the cached bitmaps and the
                            // codes. Dropping on an empty slot therefore moves the card and leaves
                            // the source showing emptyCard.
                            if (faces ==true){
                                playerButtons[on].setImageBitmap(cardImages[dragged]);
                                playerButtons[dragged].setImageBitmap(cardImages[on]);
                            }
                            else{
                                playerButtons[on].setImageBitmap(infoImages[dragged]);
                                playerButtons[dragged].setImageBitmap(infoImages[on]);
                            }

                            // Swap the two slots
                            Bitmap store = cardImages[dragged];
                            Bitmap storeInfo = infoImages[dragged];


                            infoImages[dragged] = infoImages[on];
                            cardImages[dragged] = cardImages[on];
                            infoImages[on] = storeInfo;
                            cardImages[on] = store;

                            String playerStore = positions[dragged];

                            positions[dragged] = positions[on];
                            positions[on] = playerStore;

                            // Chemistry is recomputed and saved after the swap, because both slots
                            // changed.
                            updateChem();
                            updateChemlines();
                            updateChemBoxes();
                            break;
                        // DRAG_ENDED is also delivered to every listener. Each one redraws the
                        // source slot from its arrays, which after a drop hold the target's old
                        // card and after a cancelled drag still hold the original.
                        case DragEvent.ACTION_DRAG_ENDED:
                            x_cord = (int) event.getX();
                            y_cord = (int) event.getY();

                            if (faces ==true)
                                playerButtons[dragged].setImageBitmap(cardImages[dragged]);
                            else
                                playerButtons[dragged].setImageBitmap(infoImages[dragged]);
                            break;
                        case DragEvent.ACTION_DRAG_ENTERED:
                            x_cord = (int) event.getX();
                            y_cord = (int) event.getY();

                            break;
                        default:
                            break;
                    }
                    return true;

                }

            });
        }




        // First draw of the pitch overlay, header and boxes for the restored squad; this also
        // saves it.
        requestNewInterstitial();
        updateChemlines();
        updateChem();
        updateChemBoxes();
    }

    /**
     * Both codes need seven bars; the name is everything after the seventh.
     */
    public boolean sameName(String name1,String name2){
        // compares the player names after the last '|' separator
        int[] ltings= new int[7];
        int x=0;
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
        String playerName1=name1.substring(ltings[6]+1,name1.length());
        String playerName2=name2.substring(ltings2[6]+1,name2.length());
        return  playerName1.equals(playerName2);
    }

    /**
     * The card saved in slot i of this challenge's squad, or null for an empty slot.
     */
    String saved(int i) {
        // Key format key_i, the same one updateChem writes.
        return prefs3.getString(key + "_" + String.valueOf(i), null);
    }

    /**
     * Shows only the filter controls; the result buttons and arrows appear after SEARCH.
     */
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
     * Arrays.sort on objects keeps cards with equal ratings in their previous order.
     */
    final void sort(String[] list){
        // sorts by the leading two-digit rating, highest first
        Arrays.sort(list, new Comparator<String>() {
            public int compare(String a, String b) {
                Integer a2=-Integer.valueOf(a.substring(0, 2));
                Integer b2=-Integer.valueOf(b.substring(0, 2));
                return a2.compareTo(b2);
            }
        });
    }

    /**
     * Repaints the detail panel for one card: the name in the header, then info rows, attribute
     * labels, values and animated bars. It draws into the shared theBigBackBit, so the previous
     * card is painted over.
     */
    void updateBigBacking(final String title){
        //update the big backing card given a player
        paint.setTypeface(theFont);
        // The title is split on seven '|' separators. The pieces are rating, card type, league,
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
        String leagueName=title.substring(ltings[1]+1,ltings[2]);
        String country=title.substring(ltings[2]+1,ltings[3]);
        String club=title.substring(ltings[3]+1,ltings[4]);
        final String LRating=title.substring(ltings[4]+1,ltings[5]);
        final String name=title.substring(ltings[6]+1,title.length());
        String playerName=name;
        // The header shows the name from its first space onward, upper-cased. Example: "First
        // Last" becomes " LAST", with the leading space kept.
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
        // Values longer than 19 characters use a smaller font and a slightly different baseline;
        // every value is right-aligned to 8/20 of the width.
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
        if(leagueName.length()>19){
            paint.setTextSize(screenWidth*35/1440); // determines the text size
            theBigBackCanvas.drawText(leagueName,screenWidth *9/20-screenWidth /20-paint.measureText(leagueName),screenHeight *14/30,paint);}
        else{
            paint.setTextSize(screenWidth*50/1440); // determines the text size
            theBigBackCanvas.drawText(leagueName,screenWidth *9/20-screenWidth /20-paint.measureText(leagueName),screenHeight *139/300,paint);}
        if(country.length()>19){
            paint.setTextSize(screenWidth*35/1440); // determines the text size
            theBigBackCanvas.drawText(country,screenWidth *9/20-screenWidth /20-paint.measureText(country),screenHeight *15/30,paint);}
        else{
            paint.setTextSize(screenWidth*50/1440); // determines the text size
            theBigBackCanvas.drawText(country,screenWidth *9/20-screenWidth /20-paint.measureText(country),screenHeight *149/300,paint);}

        paint.setTextSize(screenWidth*50/1440); // determines the text size
        // The attribute field holds six two-digit values three characters apart, at 0-1, 3-4, 6-7
        // and so on.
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

        // Grey tracks behind each bar, from 13/20 to 35/40 of the width.
        for(int i=0; i<6;i++){
            paint.setColor(rating4);
            theBigBackCanvas.drawRect(screenWidth *13/20, (11+i)*screenHeight / 30 + screenHeight / 100+screenHeight/120, screenWidth *35/40, (12+i)*screenHeight / 30 - screenHeight / 100+screenHeight/120, paint);}


        // animate the attribute bars growing to their values
        handler.removeCallbacksAndMessages(null);
        // Queues 20 frames per attribute, 25 ms apart (0 to 475 ms), after
        // removeCallbacksAndMessages has dropped an earlier card's frames. Frame u draws the bar
        // to screenWidth*26/40 plus screenWidth*9*value/((20-u)*3960), so it reaches full length
        // only at u=19. A value of 99 then ends at 35/40, the track's end, and 80 ends near 0.832
        // of the width.
        for(int i=0; i<6;i++){
            final int j=i;
            for(int u=0; u<20;u++){
                final int up=u;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Bar colour: 75 and above green, 50 to 74 orange, below 50 red.
                        if(Integer.parseInt(LRating.substring(j*3,j*3+2))>=75){
                            paint.setColor(green);}
                        if(Integer.parseInt(LRating.substring(j*3,j*3+2))<75&&Integer.parseInt(LRating.substring(j*3,j*3+2))>=50){
                            paint.setColor(orange);}
                        if(Integer.parseInt(LRating.substring(j*3,j*3+2))<50){
                            paint.setColor(red);}
                        theBigBackCanvas.drawRect(screenWidth *13/20, (11+j)*screenHeight / 30 + screenHeight * 5 / 240, screenWidth*26/40+ (screenWidth *9* Integer.parseInt(LRating.substring(j*3,j*3+2)) / ((20-up)*3960)), (12+j)*screenHeight / 30 - screenHeight / 240, paint);
                        theBigBack.setImageBitmap(theBigBackBit);
                    }}, u*25);}
        }
    }


    /**
     * Recomputes chemistry for all eleven starters from link points and position fit, caps each at
     * 10, then redraws the rating and chemistry header and saves all 23 slots.
     */
    public void updateChem(){
        for(int l=0;l<11;l++){
            // Empty slots score 0.
            if(positions[l]==null){
                chemistry[l]=0;
            } else {
                // Baseline for a card off every listed position: 1, plus 2 when chm reaches the
                // link count, or plus 1 when it reaches a third of it. Example with 3 links: chm 3
                // gives 3 and chm 1 gives 2.
                chemistry[l]=1;
                int chm=chm(l);
                if(chm>=links[l].length) {
                    chemistry[l]=chemistry[l]+2;
                }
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
                // Natural position: 4, plus 6 at a full link count, plus 3 from half of it, plus 1
                // for any points below half. Example with 3 links: chm 3 gives 10 and chm 1 or 2
                // gives 7, because 3/2 is 1 in integer division.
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
                    // Second tier: 3, plus 7 above one and a half times the link count, plus 6
                    // from the link count up to that, plus 3 from a third of it.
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

                    // Third tier: 2, plus 4 at a full link count, plus 2 from a third of it. This
                    // loop runs after the second-tier one, so a position listed in both ends with
                    // the third-tier value.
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
                if(manager.substring(manager.length()-12,manager.length()-9).equals(positions[i].substring(positions[i].length()-12,positions[i].length()-9))){chemistry[i]++;}}
            // Caps each starter at 10, so the eleven together never exceed 110.
            if(chemistry[i]>10){chemistry[i]=10;}
        }

        //display rating and chemistry
        totalChem=0;
        rating=getRating();
        for(int l=0;l<11;l++){
            totalChem=totalChem+chemistry[l];
        }
        // The displayed total is capped at 100.
        if(totalChem>100){totalChem=100;}

        // Header background: a lower strip in rating2 and an upper strip in rating1 with a thin
        // divider and a small slanted tip drawn by the path.
        paint.setColor(rating2);
        canvas.drawRect(screenWidth / 32, screenHeight*2 / 32, screenWidth * 31 / 32, (screenHeight * 7/64), paint);
        paint.setColor(rating1);
        canvas.drawRect(screenWidth / 32, screenHeight / 32, screenWidth * 59/ 64, (screenHeight/16), paint);
        canvas.drawRect(screenWidth*300/640, screenHeight*42/640, screenWidth*302/640, (screenHeight*68/640), paint);

        Path path = new Path();
        path.lineTo(screenWidth * 59/ 64, (screenHeight/32));
        path.moveTo(screenWidth * 59/ 64, (screenHeight/32));
        path.lineTo(screenWidth * 31/ 32, (screenHeight/16));
        path.lineTo(screenWidth * 59/ 64, (screenHeight/16));
        path.lineTo(screenWidth * 59/ 64, (screenHeight/32));
        canvas.drawPath(path, paint);

        paint.setTextSize(screenWidth / 30); // determines the text size
        paint.setColor(rating3);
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
        // The bar length is totalChem*27*screenWidth/12800; at 100 that is about 0.211 of the
        // width, so it runs from 93/128 to 60/64, the edge of the frame drawn above it.
        canvas.drawRect(screenWidth*93/128,screenHeight*10/128,screenWidth*93/128+(totalChem*27*screenWidth/12800), (screenHeight*12/128), paint);
        // The first star is always drawn. The ranges add half steps: up to 59 one star, 60-61 one
        // and a half, 62-63 two, 64-65 two and a half, 66-69 three, 70-73 three and a half, 74-76
        // four, 77-80 four and a half, above 80 five.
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
        // stale players are not reloaded. The squad builder has no key and saves only by name.
        if (key == null) return;
        edit3=prefs3.edit();
        for(int i=0; i<23; i++){
            if(positions[i]!=null){
                edit3.putString(key+"_"+String.valueOf(i), positions[i]);}
            else{
                edit3.remove(key+"_"+String.valueOf(i));}}
        edit3.commit();
    }

    /**
     * Colours each starter's chemistry text by the four-character type field, sets the number, and
     * shows the box only for a filled slot in info mode.
     */
    final void updateChemBoxes(){
        for(int i=0; i<11; i++){
            if(positions[i]!=null){
                // Characters 3 to 6 are the level letter, an underscore and the type, for example
                // g_if.
                cardName=positions[i].substring(3,7);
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
            // Empty slots still get their number (0), but stay hidden by the visibility rule
            // below.
            chemboxes[i].setText(String.valueOf(chemistry[i]));
            chemboxes[i].setGravity(Gravity.CENTER);
            if(positions[i]!=null&&faces==false){chemboxes[i].setVisibility(View.VISIBLE);} else{chemboxes[i].setVisibility(View.INVISIBLE);}
        }
    }

    /**
     * Redraws the pitch overlay: one line per link coloured by chem points, then a plinth and
     * position label per starter coloured by how well the card's position fits.
     */
    public void updateChemlines(){
        paint.setStrokeWidth(screenWidth/150);

        for(int w=0; w<11; w++){
            for(int j=0; j<links[w].length; j++){

                // Zero points draw in red2, one in yellow, two or three in green.
                if(chem(w,links[w][j])==0){
                    paint.setColor(red2);
                }
                if(chem(w,links[w][j])==1){
                    paint.setColor(yellow);
                }
                if(chem(w,links[w][j])>1){
                    paint.setColor(green);
                }

                // Lines join points screenHeight/7 below each slot's top, roughly the card
                // centres.
                canvas.drawLine(places[w][0], places[w][1]+(screenHeight/7), places[links[w][j]][0], places[links[w][j]][1]+(screenHeight/7), paint);
            }
        }

        // The plinth sits screenHeight/8 below the slot's top, under the card.
        for(int w=0; w<11; w++){
            canvas.drawBitmap(base, places[w][0]-(base.getWidth()/2), places[w][1]+(screenHeight/8), paint);

            paint.setTextSize(screenWidth/42);
            float fontWidth = paint.measureText(positionNames[w],0,positionNames[w].length());
            paint.setColor(red);

            // The field between the sixth and seventh '|' separators
            String cardPosition="null";
            if(positions[w]!=null){
                int[] bars=new int[7];
                int barCount=0;
                for(int i=0; i<positions[w].length()-1; i++){
                    if((positions[w].substring(i,i+1)).equals("|")){
                        bars[barCount]=i;
                        barCount++;
                    }
                }
                cardPosition=positions[w].substring(bars[5]+1,bars[6]);
            }

            // The label is green for the natural position, yellow for a second- or third-tier fit,
            // and otherwise stays red; an empty slot uses the placeholder "null", which matches
            // nothing.
            if(!chem1[w].equals(cardPosition)) {

                for (int m = 0; m < chem2[w].length; m++) {
                    if (chem2[w][m].equals(cardPosition)) {
                        paint.setColor(yellow);
                        break;
                    }
                }
                for (int n = 0; n < chem3[w].length; n++) {
                    if (chem3[w][n].equals(cardPosition)) {
                        paint.setColor(yellow);
                        break;
                    }
                }
            }else{
                paint.setColor(green);
            }

            // year is 17 here, so labels use the 21/140 offset.
            if(year==17){
                canvas.drawText(positionNames[w], places[w][0]-(fontWidth/2), (places[w][1]+(screenHeight*21/140)), paint);
            }
            if(year==16){
                canvas.drawText(positionNames[w], places[w][0]-(fontWidth/2), (places[w][1]+(screenHeight*41/280)), paint);
            }

            }

        // Sets the image again so the view shows the redrawn bitmap.
        chemLines.setImageBitmap(fullsize);
    }
}
