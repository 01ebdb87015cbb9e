package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.gms.ads.InterstitialAd;
import java.util.List;

/**
 * Every card slot, the results rows and the chemistry boxes are driven from parallel arrays
 * indexed by slot, so slot counts must agree across all of them.
 */
@SuppressWarnings("All")
public class SquadChallenge extends Activity {

    Context context;
    int screenWidth;
    int screenHeight;
    int paddingx;
    int paddingy;
    int throughp = 0;
    int year = 17;
    Typeface theFont;
    Bitmap replaceImg;
    Bitmap removeImg;
    int dragged;
    ImageView theBigBack;
    ImageView theBigBack2;
    Canvas theBigBackCanvas;
    Canvas theBigBackCanvas2;
    Bitmap theBigBackBit;
    Bitmap theBigBackBit2;
    String[] all;
    String[] att;
    String[] mid;
    String[] def;
    /**
     * Holds the row of links_list for the formation in use; each entry lists the neighbour slots
     * of one of the 11 starting positions.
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
     * Created once with the activity and never reassigned, so every lookup in this screen reads
     * the same players17 instance.
     */
    final players17 p = new players17();
    cardCreator c;
    /**
     * Twenty-three slots: indices 0 to 10 are the starting eleven that links and chemistry cover,
     * and the rest are shown on the card screen but never appear in any links entry.
     */
    final ImageButton[] playerButtons = new ImageButton[23];
    ImageButton cancelPlayer;
    ImageButton switchPlayer;
    ImageButton removePlayer;
    ImageButton leftButton;
    ImageButton rightButton;
    private RelativeLayout.LayoutParams layoutParams;
    RelativeLayout relativeLayout;

    String cardName;
    ImageView back;
    Bitmap back_img;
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
    boolean[] checks;
    /**
     * One value per starting position, index-aligned with links and chemboxes; bench slots have no
     * chemistry entry.
     */
    int[] chemistry = new int[11];

    /**
     * A null entry marks an empty slot; the face/info toggle skips those, so an empty slot keeps
     * whatever image it already shows.
     */
    String[] positions = new String[23];

    /**
     * Index-aligned with chemistry, so only the eleven starters get a chemistry box.
     */
    TextView[] chemboxes = new TextView[11];

    int rating;
    int rating2;
    int rating1;
    int rating3;
    int rating4;
    int rating5;
    int rating6;
    Paint paint = new Paint();
    Canvas canvas;
    ImageView chemLines;
    int[][] places;

    Spinner level;
    Spinner league;
    Spinner position;
    String manager;
    Bitmap base;
    Bitmap fullsize;
    int levelpos;
    int leaguepos;
    int pospos;
    String teampos;
    TextView leagueText;
    TextView positionText;
    TextView teamText;
    TextView levelText;
    int on;
    Button submit;
    Button search;
    int sbcol;
    int sbcol2;
    int number;
    List<String> cards;
    String key;
    /**
     * Lower-case position codes, fifteen in all; code that compares a player's position against
     * this list must use the same spelling and case.
     */
    String string[] = new String[]{"st", "rw", "lw", "cam", "cm", "cdm", "lb", "cb", "rb", "lm", "rm", "gk", "cf", "lwb", "rwb"};
    String positions_short[][];

    int number1, number2, number3;
    int totalChem;
    SharedPreferences prefs;
    SharedPreferences.Editor edit, edit2, edit3;
    SharedPreferences prefs2;
    SharedPreferences prefs3;
    String[] positionNames;

    int pageOn;
    Spinner team;
    TextView countryText;
    Spinner country;
    String countrypos;
    TextView pageNumber;
    Bitmap emptyCard;
    InterstitialAd mInterstitialAd;
    int through = 0;
    Handler handler = new Handler();
    String[][] lop;
    String[][][] lopl, chem2List;
    String[][] chem1List, chem2, chem3;
    String[][][] chem3List;
    TextView dimmer;
    ImageView Menu;
    ImageButton closeMenu;
    ImageButton closeSearch;
    ImageButton closePlayer;
    ImageButton resultsLeft;
    ImageButton resultsRight;
    Canvas menuCan;
    Bitmap menuBit;
    int menuCol;
    Bitmap star,halfStar;
    String[] chem1;
    Bitmap bigFace, bigInfo;
    ImageView bigPlayer;
    ImageButton triangleRight,triangleLeft;
    /**
     * Index 0 is the catch-all "ANY"; several names appear twice, so a position in this array is
     * not a unique league key and two indices can carry the same name.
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
     * Index 0 is "ANY", the no-filter choice, matching the leagues array.
     */
    public String[] levels = {  "ANY","GOLD","SILVER","BRONZE","SPECIAL"};
    // Switches every card between the face image and the info image
    View.OnClickListener togglelistener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // faces records which image set is on screen now, so each click shows the other set
            // and then flips the flag; the two branches must stay mirror images or the flag and
            // the display drift apart.
            if (faces) {
                // Only filled slots are redrawn; cardImages and infoImages must already hold a
                // bitmap for every slot whose position is non-null, or that button is set to a
                // null bitmap.
                for (int i = 0; i < 23; i++) {
                    if(positions[i]!=null) {
                        playerButtons[i].setImageBitmap(infoImages[i]);
                    }
                }
                bigPlayer.setImageBitmap(bigInfo);
                // All five result buttons are redrawn whether or not a result is present, so
                // resultsFaces and resultsInfo must keep exactly five entries to match
                // resultsPlayers.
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
            // Chemistry boxes are drawn over the cards, so they are refreshed after every toggle
            // to keep them in line with the image now shown.
            updateChemBoxes();
        }
    };
    /**
     * Five result slots per page; the toggle listener loops over exactly five, so this size must
     * match resultsFaces, resultsInfo and results.
     */
    ImageButton[] resultsPlayers = new ImageButton[5];
    Bitmap[] resultsFaces = new Bitmap[5] ;
    Bitmap[] resultsInfo =new Bitmap[5];
    /**
     * Starts true because cards first show their face image; togglelistener relies on this
     * starting value to pick the info set on the first click.
     */
    boolean faces=true;
    /**
     * Face bitmap per slot, paired index for index with infoImages and playerButtons.
     */
    Bitmap[] cardImages = new Bitmap[23];
    Bitmap[] infoImages = new Bitmap[23];
    String[] results = new String[5];
    BitmapFactory.Options options = new BitmapFactory.Options();
    int onesWatch;

}
