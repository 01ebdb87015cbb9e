/*
 * Shows one page of six squad-building-challenge tiles and walks the player down three menu
 * levels, each level being a fresh instance of this activity. Level 1 lists groups taken from the
 * launching extras. Tapping one opens level 2 with that group's row of newRewards1, newChallenges1
 * and newKeys1, and tapping there opens level 3 with the matching rows of the three-dimensional
 * tables, whose tiles launch SquadChallenge with a formation and a completion key. Completion is
 * read from the "MySBC" preferences by key: a finished level 3 set marks its parent key, and a
 * ticked level 2 tile copies its reward string into "MyCards". Page arrows restart the activity
 * with the same extras and a shifted pageNum, while onResume redraws the tiles and awards SBC
 * trophies through staggered banners from showTrophy.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

public class SBC extends Activity {
    /**
     * "MySBC" preferences, where a key holding any non-null value means that challenge is
     * complete; edit is its editor.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor edit;
    /**
     * "MyCards" preferences, where a granted level 2 reward string is stored as both key and
     * value; edit2 is its editor.
     */
    SharedPreferences prefs2;
    SharedPreferences.Editor edit2;
    /**
     * "MyTrophies" editor and preferences, opened in onResume, holding trophy flags and the
     * progress counts whose names end in "#".
     */
    SharedPreferences.Editor trophyEdit;
    SharedPreferences trophyPrefs;

    /**
     * Six tiles in a 3x2 grid; tile x*2+y on page pageNum shows entry x*2+y+pageNum*6 of rewards,
     * challenges and keys.
     */
    ImageButton[] chalButs = new ImageButton[6];
    /**
     * level is the menu depth (1, 2 or 3); num1 is the group index chosen at level 1 and num2 the
     * challenge index chosen at level 2, both passed down so deeper levels can index the nested
     * tables.
     */
    int level, pageNum, num1, num2;
    /**
     * Parallel arrays from the extras. rewards sets the page count and must cover every slot of
     * every page shown, while challenges and keys only need entries where rewards is non-empty.
     */
    String[] rewards, keys, challenges;
    String title;

    Paint paint = new Paint();

    TextView sbcText, pageNumber, trophyText;
    ImageView sbcIcon, trophyView;
    Bitmap sbc;

    ImageButton back;
    ImageButton resultsLeft, resultsRight;

    /**
     * Colours loaded from resources in onCreate.
     */
    int black, orange, white, lightBlue, darkBlue, red2, red, newYellow, yellow, green, blue, silver, legCol, gold, bronze, rating1, rating2, rating3, rating4, rating5, rating6, silver3, backing1, backing2, backing3, backing4, summary1, onesWatch, fSilver, fBronze, fGold, benchCol, menuCol, gold3;
    Typeface theFont;
    RelativeLayout relativeLayout;
    /**
     * Centring offsets worked out in onCreate; paddingx is added to every setX call so the 9:16
     * design area sits in the middle of wider screens.
     */
    int paddingx, paddingy;

    players17 players = new players17();
    cardCreator cardMaker;
    Context context;
    /**
     * Level 2 tile rewards indexed [group][slot]; each row's length is a multiple of six, with ""
     * marking blank tiles. Entries beginning with two digits are pipe-separated card descriptions,
     * which getBitmap hands to cardCreator rather than loading a drawable.
     */
    String[][] newRewards1 = new String[][]{
            {"87|g_sb|Premier League|France|West Ham United|78 80 89 89 45 73 |cam|Dimitri Payet","85|g_sb|Bundesliga|Brazil|FC Bayern Munchen|93 80 81 87 50 67 |rm|Douglas Costa","81|g_sb|LaLiga Santander|Spain|Villarreal CF|80 73 75 77 82 82 |cb|Mario Gaspar","","",""},
            {"83|g_pm|Premier League|Korea Republic|Tottenham Hotspur|88 87 76 84 27 64 |lm|Heung Min Son","90|g_pm|Premier League|Belgium|Chelsea|91 86 87 93 36 68 |lw|Eden Hazard","88|g_pm|Premier League|Spain|Chelsea|78 91 78 86 47 91 |st|Diego Costa","92|g_pm|Premier League|Sweden|Manchester United|74 93 87 90 40 92 |st|Zlatan Ibrahimović","",""},
            {"80|g_pm|Tippeligaen|Denmark|Rosenborg BK|82 80 79 80 70 82 |cm|Mike Jensen","80|g_pm|Allsvenskan|Sweden|IFK Norrkoping|55 60 73 70 83 84 |cb|Andreas Johansson","84|g_pm|Major League Soccer|Spain|New York City Football Club|75 89 76 86 35 72 |st|David Villa","","",""},
            {"87|g_sb|Ligue 1|France|Olympique Lyonnais|88 88 83 88 38 84 |st|Alexandre Lacazette","87|g_sb|Liga NOS|Brazil|SL Benfica|76 89 85 89 41 72 |st|Jonas","","","",""},
            {"86|g_sb|Calcio A|Italy|Roma|71 68 78 75 85 86 |cdm|Daniele De Rossi","84|g_sb|Calcio A|Italy|Lazio|75 82 83 82 80 84 |cm|Marco Parolo","86|g_sb|Ligue 1|France|AS Saint-Etienne|85 87 81 90 48 86 |gk|Stéphane Ruffier","87|g_sb|Bundesliga|Gabon|Borussia Dortmund|97 88 78 84 40 73 |st|Pierre-Emerick Aubameyang","84|g_sb|Premier League|Belgium|Crystal Palace|79 84 70 82 36 88 |st|Christian Benteke","86|g_sb|Calcio A|Slovakia|Napoli|77 83 88 87 70 73 |cm|Marek Hamšik","84|g_sb|Ligue 1|France|Olympique Lyonnais|85 82 81 89 36 80 |st|Nabil Fekir","83|g_sb|Premier League|England|Sunderland|79 88 70 85 30 72 |st|Jermain Defoe","84|g_sb|LaLiga Santander|Spain|Athletic Club de Bilbao|90 65 77 82 79 83 |rb|De Marcos","90|g_sb|LaLiga Santander|Croatia|Real Madrid CF|75 81 90 91 77 70 |cm|Luka Modrić","84|g_sb|Premier League|Belgium|Tottenham Hotspur|79 78 80 85 76 86 |cdm|Moussa Dembélé","81|g_sb|Premier League|England|Manchester United|92 78 73 82 35 70 |st|Marcus Rashford","83|g_sb|Premier League|England|Tottenham Hotspur|77 80 78 82 65 82 |cam|Dele Alli","84|g_sb|Ligue 1|France|Paris Saint-Germain|81 73 80 81 784 80 |lb|Layvin Kurzawa","85|g_sb|LaLiga Santander|Spain|Atletico Madrid|86 63 80 81 83 82 |rb|Juanfran","86|g_sb|Calcio A|Argentina|Juventus|89 88 80 91 25 70 |st|Paulo Dybala","86|g_sb|Bundesliga|Turkey|Bayer 04 Leverkusen|78 42 67 72 89 80 |cb|Ömer Toprak","85|g_sb|LaLiga Santander|France|Atletico Madrid|81 86 81 83 37 71 |st|Kévin Gameiro","86|g_sb|Premier League|Brazil|Chelsea|90 78 84 89 54 68 |rw|Willian","82|g_sb|Premier League|Belgium|West Bromwich Albion|79 80 81 83 47 81 |cam|Nacer Chadli","86|g_sb|LaLiga Santander|Spain|Real Madrid CF|74 78 87 88 43 67 |cm|Isco","88|g_sb|Bundesliga|Chile|FC Bayern Munchen|78 85 84 84 87 86 |cm|Arturo Vidal","86|g_sb|Calcio A|Brazil|Juventus|88 74 82 87 81 74 |rb|Dani Alves","83|g_sb|Premier League|Germany|Liverpool|78 72 83 82 82 86 |cm|Emre Can","82|g_sb|Premier League|Spain|Arsenal|97 55 73 81 80 74 |rb|Héctor Bellerín","84|g_sb|Ligue 1|France|AS Saint-Etienne|72 68 73 72 87 84 |cb|Loïc Perrin","85|g_sb|Calcio A|Italy|Napoli|91 78 85 90 28 56 |lw|Lorenzo Insigne","87|g_sb|Calcio A|Brazil|Inter|76 52 61 68 92 81 |cb|Miranda","88|g_sb|Bundesliga|Germany|FC Bayern Munchen|79 86 81 82 48 74 |cf|Thomas Müller","84|g_sb|Premier League|Brazil|Manchester City|78 78 80 83 80 82 |cdm|Fernandinho"},
            {"83|g_sb|Premier League|England|Everton|40 70 84 71 84 82 |cdm|Gareth Barry","89|g_sb|Calcio A|Italy|Juventus|89 90 72 88 54 92 |gk|Gianluigi Buffon","80|g_sb|Hyundai A-League|Australia|Melbourne City|70 81 65 72 57 82 |st|Tim Cahill","","",""}
    };
    /**
     * Level 3 tile rewards indexed [group][challenge][slot]. These are drawable names, so
     * getBitmap loads them as resources. Padding with "" fills out whole pages, giving 24 entries
     * in the first row of group 3.
     */
    String[][][] newRewards2 = new String[][][]{
            {{"spook","","","","",""},{"spook","","","","",""},{"spook","","","","",""}},
            {{"england","korea_republic","nations","","",""},{"belgium","opponents","england","twoleagues","",""},{"atletico_madrid","chelsea","england","g_if","",""},{"zlatan_ibrahimovic","sweden","malmo_ff","paris_saint_germain","",""}},
            {{"denmark","","","","",""},{"sweden","","","","",""},{"major_league_soccer","","","","",""}},
            {{"angers_sco","as_monaco_football_club_sa","as_nancy_lorraine","as_saint_etienne","dijon_fco","ea_guingamp","fc_lorient","football_club_de_metz","fc_nantes","fc_girondins_de_bordeaux","losc_lille","montpellier_herault_sc","ogc_nice","olympique_de_marseille","olympique_lyonnais","paris_saint_germain","sporting_club_de_bastia","stade_malherbe_caen","stade_rennais_fc","toulouse_football_club","","","",""},{"fc_arouca","cf_os_belenenses","boavista_fc","sc_braga","chaves","estoril_praia","fc_porto","f_santa_maria_da_feira","cs_maritimo","moreirense_fc","cd_nacional","fc_pacos_de_ferreira","rio_ave_fc","sl_benfica","sporting_cp","tondela","vitoria_guimaraes","vitoria_setubal"}},
            {{"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},
            {"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},
            {"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},
            {"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},
            {"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},
            {"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""},{"futmas","","","","",""}},
            {{"aston_villa","everton","england","","",""},{"italy","","","","",""},{"australia","","","","",""}}
    };
    /**
     * Level 2 captions, laid out [group][slot] like newRewards1 but unpadded, which works because
     * captions are only read for non-blank slots.
     */
    String[][] newChallenges1 = new String[][]{
            {"MADNESS IN THE MIDDLE","RIP ON THE RIGHT","SPOOKY IN THE CENTRE"},{"PL PLAYER OF THE MONTH SEPTEMBER","PL PLAYER OF THE MONTH OCTOBER","PL PLAYER OF THE MONTH NOVEMBER","PL PLAYER OF THE MONTH DECEMBER"},{"TIPPELIGAEN POTY","ALLSVENSKAN POTY","MLS MVP"},{"LIGUE 1","LIGA NOS"},{"DANIELE DE ROSSI","MARCO PAROLO","STÉPHANE RUFFIER","PIERRE-EMERICK AUBAMEYANG","CHRISTIAN BENTEKE","MAREK HAMSIK","NABIL FEKIR","JERMAINE DEFOE","OSCAR DE MARCOS","LUKA MODRIC","MOUSA DEMBELE","MARCUS RASHFORD","DELE ALLI","LAYVIN KURZAWA","JUANFRAN","PAULO DYBALA","OMER TOPRAK","KEVIN GAMEIRO","WILLIAN","NACER CHADLI","ISCO","ARTURO VIDAL","DANI ALVES","EMRE CAN","HECTOR BELLERIN","LOIC PERRIN","LORENZO INSIGNE","MIRANDA","THOMAS MULLER","FERNANDINHO"},{"GARETH BARRY MILESTONE","GIANLUIGI BUFFON MILESTONE","AUSTRALIA DAY"}};
    /**
     * Level 3 captions, matching newRewards2 by [group][challenge][slot].
     */
    String[][][] newChallenges2 = new String[][][]{
            {{"MADNESS IN THE MIDDLE"},{"RIP ON THE RIGHT"},{"SPOOKY IN THE CENTRE"}},
            {{"PREMIER LEAGUE","KOREA REPUBLIC","11 NATIONS"},{"BELGIUM","OCTOBER OPPONENTS","PREMIER LEAGUE","TWO LEAGUES"},{"COSTA'S PAST","COSTA'S PRESENT","PREMIER LEAGUE","EIGHT CLUBS"},{"TEAM ZLATAN","ZLATAN'S COUNTRY","ZLATANS JOURNEY I","ZLATANS JOURNEY II"}},
            {{"TIPPELIGAEN POTY"},{"ALLSVENSKAN POTY"},{"MLS MVP"}},
            {{"ANGERS SCO","AS MONACO","ASNL","ASSE","DIJON FCO","EA GUINGAMP","FC LORIENT","FC METZ","FC NANTES","GIRONDINS DE BX","LOSC LILLE","MONTPELLIER HSC","OGC NICE","OM","OL-LYON","PARIS","SC BASTIA","SM CAEN","STADE RENNAIS","TOULOUSE FC","","","",""},{"AROUCA","BELENENSES","BOAVISTA","BRAGA","CHAVES","ESTORIL","FC PORTO","FEIRENSE","MARITIMO","MOREIRENSE","NACIONAL","PACOS DE FERREIRA","RIO AVE","SL BENFICA","SPORTING CP","TONDELA","VITORIA GUIMARAES","VITORIA SETUBAL"}},
            {{"DANIELE DE ROSSI"},{"MARCO PAROLO"},{"STÉPHANE RUFFIER"},{"PIERRE-EMERICK AUBAMEYANG"},{"CHRISTIAN BENTEKE"},{"MAREK HAMSIK"},{"NABIL FEKIR"},{"JERMAINE DEFOE"},{"OSCAR DE MARCOS"},{"LUKA MODRIC"},{"MOUSA DEMBELE"},{"MARCUS RASHFORD"},{"DELE ALLI"},{"LAYVIN KURZAWA"},{"JUANFRAN"},{"PAULO DYBALA"},{"OMER TOPRAK"},{"KEVIN GAMEIRO"},{"WILLIAN"},{"NACER CHADLI"},{"ISCO"},{"ARTURO VIDAL"},{"DANI ALVES"},{"EMRE CAN"},{"HECTOR BELLERIN"},{"LOIC PERRIN"},{"LORENZO INSIGNE"},{"MIRANDA"},{"THOMAS MULLER"},{"FERNANDINHO"}},
            {{"BARRY'S PAST","BARRY'S PRESENT","600 CLUB"},{"GIANLUIGI BUFFON MILESTONE"},{"AUSTRALIA DAY"}}
    };
    /**
     * Formation names; every number in formations below lies between 0 and 20, inside this array's
     * 25 indices.
     */
    public static String[] form = new String[]{"3412","3421","343","352","41212","41212(2)","4141","4231","4231(2)","4222","4312","4321","433","433(2)","433(3)","433(4)","433(5)","4411","442","442(2)","451","451(2)","5212","5221","532"};
    /**
     * One formation number per level 3 slot, indexed [num1][num2][slot] and sent to SquadChallenge
     * as the "formation" extra.
     */
    int[][][] formations = new int[][][]{
            {{4},{4},{4}},
            {{8,18,8},{2,18,20,14},{18,0,19,4},{8,18,6,12}},
            {{6},{18},{6}},
            {{6,9,12,12,18,18,6,6,12,9,12,4,4,7,12,8,6,12,19,6},{12,19,8,12,8,12,12,8,6,12,12,8,12,4,4,4,19,17}},
            {{8},{12},{6},{18},{8},{18},{12},{18},{8},{7},{8},{6},{18},{14},{12},{8},{6},{18},{6},{8},{13},{18},{8},{9},{20},{15},{18},{18},{20},{8}}
            ,{{18,7,11},{3},{5}}
    };
    /**
     * Level 2 completion keys per group. onResume at level 3 derives a parent key by dropping the
     * last character of the first level 3 key. For example, "son1" gives "son", which matches the
     * entry here, so the level 2 tile shows a tick.
     */
    String[][] newKeys1 = new String[][]{
            {"payet","douglascosta","gaspar"},
            {"son","hazard","costa","ibrahimovic"},
            {"jensen","johansson","villa"},
            {"lacazette","jonas"},
            {"derossi","parolo","ruffier","aubameyang","benteke","hamsik","fekir","defoe","demarcos","modric","dembele","rashford","alli","kurzawa","juanfran","dybala","toprak","gameiro","willian","chadli","isco","vidal","alves","can","bellerin","perrin","insigne","miranda","muller","fernandinho"},
            {"barry","buffon","cahill"}
    };
    /**
     * Level 3 completion keys. One is sent to SquadChallenge as the "key" extra, and a non-null
     * value under it in "MySBC" both draws the tick and stops the tile from relaunching the
     * challenge.
     */
    String[][][] newKeys2 = new String[][][]{
            {{"payet1"},{"douglascosta1"},{"gaspar1"}},
            {{"son1","son2","son3"},{"hazard1","hazard2","hazard3","hazard4"},{"costa1","costa2","costa3","costa4"},{"ibrahimovic1","ibrahimovic2","ibrahimovic3","ibrahimovic4"}},
            {{"jensen1"},{"johansson1"},{"villa1"}},
            {{"lacazette1","lacazette2","lacazette3","lacazette4","lacazette5","lacazette6","lacazette7","lacazette8","lacazette9","lacazette10","lacazette11","lacazette12","lacazette13","lacazette14","lacazette15","lacazette16","lacazette17","lacazette18","lacazette19","lacazette20"},{"jonas1","jonas2","jonas3","jonas4","jonas5","jonas6","jonas7","jonas8","jonas9","jonas10","jonas11","jonas12","jonas13","jonas14","jonas15","jonas16","jonas17","jonas18"}},
            {{"derossi1"},{"parolo1"},{"ruffier1"},{"aubameyang1"},{"benteke1"},{"hamsik1"},{"fekir1"},{"defoe1"},{"demarcos1"},{"modric1"},{"dembele1"},{"rashford1"},{"alli1"},{"kurzawa1"},{"juanfran1"},{"dybala1"},{"toprak1"},{"gameiro1"},{"willian1"},{"chadli1"},{"isco1"},{"vidal1"},{"alves1"},{"can1"},{"bellerin1"},{"perrin1"},{"insigne1"},{"miranda"},{"muller"},{"fernandinho"}},
            {{"barry1","barry2","barry3"},{"buffon1"},{"cahill1"}}
    };
    /**
     * trophyNames, trophyCodes and trophyDescr line up by position; showTrophy maps a code to its
     * name through that code's index in trophyCodes.
     */
    String[] trophyNames = new String[]{"Best You Can Hope For","Well That's Rare","Pack Luck on Point","Time For a Shave","Keep an Eye Out","Off To A Good Start","It's Blue!!!","What A Pack!!!","Orange You Glad?","Not All Heroes Wear Capes","I Packed A Legend!!!","Luck Of The Irish","Bigger In America","Boo!","100 Chem Pelotão","100 Chem Squad","100 Chem Équipe","100 Chem Equipo","100 Chem Kader","100 Chem Squadra","Siiiii!!!","The Little Magician","The Kid From Brazil","This Pack's Got Bite!","Unbeatable","Pace","Zlatan Is Here","Starting Off","On Your Way","HO HO HO","Devotion","A Milli","Winner","Champion","UnReal","Catalan Killers","Bayern Beaters","Money Maker","At What Cost","Silver Lining","Veteran"};
    String[] trophyCodes = new String[]{"PACBIF","PACSIF","PACGIF","PACMOV","PACOTW","PACTOTGS","PACTOTS","PACTOTY","PACMOTM","PACHERO","PACLGD","PACGRE","PACFOJ","PACSCR","SQUBRA","SQUENG","SQUFRA","SQUSPA","SQUGER","SQUITA","PACRON","PACMES","PACNEY","PACSUA","PACNEU","PACBAL","PACIBR","SBC1","SBC5","SBCF","SBCL","PACM","DRA1","DRA50","DRAREAL","DRABAR","DRABAY","PAC4","SECSBC","SECDRA","DRA300"};
    String[] trophyDescr = new String[]{"Pack A Bronze Inform","Pack A Silver Inform","Pack A Gold Inform","Pack A Movember Card","Pack A One To Watch","Pack A Team Of The Group Stage","Pack A Team Of The Year","Pack A Team Of The Season","Pack A Man Of The Match","Pack A Hero","Pack A Legend","Pack A St. Patrick's Day Card","Pack A 4th Of July Card","Pack A Scream Card","Build A 100 Chemistry Squad Of Brazilian Players","Build A 100 Chemistry Squad Of English Players","Build A 100 Chemistry Squad Of French Players","Build A 100 Chemistry Squad Of Spanish Players","Build A 100 Chemistry Squad Of German Players","Build A 100 Chemistry Squad Of Italian Players","Pack Ronaldo","Pack Messi","Pack Neymar","Pack Suarez","Pack Neuer","Pack Bale","Pack Ibrahimovic","Complete An SBC","Complete 5 SBC's","Complete All FUTMAS SBC's","Complete An Entire League Of SBC's","Open A One-Million Coin Pack","Win A Draft","Win 50 Drafts","Beat Real Madrid in the Draft","Beat Barcelona in the Draft","Beat Bayern Munich in the Draft","Find 4 Special Cards In A Pack","Build A Full Squad Of SBC Rewards","Lose In The First Round And Pack A Special Card","Win 300 Drafts"};

    /**
     * Picks the power-of-two decode divisor for a target width. Example: width 1000, reqWidth 100
     * gives halfWidth 500. Then 500 > 100 makes the divisor 2, 250 > 100 makes it 4, and 125 > 100
     * makes it 8. 62 stops the loop, so the result is 8 and the image decodes 125 wide, still at
     * least the requested width before the final exact scaling.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,int reqWidth) {
        // Raw width of image
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (width > reqWidth) {

            final int halfWidth = width / 2;

            // Largest power of 2 that keeps the half width above the requested width.
            while ((halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    /**
     * Returns a bitmap exactly width pixels wide, either drawn by cardCreator from a card string
     * or decoded from the drawable named img and scaled to keep its aspect ratio.
     */
    public Bitmap getBitmap(String img, int width) {
        Bitmap bitmap;
        try {
            // Card strings start with a two-digit rating; anything else is a drawable name
            Integer.parseInt(img.substring(0,2));
            bitmap = cardMaker.createCard(img,width);
        } catch (Exception e) {
            // Reached for strings shorter than two characters or not starting with two digits, and
            // also whenever createCard itself throws.
            Resources res = getResources();
            int id = res.getIdentifier(img, "drawable", getPackageName());
            // With inJustDecodeBounds set, this decode returns no pixels and only fills
            // options.outWidth for the divisor calculation.
            options.inJustDecodeBounds = true;
            bitmap = BitmapFactory.decodeResource(getResources(), id, options);
            options.inSampleSize = calculateInSampleSize(options,width);
            options.inJustDecodeBounds = false;
            // Real decode at the reduced size. An unknown drawable name gives id 0 and a null
            // bitmap, so the scaling line throws out of getBitmap; showTrophy catches that to fall
            // back to its default icon.
            bitmap = BitmapFactory.decodeResource(getResources(), id, options);
            // Height keeps the aspect ratio: a 125x200 decode scaled to width 100 becomes 100x160.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight()*width/bitmap.getWidth(), true);
        }
        return bitmap;
    }

    /**
     * Shared by every getBitmap call; inJustDecodeBounds and inSampleSize are reset on each call
     * before use.
     */
    BitmapFactory.Options options = new BitmapFactory.Options();
    /**
     * After onCreate these hold the centred design area's size, not the full screen; every
     * position below is a fraction of them.
     */
    int screenHeight, screenWidth;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbc);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Reset before the two aspect checks; without a change they leave the layout edge to edge.
        paddingx = 0;
        paddingy = 0;
        // Fits a 1440x2560 (9:16) design area into the screen and centres it with padding. Screens
        // taller than 9:16 take this branch; anything less goes to the pillarbox branch below.
        if (screenHeight * 1440 > screenWidth * 2560) {
            paddingy = (screenHeight - (screenWidth * 2560 / 1440)) / 2;
            screenHeight = screenWidth * 2560 / 1440;
        }
        // This is evaluated after screenHeight may have been changed above. The adjusted 16:9
        // height still divides to 1, so this branch also runs after the first one, with paddingx 0.
        if (screenHeight / screenWidth <= 1) {
            paddingx = (screenWidth - (screenHeight * 1440 / 2560)) / 2;
            screenWidth = screenHeight * 1440 / 2560;
        }

        relativeLayout = findViewById(R.id.root);
        // Vertical centring comes from layout padding, while horizontal centring is done by adding
        // paddingx to each view's x.
        relativeLayout.setPadding(0,paddingy/2,0,paddingy/2);

        context = this;
        // cardCreator gets the context before any getBitmap call can build a card.
        cardMaker = new cardCreator();
        cardMaker.getcontext(context);

        // All eight extras are read unconditionally, so every launch, including the arrow and tile
        // relaunches below, must supply them.
        Bundle extras = getIntent().getExtras();
        pageNum = extras.getInt("pageNum");
        rewards = extras.getStringArray("rewards");
        challenges = extras.getStringArray("challenges");
        title = extras.getString("title");
        keys = extras.getStringArray("keys");
        level = extras.getInt("level");
        num1 = extras.getInt("num1");
        num2 = extras.getInt("num2");

        theFont = Typeface.createFromAsset(getAssets(), "fonts/font.otf");

        black = ContextCompat.getColor(context,R.color.black);
        orange = ContextCompat.getColor(context,R.color.orange);
        white = ContextCompat.getColor(context,R.color.white);
        lightBlue = ContextCompat.getColor(context,R.color.lightBlue);
        darkBlue = ContextCompat.getColor(context,R.color.darkBlue);
        red = ContextCompat.getColor(context,R.color.red);
        red2 = ContextCompat.getColor(context,R.color.red2);
        yellow = ContextCompat.getColor(context,R.color.yellow);
        green = ContextCompat.getColor(context,R.color.green);
        blue = ContextCompat.getColor(context,R.color.blue);
        silver = ContextCompat.getColor(context,R.color.silver);
        legCol = ContextCompat.getColor(context,R.color.leg);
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
        fGold = ContextCompat.getColor(context,R.color.fGold);
        newYellow = ContextCompat.getColor(context,R.color.newYellow);
        benchCol = ContextCompat.getColor(context,R.color.bench);
        menuCol = ContextCompat.getColor(context,R.color.menuCol);
        gold3 = ContextCompat.getColor(context,R.color.gold3);

        relativeLayout.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.stadium,null));
        pageNumber = new TextView(this);
        pageNumber.setTextColor(white);
        pageNumber.setBackgroundColor(black);
        pageNumber.getBackground().setAlpha(0);
        pageNumber.setX((screenWidth/2)-(screenWidth/6)+paddingx);
        pageNumber.setGravity(Gravity.CENTER);
        pageNumber.setY(screenHeight*88/100);
        pageNumber.setWidth(screenWidth/3);
        pageNumber.setHeight(screenHeight*6/100);
        pageNumber.setTypeface(theFont);
        pageNumber.setTextSize(18);
        // pageNum is zero-based; the label shows it one-based.
        pageNumber.setText("Page "+String.valueOf(pageNum+1));
        relativeLayout.addView(pageNumber);

        // Both arrows are w/7 wide; the left one reuses the same drawable as the back button.
        Bitmap left = getBitmap("backarrow",screenWidth/7);
        Bitmap right = getBitmap("forwardarrow",screenWidth/7);

        resultsRight = new ImageButton(this);
        resultsRight.setBackgroundColor(white);
        resultsRight.getBackground().setAlpha(0);
        // The arrow is centred on 55/70 of the width: subtracting w/14, half its w/7 width, moves
        // its left edge there.
        resultsRight.setX((screenWidth*55/70)-(screenWidth/14)+paddingx);
        resultsRight.setY(screenHeight*88/100);
        resultsRight.setMaxWidth(screenWidth/5);
        resultsRight.setImageBitmap(right);
        resultsRight.setPadding(0,0,0,0);
        relativeLayout.addView(resultsRight);
        // Hidden on the last page. Example: 30 rewards give 5.0 pages, and on pageNum 4 the test 5
        // >= 5.0 is true. The floating-point division also counts a partial trailing page.
        if (pageNum +1>=rewards.length/6.0) {
            resultsRight.setVisibility(View.INVISIBLE);
        }
        // Finishing before starting makes pages replace one another, so the system back action
        // from any page returns to the previous menu level rather than the previous page.
        resultsRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(SBC.this, SBC.class);
                Bundle b = new Bundle();
                b.putString("title", title);
                b.putStringArray("rewards",rewards);
                b.putStringArray("challenges",challenges);
                b.putStringArray("keys",keys);
                b.putInt("level",level);
                b.putInt("num1",num1);
                b.putInt("num2",num2);
                b.putInt("pageNum",pageNum+1);
                myIntent.putExtras(b);
                SBC.this.finish();
                startActivity(myIntent);
            }
        });

        resultsLeft = new ImageButton(this);
        resultsLeft.setBackgroundColor(white);
        resultsLeft.getBackground().setAlpha(0);
        resultsLeft.setX((screenWidth*15/70)-(screenWidth/14)+paddingx);
        resultsLeft.setY(screenHeight*88/100);
        resultsLeft.setMaxWidth(screenWidth/5);
        resultsLeft.setImageBitmap(left);
        resultsLeft.setPadding(0,0,0,0);
        relativeLayout.addView(resultsLeft);
        // The first page has no previous page, so the left arrow is hidden.
        if (pageNum <1) {
            resultsLeft.setVisibility(View.INVISIBLE);
        }
        resultsLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(SBC.this, SBC.class);
                Bundle b = new Bundle();
                b.putString("title", title);
                b.putStringArray("rewards",rewards);
                b.putStringArray("challenges",challenges);
                b.putStringArray("keys",keys);
                b.putInt("level",level);
                b.putInt("num1",num1);
                b.putInt("num2",num2);
                b.putInt("pageNum",pageNum-1);
                myIntent.putExtras(b);
                SBC.this.finish();
                startActivity(myIntent);
            }
        });

        // SBC icon at the top left, w/5 wide, with the title text beside it.
        sbcIcon = new ImageView(this);
        sbcIcon.setX((screenWidth/6)+paddingx);
        sbcIcon.setY(screenHeight/50);
        sbcIcon.setMaxWidth(screenWidth/5);
        sbcIcon.setImageBitmap(getBitmap("sbc",screenWidth/5));
        sbcIcon.setPadding(0,0,0,0);
        relativeLayout.addView(sbcIcon);

        sbcText = new TextView(this);
        sbcText.setText(title);
        sbcText.setTextColor(white);
        sbcText.setTextSize(25);
        sbcText.setHeight(screenWidth/5);
        sbcText.setWidth(screenWidth*2/4);
        sbcText.setX((screenWidth/5)+(screenWidth/6)+paddingx);
        sbcText.setY(screenHeight/50);
        sbcText.setGravity(Gravity.CENTER);
        sbcText.setTypeface(theFont);
        relativeLayout.addView(sbcText);

        // Back only finishes this instance, returning to whichever level or screen launched it.
        back = new ImageButton(this);
        back.setMaxWidth(screenWidth/8);
        back.setX(screenWidth / 69+paddingx);
        back.setY(screenHeight/45);
        back.setImageBitmap(getBitmap("backarrow",screenWidth/8));
        back.setBackgroundColor(white);
        back.getBackground().setAlpha(0);
        relativeLayout.addView(back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SBC.this.finish();
            }
        });

        prefs = getApplicationContext().getSharedPreferences("MySBC", 0);
        edit = prefs.edit();
        prefs2 = getApplicationContext().getSharedPreferences("MyCards", 0);
        edit2 = prefs2.edit();

        // x is the row (0 to 2) and y the column (0 to 1); finalX and finalY are copies the click
        // listener can capture.
        for (int x=0;x<3;x++) {
            final int finalX = x;
            for (int y=0;y<2;y++) {
                final int finalY = y;
                chalButs[x*2+y] = new ImageButton(this);
                // Tiles are 23/60 of the width and step by 25/60 in both directions, leaving a
                // 2/60 gap. Rows also step by width, so the grid stays square whatever the screen
                // height.
                chalButs[x*2+y].setX(paddingx+(screenWidth/10)+(y*25*screenWidth/60));
                chalButs[x*2+y].setMaxWidth(screenWidth*23/60);
                chalButs[x*2+y].setMaxHeight(screenWidth*23/60);
                chalButs[x*2+y].setY((screenHeight * 13 / 80)+(x*25*screenWidth/60));
                chalButs[x*2+y].setPadding(0,0,0,0);
                chalButs[x*2+y].setBackgroundColor(black);
                chalButs[x*2+y].getBackground().setAlpha(0);
                relativeLayout.addView(chalButs[x*2+y]);
                // A blank reward means an empty slot: the tile gets no image and is disabled, so
                // its click listener never fires.
                if (!rewards[x*2+y+pageNum*6].equals("")) {
                    // Each tile is composed on its own square bitmap: grey background, reward art,
                    // then the tick or box.
                    Bitmap bit = Bitmap.createBitmap(screenWidth*23/60,screenWidth*23/60,Bitmap.Config.ARGB_8888);
                    Canvas can = new Canvas(bit);
                    can.drawBitmap(getBitmap("squarebackgrey",screenWidth*23/60),0,0,null);
                    // Reward art is w/7 wide, drawn from w*7/120 across and h*19/900 down inside
                    // the tile.
                    can.drawBitmap(getBitmap(rewards[x*2+y+pageNum*6],screenWidth/7),screenWidth*7/120,screenHeight*19/900,null);

                    // Caption sits over the lower part of the tile, indented by w/60 and narrowed
                    // to 21/60 of the width.
                    TextView chalText = new TextView(this);
                    chalText.setText(challenges[x*2+y+pageNum*6]);
                    chalText.setWidth(screenWidth*21/60);
                    chalText.setHeight(screenHeight/10);
                    chalText.setTextSize(15);
                    chalText.setTypeface(theFont);
                    chalText.setTextColor(white);
                    chalText.setX(paddingx+screenWidth/10+(screenWidth/60)+(y*25*screenWidth/60));
                    chalText.setY((screenHeight * 43 / 160)+(x*25*screenWidth/60));
                    chalText.setPadding(0,0,0,0);
                    chalText.setGravity(Gravity.CENTER);
                    relativeLayout.addView(chalText);
                    // Level 1 tiles get no tick or box. At levels 2 and 3 the mark depends only on
                    // whether "MySBC" holds the slot's key.
                    if (level != 1) {
                        if (prefs.getString(keys[x * 2 + y + pageNum * 6], null) != null) {
                            can.drawBitmap(getBitmap("checked",screenWidth/11),screenWidth*30/120,screenHeight*5/180,null);
                            // At level 2 a completed challenge grants its reward card by writing
                            // it into "MyCards" if absent. commit writes synchronously before
                            // drawing continues.
                            if (prefs2.getString(rewards[x*2+y+pageNum*6],null) == null && level == 2) {
                                edit2.putString(rewards[x*2+y+pageNum*6], rewards[x*2+y+pageNum*6]);
                                edit2.commit();
                            }
                        } else {
                            can.drawBitmap(getBitmap("unchecked",screenWidth/11), screenWidth * 30 / 120, screenHeight * 5 / 180, null);
                        }
                    }
                    chalButs[x*2+y].setImageBitmap(bit);
                } else {
                    chalButs[x*2+y].setEnabled(false);
                }

                // Slot index = finalX*2+finalY+pageNum*6, where pageNum is read from the field and
                // stays fixed for this instance.
                chalButs[x*2+y].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens level 2 without finishing this screen, so back returns here. num1
                        // records the chosen group for all deeper levels.
                        if (level == 1) {
                            Intent myIntent = new Intent(SBC.this, SBC.class);
                            Bundle b = new Bundle();
                            b.putString("title", challenges[finalX*2+finalY+pageNum*6]);
                            b.putStringArray("rewards", newRewards1[finalX*2+finalY]);
                            b.putStringArray("challenges", newChallenges1[finalX*2+finalY]);
                            b.putStringArray("keys", newKeys1[finalX*2+finalY]);
                            b.putInt("level",level+1);
                            b.putInt("num1",finalX*2+finalY+pageNum*6);
                            b.putInt("num2",num2);
                            myIntent.putExtras(b);
                            startActivity(myIntent);
                        }
                        // Opens level 3 for challenge slot num2 within group num1, again keeping
                        // this screen on the back stack.
                        if (level == 2) {
                            Intent myIntent = new Intent(SBC.this, SBC.class);
                            Bundle b = new Bundle();
                            b.putString("title", challenges[finalX*2+finalY+pageNum*6]);
                            b.putStringArray("rewards", newRewards2[num1][finalX*2+finalY+pageNum*6]);
                            b.putStringArray("challenges", newChallenges2[num1][finalX*2+finalY+pageNum*6]);
                            b.putStringArray("keys", newKeys2[num1][finalX*2+finalY+pageNum*6]);
                            b.putInt("level",level+1);
                            b.putInt("num1",num1);
                            b.putInt("num2",finalX*2+finalY+pageNum*6);
                            myIntent.putExtras(b);
                            startActivity(myIntent);
                        }
                        // Only uncompleted challenges launch the squad builder; tapping a ticked
                        // tile does nothing.
                        if (level == 3) {
                            if (prefs.getString(keys[finalX*2+finalY+pageNum*6],null) == null) {
                                Intent myIntent = new Intent(SBC.this, SquadChallenge.class);
                                Bundle b = new Bundle();
                                b.putInt("num1",num1);
                                b.putInt("num2",num2);
                                b.putInt("num3",finalX*2+finalY+pageNum*6);
                                // formations is indexed with the same num1 and num2 that selected
                                // this level's rewards, so each slot gets its own formation.
                                b.putInt("formation",formations[num1][num2][finalX*2+finalY+pageNum*6]);
                                b.putString("key",keys[finalX*2+finalY+pageNum*6]);
                                myIntent.putExtras(b);
                                startActivity(myIntent);
                            }
                        }
                    }
                });


            }
        }

        // Trophy banner across the top right: a text view over an image, both hidden until
        // showTrophy reveals them.
        trophyText = new TextView(this);
        trophyText.setWidth(screenWidth/4);
        trophyText.setTypeface(theFont);
        trophyText.setTextSize(20);
        trophyText.setTextColor(white);
        trophyText.setHeight(screenHeight/8);
        trophyText.setX(screenWidth*53/80+paddingx);
        trophyText.setY(0);
        trophyText.setVisibility(View.INVISIBLE);
        trophyText.setGravity(Gravity.CENTER);

        trophyView = new ImageView(this);
        trophyView.setMaxWidth(screenWidth/2);
        trophyView.setX(screenWidth*48/100+paddingx);
        trophyView.setY(screenHeight/200);
        trophyView.setVisibility(View.INVISIBLE);
        trophyView.setPadding(0,0,0,0);
        relativeLayout.addView(trophyView);

        // trophyText is added after trophyView, so it draws on top of the banner image.
        relativeLayout.addView(trophyText);

        // Banner bitmap of w/2 by h/8, painted once with its background; showTrophy paints each
        // icon onto this same canvas.
        trophyBit = Bitmap.createBitmap(screenWidth/2,screenHeight/8,Bitmap.Config.ARGB_8888);
        trophyCan = new Canvas(trophyBit);
        trophyCan.drawBitmap(getBitmap("backgroundnew2",screenWidth/2),0,0,null);
        trophyView.setImageBitmap(trophyBit);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Same reward grant as in onCreate, repeated because a challenge may have been completed
        // while this screen was in the background.
        if (level == 2) {
            for (int x = 0; x < 3; x++) {
                for (int y = 0; y < 2; y++) {
                    if (!rewards[x * 2 + y + pageNum * 6].equals("")) {
                        if (prefs.getString(keys[x * 2 + y + pageNum * 6], null) != null) {
                            if (prefs2.getString(rewards[x * 2 + y + pageNum * 6], null) == null) {
                                edit2.putString(rewards[x * 2 + y + pageNum * 6], rewards[x * 2 + y + pageNum * 6]);
                                edit2.commit();
                            }
                        }
                    }
                }
            }
        }
        // When every level 3 key is present, the parent key is written. Example: keys "son1",
        // "son2" and "son3" all set store "son", which ticks that tile at level 2.
        if (level == 3) {
            boolean done = true;
            for (int x=0;x<keys.length;x++) {
                if (prefs.getString(keys[x],null) == null) {
                    done = false;
                }
            }
            if (done == true) {
                edit.putString(keys[0].substring(0,keys[0].length()-1), keys[0].substring(0,keys[0].length()-1));
                edit.commit();
            }
        }
        // Rebuilds every tile's bitmap so ticks added while away replace the images drawn in
        // onCreate.
        for (int x=0;x<3;x++) {
            for (int y = 0; y < 2; y++) {
                if (!rewards[x * 2 + y + pageNum * 6].equals("")) {
                    Bitmap bit = Bitmap.createBitmap(screenWidth * 23 / 60, screenWidth * 23 / 60, Bitmap.Config.ARGB_8888);
                    Canvas can = new Canvas(bit);
                    can.drawBitmap(getBitmap("squarebackgrey", screenWidth * 23 / 60), 0, 0, null);
                    can.drawBitmap(getBitmap(rewards[x * 2 + y + pageNum * 6], screenWidth / 7), screenWidth * 7 / 120, screenHeight * 19 / 900, null);

                    if (level != 1) {
                        if (prefs.getString(keys[x * 2 + y + pageNum * 6], null) != null) {
                            can.drawBitmap(getBitmap("checked", screenWidth / 11), screenWidth * 30 / 120, screenHeight * 5 / 180, null);
                            if (prefs2.getString(rewards[x * 2 + y + pageNum * 6], null) == null && level == 1) {
                                edit2.putString(rewards[x * 2 + y + pageNum * 6], rewards[x * 2 + y + pageNum * 6]);
                                edit2.commit();
                            }
                        } else {
                            can.drawBitmap(getBitmap("unchecked", screenWidth / 11), screenWidth * 30 / 120, screenHeight * 5 / 180, null);
                        }
                    }
                    chalButs[x * 2 + y].setImageBitmap(bit);
                } else {
                    chalButs[x * 2 + y].setEnabled(false);
                }
            }
        }
        // Trophy progress is recomputed from "MySBC" on every resume rather than counted
        // incrementally.
        trophyPrefs = getApplicationContext().getSharedPreferences("MyTrophies",0);
        trophyEdit = trophyPrefs.edit();
        // Counts completed keys in group 4 of newKeys1, which holds 30 keys, so the trophy needs
        // all 30.
        int futmasDone = 0;
        for (String s:newKeys1[4]) {
            if (prefs.getString(s,null) != null) {
                futmasDone++;
            }
        }
        // Progress count is stored even before the trophy is earned.
        trophyEdit.putInt("SBCF#",futmasDone);
        // The stored flag ensures the banner appears only once; timeindex is bumped after
        // showTrophy so the next banner queues behind this one.
        if (trophyPrefs.getBoolean("SBCF",false) == false && futmasDone == 30) {
            trophyEdit.putBoolean("SBCF",true);
            showTrophy("SBCF");
            timeindex++;
        }
        trophyEdit.commit();

        // Counts completed parent keys across all six groups of newKeys1, 45 keys in total.
        int ones = 0;
        for (String[] x:newKeys1) {
            for (String s:x) {
                if (prefs.getString(s,null) != null) {
                    ones++;
                }
            }
        }
        // Both trophies share the same count, with thresholds of 1 and 5.
        trophyEdit.putInt("SBC1#",ones);
        trophyEdit.putInt("SBC5#",ones);
        if (trophyPrefs.getBoolean("SBC1",false) == false && ones >= 1) {
            trophyEdit.putBoolean("SBC1",true);
            showTrophy("SBC1");
            timeindex++;
        }
        if (trophyPrefs.getBoolean("SBC5",false) == false && ones >= 5) {
            trophyEdit.putBoolean("SBC5",true);
            showTrophy("SBC5");
            timeindex++;
        }
        trophyEdit.commit();

        // Group 3 keys are "lacazette" and "jonas"; either one completed awards the trophy, and
        // break stops a second award in the same pass.
        for (String s:newKeys1[3]) {
            if (prefs.getString(s,null) != null && trophyPrefs.getBoolean("SBCL",false) == false) {
                trophyEdit.putBoolean("SBCL",true);
                showTrophy("SBCL");
                timeindex++;
                break;
            }
        }
        trophyEdit.commit();
    }
    /**
     * Number of banners queued so far in this instance. It is never reset, so banners from a later
     * resume start after the accumulated delay.
     */
    int timeindex = 0;
    Handler trophyHandler = new Handler();
    /**
     * Queues two runnables on the main thread: one shows the banner at timeindex*3600+300 ms and
     * one hides it 3000 ms later. Example: SBC1 then SBC5 in one resume show at 300 to 3300 ms and
     * at 3900 to 6900 ms.
     */
    public void showTrophy(final String code) {
        trophyHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                paint.setColor(white);
                // The code must appear in trophyCodes; for example, "SBC1" is at index 27 and
                // gives "Starting Off".
                trophyText.setText(trophyNames[Arrays.asList(trophyCodes).indexOf(code)]);
                try {
                    // Icon drawable is the lowercased code, such as "sbc1". A missing one makes
                    // getBitmap throw and "tex" is drawn instead. A square w/7 icon drawn at h/16
                    // - w/14 is centred vertically in the h/8 banner.
                    trophyCan.drawBitmap(getBitmap(code.toLowerCase(), screenWidth / 7), (screenWidth / 50), (screenHeight / 16) - (screenWidth / 14), null);
                } catch (Exception e) {
                    trophyCan.drawBitmap(getBitmap("tex", screenWidth / 7), (screenWidth / 50), (screenHeight / 16) - (screenWidth / 14), null);
                }
                // The icon is painted onto the shared bitmap, so the view is given it again before
                // being shown.
                trophyView.setImageBitmap(trophyBit);
                trophyView.setVisibility(View.VISIBLE);
                trophyText.setVisibility(View.VISIBLE);
            }
        },(timeindex*3600)+300);
        trophyHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Hides the banner; the bitmap keeps the last icon, which the next trophy's icon
                // paints over at the same spot.
                trophyView.setImageBitmap(trophyBit);
                trophyView.setVisibility(View.INVISIBLE);
                trophyText.setVisibility(View.INVISIBLE);
            }
        },(timeindex*3600)+3300);
    }
    /**
     * Banner bitmap and its canvas, created at the end of onCreate and drawn on by showTrophy.
     */
    Bitmap trophyBit;
    Canvas trophyCan;
}
