/*
 * Turns SquadChallenge's pitch into a free builder for one squad. onCreate moves the "number"
 * extra to "formation" before the parent sets up, and the parent takes its starting slots through
 * saved(i), which here returns the passed-in squad. A formation spinner restarts the activity with
 * the current slots. A dialog saves the 23 slots and the formation to "MySquads" and writes a
 * marker file. Each save then checks the squad trophies and queues each new one as a banner on
 * trophyHandler.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.OutputStreamWriter;

/**
 * The free squad builder: SquadChallenge's pitch, search over owned cards, placing, switching,
 * chemistry and rating, opened on a new squad (menu) or a saved one (savedSquads), with a
 * formation picker and a save under a typed name into "MySquads".
 */
public class SquadBuilder extends SquadChallenge {

    /**
     * Slot strings passed in under "squad"; null for a new squad, in which case every slot starts
     * empty.
     */
    String[] squad;
    String squadName;
    Spinner formations;
    EditText save_name;
    Button save_yes, save_no;
    ImageView save_backing;
    TextView trophyText;
    ImageView trophyView;
    Bitmap trophyBit;
    Canvas trophyCan;
    /**
     * Number of banners queued so far; each queued banner starts 3.6 s after the one before. It
     * only grows, so banners from a later save wait behind those from earlier ones.
     */
    int timeindex = 0;
    Handler trophyHandler = new Handler();
    // Squad trophies: the first six need eleven starters of that nation at 100 chemistry, the
    // last eleven starters that are SBC rewards (the sb and pm cards SBC hands out)
    String[] trophyCodes = new String[]{"SQUBRA","SQUENG","SQUFRA","SQUSPA","SQUGER","SQUITA","SECSBC"};
    String[] trophyNations = new String[]{"Brazil","England","France","Spain","Germany","Italy",""};
    String[] trophyNames = new String[]{"100 Chem Pelotão","100 Chem Squad","100 Chem Équipe","100 Chem Equipo","100 Chem Kader","100 Chem Squadra","At What Cost"};

    {
        // Instance initializers run inside the constructor, so leftLabel is already "SAVE" when
        // SquadChallenge's onCreate runs.
        leftLabel = "SAVE";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // getStringArray returns null when the extra is missing, which saved(i) then reports for
        // every slot.
        squad = extras.getStringArray("squad");
        squadName = extras.getString("squadName");
        // SquadChallenge reads the formation index as "formation"
        getIntent().putExtra("formation", extras.getInt("number"));
        // The inherited fields used below (number, positions, relativeLayout, the buttons and
        // colours) are read only after this call.
        super.onCreate(savedInstanceState);

        formations = new Spinner(this);
        formations.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_item, SBC.form));
        // Selecting the current formation makes the spinner report it once on layout; position
        // then equals number, so the listener below does nothing.
        formations.setSelection(number);
        formations.setBackgroundColor(sbcol);
        formations.setX(screenWidth*12/30+paddingx);
        formations.setY(0);
        formations.setMinimumWidth(screenWidth*6/30);
        formations.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, screenHeight/16));
        formations.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The pitch is laid out once per formation, so another formation reopens the
                // builder with the same players in the same slots.
                if (position != number) {
                    Intent intent = new Intent(SquadBuilder.this, SquadBuilder.class);
                    Bundle b = new Bundle();
                    // positions holds the current slots, so the new builder starts from them
                    // through saved(i); finish() below drops this one from the back stack.
                    b.putStringArray("squad", positions);
                    b.putInt("number", position);
                    b.putString("squadName", squadName);
                    intent.putExtras(b);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //save dialog, as the draft's
        save_backing = new ImageView(this);
        // The empty bitmap only gives the view its size, 3/5 by 1/6 of the screen; rating1 as the
        // background fills it.
        save_backing.setImageBitmap(Bitmap.createBitmap(screenWidth * 3 / 5, screenHeight / 6, Bitmap.Config.ARGB_8888));
        save_backing.setX(screenWidth / 5 + paddingx);
        save_backing.setY(screenHeight * 4 / 12);
        save_backing.setBackgroundColor(rating1);
        save_name = new EditText(this);
        save_name.setHeight(screenHeight * 8 / 120);
        save_name.setWidth(screenWidth * 56 / 100);
        save_name.setX(screenWidth * 22 / 100 + paddingx);
        save_name.setY(screenHeight * 42 / 120);
        save_name.setBackgroundColor(white);
        save_name.setHint("SQUAD NAME");
        save_name.setHintTextColor(rating1);
        save_name.setText(squadName);
        save_yes = new Button(this);
        save_no = new Button(this);
        save_yes.setText("SAVE");
        save_no.setText("CANCEL");
        Button[] saveButtons = {save_yes, save_no};
        for (int i = 0; i < 2; i++) {
            // The buttons are 18% wide at 31% and 51%, so they span 31-49 and 51-69, with a 2% gap
            // centred on 50%.
            saveButtons[i].setX(screenWidth * (31 + 20 * i) / 100 + paddingx);
            saveButtons[i].setY(screenHeight * 52 / 120);
            saveButtons[i].setWidth(screenWidth * 18 / 100);
            saveButtons[i].setHeight(screenHeight / 12);
            saveButtons[i].setBackgroundColor(rating2);
            saveButtons[i].setTypeface(theFont);
            saveButtons[i].setTextSize(20);
        }
        // Starts hidden, which also leaves the 23 slot buttons enabled.
        showSave(View.INVISIBLE);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSave(View.VISIBLE);
            }
        });
        save_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSave(View.INVISIBLE);
            }
        });
        save_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name does nothing, and the dialog stays open.
                if (!save_name.getText().toString().equals("")) {
                    showSave(View.INVISIBLE);
                    squadName = save_name.getText().toString();
                    // Keys are "<name>_0" to "<name>_22" plus "<name>number"; saving under a name
                    // already used overwrites those keys.
                    SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("MySquads", MODE_PRIVATE).edit();
                    // An empty slot is stored as null, which removes "<name>_i".
                    for (int i = 0; i < 23; i++) {
                        editor.putString(squadName + "_" + i, positions[i]);
                    }
                    editor.putInt(squadName + "number", number);
                    editor.commit();
                    try {
                        // savedSquads lists the files whose names start with "$$$$$$".
                        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput("$$$$$$" + squadName, 0));
                        outputStreamWriter.write("nada");
                        outputStreamWriter.close();
                    } catch (Throwable t) {
                    }
                    // Runs only after a named save, against the slots and totalChem at that
                    // moment.
                    awardTrophies();
                }
            }
        });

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
        trophyBit = Bitmap.createBitmap(screenWidth/2,screenHeight/8,Bitmap.Config.ARGB_8888);
        trophyCan = new Canvas(trophyBit);
        trophyCan.drawBitmap(getBitmap("backgroundnew2",screenWidth/2),0,0,null);
        trophyView.setImageBitmap(trophyBit);

        relativeLayout.addView(formations);
        relativeLayout.addView(save_backing);
        relativeLayout.addView(save_name);
        relativeLayout.addView(save_yes);
        relativeLayout.addView(save_no);
        relativeLayout.addView(trophyView);
        relativeLayout.addView(trophyText);
    }

    // Slots come from the squad passed in (null for a new squad), not from a challenge
    @Override
    String saved(int i) {
        return squad == null ? null : squad[i];
    }

    // Shows or hides the save dialog; the slots are usable again whenever it is hidden
    void showSave(int visibility) {
        dimmer.setVisibility(visibility);
        save_backing.setVisibility(visibility);
        save_name.setVisibility(visibility);
        save_yes.setVisibility(visibility);
        save_no.setVisibility(visibility);
        for (int i = 0; i < 23; i++) {
            // Slot buttons are disabled while the dialog shows, so they can't be tapped under the
            // dimmer.
            playerButtons[i].setEnabled(visibility != View.VISIBLE);
        }
    }

    // Awards each squad trophy not yet held whose eleven starters all qualify
    void awardTrophies() {
        SharedPreferences trophyPrefs = getApplicationContext().getSharedPreferences("MyTrophies", 0);
        SharedPreferences.Editor trophyEdit = trophyPrefs.edit();
        for (int t = 0; t < trophyCodes.length; t++) {
            int count = 0;
            for (int i = 0; i < 11; i++) {
                // Slots 0-10 are the starters. For t < 6, field 3 of the '|'-separated card must
                // equal the nation. For t = 6, characters 5-6 must be sb or pm; for a two-digit
                // rating such as "89|g_to|..." these are the two letters after "g_" ("to" there).
                if (positions[i] != null && (t < 6 ? positions[i].split("\\|")[3].equals(trophyNations[t]) : positions[i].substring(5, 7).matches("sb|pm"))) {
                    count++;
                }
            }
            // Nation trophies also need totalChem of exactly 100, while the SBC one does not:
            // eleven Brazil starters at 97 chemistry reach count 11 but earn nothing. A trophy
            // already set in "MyTrophies" is skipped.
            if (count == 11 && (t == 6 || totalChem == 100) && !trophyPrefs.getBoolean(trophyCodes[t], false)) {
                trophyEdit.putBoolean(trophyCodes[t], true);
                // showTrophy reads timeindex before the increment, so the first new trophy shows
                // at 300 ms and the next at 3900 ms.
                showTrophy(t);
                timeindex++;
            }
        }
        // One commit after the loop writes every trophy earned in this check.
        trophyEdit.commit();
    }

    // Shows a trophy banner for 3 seconds, staggered by timeindex, as SBC does
    public void showTrophy(final int t) {
        // Shows at timeindex*3600+300 ms, and the second runnable hides it at +3300, so each
        // banner is up for 3 s with 0.6 s between banners: timeindex 1 shows at 3900 ms and hides
        // at 6900 ms.
        trophyHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                trophyText.setText(trophyNames[t]);
                try {
                    // The top offset h/16 - w/14 puts the middle of an icon w/7 high on the
                    // banner's middle line; the icon is drawn over whatever was drawn there
                    // earlier.
                    trophyCan.drawBitmap(getBitmap(trophyCodes[t].toLowerCase(), screenWidth / 7), (screenWidth / 50), (screenHeight / 16) - (screenWidth / 14), null);
                } catch (Exception e) {
                    // If loading the trophy's own art throws, the "tex" art is drawn instead.
                    trophyCan.drawBitmap(getBitmap("tex", screenWidth / 7), (screenWidth / 50), (screenHeight / 16) - (screenWidth / 14), null);
                }
                trophyView.setImageBitmap(trophyBit);
                trophyView.setVisibility(View.VISIBLE);
                trophyText.setVisibility(View.VISIBLE);
            }
        },(timeindex*3600)+300);
        trophyHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                trophyView.setVisibility(View.INVISIBLE);
                trophyText.setVisibility(View.INVISIBLE);
            }
        },(timeindex*3600)+3300);
    }
}
