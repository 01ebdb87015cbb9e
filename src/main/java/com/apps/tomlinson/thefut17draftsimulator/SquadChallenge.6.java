package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.google.android.gms.ads.InterstitialAd;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class SquadChallenge extends Activity {

    ImageView Menu;
    String[] all, att, mid, def;
    ImageView back;
    int backing1, backing2, backing3, backing4;
    Bitmap base;
    int benchCol;
    Bitmap bigFace, bigInfo;
    ImageView bigPlayer;
    int black, blue, bronze;
    cardCreator c;
    ImageButton cancelPlayer;
    Canvas canvas;
    List<String> cards;
    boolean[] checks;
    String[] chem1;
    String[][] chem1List;
    String[][] chem2;
    String[][][] chem2List;
    String[][] chem3;
    String[][][] chem3List;
    ImageView chemLines;
    ImageButton closeMenu, closePlayer, closeSearch;
    Context context;
    Spinner country;
    TextView countryText;
    String countrypos;
    int darkBlue;
    TextView dimmer;
    int dragged;
    SharedPreferences.Editor edit, edit2;
    Bitmap emptyCard;
    int fBronze, fGold, fSilver;
    Bitmap fullsize;
    int gold, gold3, green;
    Bitmap halfStar;
    String key;
    private RelativeLayout.LayoutParams layoutParams;
    Spinner league;
    TextView leagueText;
    int leaguepos;
    ImageButton leftButton;
    int legCol;
    Spinner level;
    TextView levelText;
    int levelpos;
    int lightBlue;
    int[][] links;
    String[][] lop;
    String[][][] lopl;
    InterstitialAd mInterstitialAd;
    int menuCol;
    int newYellow;
    int number, number1, number2, number3;
    int on, onesWatch, orange, paddingx, paddingy;
    TextView pageNumber;
    int pageOn;
    int[][] places;
    Spinner position;
    String[] positionNames;
    TextView positionText;
    String[][] positions_short;
    int pospos;
    SharedPreferences prefs, prefs2, prefs3;
    int rating1, rating2, rating3, rating4, rating5, rating6;
    int red, red2;
    RelativeLayout relativeLayout;
    Bitmap removeImg;
    ImageButton removePlayer;
    Bitmap replaceImg;
    ImageButton resultsLeft, resultsRight, rightButton;
    int sbcol, sbcol2, screenHeight, screenWidth;
    Button search;
    int silver, silver3;
    Bitmap star;
    Button submit;
    int summary1;
    ImageButton switchPlayer;
    Spinner team;
    TextView teamText;
    String teampos;
    ImageView theBigBack, theBigBack2;
    Bitmap theBigBackBit, theBigBackBit2;
    Canvas theBigBackCanvas, theBigBackCanvas2;
    Typeface theFont;
    ImageButton triangleLeft, triangleRight;
    int white, yellow;
    int throughp = 0;
    int through = 0;
    TextView[] chemboxes = new TextView[11];
    Paint paint = new Paint();
    String[] positions = new String[23];
    final players17 p = new players17();
    String[] results = new String[5];
    ImageButton[] resultsPlayers = new ImageButton[5];
    Bitmap[] resultsFaces = new Bitmap[5];
    Bitmap[] resultsInfo = new Bitmap[5];
    boolean faces = true;
    final ImageButton[] playerButtons = new ImageButton[23];
    Bitmap[] cardImages = new Bitmap[23];
    Bitmap[] infoImages = new Bitmap[23];
    public String[] levels = {"ANY","GOLD","SILVER","BRONZE","SPECIAL"};
    public String[] positions2 = {"ANY","DEF","MID","ATT","GK","LB","CB","RB","LWB","RWB","CDM","LM","RM","CM","CAM","CFS","LW","ST","RW","LF","RF"};
    public String[] levelNames = {"","g","s","b",""};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Once the interstitial is closed, the listener and reference are cleared, so this screen
        // never shows it again.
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

        // The extras must be present; getExtras returning null here would throw.
        Bundle extras = getIntent().getExtras();
        int num1 = extras.getInt("num1");
        int num2 = extras.getInt("num2");
        int num3 = extras.getInt("num3");
        int formation = extras.getInt("formation");
        String theKey = extras.getString("key");

        number1 = num1; number2= num2; number3 = num3; number = formation; key = theKey;
        // super.onCreate runs after the extras are read. The views are only created afterwards.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_squad_challenge);

        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        paddingy = 0;
        paddingx = 0;

        // This is integer division, so any screen taller than it is wide gives at least 1. The
        // play area is clamped to the 1440x2560 aspect and the excess becomes padding. Example:
        // 1080x2160 gives height 1080*2560/1440 = 1920 and paddingy (2160-1920)/2 = 120.
        if (screenHeight/screenWidth>1){
            paddingy = (screenHeight-(2560*screenWidth)/1440)/2;
            screenHeight = (2560*screenWidth)/1440;
        }

        // This runs after any height clamp. With the 1080x1920 example, 1920/1080 = 1 also passes
        // here, but paddingx comes to (1080-1080)/2 = 0 and the width is unchanged.
        if (screenHeight/screenWidth<=1){
            paddingx = (screenWidth-(1440*screenHeight)/2560)/2;
            screenWidth = (1440*screenHeight)/2560;
        }
        relativeLayout = (RelativeLayout)findViewById(R.id.root);
        // The vertical excess is split as half above and half below the layout.
        relativeLayout.setPadding(0,(paddingy/2),0,paddingy/2);
        context=this;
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


        // The attacker pool is built in two joins; together they cover ST, RW, LW, CF, LF and RF.
        att = join(p.sts,p.rws,p.lws,p.cfs);
        att = join(att,p.lfs,p.rfs);
        mid = join(p.cms,p.cams,p.cdms,p.rms,p.lms);
        def = join(p.cbs,p.lbs,p.rbs,p.rwbs,p.lwbs);
        // The all pool is ordered goalkeepers, defenders, midfielders, attackers before sorting.
        all = join(p.gks,def,mid,att);
        positions_short = new String[][]{all,def,mid,att,p.gks,p.lbs,p.cbs,p.rbs,p.lwbs,p.rwbs,p.cdms,p.lms,p.rms,p.cms,p.cams,p.cfs,p.lws,p.sts,p.rws,p.lfs,p.rfs};


        // Every search pool is sorted once here, so paging walks cards in a stable order.
        for (String[] positions_short1 : positions_short) {
            sort(positions_short1);
        }

        cards = new ArrayList<>();
        prefs = getApplicationContext().getSharedPreferences("MySBC", 0);
        prefs2 = getApplicationContext().getSharedPreferences("MyCards", 0);
        prefs3 = getApplicationContext().getSharedPreferences("MySBCSquads",0);
        int t;
        for (int i=0; i<all.length; i++){
            // This builds the "fd" variant of the key by replacing the two characters at index 5
            // and 6. A key shorter than 7 characters would throw here.
            String temp = all[i].substring(0, 5) + "fd" + all[i].substring(7, all[i].length());
            String check = prefs2.getString(temp, null);
            if (check!=null) {
                cards.add(temp);
            }
            // A card counts as owned if its exact key is stored. Failing that, it counts if the
            // same key without the field between the 6th and 7th separators is stored, and in that
            // case the full pool key is the one added.
            if (prefs2.getString(all[i], null)!=null){
                cards.add(all[i]);
            }
            else {
                // The key is expected to have at most 7 '|' separators; an eighth would overflow
                // dot. The scan stops before the last character, so a trailing '|' is not
                // recorded.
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


        edit = prefs.edit();
        edit2 = prefs2.edit();

        emptyCard = getBitmap("empty", screenWidth/6);
        star = getBitmap("star", screenWidth/25);
        // The half star is the left half of the full star bitmap.
        halfStar = Bitmap.createBitmap(star,0,0,star.getWidth()/2,star.getHeight());

        level = new Spinner(this);
        ArrayAdapter<String> levelAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, levels);
        level.setBackgroundColor(white);
        level.setAdapter(levelAdapter);
        level.setSelection(0);
        level.setX(screenWidth*173/240+paddingx);
        level.setMinimumWidth(screenWidth*52/240);
        level.setMinimumHeight(screenHeight * 8 / 100);
        level.setY(screenHeight * 45/100);
        level.setVisibility(View.INVISIBLE);

        levelText= new TextView(this);
        levelText.setTypeface(theFont);
        levelText.setBackgroundColor(white);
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
                    // A chosen result is indexed by page times five plus the tapped position. Slot
                    // cards are drawn at a sixth of the width, while results use a fifth.
                    positions[on] = results[pageOn*5+hold];
                    cardImages[on] = c.createCard(results[pageOn*5+hold],screenWidth/6);
                    infoImages[on] = c.createInfo(results[pageOn*5+hold],screenWidth/6);
                    // The faces flag picks between the card face and the info view everywhere a
                    // card is drawn.
                    if (faces==true){
                        playerButtons[on].setImageBitmap(cardImages[on]);
                    }
                    else{
                        playerButtons[on].setImageBitmap(infoImages[on]);
                    }
                    hideSearch();
                    dimmer.setVisibility(View.INVISIBLE);

                    // All slots are re-enabled after a pick, then chemistry and its lines and
                    // boxes are recomputed for the new squad.
                    for (int i=0; i<23; i++){
                        playerButtons[i].setEnabled(true);
                    }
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
                // A new search resets the results, the page and the resume index, so nothing from
                // an earlier search carries over.
                through=0;
                leaguepos = league.getSelectedItemPosition();
                teampos = String.valueOf(team.getSelectedItem());
                countrypos = String.valueOf(country.getSelectedItem());
                levelpos = level.getSelectedItemPosition();
                pospos = position.getSelectedItemPosition();
                throughp=0;
                pageOn=0;

                // Each pool entry can add up to two results (the card as stored and its "fd"
                // variant), so twice the pool length is the most a full search could fill.
                results = new String[all.length*2];

                for(int i=0; i<positions_short[pospos].length; i++){

                    String temp = positions_short[pospos][i];
                    String temp2 = temp.substring(0, 5) + "fd" + temp.substring(7, temp.length());

                    // This local shadows the field. Element 0 means the card as stored in the pool
                    // is owned. Element 1 means its "fd" variant is owned, and that is only
                    // checked for type codes "if", "i2", "i3" and "i4".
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

                            // Fields are read between consecutive separators: level after the
                            // first, then league, nation and team.
                            String level = temp.substring(dot[0]+1,dot[1]);
                            String league = temp.substring(dot[1]+1,dot[2]);
                            String country = temp.substring(dot[2]+1,dot[3]);
                            String team = temp.substring(dot[3]+1,dot[4]);


                            // A card passes when every filter either matches or is set to "any".
                            // League and team names from the spinners are reduced to ASCII by NFD
                            // decomposition followed by stripping non-ASCII characters before
                            // comparison, so an accented name still matches its plain key field.
                            // Nation is compared as is. For level, index 0 matches everything, and
                            // indices 1 to 3 compare the first character of the level field with
                            // levelNames. Index 4 instead accepts any level whose characters 2 and
                            // 3 are neither "ra" nor "nr". Its empty levelNames entry only matters
                            // if a level field is empty.
                            if ((league.equals(Normalizer.normalize(leagues[leaguepos], Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "")) || leaguepos==0) && (team.equals(Normalizer.normalize(teampos, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "")) || teampos.equals("ANY")) && (country.equals(countrypos) || countrypos.equals("ANY")) && (levelpos==0 || level.substring(0,1).equals(levelNames[levelpos]) || (levelpos==4 && !level.substring(2,4).equals("ra") && !level.substring(2,4).equals("nr")  ))){
                                results[throughp] = temp;
                                throughp+=1;
                            }
                        }
                    }

                    // The search stops as soon as six results exist: five for page one plus one
                    // that proves a second page exists. through keeps the pool index to resume
                    // from on the next page.
                    if (throughp>5){
                        through = i;
                        break;
                    }
                }
                // Any result slot beyond the found count is hidden and holds the empty card.
                for(int i=0; i<5; i++){
                    resultsPlayers[i].setEnabled(true);
                    resultsPlayers[i].setAlpha(1f);
                    if (results[i]!=null){
                        resultsFaces[i] = c.createCard(results[i],screenWidth/5);
                        resultsInfo[i] = c.createInfo(results[i],screenWidth/5);

                        // The face or info view follows the current toggle state.
                        if (faces ==true)
                            resultsPlayers[i].setImageBitmap(resultsFaces[i]);
                        else
                            resultsPlayers[i].setImageBitmap(resultsInfo[i]);
                        resultsPlayers[i].setVisibility(View.VISIBLE);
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
                // A sixth result means there is more than one page, so the right arrow is only
                // shown then.
                if (results[5]!=null){
                    resultsRight.setVisibility(View.VISIBLE);
                }
                else{
                    resultsRight.setVisibility(View.INVISIBLE);
                }
                // Page one never shows the left arrow.
                resultsLeft.setVisibility(View.INVISIBLE);
                pageNumber.setText("Page 1");
                pageNumber.setVisibility(View.VISIBLE);

            }
        });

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
                pageOn+=1;
                // Only search further when the next page is not already filled
                if (results[pageOn*5+5]==null){
                    // This resumes one past the last pool index scanned, so no card is added to
                    // results twice.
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

                        // The loop stops once results reach one past the end of the new page,
                        // which is what decides whether the right arrow is shown.
                        if (throughp>pageOn*5+5){
                            through = i;
                            break;
                        }

                    }
                }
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

                // Going back only reads results already found, so no search runs here.
                pageOn-=1;
                for (int i=0; i<5; i++){
                    resultsPlayers[i].setEnabled(true);
                    resultsPlayers[i].setAlpha(1f);
                    resultsFaces[i] = c.createCard(results[pageOn * 5+i], screenWidth / 5);
                    resultsInfo[i] = c.createInfo(results[pageOn * 5+i], screenWidth / 5);

                    if (faces == true)
                        resultsPlayers[i].setImageBitmap(resultsFaces[i]);
                    else
                        resultsPlayers[i].setImageBitmap(resultsInfo[i]);
                    resultsPlayers[i].setVisibility(View.VISIBLE);

                    for (int x = 0; x < 23; x++) {
                        if (positions[x] != null) {
                            // Two cards count as the same player when the parts of their keys from
                            // index 6 up to 17 characters before the end are equal. A matching
                            // result is greyed out and disabled so one player can't be placed
                            // twice.
                            if (positions[x].substring(6, positions[x].length() - 17).equals(results[pageOn * 5 + i].substring(6, results[pageOn * 5 + i].length() - 17))) {
                                resultsPlayers[i].setAlpha(0.5f);
                                resultsPlayers[i].setEnabled(false);
                                break;
                            }
                        }
                    }
                }
                // Stepping back always leaves the page just viewed ahead, so the right arrow is
                // shown unconditionally.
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


        // formation indexes every per-formation table (places2, ss, lopl, chem1List to chem3List,
        // links_list). All of them must keep the same 25-row order, and a value outside 0 to 24
        // throws.
        places = places2[number];

        positionNames = ss[number];

        lop = lopl[number];
        chem1 = chem1List[number];
        chem2 = chem2List[number];
        chem3 = chem3List[number];
        links = links_list[number];

        dimmer = new TextView(this);
        dimmer.setHeight(screenHeight + paddingy);
        dimmer.setWidth(screenWidth + paddingx*2);
        dimmer.setBackgroundColor(black);
        dimmer.getBackground().setAlpha(190);
        dimmer.setX(0);
        dimmer.setY(0);
        dimmer.setVisibility(View.INVISIBLE);

        // The full-size bitmap is the drawing surface for the chemistry lines and matches the
        // clamped play area.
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
        // The search overlay is 29/40 of the height. The top 6% strip holds the title, and the
        // band from 55% down is a second strip.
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
        // The title is centred horizontally by subtracting half its measured width, at 4% of the
        // height, inside the top strip.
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
        // The player overlay's lower area from a third of the height down is filled white behind
        // the action buttons.
        theBigBackBit = Bitmap.createBitmap(screenWidth*18/20, screenHeight*18/30, Bitmap.Config.ARGB_8888);
        theBigBackCanvas = new Canvas(theBigBackBit);
        theBigBackCanvas.drawBitmap(getBitmap("backgroundnew2", screenWidth*18/20), 0, screenHeight/20, null);
        paint.setColor(silver3);
        theBigBackCanvas.drawRect(0,0,screenWidth*18/20, screenHeight/20, paint);
        paint.setColor(white);
        theBigBackCanvas.drawRect(0, screenHeight/3, screenWidth*18/20, screenHeight*18/30, paint);

        theBigBack.setImageBitmap(theBigBackBit);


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
                // Stepping wraps from slot 22 back to 0.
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
                // Stepping wraps from slot 0 to 22, skipping empty slots the same way.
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

        switchPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching empties the slot first, then opens the search with its pool
                // preselected. Chemistry is recomputed for the now empty slot.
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
                for (int i=0; i<positions_short.length; i++){
                    // This is a reference comparison on purpose. lop holds the very same array
                    // objects as positions_short, so the match finds the spinner index of the
                    // slot's pool. A bench slot's pool is all, which selects index 0 ("ANY").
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
                for (int i = 0; i < 23; i++) {
                    playerButtons[i].setEnabled(true);
                }
                leftButton.setEnabled(true);
                // Removing clears the slot and closes every overlay control, returning to the
                // pitch.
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
                dimmer.setVisibility(View.INVISIBLE);
                hideSearch();

                for (int i = 0; i < 23; i++) {
                    playerButtons[i].setEnabled(true);
                }
                leftButton.setEnabled(true);

            }
        });

        rightButton = new ImageButton(this);
        // The tab bitmap is widened by paddingx so it still reaches the screen edge on padded
        // layouts.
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
        c2.drawText("REQUIREMENTS", screenWidth*2/80+paddingx, screenWidth*14/160, paint);
        leftButton.setX(0);
        leftButton.setY(screenHeight *29/40 - screenWidth*11/80);
        leftButton.setBackgroundColor(white);
        leftButton.getBackground().setAlpha(0);
        leftButton.setPadding(0, 0, 0, 0);
        leftButton.setImageBitmap(image2);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
                submit.setVisibility(View.VISIBLE);

                // checks is filled by check(). Submit stays visible only if every requirement is
                // true.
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
                // Each league has its own team list in teams. Changing the league swaps the team
                // adapter and resets the team to the first entry.
                ArrayAdapter<String> teamAdapter = new ArrayAdapter<>(SquadChallenge.this,android.R.layout.simple_spinner_dropdown_item, teams[position]);
                team.setAdapter(teamAdapter);
                team.setSelection(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        chemLines = new ImageView(this);
        chemLines.setScaleType(ImageView.ScaleType.CENTER);
        chemLines.setImageBitmap(fullsize);
        chemLines.setPadding(0, 0, 0, 0);
        // The line layer is offset by paddingx to line up with the cards, which are offset the
        // same way.
        chemLines.setX(paddingx);

        relativeLayout.addView(chemLines);


        // Starters occupy slots 0 to 10 at the formation's pitch coordinates. Subtracting a
        // twelfth of the width centres a card that is a sixth wide.
        for (int i=0; i<11; i++){
            final ImageButton button = new ImageButton(this);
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
            // The tag is the slot index, which drag and drop relies on.
            button.setTag(i);
            playerButtons[i] = button;

        }


        // Bench slots 11 to 16 form the first row of six, each a sixth of the width.
        for (int i=11; i<17; i++){
            final ImageButton button = new ImageButton(this);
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

        // Slots 17 to 22 form the second bench row.
        for (int i=17; i<23; i++){
            final ImageButton button = new ImageButton(this);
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

        // Chemistry boxes exist only for the 11 starters and sit just below each card.
        for (int y=0; y<11; y++){
            TextView lame = new TextView(this);
            chemboxes[y] = lame;
            chemboxes[y].setWidth(screenWidth/24);
            chemboxes[y].setX(places[y][0]-screenWidth/47+paddingx);
            chemboxes[y].setY(places[y][1]+screenHeight/11);
            chemboxes[y].setTypeface(theFont);
            chemboxes[y].setTextSize(11);
            chemboxes[y].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            relativeLayout.addView(chemboxes[y]);
        }



        Menu = new ImageView(this);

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
                // Submitting records the challenge key as completed. It then removes only the
                // starters' cards (slots 0 to 10) from the owned cards, so bench cards are kept.
                // commit writes synchronously so the changes are stored before finish closes the
                // screen.
                edit.putString(key,key);
                for (int i=0; i<11; i++){
                    if (positions[i]!=null)
                        edit2.remove(positions[i]);

                }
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
                finish();
            }
        });

        // Children added later draw on top. The dimmer therefore sits above the pitch, bench and
        // slot buttons, and below the search and player overlays and the menu added after it.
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
            if (prefs3.getString(key + "_" + String.valueOf(i), null)!=null){
                positions[i] = prefs3.getString(key + "_" + String.valueOf(i), null);
                cardImages[i] = c.createCard(positions[i], screenWidth/6);
                infoImages[i] = c.createInfo(positions[i], screenWidth/6);
            }
            else{
                cardImages[i] = emptyCard;
                infoImages[i] = emptyCard;
            }
            playerButtons[i].setImageBitmap(cardImages[i]);

        }



        for (int i=0; i<23; i++){
            // This copy is captured by the listeners so each one knows its own slot.
            final int destiny = i;
            playerButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v2) {
                    // All slots and the requirements button are disabled while an overlay is open.
                    // Every close path re-enables them.
                    leftButton.setEnabled(false);
                    on=destiny;
                    dimmer.setVisibility(View.VISIBLE);

                    for (int i=0; i<23; i++){
                        playerButtons[i].setEnabled(false);
                    }

                    // An empty slot opens the search for it, and a filled slot opens the large
                    // card view with switch, remove and browse controls.
                    if (positions[destiny]==null){
                        for (int i=0; i<positions_short.length; i++){
                            // As above, the slot's pool array is matched by identity to preselect
                            // the position filter before the search opens.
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
                    on = destiny;

                    if (positions[on] != null) {
                        // The drag carries the slot index as its tag. The source slot is kept in
                        // dragged because the drop handler reads that rather than the clip data.
                        ClipData.Item item = new ClipData.Item(v.getTag().toString());

                        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};

                        ClipData data = new ClipData(v.getTag().toString(), mimeTypes, item);
                        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(playerButtons[on]);
                        dragged = on;

                        v.startDrag(data, shadowBuilder, null, 0);

                    }
                    // The long click is always consumed, even on an empty slot, so it never also
                    // fires a normal click.
                    return true;
                }
            });


            playerButtons[i].setOnDragListener(new View.OnDragListener() {
                @Override
                public boolean onDrag(View view, DragEvent event) {
                    // Every button gets every drag event, so on ends up as the slot under the
                    // finger. On ACTION_DROP it is the drop target, while dragged is the source.
                    on = destiny;
                    int action = event.getAction();
                    switch (action) {
                        case DragEvent.ACTION_DRAG_STARTED:
                            layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                            // ACTION_DRAG_STARTED reaches all listening buttons, and each one
                            // blanks the source slot. Only starters (below 11) have a chemistry
                            // box to hide.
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

                            // On-screen images are swapped first, then the bitmap and key arrays
                            // are swapped so the arrays agree with what is shown. Dropping a slot
                            // onto itself swaps it with itself and changes nothing.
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

                            updateChem();
                            updateChemlines();
                            updateChemBoxes();
                            break;
                        case DragEvent.ACTION_DRAG_ENDED:
                            x_cord = (int) event.getX();
                            y_cord = (int) event.getY();

                            // ACTION_DRAG_ENDED redraws the source from the arrays. After a
                            // successful drop those already hold the swapped occupant, and after a
                            // cancelled drag they hold the original card.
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
                    // Returning true for every event keeps this button receiving the rest of the
                    // drag, including the drop.
                    return true;

                }

            });
        }




        // After every slot is restored, chemistry and its lines and boxes are computed once so the
        // initial squad is shown correctly.
        requestNewInterstitial();
        updateChemlines();
        updateChem();
        updateChemBoxes();
    }


}
