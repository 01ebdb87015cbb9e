/*
 * Runs a four-round knockout for a drafted team. onCreate fits the screen to 1440:2560, draws four
 * different opponents from clubs and shows the first round. nextBut then calls playRound, which
 * fixes the score and starts game, until over is set, after which it calls openReward. Each return
 * from game goes through onActivityResult to showResult, which records the match, moves round on
 * or ends the run, and calls award for the counters and trophies kept in "MyTrophies". Earned
 * trophies show as banners queued on trophyHandler and staggered by timeindex.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * SIM DRAFT: a four-round knockout for the drafted eleven. Each round's score is drawn here from
 * the squad's rating and chemistry, game plays it out, and the run ends on a loss or after the
 * final with a reward pack opened in packs.
 */
public class Tournament extends Activity {
    int screenWidth;
    int screenHeight;
    int paddingx;
    int paddingy;
    int white;
    int black;
    Typeface theFont;
    // loads the art, as it does for the cards
    cardCreator c = new cardCreator();
    Random rand = new Random();

    String[] team;
    int chem;
    int rating;
    /**
     * One opponent per round, indexed by round like roundNames.
     */
    String[] opponents = new String[4];
    int round = 0;
    /**
     * Matches won, 0 to 4; it indexes rewards, whose five entries cover every case.
     */
    int wins = 0;
    /**
     * Score of the round in play as {team, opponent}; null when no result is waiting, which
     * onActivityResult checks.
     */
    int[] score;
    boolean over = false;

    String[] roundNames = {"ROUND OF 16", "QUARTER FINAL", "SEMI FINAL", "FINAL"};
    // opponents are drawn from these clubs, spelt as the 2017 records spell them; game draws an
    // opponent's scorers from the club's outfield players in players17, and each has some there
    String[] clubs = {"Real Madrid CF", "FC Barcelona", "FC Bayern Munchen", "Juventus", "Chelsea", "Paris Saint-Germain",
            "Manchester City", "Atletico Madrid", "Borussia Dortmund", "Manchester United", "Arsenal", "Liverpool"};
    // reward pack by the number of matches won
    String[] rewards = {"GOLDPACK", "PREMIUMGOLDPACK", "JUMBOPREMIUMGOLDPACK", "RAREPLAYERSPACK", "FUTCHAMPSPACK"};
    /**
     * Parallel to the first three clubs: beating clubs[i] for i < 3 counts toward beatCodes[i].
     */
    String[] beatCodes = {"DRAREAL", "DRABAR", "DRABAY"};
    /**
     * trophyCodes and trophyNames are parallel; showTrophy finds the name by the code's index.
     */
    String[] trophyCodes = {"DRA1", "DRA50", "DRAREAL", "DRABAR", "DRABAY", "DRA300"};
    String[] trophyNames = {"Winner", "Champion", "UnReal", "Catalan Killers", "Bayern Beaters", "Veteran"};

    TextView roundView;
    TextView oppoView;
    TextView resultsView;
    ImageView badgeView;
    Button nextBut;
    TextView trophyText;
    ImageView trophyView;
    Bitmap trophyBit;
    Canvas trophyCan;
    SharedPreferences trophyPrefs;
    SharedPreferences.Editor trophyEdit;
    Handler trophyHandler = new Handler();
    int timeindex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c.getcontext(this);
        RelativeLayout mainLayout = new RelativeLayout(this);
        setContentView(mainLayout);
        Bundle bundle = getIntent().getExtras();
        team = bundle.getStringArray("team");
        chem = bundle.getInt("chem");
        rating = bundle.getInt("rating");
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Whichever side is too long is trimmed. A 1080x2160 screen gets paddingy 240 and height
        // 1920; a 1600x2560 screen gets paddingx (1600 - 1440) / 2 = 80 and width 1440. An exact
        // 16:9 screen takes the else branch with paddingx 0.
        if (screenHeight * 1440 > screenWidth * 2560) {
            paddingy = screenHeight - screenWidth * 2560 / 1440;
            screenHeight = screenWidth * 2560 / 1440;
        } else {
            paddingx = (screenWidth - screenHeight * 1440 / 2560) / 2;
            screenWidth = screenHeight * 1440 / 2560;
        }
        mainLayout.setPadding(0, paddingy / 2, 0, paddingy / 2);
        mainLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.stadium, null));
        theFont = Typeface.createFromAsset(getAssets(), "fonts/font.otf");
        white = ContextCompat.getColor(this, R.color.white);
        black = ContextCompat.getColor(this, R.color.black);

        // The copy matters: a list from Arrays.asList is backed by clubs, so shuffling it directly
        // would reorder clubs, and showResult relies on clubs' order to match beatCodes.
        List<String> drawn = new ArrayList<String>(Arrays.asList(clubs));
        Collections.shuffle(drawn, rand);
        // The first four of the shuffled copy are four different clubs; toArray fills the existing
        // four-slot array, since it is large enough.
        opponents = drawn.subList(0, 4).toArray(opponents);

        roundView = new TextView(this);
        roundView.setTypeface(theFont);
        roundView.setTextColor(white);
        roundView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 110 / 1440);
        roundView.setGravity(Gravity.CENTER);
        roundView.setWidth(screenWidth);
        roundView.setX(paddingx);
        roundView.setY(screenHeight / 20);
        mainLayout.addView(roundView);

        badgeView = new ImageView(this);
        badgeView.setMaxWidth(screenWidth / 3);
        badgeView.setX(screenWidth / 3 + paddingx);
        badgeView.setY(screenHeight / 6);
        mainLayout.addView(badgeView);

        oppoView = new TextView(this);
        oppoView.setTypeface(theFont);
        oppoView.setTextColor(white);
        oppoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 80 / 1440);
        oppoView.setGravity(Gravity.CENTER);
        oppoView.setWidth(screenWidth);
        oppoView.setX(paddingx);
        oppoView.setY(screenHeight * 2 / 5);
        mainLayout.addView(oppoView);

        resultsView = new TextView(this);
        resultsView.setTypeface(theFont);
        resultsView.setTextColor(white);
        resultsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 50 / 1440);
        resultsView.setGravity(Gravity.CENTER);
        resultsView.setWidth(screenWidth);
        resultsView.setX(paddingx);
        resultsView.setY(screenHeight / 2);
        mainLayout.addView(resultsView);

        nextBut = new Button(this);
        nextBut.setTypeface(theFont);
        nextBut.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 70 / 1440);
        nextBut.setTextColor(black);
        nextBut.setBackgroundColor(white);
        nextBut.setWidth(screenWidth / 2);
        nextBut.setX(screenWidth / 4 + paddingx);
        nextBut.setY(screenHeight * 4 / 5);
        nextBut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (over) {
                    openReward();
                } else {
                    playRound();
                }
            }
        });
        mainLayout.addView(nextBut);

        trophyText = new TextView(this);
        trophyText.setWidth(screenWidth / 4);
        trophyText.setTypeface(theFont);
        trophyText.setTextSize(20);
        trophyText.setTextColor(white);
        trophyText.setHeight(screenHeight / 8);
        trophyText.setX(screenWidth * 53 / 80 + paddingx);
        trophyText.setY(0);
        trophyText.setVisibility(View.INVISIBLE);
        trophyText.setGravity(Gravity.CENTER);
        trophyView = new ImageView(this);
        trophyView.setMaxWidth(screenWidth / 2);
        trophyView.setX(screenWidth * 48 / 100 + paddingx);
        trophyView.setY(screenHeight / 200);
        trophyView.setVisibility(View.INVISIBLE);
        trophyView.setPadding(0, 0, 0, 0);
        mainLayout.addView(trophyView);
        mainLayout.addView(trophyText);
        trophyBit = Bitmap.createBitmap(screenWidth / 2, screenHeight / 8, Bitmap.Config.ARGB_8888);
        trophyCan = new Canvas(trophyBit);
        trophyCan.drawBitmap(c.getBitmap("backgroundnew2", screenWidth / 2), 0, 0, null);
        // One editor serves the whole activity; award writes through it and commits after each
        // call.
        trophyPrefs = getApplicationContext().getSharedPreferences("MyTrophies", 0);
        trophyEdit = trophyPrefs.edit();

        showRound();
    }

    public void showRound() {
        roundView.setText(roundNames[round]);
        oppoView.setText("VS " + opponents[round]);
        // badge name by game's rule; the clubs above need only its first steps
        badgeView.setImageBitmap(c.getBitmap(opponents[round].toLowerCase().replaceAll(" ", "_").replaceAll("-", "_"), screenWidth / 3));
        nextBut.setText("PLAY");
    }

    /**
     * Draws the score and lets game play it. The win chance in percent is rating + chem/2 - 55,
     * five less each round, kept within 10 to 90: a rating of 85 with 100 chemistry wins the first
     * round 80 times in 100 and the final 65. The winner scores 1 to 4 and the loser less, so
     * there is no draw and the total stays within game's 8.
     */
    public void playRound() {
        // Clamping example: rating 60 with chem 20 gives 60 + 10 - 55 = 15 in round one and 0 in
        // the final, which is raised to 10.
        int chance = Math.max(10, Math.min(90, rating + chem / 2 - 55 - round * 5));
        // With high 3, low is 0-2; at a chance of 65, a roll of 0-64 gives {3, low}, a win, and
        // 65-99 gives {low, 3}, a loss.
        int high = rand.nextInt(4) + 1;
        int low = rand.nextInt(high);
        score = rand.nextInt(100) < chance ? new int[]{high, low} : new int[]{low, high};
        Intent intent = new Intent(Tournament.this, game.class);
        intent.putExtra("team", team);
        intent.putExtra("oppo", opponents[round]);
        intent.putExtra("score", score);
        // Request code 1 is the one onActivityResult accepts.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not read: any return from game, including back, shows the score
        // drawn before it started.
        if (requestCode == 1 && score != null) {
            showResult();
        }
    }

    /**
     * Adds the match to the results, writes the trophies it earns and moves on: to the next round
     * after a win, to the reward after a loss or the final.
     */
    public void showResult() {
        resultsView.append(roundNames[round] + "   " + score[0] + " - " + score[1] + "   " + opponents[round] + "\n");
        if (score[0] > score[1]) {
            wins++;
            // indexOf runs on the unshuffled clubs, where 0-2 are the clubs with beatCodes;
            // opponents come from clubs, so -1 cannot occur.
            int beaten = Arrays.asList(clubs).indexOf(opponents[round]);
            if (beaten < 3) {
                award(beatCodes[beaten], 1);
            }
            // Round 3 is the final. Winning it adds one to each title counter, so DRA1 is earned
            // with the first title, DRA50 with the 50th and DRA300 with the 300th.
            if (round == roundNames.length - 1) {
                award("DRA1", 1);
                award("DRA50", 50);
                award("DRA300", 300);
                roundView.setText("CHAMPIONS");
                oppoView.setText("");
                badgeView.setImageBitmap(c.getBitmap("trophy", screenWidth / 3));
                over = true;
            } else {
                // Only a win moves round on, so round stays within 0-3 for roundNames and
                // opponents.
                round++;
                showRound();
            }
        } else {
            roundView.setText("KNOCKED OUT");
            over = true;
        }
        // Cleared so that a later result with code 1 but no round played is ignored.
        score = null;
        if (over) {
            nextBut.setText("OPEN PACK");
        }
    }

    /**
     * Raises the code's counter ("CODE#") in "MyTrophies" and sets the trophy ("CODE") the first
     * time the counter reaches needed, as packs and SBC do.
     */
    public void award(String code, int needed) {
        // The counter key is the code plus "#": e.g. DRA50 at 49 becomes 50, sets DRA50 and queues
        // its banner; at 51 the flag is already set, so nothing more shows.
        int count = trophyPrefs.getInt(code + "#", 0) + 1;
        trophyEdit.putInt(code + "#", count);
        if (count >= needed && !trophyPrefs.getBoolean(code, false)) {
            trophyEdit.putBoolean(code, true);
            showTrophy(code);
            timeindex++;
        }
        trophyEdit.commit();
    }

    public void openReward() {
        Intent intent = new Intent(Tournament.this, packs.class);
        // wins picks the pack: 0 gives GOLDPACK with outRound true, and 4 (champions) gives
        // FUTCHAMPSPACK.
        intent.putExtra("packName", rewards[wins]);
        intent.putExtra("outRound", wins == 0);
        startActivity(intent);
        // finish() so that back from packs does not return to a finished tournament.
        finish();
    }

    public void showTrophy(final String code) {
        trophyHandler.postDelayed(new Runnable() {
            public void run() {
                // Every code that award receives (DRA1, DRA50, DRA300 and the beatCodes) is in
                // trophyCodes, so the index is always found.
                trophyText.setText(trophyNames[Arrays.asList(trophyCodes).indexOf(code)]);
                trophyCan.drawBitmap(c.getBitmap(code.toLowerCase(), screenWidth / 7), screenWidth / 50, (screenHeight / 16) - (screenWidth / 14), null);
                trophyView.setImageBitmap(trophyBit);
                trophyView.setVisibility(View.VISIBLE);
                trophyText.setVisibility(View.VISIBLE);
            }
        }, timeindex * 3600 + 300);
        trophyHandler.postDelayed(new Runnable() {
            public void run() {
                trophyView.setVisibility(View.INVISIBLE);
                trophyText.setVisibility(View.INVISIBLE);
            }
        }, timeindex * 3600 + 3300);
    }
}
