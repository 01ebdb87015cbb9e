package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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
import com.google.android.gms.ads.InterstitialAd;

import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.Random;

public class draft extends Activity {

    //////////////////ESSENTIALS//////////////////
    //Bundle & dimensions
    Bundle bundle;
    int year;
    int screenHeight, screenWidth, paddingy, paddingx;
    RelativeLayout relativeLayout;
    cardCreator c;
    //Ad
    InterstitialAd mInterstitialAd;
    //Context
    Context context;
    //////////////////

    //Typeface
    Typeface theFont;

    //Colour Objects
    int black,
    orange,
    white,
    lightBlue,
    darkBlue,
    red,
    red2,
    yellow,
    green,
    blue,
    legCol,

    backing1,
    backing2,
    backing3,
    backing4,

    summary1,
    fSilver,
    fBronze,
    fGold,
    newYellow,

    onesWatch,
    menuCol,
    benchCol,
    gold3,
    silver3,

    silver,
    gold,
    bronze,

    rating1, rating2, rating3, rating4, rating5, rating6;


    //////////////////VARIABLES//////////////////

    //Slot currently being filled; 24 while a manager is being picked
    int on;

    //FIFA variables & arrays
    String[] gks, cbs, lbs, rbs, rms, lms, cdms, cms, cams, rws, lws, sts, cfs, att, mid, def, all;
    String[] positions;
    String[] poppositions;
    int dragged;
    String captain;
    String manager;
    boolean capt;
    boolean faces;

    //Chemistry tables
    String[] chem1;
    String[][] chem1List;
    String[][] chem2;
    String[][][] chem2List;
    String[][] chem3;
    String[][][] chem3List;
    int[][] links;

    //Press timing
    long start;
    long finish;


    //Textviews
    TextView[] chemboxes = new TextView[11];
    TextView dimmer, dimmer2, choiceHead;

    //Paint/Canvas objects
    Bitmap fullsize, star, halfStar, backing_bitmap, save_backingbitmap;
    Paint paint = new Paint();
    Canvas canvas, backing;

    Bitmap base, emptyCard, bigFace, bigInfo;
    Bitmap[] cardImages;
    Bitmap[] infoImages;
    Bitmap[][] savedImages;

    //Other important Variables
    int[][] places;
    String[] positionNames;
    int[][][] links_list;

    String[][] listOfPositions;
    String[][][] list_of_positions_list;

    private RelativeLayout.LayoutParams layoutParams;

    //Listeners
    View.OnClickListener restartlistener;
    View.OnClickListener togglelistener;


    //Buttons
    ImageButton rightButton, leftButton, cancelPlayer;
    ImageButton popup1, popup2, popup3, popup4, popup5;
    ImageButton[] popups;
    final ImageButton[] playerButtons;
    Bitmap rightButtonBitmap, leftButtonBitmap, menuBitmap;
    Button managerButton, closeMenu, saveButton, mainMenuButton, restartButton, simDraftButton;

    //ImageViews
    ImageView menu, chemLines, backingview, bigPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        ////////////////////AD STUFF////////////////////
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.setAdListener(null);
                mInterstitialAd = null;
            }
        });
        // Slot 0 is the first slot filled. Manager picking later moves it to 24, and captain
        // matching may leave it at 22.
        on = 0;
        ////////////////////AD STUFF////////////////////
        super.onCreate(savedInstanceState);

        positions = new String[23];
        setContentView(R.layout.activity_draft);

        bundle = this.getIntent().getExtras();
        // Indexes every per-formation table below: chem1List, chem2List, chem3List,
        // list_of_positions_list, ss and places. Each has 25 rows, so the value must be 0 to 24.
        final int number = bundle.getInt("formationNumber");
        // Only 16 and 17 set up the background, player pools and newYellow. Any other value leaves
        // them unset.
        year = bundle.getInt("year");

        //////////////SCREEN DIMENSIONS & RELEVANT LAYOUT//////////
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Integer division, so this branch runs only when the height is at least twice the width.
        // For 1000x2200, 2200/1000 = 2, so the branch runs.
        if (screenHeight / screenWidth > 1) {
            // The usable area is cut to a 1440:2560 portrait shape and the extra height is split
            // top and bottom. For 1000x2200: 1000*2560/1440 = 1777, so paddingy = (2200-1777)/2 =
            // 211.
            paddingy = (screenHeight - screenWidth * 2560 / 1440) / 2;
            screenHeight = screenWidth * 2560 / 1440;
        }
        // This also runs after the branch above, because the trimmed height over the width divides
        // to 1. In that case paddingx comes out at about zero.
        if (screenHeight / screenWidth <= 1) {
            // Any extra width becomes side padding. For 1440x2560, 2560/1440 = 1, so paddingx =
            // (1440 - 2560*1440/2560)/2 = 0 and the width stays 1440.
            paddingx = (screenWidth - screenHeight * 1440 / 2560) / 2;
            screenWidth = screenHeight * 1440 / 2560;
        }
        relativeLayout = (RelativeLayout) findViewById(R.id.root);
        // Only half of paddingy is padded on each side. Every child view is then placed from
        // screenWidth, screenHeight and paddingx alone.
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
        // newYellow colours every menu button and both toggle bars, so it must be set before those
        // are built.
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
            relativeLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.stadium2, null));
            base = getBitmap("base3", screenWidth / 10);
            emptyCard = getBitmap("empty2", screenWidth / 6);

            // The FIFA 16 pools go through the same join layout as the 17 pools below. The slot
            // tables can then use the same arrays for both years.
            players16 p17 = new players16();
            gks = p17.gks;
            cbs = p17.cbs;
            // Left-back slots also offer players listed as left wing-backs. The right side below
            // works the same way.
            lbs = join(p17.lbs, p17.lwbs);
            rbs = join(p17.rbs, p17.rwbs);
            rms = p17.rms;
            lms = p17.lms;
            cdms = p17.cdms;
            cms = p17.cms;
            // CAM slots also draw from CF players.
            cams = join(p17.cams, p17.cfs);
            rws = join(p17.rws, p17.rfs);
            lws = join(p17.lws, p17.lfs);

            // Striker slots take strikers and CFs. The CF slot instead takes strikers and CAMs, so
            // the two pools differ.
            sts = join(p17.sts, p17.cfs);
            cfs = join(p17.sts, p17.cams);

            // The bench pools mix whole lines. att, mid and def feed reserve slots 12 to 16, and
            // all feeds slots 17 to 22 and the manager pick.
            att = join(p17.sts, rws, lws, p17.cfs);
            mid = join(cms, p17.cams, cdms, rms, lms);
            def = join(cbs, lbs, rbs);
            // all is built from the joined pools, so a player can appear more than once in it, for
            // example a CF in both cams and sts.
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


        // One row per formation and one entry per starting slot. Slot order matches places, ss and
        // list_of_positions_list. A player whose position equals the entry is a primary fit, and
        // captain placement searches these first.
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


        // Secondary positions for each starting slot, in the same slot order as chem1List. "empty"
        // fills slots with no secondary position so that every inner array has at least one
        // element.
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


        // Third-level positions for each slot, searched last when a captain's position matches
        // neither of the other tables.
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


        // 23 player pools per formation. Entries 0 to 10 follow the starting slots, 11 is the
        // reserve keeper, 12 and 13 defenders, 14 and 15 midfielders, 16 an attacker, and 17 to 22
        // draw from every player.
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


        // Upper-case labels for the eleven slots, row for row with chem1List.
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
        chem1 = chem1List[number];
        chem2 = chem2List[number];
        chem3 = chem3List[number];
        links = links_list[number];

        // Copies all 23 slot pools, one per player button, so the button tag and index into
        // positions line up with the pool offered.
        for (int i = 0; i < 23; i++) {
            listOfPositions[i] = list_of_positions_list[number][i];
        }
        /////////////////////////////////////////////////////////

        ///////////////////////////////////////////////////////////
        ///TEXTVIEW DIMMER TO ALLOW FOR POPUPS & MENU ACCESS///////
        //dims the screen behind the popups
        dimmer = new TextView(this);
        // Covers the padded area too, so it spans the full screen whatever the aspect ratio.
        dimmer.setHeight(screenHeight + paddingy);
        dimmer.setWidth(screenWidth + paddingx * 2);
        dimmer.setBackgroundColor(black);
        // 150 of 255, so about 59% opaque. dimmer2 below uses 190 to sit darker behind the menu.
        dimmer.getBackground().setAlpha(150);
        dimmer.setX(0);
        dimmer.setY(0);
        dimmer.setVisibility(View.INVISIBLE);

        //darker dimmer for menu, to allow for visibility
        dimmer2 = new TextView(this);
        dimmer2.setHeight(screenHeight + paddingy);
        dimmer2.setWidth(screenWidth + paddingx * 2);
        dimmer2.setBackgroundColor(black);
        dimmer2.getBackground().setAlpha(190);
        dimmer2.setX(0);
        dimmer2.setY(0);
        dimmer2.setVisibility(View.INVISIBLE);


        //////////////////////////////////////////////////////////

        //Initialize bitmaps & canvases
        fullsize = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        // A strip 6/24 of the usable height, drawn once and shown behind the five popup cards
        // while choosing.
        backing_bitmap = Bitmap.createBitmap(screenWidth + paddingx * 2, screenHeight * 6 / 24, Bitmap.Config.ARGB_8888);

        canvas = new Canvas(fullsize);
        backing = new Canvas(backing_bitmap);
        // The stroke scales with width, for example 1440/150 = 9 px.
        paint.setStrokeWidth(screenWidth / 150);

        //star bitmap and its left half
        star = getBitmap("star", screenWidth / 25);
        // The left half of the star, for half-star ratings. Its width is rounded down when the
        // star width is odd.
        halfStar = Bitmap.createBitmap(star, 0, 0, (star.getWidth()) / 2, star.getHeight());


        //THE OPAQUE SQUARE FOR THE BENCH
        TextView benchlayer = new TextView(this);
        benchlayer.setHeight(screenHeight * 11 / 40);
        benchlayer.setWidth(screenWidth + paddingx * 2);
        benchlayer.setBackgroundColor(benchCol);
        benchlayer.getBackground().setAlpha(240);
        benchlayer.setX(0);
        // Starts at 29/40 of the height, the same line the toggle and menu bars are placed
        // against.
        benchlayer.setY(screenHeight * 29 / 40);
        relativeLayout.addView(benchlayer);


        ////////////////////////////
        //Massive MENU creation/////
        menu = new ImageView(this);
        // The menu artwork is painted onto this bitmap once. The manager pick later paints over
        // one region of it, so the canvas is kept final.
        menuBitmap = Bitmap.createBitmap(screenWidth * 2 / 3, screenHeight * 2 / 3, Bitmap.Config.ARGB_8888);
        final Canvas menuCanvas = new Canvas(menuBitmap);

        paint.setColor(menuCol);
        menuCanvas.drawRect(0, 0, screenWidth * 2 / 3, screenHeight * 2 / 3, paint);
        paint.setColor(white);
        paint.setTypeface(theFont);
        paint.setTextSize(screenWidth * 100 / 1440);
        // Centred in the menu bitmap, whose width is 2/3 of the screen, so its centre is
        // screenWidth/3.
        menuCanvas.drawText("MENU", screenWidth / 3 - paint.measureText("MENU") / 2, screenHeight / 20, paint);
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
        managerButton.setHeight(screenHeight * 2 / 21 - screenWidth / 50);
        managerButton.setWidth(screenWidth / 2 - screenWidth / 25);
        managerButton.setX(screenWidth / 6 + (screenWidth / 50) + paddingx);
        // Menu buttons sit on a 2/21-of-height grid starting at the menu's top (screenHeight/6).
        // They line up with the icons drawn into menuBitmap at the same multiples.
        managerButton.setY(screenHeight / 6 + screenHeight * 2 / 21);
        managerButton.setBackgroundColor(newYellow);
        managerButton.setText("Manager");
        managerButton.setTypeface(theFont);
        managerButton.setTextColor(black);
        managerButton.setTextSize(20);
        managerButton.setVisibility(View.INVISIBLE);
        // Faded and disabled until the squad is complete. The click handler also checks this.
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
        // Save and Sim start faded and become fully opaque only once all 23 positions are filled.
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
        // The bitmap is widened by paddingx so the bar reaches the screen edge on wider screens.
        rightButtonBitmap = Bitmap.createBitmap(screenWidth * 12 / 30 + paddingx, screenWidth * 11 / 80, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(rightButtonBitmap);
        Path path = new Path();

        paint.setColor(newYellow);
        // The path traces a bar with its top-left corner cut diagonally over a width of
        // screenWidth*11/80.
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


        rightButton.setX(screenWidth * 18 / 30 + paddingx);
        // The bar's bottom edge sits on the bench line at 29/40 of the height.
        rightButton.setY(screenHeight * 29 / 40 - screenWidth * 11 / 80);
        rightButton.setBackgroundColor(white);
        rightButton.getBackground().setAlpha(0);
        rightButton.setPadding(0, 0, 0, 0);
        rightButton.setImageBitmap(rightButtonBitmap);


        rightButton.setOnClickListener(togglelistener);


        //left button, opens the menu
        leftButton = new ImageButton(this);
        leftButtonBitmap = Bitmap.createBitmap(screenWidth * 12 / 30 + paddingx, screenWidth * 11 / 80, Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(leftButtonBitmap);
        Path path1 = new Path();

        paint.setColor(newYellow);
        path1.lineTo(0, screenWidth * 11 / 80);
        path1.moveTo(0, screenWidth * 11 / 80);
        path1.lineTo(screenWidth * 12 / 30 + paddingx, screenWidth * 11 / 80);
        // The mirror shape, with the top-right corner cut instead.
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


        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenu();
            }
        });


        //Confirm to save draft with a name
        final Button save_yes = new Button(this);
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
        // The save dialog starts disabled and hidden. The Save menu click enables it only when the
        // squad is complete.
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
                // Player buttons are disabled even when the squad is incomplete and the dialog
                // does not open.
                for (int i = 0; i < 23; i++) {
                    playerButtons[i].setEnabled(false);
                }
                // Every one of the 23 slots must hold a player before the squad can be named and
                // saved.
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
                // Restores the buttons disabled when the dialog opened, then returns to the menu.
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
                openMenu();
            }
        };


        //mega long listener for when the draft is confirmed to be saved.
        View.OnClickListener saveListener = new View.OnClickListener() {
            @Override
            public void onClick (View v){
                // An empty name does nothing. The dialog stays open with the player buttons still
                // disabled.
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

                    // The same array as positions, not a copy.
                    String[] finalDraft = positions;
                    SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyDrafts", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();

                    for (int i = 0; i < 23; i++) {
                        // Keys are the name plus "_" and the slot index. For the name "Alpha" that
                        // gives "Alpha_0" to "Alpha_22". A second save under the same name
                        // overwrites these.
                        editor.putString(string + "_" + i, finalDraft[i]);
                    }
                    // These keys have no separator: "Alphanumber" and "Alphayear". The formation
                    // number and year are needed to rebuild the layout and pools on load.
                    editor.putInt(string + "number", number);
                    editor.putInt(string + "year", year);
                    // commit() writes synchronously, so the data is stored before the marker file
                    // is written.
                    editor.commit();

                    try {
                        // Also writes a private file named after the draft holding placeholder
                        // text. Any failure here is swallowed, and the preferences are already
                        // saved either way.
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
                Intent intent = new Intent(draft.this, formation.class);
                Bundle bundle = new Bundle();
                bundle.putInt("year", year);
                intent.putExtras(bundle);
                // The formation screen is started before the ad is shown and before this activity
                // ends, so closing the ad lands on that screen.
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
        // CENTER does not scale, so the line bitmap keeps its pixel positions relative to the card
        // coordinates.
        chemLines.setScaleType(ImageView.ScaleType.CENTER);
        chemLines.setPadding(0, 0, 0, 0);
        chemLines.setX(paddingx);
        relativeLayout.addView(chemLines);
        //////////////////////////////////////

        backing.drawBitmap(getBitmap("backgroundnew2", screenWidth + paddingx * 2), 0, 0, null);

        paint.setColor(backing1);
        // A full-width band with two darker columns, behind popups 2 and 4. Each column is
        // screenWidth/5 wide, matching the popup spacing.
        backing.drawRect(0, screenHeight / 24, screenWidth + paddingx * 2, screenHeight * 6 / 24, paint);
        paint.setColor(backing2);
        backing.drawRect(screenWidth / 5 + paddingx, screenHeight / 24, 2 * screenWidth / 5 + paddingx, screenHeight * 6 / 24, paint);
        backing.drawRect(3 * screenWidth / 5 + paddingx, screenHeight / 24, 4 * screenWidth / 5 + paddingx, screenHeight * 6 / 24, paint);

        paint.setTypeface(theFont);
        backingview = new ImageView(this);
        backingview.setImageBitmap(backing_bitmap);
        // Same y as choiceHead, so the heading sits on the top band of the backing (the first
        // screenHeight/24).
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
        popups[0] = popup1;
        popup1.setImageBitmap(emptyCard);
        // Popups are spaced 8/40 of the width apart, starting at 3/40.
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

        cancelPlayer.setX(screenWidth / 2 - screenWidth / 14 + paddingx);
        cancelPlayer.setY(4 * screenHeight / 30);
        cancelPlayer.setMaxWidth(screenWidth / 7);
        cancelPlayer.setBackgroundColor(white);
        cancelPlayer.getBackground().setAlpha(0);
        cancelPlayer.setImageBitmap(getBitmap("backarrow", screenWidth / 7));

        bigPlayer.setX(screenWidth / 2 - screenWidth / 6 + paddingx);
        bigPlayer.setY(screenHeight / 5);
        bigPlayer.setMaxWidth(screenWidth / 3);
        // The large card is at least a third of the width and half the height, centred
        // horizontally at screenWidth/2 - screenWidth/6.
        bigPlayer.setMinimumWidth(screenWidth / 3);
        bigPlayer.setMinimumHeight(screenHeight / 2);
        bigPlayer.setBackgroundColor(white);
        bigPlayer.getBackground().setAlpha(0);
        bigPlayer.setScaleType(ImageView.ScaleType.FIT_CENTER);
        bigPlayer.setVisibility(View.INVISIBLE);

        cancelPlayer.setVisibility(View.INVISIBLE);

        cancelPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the large view reverses the disabling done when a filled slot was
                // tapped.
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
            ImageButton playerButton = new ImageButton(this);
            playerButton.setImageBitmap(emptyCard);
            // Subtracting screenWidth/12, half the card width, centres each card on its places x
            // value.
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



        for(int a = 11; a < 17; a++) {
            ImageButton playerButton = new ImageButton(this);
            playerButton.setImageBitmap(emptyCard);
            // Six bench cards per row, each screenWidth/6 wide, so they fill the width exactly.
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
            // The second bench row is 10/90 of the height below the first.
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



        managerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int counter = 0;
                for (int i = 0; i < 23; i++) {
                    if (positions[i] == null) {
                        counter++;
                    }
                }
                // A manager is offered only once all 23 slots are filled and none has been chosen
                // yet.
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

        simDraftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int counter = 0;
                for (int i = 0; i < 23; i++) {
                    if (positions[i] == null) {
                        counter++;
                    }
                }
                // With no manager yet, the summary is shown straight away.
                if (counter == 0 && manager == null) {
                    //positions has no null
                    closeMenu();
                    showSummary();

                }
                // With a manager already chosen, the manager popups open again instead.
                if (counter == 0 && manager != null) {
                    on = 24;
                    closeMenu();
                    showPopups(false, all);
                }
            }
        });

        for (int i = 0; i < 5; i++) {

            //THE TOUCH LISTENER STUFF FOR THE DRAFT POPUPS
            final int finalp = i;
            popups[i].setOnTouchListener (new View.OnTouchListener() {
                private Handler mHandler = new Handler();

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // The press start time. The runnable below keeps updating finish while
                            // the finger is down, so finish - start is the hold time.
                            start = System.currentTimeMillis();
                            mHandler.post(mAction);
                            break;

                        case MotionEvent.ACTION_UP:
                            // Stops the polling. finish holds the last time the runnable ran, not
                            // the exact release time.
                            mHandler.removeCallbacks(mAction);
                            //check for long press
                            if ((finish - start) > 400) {

                                //long press: show the choices again and undo the pick
                                dimmer.setVisibility(View.VISIBLE);
                                choiceHead.setVisibility(View.VISIBLE);
                                backingview.setVisibility(View.VISIBLE);
                                popup1.setVisibility(View.VISIBLE);
                                popup2.setVisibility(View.VISIBLE);
                                popup3.setVisibility(View.VISIBLE);
                                popup4.setVisibility(View.VISIBLE);
                                popup5.setVisibility(View.VISIBLE);

                                if (on == 24) {

                                    // Undoes the manager preview from the runnable, which had
                                    // dimmed the players who did not match.
                                    manager = null;

                                    for (int b = 0; b < 23; b++) {
                                        playerButtons[b].setAlpha(255);
                                    }
                                    chemLines.setAlpha(255);

                                    updateChem();
                                    updateChemBoxes();

                                }

                                else {
                                    // Clears the slot so the same five choices can be picked
                                    // again.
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
                                leftButton.setEnabled(true);
                                // For the captain pick the target slot is not known yet and is
                                // found from the player's position field.
                                if (capt) {
                                    int[] test = new int[7];
                                    int k = 0;
                                    // Records where each '|' appears. The field between the 6th
                                    // and 7th separators is the position code. test holds seven
                                    // entries, so a record with more separators before its last
                                    // character would overflow. The final character is never
                                    // checked.
                                    for (int l = 0; l < poppositions[finalp].length() - 1; l++) {
                                        if (poppositions[finalp].substring(l, l + 1).equals("|")) {
                                            test[k] = l;
                                            k++;
                                        }
                                    }

                                    // 22 is the fallback. If no table matches, the captain goes to
                                    // the last reserve slot.
                                    on = 22;
                                    for (int i = 0; i < 11; i++) {
                                        // No break here, so when two slots share a primary
                                        // position (two CBs, say) the last one wins.
                                        if (chem1[i].equals(poppositions[finalp].substring(test[5] + 1, test[6])))
                                            on = i;
                                    }
                                    if (on == 22) {
                                        for (int i = 0; i < 11; i++) {
                                            // Secondary positions are checked only when no primary
                                            // match was found. The break leaves only the inner
                                            // loop, so a later slot can still take over.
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

                                    // Only the captain pick sets this. Later slot picks leave it
                                    // unchanged.
                                    captain = poppositions[finalp];
                                }

                                dimmer.setVisibility(View.INVISIBLE);
                                choiceHead.setVisibility(View.INVISIBLE);
                                backingview.setVisibility(View.INVISIBLE);

                                for (int b = 0; b < 23; b++) {
                                    playerButtons[b].setEnabled(true);
                                }


                                // Only taps on a choice reach here: a pick is applied on release
                                // when the hold was 400 ms or less.
                                if (on == 24) {
                                    manager = poppositions[finalp];
                                    for (int b = 0; b < 23; b++) {
                                        playerButtons[b].setAlpha(255);
                                    }
                                    chemLines.setAlpha(255);

                                    updateChem();
                                    updateChemBoxes();

                                    paint.setColor(menuCol);
                                    // Clears the menu's manager icon area before the chosen
                                    // manager's image is drawn there.
                                    menuCanvas.drawRect(3 * screenWidth / 6, 2 * screenHeight / 21, 4 * screenWidth / 6, 4 * screenHeight / 21, paint);


                                    // Keeps the aspect ratio at a width of screenWidth/7. For a
                                    // 300x420 image on a 1440-wide screen: 420*1440/(7*300) = 288.
                                    int scaledHeight = savedImages[0][finalp].getHeight() * screenWidth / (7 * savedImages[0][finalp].getWidth());
                                    Bitmap placeHolder = Bitmap.createScaledBitmap(savedImages[0][finalp], screenWidth / 7, scaledHeight, true);
                                    menuCanvas.drawBitmap(placeHolder, 3 * screenWidth / 6, 18 * screenHeight / 210, null);


                                    popup1.setVisibility(View.INVISIBLE);
                                    popup1.setImageBitmap(emptyCard);
                                    // Scaled to zero almost instantly. showPopups is expected to
                                    // grow them back.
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
                                    if (year == 16) {
                                        // Both card faces are built now, so the toggle can swap
                                        // them without rebuilding.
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

                                    // Drops the choice images before the slot is recorded. The
                                    // five popups are then reset to emptyCard below.
                                    for (int z = 0; z < 5; z++) {
                                        popups[z].setImageBitmap(null);
                                    }

                                    // Must be set before updateChem so the new player counts in
                                    // chemistry.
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


                                    // Once no slot is empty, Save and Sim become fully opaque as a
                                    // visual cue.
                                    if (!(Arrays.asList(positions).contains(null))) {
                                        simDraftButton.setAlpha(1.0f);
                                        saveButton.setAlpha(1.0f);
                                    }
                                }




                            }






                            break;

                    }

                    // Returning false lets the view's own handling continue after this listener.
                    return false;
                }

                Runnable mAction = new Runnable() {
                    @Override
                    public void run() {
                        // Runs on every pass the handler makes while the press lasts, so finish
                        // tracks the current time.
                        finish = System.currentTimeMillis();



                        // This repeats on each later pass while the finger stays down past 400 ms,
                        // so the pick is applied again with the same choice.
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


                                // The same captain slot search as on release, so a long press and
                                // a tap place the captain identically.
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
                            // Manager preview while held. Releasing after 400 ms clears it again
                            // in onTouch.
                            if (on == 24) {
                                //preview the manager: dim players that don't match
                                manager = poppositions[finalp];
                                for(int a = 0; a  < 23; a++) {
                                    // Compares the three-character field ending 9 characters
                                    // before the end of each record. Players who differ, and any
                                    // empty slot, are dimmed. Each record must be at least 12
                                    // characters long.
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
                        // Reposts itself at once, so this keeps polling until ACTION_UP removes
                        // the callback.
                        mHandler.post(mAction);

                    }
                };
            });
        }

        //Own textviews for chemistry
        for (int a = 0; a < 11; a++) {
            chemboxes[a] = new TextView(this);
            //Chem Box Size.
            chemboxes[a].setWidth(screenWidth / 24);
            //Chem box positions.
            chemboxes[a].setX(places[a][0] - screenWidth/47 + paddingx);
            // The box sits under the card, about screenHeight/11 below the card's y.
            chemboxes[a].setY(places[a][1] + screenHeight / 11);

            chemboxes[a].setTypeface(theFont);
            chemboxes[a].setTextSize(11);
            chemboxes[a].setGravity(Gravity.CENTER);

            relativeLayout.addView(chemboxes[a]);

        }



        ///////////////////////////////////////////////////////
        //add the overlays on top of the pitch/////////////////
        relativeLayout.addView(dimmer);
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


        for(int j = 0; j < 23; j++){
            final int destiny = j;


            //dem listeners
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    //setting on to this slot & is not a captain pick
                    on = destiny;
                    capt = false;

                    //if the  player has not been picked
                    if(positions[on] == null) {
                        // An empty slot offers five choices from its own pool.
                        showPopups(false, listOfPositions[on]);
                    }
                    else {
                        // Taps on other cards are blocked while the large card is shown. The back
                        // arrow enables them again.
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
                    on = destiny;
                    // Only filled slots start a drag. The long press is consumed either way.
                    if(positions[on] != null){
                        ClipData.Item item = new ClipData.Item(v.getTag().toString());
                        String[] mime = new String[1];
                        mime[0] = ClipDescription.MIMETYPE_TEXT_PLAIN;

                        ClipData data = new ClipData(v.getTag().toString(),mime,item);

                        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(playerButtons[on]);
                        // Records the source slot. Each button's drag listener reads this instead
                        // of the clip data.
                        dragged = on;
                        // null local state with flags 0 means a plain drag within this window.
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
                    // Every button receives the drag events, so on ends up as whichever listener
                    // ran last. It is correct at DROP because only the target receives that event.
                    on = destiny;
                    switch (event.getAction()){
                        case DragEvent.ACTION_DRAG_STARTED:
                            layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                            // The source shows an empty card while dragging. Every listener sets
                            // this again on DRAG_STARTED, with the same effect.
                            playerButtons[dragged].setImageBitmap(emptyCard);
                            // Only the eleven starters have chemistry boxes. Bench indexes would
                            // be out of range here.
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

                            // Dropping onto a filled slot swaps the images, both bitmap arrays and
                            // the position strings. A drop on the source itself swaps it with
                            // itself and changes nothing.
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
                                if(faces){
                                    playerButtons[dragged].setImageBitmap(cardImages[dragged]);
                                }
                                else {
                                    playerButtons[dragged].setImageBitmap(infoImages[dragged]);
                                }
                            }
                            break;

                        // Sent to every listener, whether or not the drop happened. It redraws the
                        // source card, which by now holds the swapped player when a swap occurred.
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




        // The draft opens with the captain choice from all players. The true flag makes the pick
        // find its slot by position.
        showPopups(true, all);
        updateChemlines();
        // Loading starts last. The ad is shown only if it has loaded by the time Restart is
        // pressed.
        requestNewInterstitial();

    }
}
