/*
 * Runs the screen where the player picks a formation before a draft. It draws a pitch once,
 * renders five randomly picked formations onto five off-screen bitmaps, and lets five stacked bars
 * switch which bitmap is shown. formations, links_list, positions_list and the local posi table
 * are parallel: each is indexed first by formation number and then by player slot 0 to 10, and the
 * drawing loop reads all four with the same indices. A tap on a bar stores that formation's name
 * in the formation field. The enter button turns the name back into its index, frees the bitmaps
 * and passes the index and year to the draft activity.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Random;

/**
 * All setup happens in onCreate, which sizes everything from the display, so the fields below hold
 * per-screen state that lives only as long as this activity; the click listeners created there
 * read and write the same fields.
 */
public class formation extends Activity {

    /**
     * Colour ints for views and canvas paints; the ones this screen uses are resolved from colour
     * resources in onCreate before any view or drawing reads them.
     */
    int black;
    int white;
    int orange;
    int lightBlue;
    int darkBlue;
    int red;
    int red2;
    int gold;
    int silver;
    int bronze;
    int benchCol;
    int menuCol;
    int legCol;
    int motmCol;
    int rating1;
    int rating2;
    int rating3;
    int rating4;
    int rating5;
    int rating6;
    int backing1;
    int backing2;
    int backing3;
    int backing4;
    /**
     * Accent colour for the formation bars: the newYellow resource when year is 17 and the blue
     * resource when year is 16; it stays 0 for any other year.
     */
    int newYellow;
    int yellow;
    int onesWatch;
    int blue;
    int green;
    int green2;
    /**
     * Game year read from the launching intent; 16 and 17 choose different backgrounds, sprites
     * and label offsets, and the value is passed on unchanged to the draft screen.
     */
    int year;
    int gold3;
    int summary1;
    int fGold;
    int fSilver;
    int fBronze;
    /**
     * After the letterbox step in onCreate these hold the drawable area rather than the raw
     * display size, and every position and size on this screen is a fraction of them.
     */
    int screenWidth;
    int screenHeight;
    /**
     * One pre-rendered formation image per bar: fullsizes[k] shows formations[choices[k]], and the
     * listener of bar k+1 displays slot k, so the two orders must stay aligned. All five are
     * recycled and cleared when the draft is entered.
     */
    Bitmap fullsizes[] = new Bitmap[5];
    /**
     * Player base sprite scaled to a tenth of the field width; loaded by year in onCreate, stamped
     * under every slot, then recycled and set to null once all five formations are drawn.
     */
    Bitmap base;
    /**
     * Empty card sprite, a sixth of the field width wide, drawn over each slot; it follows the
     * same load, draw and recycle cycle as base.
     */
    Bitmap emptyCard;
    /**
     * Bitmap the size of the whole drawable area holding the pitch outline, shown in its own
     * ImageView beneath the formation image and recycled along with fullsizes when the draft
     * starts.
     */
    Bitmap fieldsize;
    /**
     * Name of the currently selected formation, copied from the tapped bar's text; it must match
     * an entry of formations exactly, because the enter button looks up its index by string
     * equality.
     */
    String formation;
    /**
     * Extras of the intent that started this screen; onCreate reads year from it.
     */
    Bundle bundle;
    /**
     * The 25 formation names. A name's index here is the formation number passed to the draft
     * screen and also the outer index into links_list, positions_list and posi, so entries can
     * only be added or reordered in all four together.
     */
    final String formations[] = {"3-4-1-2", "3-4-2-1", "3-4-3 Flat", "3-5-2", "4-1-2-1-2 Wide", "4-1-2-1-2", "4-1-4-1", "4-2-3-1", "4-2-3-1 Wide", "4-2-2-2", "4-3-1-2", "4-3-2-1", "4-3-3", "4-3-3 Holding", "4-3-3 Defend", "4-3-3 Attack", "4-3-3 False 9", "4-4-1-1", "4-4-2", "4-4-2 Holding", "4-5-1 Attack", "4-5-1", "5-2-1-2", "5-2-2-1", "5-3-2"};
    /**
     * For each formation, eleven lists of slot indices, one per player slot in the same order as
     * positions_list; every index in slot c's list becomes a red line from c to that slot. Each
     * listed pair is drawn, so a link needs to appear in only one of the two slots' lists, and
     * every entry must lie in 0 to 10.
     */
    final int links_list[][][] = {    //for each formation
            {//3-4-1-2
                    {1, 2, 3},//GK
                    {0, 2, 4},//CB
                    {0, 1, 3, 5, 6},//CB
                    {0, 2, 7},//CB
                    {1, 5, 9},//LM
                    {2, 6, 8, 4}, //CM
                    {2, 7, 5, 8},//CM
                    {3, 6, 10},//RM
                    {5, 6, 9, 10},//CAM
                    {4, 8, 10},//ST
                    {7, 8, 9}//ST
            },
            {//3-4-2-1
                    {1, 2, 3},//GK
                    {0, 2, 4},//CB
                    {0, 1, 3, 5, 6},//CB
                    {0, 2, 7},//CB
                    {1, 5, 8},//LM
                    {2, 4, 6, 8},//CM
                    {2, 5, 7, 10},//CM
                    {3, 6, 10},//RM
                    {4, 5, 9},//LF
                    {8, 10},//ST
                    {7, 6, 9}//RF
            },
            { //3-4-3 Flat
                    {1, 2, 3},//GK
                    {0, 2, 4},//CB
                    {0, 1, 3, 5, 6},//CB
                    {0, 2, 7},//CB
                    {1, 5, 8},//LM
                    {2, 4, 6, 9},//CM
                    {2, 5, 7, 9},//CM
                    {3, 6, 10},//RM
                    {4, 9},//LW
                    {5, 6, 8, 10},//ST
                    {7, 9}//RW
            },
            { //3-5-2
                    {1, 2, 3},//GK
                    {0, 2, 4, 5},//CB
                    {0, 1, 3, 5, 6},//CB
                    {0, 2, 6, 7},//CB
                    {1, 5, 9},//LM
                    {1, 2, 6, 8, 4}, //CDM
                    {2, 3, 7, 5, 8},//CDM
                    {3, 6, 10},//RM
                    {5, 6, 9, 10},//CAM
                    {4, 8, 10},//ST
                    {7, 8, 9}//ST
            },
            {//4-1-2-1-2 Wide
                    {2, 3},//GK
                    {2, 6},//LB
                    {0, 1, 5, 3},//CB
                    {0, 2, 4, 5},//CB
                    {3, 7},//RB
                    {2, 3, 6, 7, 8},//CDM
                    {1, 5, 8, 9},//LM
                    {4, 5, 8, 10}, //RM
                    {6, 7, 5, 9, 10},//CAM
                    {6, 8, 10},//ST
                    {7, 8, 9}//ST
            },
            {//4-1-2-1-2
                    {2, 3},//GK
                    {2, 6},//LB
                    {0, 1, 5, 3},//CB
                    {0, 2, 4, 5},//CB
                    {3, 7},//RB
                    {2, 3, 6, 7, 8},//CDM
                    {1, 5, 8, 9},//CM
                    {4, 5, 8, 10}, //CM
                    {6, 7, 5, 9, 10},//CAM
                    {6, 8, 10},//ST
                    {7, 8, 9}//ST
            },
            {//4-1-4-1
                    {2, 3},//GK
                    {2, 6},//LB
                    {0, 3, 1, 5, 7}, //CB
                    {0, 2, 5, 8, 4},//CB
                    {3, 9},//RB
                    {2, 3, 7, 8}, //CDM
                    {1, 7, 10},    //LM
                    {5, 2, 6, 10, 8},//CM
                    {5, 3, 7, 10, 9},//CM
                    {4, 8, 10},//RM
                    {6, 7, 8, 9} //ST
            },
            {//4-2-3-1
                    {2, 3},//GK
                    {2, 5},//LB
                    {0, 1, 5, 3},//CB
                    {0, 2, 7, 4},//CB
                    {3, 7},//RB
                    {1, 2, 8, 6},//CDM
                    {5, 7, 8, 9, 10},//CAM
                    {3, 4, 6, 10},//CDM
                    {5, 6, 9},//CAM
                    {8, 6, 10},//ST
                    {7, 6, 9}//CAM
            },
            {//4-2-3-1 Wide
                    {2, 3},//GK
                    {2, 5, 8},//LB
                    {0, 1, 5, 3},//CB
                    {0, 2, 7, 4},//CB
                    {3, 7, 10},//RB
                    {1, 2, 8, 6},//CDM
                    {5, 7, 8, 9, 10},//CAM
                    {3, 4, 6, 10},//CDM
                    {1, 5, 6, 9},//LM
                    {8, 6, 10},//ST
                    {4, 7, 6, 9}//RM
            },
            {//4-2-2-2
                    {2, 3},//GK
                    {2, 5},//LB
                    {0, 3, 1, 6},//CB
                    {0, 2, 4, 7},//CB
                    {3, 8},//RB
                    {1, 6, 9},    //CAM
                    {5, 2, 7, 9},    //CDM
                    {8, 3, 6, 10},//CDM
                    {4, 7, 10},//CAM
                    {10, 5, 6},//ST
                    {9, 8, 7}//ST
            },
            {//4-3-1-2
                    {2, 3},//GK
                    {2, 5},//LB
                    {1, 0, 3, 5, 6},//CB
                    {2, 0, 4, 6, 7},//CB
                    {3, 7},//RB
                    {1, 2, 6, 9},//CM
                    {2, 3, 5, 7, 8},//CM
                    {4, 3, 6, 10},//CM
                    {6, 9, 10},//CAM
                    {5, 8, 10},//ST
                    {7, 8, 9}//ST
            },
            {//4-3-2-1
                    {2, 3},//GK
                    {2, 5},//LB
                    {0, 1, 3, 5},//CB
                    {0, 2, 4, 7},//CB
                    {3, 7},//RB
                    {1, 2, 6, 8},//CM
                    {5, 7, 8, 10},//CM
                    {3, 4, 6, 10},//CM
                    {5, 6, 9},//LF
                    {8, 10},//ST
                    {6, 7, 9}//RF
            },
            {//4-3-3
                    {2, 3},//GK
                    {2, 5},//LB
                    {0, 1, 6, 3},//CB
                    {0, 2, 4, 6},//CB
                    {3, 7},//RB
                    {1, 6, 8},//CM
                    {2, 3, 5, 7, 9},//CM
                    {4, 6, 10},//CM
                    {5, 9},//LW
                    {8, 6, 10},//ST
                    {7, 9}//RW
            },
            {//4-3-3 Holding
                    {2, 3},//GK
                    {2, 5},//LB
                    {0, 1, 3, 6},//CB
                    {0, 2, 4, 6},//CB
                    {3, 7},//RB
                    {1, 6, 7, 8, 9},//CM
                    {2, 3, 5, 7},//CDM
                    {4, 5, 6, 9, 10},//CM
                    {5, 9},//LW
                    {5, 7, 8, 10},//ST
                    {7, 9}//RW
            },
            {//4-3-3 Defend
                    {2, 3},//GK
                    {2, 5},//LB
                    {0, 1, 3, 5},//CB
                    {0, 2, 4, 7},//CB
                    {3, 7},//RB
                    {1, 2, 6, 8},//CDM
                    {5, 7, 9},//CM
                    {3, 4, 6, 10},//CDM
                    {5, 9},//LW
                    {8, 6, 10},//ST
                    {7, 9}//RW
            },
            {//4-3-3 Attack
                    {2, 3},//GK
                    {2, 5, 8},//LB
                    {0, 1, 3, 5},//CB
                    {0, 2, 4, 7},//CB
                    {3, 10, 7},//RB
                    {1, 2, 6, 8},//CM
                    {5, 7, 9},//CAM
                    {3, 4, 6, 10},//CM
                    {5, 1, 9},//LW
                    {8, 6, 10},//ST
                    {7, 4, 9}//RW
            },
            {//4-3-3 False 9
                    {2, 3},//GK
                    {2, 5, 8},//LB
                    {0, 1, 6, 3},//CB
                    {0, 2, 4, 6},//CB
                    {3, 7, 10},//RB
                    {1, 6, 8, 9},//CM
                    {2, 3, 5, 7},//CDM
                    {4, 6, 10, 9},//CM
                    {1, 5, 9},//LW
                    {5, 7, 8, 10},//CF
                    {7, 4, 9}//RW
            },
            {//4-4-1-1
                    {2, 3},//GK
                    {2, 5},//LB
                    {0, 3, 1, 6},//CB
                    {0, 2, 4, 7},//CB
                    {3, 8},//RB
                    {1, 6, 10},    //LM
                    {5, 2, 7, 9},//CM
                    {8, 3, 6, 9},//CM
                    {4, 7, 10},//RM
                    {10, 7, 6},//CF
                    {9, 5, 8}//ST
            },
            {//4-4-2
                    {2, 3},//GK
                    {2, 5},//LB
                    {0, 3, 1, 6},//CB
                    {0, 2, 4, 7},//CB
                    {3, 8},//RB
                    {1, 6, 9},    //LM
                    {5, 2, 7, 9},//CM
                    {8, 3, 6, 10},//CM
                    {4, 7, 10},//RM
                    {10, 5, 6},//ST
                    {9, 8, 7}//ST
            },
            {//4-4-2 Holding
                    {2, 3},//GK
                    {2, 5},//LB
                    {0, 3, 1, 6},//CB
                    {0, 2, 4, 7},//CB
                    {3, 8},//RB
                    {1, 6, 9},//LM
                    {5, 2, 7, 9},//CDM
                    {8, 3, 6, 10},//CDM
                    {4, 7, 10},//RM
                    {10, 5, 6},//ST
                    {9, 8, 7}//ST
            },
            {//4-5-1 Attack
                    {2, 3},//GK
                    {2, 5},//LB
                    {0, 1, 3, 7},//CB
                    {0, 2, 4, 7},//CB
                    {3, 9},//RB
                    {1, 6},    //LM
                    {5, 7, 8, 10},//CAM
                    {2, 3, 6, 8},//CM
                    {6, 7, 9, 10},//CAM
                    {4, 8},//RM
                    {6, 8}//ST
            },
            {//4-5-1
                    {2, 3},//GK
                    {5, 6, 2},//LB
                    {0, 1, 6, 7, 3},//CB
                    {0, 4, 2, 7, 8},//CB
                    {3, 8, 9},//RB
                    {1, 6, 10},//LM
                    {1, 2, 5, 7},//CM
                    {2, 3, 6, 8, 10},//CM
                    {3, 4, 7, 9},//CM
                    {4, 8, 10},//RM
                    {5, 7, 9}//ST
            },
            {//5-2-1-2
                    {1, 2, 3},//GK
                    {0, 2, 4},//CB
                    {0, 1, 3, 5, 6},//CB
                    {0, 2, 7},//CB
                    {1, 5},//LWB
                    {2, 4, 6, 8, 9}, //CM
                    {2, 5, 7, 8, 10},//CM
                    {3, 6},//RWB
                    {5, 6, 9, 10},//CAM
                    {5, 8, 10},//ST
                    {6, 8, 9}//ST
            },
            {//5-2-2-1
                    {1, 2, 3},//GK
                    {0, 2, 4},//CB
                    {1, 0, 3, 5, 6},//CB
                    {0, 2, 7},//CB
                    {1, 5, 8},//LWB
                    {2, 6, 9, 8, 4}, //CM
                    {5, 2, 7, 10, 9},//CM
                    {3, 6, 10},//RWB
                    {4, 5, 9},//LW
                    {5, 6, 8, 10},//ST
                    {9, 6, 7}//RW
            },
            {//5-3-2
                    {1, 2, 3},//GK
                    {0, 2, 4, 5},//CB
                    {0, 1, 3, 6},//CB
                    {0, 2, 7, 8},//CB
                    {1, 5},//LWB
                    {1, 4, 6, 9},    //CM
                    {2, 5, 7, 9, 10},//CM
                    {3, 8, 10, 6},//CM
                    {3, 7},//RWB
                    {5, 6, 10},//ST
                    {6, 7, 9}//ST
            }

    };//where they link
    /**
     * Position label for each of the eleven slots of each formation, drawn centred under the
     * player's base; row order follows formations, and column order must match the rows of
     * links_list and posi.
     */
    final String positions_list[][] = {   //for each formation
            {"GK", "CB", "CB", "CB", "LM", "CM", "CM", "RM", "CAM", "ST", "ST"},//3-4-1-2
            {"GK", "CB", "CB", "CB", "LM", "CM", "CM", "RM", "LF", "ST", "RF"},//3-4-2-1
            {"GK", "CB", "CB", "CB", "LM", "CM", "CM", "RM", "LW", "ST", "RW"},//3-4-3 Flat
            {"GK", "CB", "CB", "CB", "LM", "CDM", "CDM", "RM", "CAM", "ST", "ST"},//3-5-2
            {"GK", "LB", "CB", "CB", "RB", "CDM", "LM", "RM", "CAM", "ST", "ST"},//4-1-2-1-2 Wide
            {"GK", "LB", "CB", "CB", "RB", "CDM", "CM", "CM", "CAM", "ST", "ST"},//4-1-2-1-2
            {"GK", "LB", "CB", "CB", "RB", "CDM", "LM", "CM", "CM", "RM", "ST"},//4-1-4-1
            {"GK", "LB", "CB", "CB", "RB", "CDM", "CAM", "CDM", "CAM", "ST", "CAM"},//4-2-3-1
            {"GK", "LB", "CB", "CB", "RB", "CDM", "CAM", "CDM", "LM", "ST", "RM"},//4-2-3-1 Wide
            {"GK", "LB", "CB", "CB", "RB", "CAM", "CDM", "CDM", "CAM", "ST", "ST"},//4-2-2-2
            {"GK", "LB", "CB", "CB", "RB", "CM", "CM", "CM", "CAM", "ST", "ST"},//4-3-1-2
            {"GK", "LB", "CB", "CB", "RB", "CM", "CM", "CM", "LF", "ST", "RF"},//4-3-2-1
            {"GK", "LB", "CB", "CB", "RB", "CM", "CM", "CM", "LW", "ST", "RW"},//4-3-3
            {"GK", "LB", "CB", "CB", "RB", "CM", "CDM", "CM", "LW", "ST", "RW"},//4-3-3 Holding
            {"GK", "LB", "CB", "CB", "RB", "CDM", "CM", "CDM", "LW", "ST", "RW"},//4-3-3 Defend
            {"GK", "LB", "CB", "CB", "RB", "CM", "CAM", "CM", "LW", "ST", "RW"},//4-3-3 Attack
            {"GK", "LB", "CB", "CB", "RB", "CM", "CDM", "CM", "LW", "CF", "RW"},//4-3-3 False 9
            {"GK", "LB", "CB", "CB", "RB", "LM", "CM", "CM", "RM", "CF", "ST"},//4-4-1-1
            {"GK", "LB", "CB", "CB", "RB", "LM", "CM", "CM", "RM", "ST", "ST"},//4-4-2
            {"GK", "LB", "CB", "CB", "RB", "LM", "CDM", "CDM", "RM", "ST", "ST"},//4-4-2 Holding
            {"GK", "LB", "CB", "CB", "RB", "LM", "CAM", "CM", "CAM", "RM", "ST"},//4-5-1 Attack
            {"GK", "LB", "CB", "CB", "RB", "LM", "CM", "CM", "CM", "RM", "ST"},//4-5-1
            {"GK", "CB", "CB", "CB", "LWB", "CM", "CM", "RWB", "CAM", "ST", "ST"},//5-2-1-2
            {"GK", "CB", "CB", "CB", "LWB", "CM", "CM", "RWB", "LW", "ST", "RW"},//5-2-2-1
            {"GK", "CB", "CB", "CB", "LWB", "CM", "CM", "CM", "RWB", "ST", "ST"},//5-3-2
    };//what kind of players should be at each position
    /**
     * Returns a power-of-two decode sample size that still leaves the decoded width at or above
     * reqWidth, using only outWidth from a bounds-only decode. Example: width 1000 and reqWidth
     * 100 give halfWidth 500, and the loop doubles 1 to 2, 4 and 8 while 500, 250 and 125 exceed
     * 100. It stops at 8 because 62 does not, so the decode is then about 125 pixels wide. Height
     * is not considered.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth) {
        // Raw width of image
        final int width = options.outWidth;
        // A width at or below reqWidth skips the loop and keeps this value, so the image decodes
        // at full size.
        int inSampleSize = 1;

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
     * Decode options shared by every getBitmap call; each call sets inJustDecodeBounds and
     * inSampleSize again before decoding, so neither value carries over from the previous image.
     */
    BitmapFactory.Options options = new BitmapFactory.Options();
    /**
     * Returns one element picked uniformly at random; an empty array makes nextInt throw
     * IllegalArgumentException.
     */
    public int choose(int[] valuesDelete){
        Random choices = new Random();
        int chosen = choices.nextInt(valuesDelete.length);
        return valuesDelete[chosen];
    }
    /**
     * String version of the single pick: uniform over the indices, and an empty array throws from
     * nextInt.
     */
    public final String choose(String[] values){
        Random choices = new Random();
        int chosen = choices.nextInt(values.length);
        return values[chosen];
    }
    /**
     * Picks no_to_choose distinct indices from 0 to no_of_values - 1, drawing again whenever a
     * value is already taken. The duplicate test reads slots 0 to 4 directly, so no_to_choose must
     * be at least 5. no_of_values must be at least as large as the number of picks, or the redraw
     * loop can never finish; onCreate calls this with 25 and 5.
     */
    public int[] choose(int no_of_values, int no_to_choose){
        int[] new_array = new int[no_to_choose];
        for(int i=0;i<no_to_choose;i++){
            // Seeds every slot with no_of_values + 10, a value no draw can produce, so unfilled
            // slots never count as duplicates; with 25 formations each slot starts at 35.
            new_array[i] = no_of_values+10;
        }
        for(int i=0;i<no_to_choose;i++){
            Random choices = new Random();
            int chosen = choices.nextInt(no_of_values);
            // A draw that matches any earlier pick is redrawn; the slot being filled still holds
            // its seed, so it never matches itself.
            while(new_array[0] == chosen ||new_array[1] == chosen ||new_array[2] == chosen ||new_array[3] == chosen ||new_array[4] == chosen ){
                Random rand_choice = new Random();
                chosen = rand_choice.nextInt(no_of_values);
            }
            new_array[i] = chosen;
        }
        return new_array;
    }
    /**
     * Picks no_to_choose distinct strings by value: new_array starts full of nulls, and a
     * candidate already present by equals is redrawn. values needs at least no_to_choose distinct
     * strings or the loop cannot end, and an empty array throws from nextInt.
     */
    public String[] choose(String[] values, int no_to_choose){
        String[] new_array = new String[no_to_choose];
        for(int i=0;i<no_to_choose;i++){
            Random choices = new Random();
            int chosen = choices.nextInt(values.length);
            while(Arrays.asList(new_array).indexOf(values[chosen]) != -1){
                Random rand_choice = new Random();
                chosen = rand_choice.nextInt(values.length);
            }
            new_array[i] = values[chosen];
        }
        return new_array;
    }
    /**
     * Returns one whole inner array chosen at random, not a single element of it.
     */
    public final String[] choose(String[][] values){
        Random choices = new Random();
        int chosen = choices.nextInt(values.length);
        return values[chosen];
    }
    /**
     * Loads a drawable resource by name and returns it scaled to exactly width pixels wide,
     * keeping its aspect ratio. A bounds-only decode fills outWidth, and calculateInSampleSize
     * picks a power-of-two reduction so the full decode stays small; createScaledBitmap then sets
     * the final size. Example: a 1000x1400 image at width 100 decodes at sample size 8 to about
     * 125x175, then is scaled to 100x140.
     */
    public Bitmap getBitmap(String name, int width){
        Resources res = this.getResources();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds true this call only fills outWidth and outHeight in options and
        // allocates no pixels.
        BitmapFactory.decodeResource(getResources(), res.getIdentifier(name, "drawable", getPackageName()), options);
        options.inSampleSize = calculateInSampleSize(options, width);
        // Must be cleared before the second decode, or that decode would again return only bounds
        // and no bitmap.
        options.inJustDecodeBounds = false;
        Bitmap Wayne = BitmapFactory.decodeResource(getResources(), res.getIdentifier(name, "drawable", getPackageName()), options);
        // Multiplying before dividing keeps the height in proportion under integer math, e.g. 175
        // * 100 / 125 = 140.
        Wayne = Bitmap.createScaledBitmap(Wayne, width, Wayne.getHeight() * width / Wayne.getWidth(), true);
        return Wayne;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated first, because root is looked up from it below.
        setContentView(R.layout.activity_formation);
        // Raw display size in pixels; either value may be reduced just below to fit the 1440:2560
        // proportion.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        int paddingY = 0;
        int paddingX = 0;
        // This is true when the screen is taller than the 1440:2560 ratio. In that case the
        // height is cut to the 1440:2560 ratio and the rest is split above and below.
        if(screenHeight * 1440 > screenWidth * 2560) {
            // Example: a 1080x2340 display gives 2340 * 1440 > 1080 * 2560, so height1 = 1080 *
            // 2560 / 1440 = 1920 and paddingY = (2340 - 1920) / 2 = 210.
            int height1 = screenWidth * 2560 / 1440;
            paddingY = (screenHeight - height1) / 2;
            screenHeight = height1;
        }
        if(screenHeight/screenWidth <= 1) {
            // width1 is the width that keeps the 1440:2560 proportion for the current height. Half
            // of the leftover width becomes paddingX, which the views below add to their X
            // positions so they sit in the centred column.
            int width1 = screenHeight * 1440 / 2560;
            paddingX = (screenWidth - width1) / 2;
            screenWidth = width1;
        }
        // The formation drawing area is 5/8 of the adjusted screen in each direction: for
        // 1080x1920 it is 675 wide and 1200 tall, and posi and both sprites are sized from these
        // two values.
        int field_height = screenHeight*5/8;
        int field_width = screenWidth*5/8;
        RelativeLayout root = findViewById(R.id.root);
	    // Only vertical padding is set on the root; the horizontal margin comes from adding
	    // paddingX to each view's X position.
	    root.setPadding(0, paddingY, 0, paddingY);
        // Pixel centre {x, y} for each slot of each formation inside a fullsizes bitmap. It is
        // built here rather than as a field because it depends on field_width and field_height.
        // Rows follow the order of formations and positions_list, and within a formation every
        // slot subtracts the same vertical shifts. Example for the 3-4-1-2 keeper on a 675x1200
        // field: x = 675 / 2 = 337 and y = 875 - 180 - 41 = 654.
        final int posi[][][] = {    //position the players of the formation
                {    //3-4-1-2
                        {field_width/2, field_height*35/48 - field_height*3/20-field_height * 5 / 144}, //GK
                        {field_width*5/24, field_height*7/12 - field_height*3/20-field_height * 5 / 144,}, //CB
                        {field_width/2, field_height*7/12 - field_height*3/20-field_height * 5 / 144}, //CB
                        {field_width*19/24, field_height*7/12 - field_height*3/20-field_height * 5 / 144}, //CB
                        {field_width/12, field_height*5/12 - field_height*3/20-field_height * 5 / 144}, //LM
                        {field_width/3, field_height*11/24 - field_height*3/20-field_height * 5 / 144}, //CM
                        {field_width*2/3, field_height*11/24 - field_height*3/20-field_height * 5 / 144}, //CM
                        {field_width*11/12, field_height*5/12 - field_height*3/20-field_height * 5 / 144}, //RM
                        {field_width/2, field_height*17/48 - field_height*3/20- field_height * 1 / 144}, //CAM
                        {field_width/3, field_height*3/12 - field_height*3/20- field_height * 1 / 144}, //ST
                        {field_width*2/3, field_height*3/12 - field_height*3/20- field_height * 1 / 144} //ST
                },
                {	//3-4-2-1
                        {field_width/2, field_height*35/48 - field_height*3/20 - field_height * 5/144}, //GK
                        {field_width*5/24, field_height*7/12 - field_height*3/20 -field_height * 5/144}, //CB
                        {field_width/2, field_height*7/12 - field_height*3/20 -field_height * 5/144}, //CB
                        {field_width*19/24, field_height*7/12 - field_height*3/20 - field_height * 5/144}, //CB

                        {field_width/12, field_height*5/12 - field_height*3/20 - field_height * 5  /144}, //LM
                        {field_width/3, field_height*11/24 - field_height*3/20-field_height * 5 /144}, //CM
                        {field_width*2/3, field_height*11/24 - field_height*3/20 -field_height * 5/144}, //CM
                        {field_width*11/12, field_height*5/12 - field_height*3/20 - field_height * 5 /144}, //RM

                        {field_width*19/64, field_height*31/96 - field_height*3/20-field_height * 5 /144}, //LF
                        {field_width/2, field_height*7/24 - field_height*3/20-field_height * 5 /144}, //ST
                        {field_width*45/64, field_height*31/96 - field_height*3/20-field_height * 5 /144}, //RF

                },
                {	//3-4-3 Flat
                        {field_width/2, field_height*35/48 - field_height*3/20 - field_height * 5/144}, //GK
                        {field_width*5/24, field_height*7/12 - field_height*3/20 - field_height * 5/144}, //CB
                        {field_width/2, field_height*7/12 - field_height*3/20 - field_height * 5/144}, //CB
                        {field_width*19/24, field_height*7/12 - field_height*3/20 - field_height * 5/144}, //CB
                        {field_width/12, field_height*11/24 - field_height*3/20 - field_height * 5/144}, //LM
                        {field_width/3, field_height*11/24 - field_height*3/20 - field_height * 5/144}, //CM
                        {field_width*2/3, field_height*11/24 - field_height*3/20 - field_height * 5/144}, //CM
                        {field_width*11/12, field_height*11/24 - field_height*3/20 - field_height * 5/144}, //RM
                        {field_width*7/32, field_height*31/96 - field_height*3/20 - field_height * 5/144}, //LW
                        {field_width/2, field_height*7/24 - field_height*3/20 - field_height * 5/144}, //ST
                        {field_width*25/32, field_height*31/96 - field_height*3/20 - field_height * 5/144} //RW
                },
                {	//3-5-2
                        {field_width/2, field_height*35/48 - field_height*3/20 - field_height * 5/144}, //GK
                        {field_width*5/24, field_height*7/12 - field_height*3/20 - field_height * 5/144}, //CB
                        {field_width/2, field_height*7/12 - field_height*3/20 - field_height * 5/144}, //CB
                        {field_width*19/24, field_height*7/12 - field_height*3/20 - field_height * 5/144}, //CB
                        {field_width/12, field_height*21/48 - field_height*3/20 - field_height * 5/144}, //LM
                        {field_width*21/60, field_height/2 - field_height*3/20 - field_height * 5/144}, //CDM
                        {field_width*39/60, field_height/2 - field_height*3/20 - field_height * 5/144}, //CDM
                        {field_width*11/12, field_height*21/48 - field_height*3/20 - field_height * 5/144}, //RM
                        {field_width/2, field_height*19/48 - field_height*3/20 - field_height * 5/144}, //CAM
                        {field_width/3, field_height*14/48 - field_height*3/20 - field_height * 5/144}, //ST
                        {field_width*2/3, field_height*14/48 - field_height*3/20 - field_height * 5/144} //ST
                },
                {    //4-1-2-1-2 Wide
                        {field_width/2, field_height*3/4 - field_height*3/20 - field_height/64 - field_height*23/576},//GK
                        {field_width/12, field_height*15/24 - field_height*3/20 - field_height*23/576},//LB
                        {field_width*12/36, field_height*15/24 - field_height*3/20 - field_height*23/576},//CB
                        {field_width*24/36, field_height*15/24 - field_height*3/20 - field_height*23/576},//CB
                        {field_width*11/12, field_height*15/24 - field_height*3/20 - field_height*23/576},//RB
                        {field_width/2, field_height*25/48 - field_height*3/20 - field_height*23/576},//CDM
                        {field_width/12, field_height*21/48 - field_height*3/20 - field_height*23/576},//LM
                        {field_width*11/12, field_height*21/48 - field_height*3/20 - field_height*23/576},//RM
                        {field_width/2, field_height*17/48 - field_height*3/20 - field_height*23/576},//CAM
                        {field_width*11/36, field_height*13/48 - field_height*3/20 - field_height*23/576},//ST
                        {field_width*25/36, field_height*13/48 - field_height*3/20 - field_height*23/576},//ST
                },
                {    //4-1-2-1-2
                        {field_width/2, field_height*3/4 - field_height*3/20 - field_height/64 - field_height*23/576},//GK
                        {field_width/12, field_height*15/24 - field_height*3/20 - field_height*23/576},//LB
                        {field_width*12/36, field_height*15/24 - field_height*3/20 - field_height*23/576},//CB
                        {field_width*24/36, field_height*15/24 - field_height*3/20 - field_height*23/576},//CB
                        {field_width*11/12, field_height*15/24 - field_height*3/20 - field_height*23/576},//RB
                        {field_width/2, field_height*26/48 - field_height*3/20 - field_height*23/576},//CDM
                        {field_width*6/36, field_height*22/48 - field_height*3/20 - field_height*23/576},//CM
                        {field_width*30/36, field_height*22/48 - field_height*3/20 - field_height*23/576},//CM
                        {field_width/2, field_height*18/48 - field_height*3/20 - field_height*23/576},//CAM
                        {field_width*11/36, field_height*13/48 - field_height*3/20 - field_height*23/576},//ST
                        {field_width*25/36, field_height*13/48 - field_height*3/20 - field_height*23/576},//ST
                },
                {    //4-1-4-1
                        {field_width/2, field_height*50/72 - field_height*3/20},//GK
                        {field_width/12, field_height*7/12 - field_height*3/20},//LB
                        {field_width*12/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*24/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*11/12, field_height*7/12 - field_height * 3/20},//RB

                        {field_width/2,field_height*24/48 - field_height*3/20},//CDM
                        {field_width/12,field_height*19/48 - field_height*3/20},//LM
                        {field_width*12/36, field_height*19/48 - field_height*3/20},//CM
                        {field_width*24/36, field_height*19/48 - field_height*3/20},//CM
                        {field_width*11/12, field_height*19/48 - field_height*3/20},//RM
                        {field_width/2, field_height*13/48 - field_height*3/20},//ST
                },
                {    //4-2-3-1
                        {field_width/2, field_height*50/72 - field_height*3/20},//GK
                        {field_width/12, field_height*7/12 - field_height*3/20},//LB
                        {field_width*13/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*23/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*11/12, field_height*7/12 - field_height * 3/20},//RB
                        {field_width*11/48, field_height*23/48 - field_height*3/20},//CDM
                        {field_width/2,field_height*19/48 - field_height*3/20},//CAM
                        {field_width*37/48,field_height*23/48 - field_height*3/20},//CDM
                        {field_width*14/48, field_height*21/64 - field_height*3/20},//CAM
                        {field_width/2, field_height*12/48 - field_height*3/20},//ST
                        {field_width*34/48, field_height*21/64 - field_height*3/20},//CAM
                },
                {	//4-2-3-1 Wide
                        {field_width/2, field_height*50/72 - field_height*3/20}, //GK
                        {field_width/12, field_height*7/12 - field_height*3/20}, //LB
                        {field_width*13/36, field_height*7/12 - field_height*3/20}, //CB
                        {field_width*23/36, field_height*7/12 - field_height*3/20}, //CB
                        {field_width*11/12, field_height*7/12 - field_height*3/20}, //RB

                        {field_width*6/24, field_height*11/24 - field_height*3/20}, //CDM
                        {field_width/2, field_height*19/48 - field_height*3/20}, //CAM
                        {field_width*18/24, field_height*11/24 - field_height*3/20}, //CDM
                        {field_width/12, field_height*14/40 - field_height*3/20}, //LM
                        {field_width/2, field_height*11/48 - field_height*3/20}, //ST
                        {field_width*11/12, field_height*14/40 - field_height*3/20}  //RM
                },
                {	//4-2-2-2
                        {field_width/2, field_height*33/48 - field_height*3/20}, //GK
                        {field_width/12, field_height*7/12 - field_height*3/20}, //LB
                        {field_width*11/36, field_height*7/12 - field_height*3/20}, //CB
                        {field_width*25/36, field_height*7/12 - field_height*3/20}, //CB
                        {field_width*11/12, field_height*7/12 - field_height*3/20}, //RB

                        {field_width*2/12, field_height*17/48 - field_height*3/20}, //CAM
                        {field_width*7/24 + field_width/9, field_height*11/24 - field_height*3/20},    //CDM
                        {field_width*2/9+field_width*9/24, field_height*11/24 - field_height*3/20},    //CDM
                        {field_width*10/12, field_height*17/48 - field_height*3/20},    //CAM

                        {field_width*3/12+field_width/9, field_height*13/48 - field_height*3/20},//ST
                        {field_width*2/9+field_width*5/12, field_height*13/48 - field_height*3/20},//ST
                },
                {    //4-3-1-2
                        {field_width/2, field_height*50/72 - field_height*3/20},//GK
                        {field_width/12, field_height*7/12 - field_height*3/20},//LB
                        {field_width*13/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*23/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*11/12, field_height*7/12 - field_height * 3/20},//RB

                        {field_width*3/12,field_height*5/12 - field_height*3/20},//CM
                        {field_width/2, field_height*21/48 - field_height*3/20},//CM
                        {field_width*9/12,field_height*5/12 - field_height*3/20},//CM
                        {field_width/2, field_height*7/24 - field_height*3/20},//CAM
                        {field_width*5/16, field_height*11/48 - field_height*3/20},//ST
                        {field_width*11/16, field_height*11/48 - field_height*3/20},//ST
                },
                { //4-3-2-1
                        {field_width/2, field_height*50/72 - field_height*3/20},//GK
                        {field_width/12, field_height*7/12 - field_height*3/20},//LB
                        {field_width*13/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*23/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*11/12, field_height*7/12 - field_height * 3/20},//RB

                        {field_width*3/12,field_height*5/12 - field_height*3/20},//CM
                        {field_width/2, field_height*5/12 - field_height*3/20},//CM
                        {field_width*9/12,field_height*5/12 - field_height*3/20},//CM
                        {field_width*7/24, field_height/4 - field_height*3/20},//LF
                        {field_width/2, field_height*11/48 - field_height*3/20},//ST
                        {field_width*17/24, field_height/4 - field_height*3/20},//RF
                },
                { //4-3-3
                        {field_width/2, field_height*50/72 - field_height*3/20},//GK
                        {field_width/12, field_height*7/12 - field_height*3/20},//LB
                        {field_width*13/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*23/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*11/12, field_height*7/12 - field_height * 3/20},//RB

                        {field_width*3/12,field_height*5/12 - field_height*3/20},//CM
                        {field_width/2, field_height*5/12 - field_height*3/20},//CM
                        {field_width*9/12,field_height*5/12 - field_height*3/20},//CM
                        {field_width*2/12, field_height/4 - field_height*3/20},//LW
                        {field_width/2, field_height*11/48 - field_height*3/20},//ST
                        {field_width*10/12, field_height/4 - field_height*3/20},//RW
                },
                { //4-3-3 Holding
                        {field_width/2, field_height*50/72 - field_height*3/20},//GK
                        {field_width/12, field_height*7/12 - field_height*3/20},//LB
                        {field_width*13/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*23/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*11/12, field_height*7/12 - field_height * 3/20},//RB

                        {field_width*3/12,field_height*5/12 - field_height*3/20},//CM
                        {field_width/2,field_height*11/24 - field_height*3/20},//CDM
                        {field_width*9/12,field_height*5/12 - field_height*3/20},//CM
                        {field_width*4/24, field_height*13/48 - field_height*3/20},//LW
                        {field_width/2, field_height*12/48 - field_height*3/20},//ST
                        {field_width*20/24, field_height*13/48 - field_height*3/20},//RW
                },
                { //4-3-3 Defend
                        {field_width/2, field_height*50/72 - field_height*3/20},//GK
                        {field_width/12, field_height*7/12 - field_height*3/20},//LB
                        {field_width*13/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*23/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*11/12, field_height*7/12 - field_height * 3/20},//RB

                        {field_width*5/24,field_height*11/24 - field_height*3/20},//CDM
                        {field_width/2,field_height*5/12 - field_height*3/20},//CM
                        {field_width*19/24,field_height*11/24 - field_height*3/20},//CDM
                        {field_width*2/12, field_height*13/48 - field_height*3/20},//LW
                        {field_width/2, field_height*12/48 - field_height*3/20},//ST
                        {field_width*10/12, field_height*13/48 - field_height*3/20},//RW
                },
                { //4-3-3 Attack
                        {field_width/2, field_height*50/72 - field_height*3/20},//GK
                        {field_width/12, field_height*7/12 - field_height*3/20},//LB
                        {field_width*13/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*23/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*11/12, field_height*7/12 - field_height * 3/20},//RB

                        {field_width*3/12,field_height*5/12 - field_height*3/20},//CM
                        {field_width/2,field_height*19/48 - field_height*3/20},//CAM
                        {field_width*9/12,field_height*5/12 - field_height*3/20},//CM
                        {field_width*2/12, field_height/4 - field_height*3/20},//LW
                        {field_width/2, field_height*11/48 - field_height*3/20},//ST
                        {field_width*10/12, field_height/4 - field_height*3/20},//RW
                },
                { //4-3-3 False 9
                        {field_width/2, field_height*50/72 - field_height*3/20},//GK
                        {field_width/12, field_height*7/12 - field_height*3/20},//LB
                        {field_width*13/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*23/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*11/12, field_height*7/12 - field_height * 3/20},//RB

                        {field_width*3/12,field_height*5/12 - field_height*3/20},//CM
                        {field_width/2,field_height*11/24 - field_height*3/20},//CDM
                        {field_width*9/12,field_height*5/12 - field_height*3/20},//CM
                        {field_width*5/24, field_height/4 - field_height*3/20},//LW
                        {field_width/2, field_height*15/48 - field_height*3/20},//CF
                        {field_width*19/24, field_height/4 - field_height*3/20},//RW
                },
                { //4-4-1-1
                        {field_width/2, field_height*50/72 - field_height*3/20},//GK
                        {field_width/12, field_height*7/12 - field_height*3/20},//LB
                        {field_width*11/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*25/36, field_height*7/12 - field_height*3/20},//CB
                        {field_width*11/12, field_height*7/12 - field_height*3/20},//RB

                        {field_width/12, field_height*11/24 - field_height*3/20-field_height * 5 / 144},//LM
                        {field_width*11/36, field_height*11/24 - field_height*3/20-field_height * 5 / 144},//CM
                        {field_width*25/36, field_height*11/24 - field_height*3/20-field_height * 5 / 144},//CM
                        {field_width*11/12, field_height*11/24 - field_height*3/20-field_height * 5 / 144},//RM

                        {field_width/2, field_height*19/48 - field_height*3/20-field_height * 5 / 144},//CF
                        {field_width/2, field_height*13/48 - field_height*3/20-field_height * 5 / 144},//ST
                },
                {	//4-4-2
                        {field_width/2, field_height*50/72 - field_height*3/20},//GK
                        {field_width/12, field_height*7/12 - field_height*3/20},//LB
                        {field_width*3/12 + field_width/9, field_height*7/12 - field_height*3/20},//CB
                        {field_width*2/9+field_width*5/12, field_height*7/12 - field_height*3/20},//CB
                        {field_width*11/12, field_height*7/12 - field_height * 3/20},//RB

                        {field_width/12, field_height*5/12 - field_height*3/20},//LM
                        {field_width*3/12 + field_width/9, field_height*5/12 - field_height*3/20},//CM
                        {field_width*2/9+field_width*5/12, field_height*5/12 - field_height*3/20},//CM
                        {field_width*11/12, field_height*5/12 - field_height * 3/20},//RM

                        {field_width*3/12 + field_width/9, field_height/4 - field_height*3/20},//ST
                        {field_width*2/9+field_width*5/12, field_height/4 - field_height*3/20},//ST
                },
                {	//4-4-2 Holding
                        {field_width/2, field_height*50/72 - field_height*3/20},//GK
                        {field_width/12, field_height*7/12 - field_height*3/20},//LB
                        {field_width*3/12 + field_width/9, field_height*7/12 - field_height*3/20},//CB
                        {field_width*2/9+field_width*5/12, field_height*7/12 - field_height*3/20},//CB
                        {field_width*11/12, field_height*7/12 - field_height * 3/20},//RB

                        {field_width/12, field_height*5/12 - field_height*3/20},//LM
                        {field_width*3/12 + field_width/9, field_height*11/24 - field_height*3/20},//CDM
                        {field_width*2/9+field_width*5/12, field_height*11/24 - field_height*3/20},//CDM
                        {field_width*11/12, field_height*5/12 - field_height * 3/20},//RM

                        {field_width*3/12 + field_width/9, field_height*14/48 - field_height*3/20},//ST
                        {field_width*2/9+field_width*5/12, field_height*14/48 - field_height*3/20},//ST
                },
                {	//4-5-1 Attack
                        {field_width/2, field_height*50/72 - field_height*3/20},//GK
                        {field_width/12, field_height*7/12 - field_height*3/20},//LB
                        {field_width*22/72, field_height*7/12 - field_height*3/20},//CB
                        {field_width*50/72, field_height*7/12 - field_height*3/20},//CB
                        {field_width*11/12, field_height*7/12 - field_height * 3/20},//RB

                        {field_width/12,field_height*10/24 - field_height*3/20},//LM
                        {field_width*22/72,field_height*9/24 - field_height*3/20},//CAM
                        {field_width/2,field_height*23/48 - field_height*3/20},//CM
                        {field_width*50/72, field_height*9/24 - field_height*3/20},//CAM
                        {field_width*11/12,field_height*10/24 - field_height*3/20},//RM

                        {field_width/2, field_height*11/40 - field_height*3/20},//ST
                },
                { 	//4-5-1
                        {field_width/2, field_height*50/72 - field_height*3/20},//GK
                        {field_width/12, field_height*7/12 - field_height*3/20},//LB
                        {field_width*3/12 + field_width/9, field_height*7/12 - field_height*3/20},//CB
                        {field_width*2/9+field_width*5/12, field_height*7/12 - field_height*3/20},//CB
                        {field_width*11/12, field_height*7/12 - field_height * 3/20},//RB

                        {field_width/12, field_height*5/12 - field_height*3/20},//LM
                        {field_width/12+field_width/24+field_width/6, field_height*5/12 - field_height*3/20},//CM
                        {field_width/12+field_width*2/24+field_width*2/6, field_height*5/12 - field_height*3/20},//CM
                        {field_width/12+field_width*3/24+field_width*3/6, field_height*5/12 - field_height*3/20},//CM
                        {field_width*11/12, field_height*5/12 - field_height * 3/20},//RM

                        {field_width/2, field_height*1/4 - field_height*3/20},//ST
                },
                {	//5-2-1-2
                        {field_width/2, field_height*35/48 - field_height*3/20-field_height * 5 / 144},//GK
                        {field_width*13/48, field_height*7/12 - field_height*3/20-field_height * 5 / 144},//CB
                        {field_width/2, field_height*7/12 - field_height*3/20-field_height * 5 / 144},//CB
                        {field_width*35/48, field_height*7/12 - field_height*3/20-field_height * 5 / 144},//CB

                        {field_width/12, field_height*24/48 - field_height*3/20-field_height * 5 / 144},//LWB
                        {field_width/3, field_height*22/48 - field_height*3/20-field_height * 5 / 144},//CM
                        {field_width*2/3, field_height*22/48 - field_height*3/20-field_height * 5 / 144},//CM
                        {field_width*11/12, field_height*24/48 - field_height*3/20-field_height * 5 / 144},//RWB

                        {field_width/2, field_height*19/48 - field_height*3/20-field_height * 5 / 144},//CAM
                        {field_width/3, field_height*14/48 - field_height*3/20-field_height * 5 / 144},//ST
                        {field_width*2/3, field_height*14/48 - field_height*3/20-field_height * 5 / 144},//ST
                },
                {	//5-2-2-1
                        {field_width/2, field_height*35/48 - field_height*3/20-field_height * 5 / 144},//GK
                        {field_width*13/48, field_height*7/12 - field_height*3/20-field_height * 5 / 144},//CB
                        {field_width/2, field_height*7/12 - field_height*3/20-field_height * 5 / 144},//CB
                        {field_width*35/48, field_height*7/12 - field_height*3/20-field_height * 5 / 144},//CB

                        {field_width/12, field_height*24/48 - field_height*3/20-field_height * 5 / 144},//LWB
                        {field_width*11/30, field_height*22/48 - field_height*3/20-field_height * 5 / 144},//CM
                        {field_width*19/30, field_height*22/48 - field_height*3/20-field_height * 5 / 144},//CM
                        {field_width*11/12, field_height*24/48 - field_height*3/20-field_height * 5 / 144},//RWB

                        {field_width*6/30, field_height*15/48 - field_height*3/20-field_height * 5 / 144},//LW
                        {field_width/2, field_height*14/48 - field_height*3/20-field_height * 5 / 144},//ST
                        {field_width*24/30, field_height*15/48 - field_height*3/20-field_height * 5 / 144},//RW
                },
                {	//5-3-2
                        {field_width/2, field_height*35/48 - field_height*3/20-field_height * 5 / 144},//GK
                        {field_width*13/48, field_height*7/12 - field_height*3/20-field_height * 5 / 144},//CB
                        {field_width/2, field_height*7/12 - field_height*3/20-field_height * 5 / 144},//CB
                        {field_width*35/48, field_height*7/12 - field_height*3/20-field_height * 5 / 144},//CB

                        {field_width/12, field_height*24/48 - field_height*3/20-field_height * 5 / 144},//LWB
                        {field_width*13/48, field_height*42/96 - field_height*3/20-field_height * 5 / 144},//CM
                        {field_width/2, field_height*42/96 - field_height*3/20-field_height * 5 / 144},//CM
                        {field_width*35/48, field_height*42/96 - field_height*3/20-field_height * 5 / 144},//CM

                        {field_width*11/12, field_height*24/48 - field_height*3/20-field_height * 5 / 144},//RWB
                        {field_width*11/30, field_height*14/48 - field_height*3/20-field_height * 5 / 144},//ST
                        {field_width*19/30, field_height*14/48 - field_height*3/20-field_height * 5 / 144},//ST

                }
        };
        // lines refers to the same array as links_list, not a copy; the drawing loop reads the
        // links through it.
        int lines[][][] = links_list;
        // Custom font loaded from the app's assets; it is used on the label, all the bars, the
        // enter button and the position labels drawn on the canvases.
        Typeface fontBanana = Typeface.createFromAsset(getAssets(), "fonts/font.otf"); //set font
        black = ContextCompat.getColor(this, R.color.black);
        orange = ContextCompat.getColor(this, R.color.orange);
        white = ContextCompat.getColor(this, R.color.white);
        lightBlue = ContextCompat.getColor(this, R.color.lightBlue);
        darkBlue = ContextCompat.getColor(this, R.color.darkBlue);
        red = ContextCompat.getColor(this, R.color.red);
        red2 = ContextCompat.getColor(this, R.color.red2);
        yellow = ContextCompat.getColor(this, R.color.yellow);
        green = ContextCompat.getColor(this, R.color.green);
        green2 = ContextCompat.getColor(this, R.color.green2);
        blue = ContextCompat.getColor(this, R.color.blue);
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
        // The launching intent must carry extras; getInt returns 0 when year is missing, which
        // matches neither of the year branches below.
        bundle = getIntent().getExtras();
        year = bundle.getInt("year");

        // Year 17 and year 16 each set the background and newYellow. The sprite loading and label
        // drawing further down also branch only on these two values, so the screen relies on year
        // being one of them.
        if (year == 17) {
            root.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.yellowbackground, null));
            newYellow = ContextCompat.getColor(this, R.color.newYellow);
        }
        if (year == 16) {
            root.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background, null));
            newYellow = ContextCompat.getColor(this, R.color.blue);
        }
        menuCol = ContextCompat.getColor(this, R.color.menuCol);
        int[] choices = choose(formations.length, 5);//choose 5 random formations from the list of 25
        formation = formations[choices[0]];//the first choice starts out selected
        // Label showing the selected formation's name below the drawing; every bar's click
        // listener updates it.
        final TextView txtview = new TextView(this);
        txtview.setTypeface(fontBanana);
        txtview.setText(formations[choices[0]]);
        txtview.setWidth(screenWidth*3/4);
        txtview.setHeight(screenHeight/17);
        txtview.setGravity(Gravity.CENTER);
        // It starts 1/8 into the drawable width and spans 3/4 of it, so it is centred; paddingX
        // moves it into the letterboxed column.
        txtview.setX(screenWidth/8 + paddingX);
        txtview.setY(screenHeight*115/150);
        txtview.setTextSize(20);
        txtview.setBackgroundColor(menuCol);
        txtview.setTextColor(white);
        txtview.setPadding(0, 0, 0, 0);//format our text view to show currently selected fomrmation
        root.addView(txtview);//add textview to interface (but not onto the canvas)
        // One Paint is reused for the pitch and for all five formation canvases, so colour, text
        // size and typeface are set again before each kind of drawing.
        Paint paint2 = new Paint();
        final ImageView img = new ImageView(this);
        ImageView field = new ImageView(this);
        field.setX(paddingX);
        // The pitch covers the whole drawable area, so its coordinates below are fractions of
        // screenWidth and screenHeight rather than of the field.
        fieldsize = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        Canvas field1 = new Canvas(fieldsize);
//the pitch is drawn on the fieldsize canvas and shown in its own ImageView; the formations are shown in img.
        img.setAdjustViewBounds(true);
        // Capped at 5/8 of the width, the same width as each fullsizes bitmap, and moved right by
        // 3/16 so the margins on both sides are equal: for 1080 wide, 675 pixels starting at x =
        // 202.
        img.setMaxWidth(screenWidth * 5 / 8);
        img.setX(screenWidth * 3 / 16 + paddingX);
        img.setY(screenHeight * 39 / 128);
        // One canvas per formation bitmap, indexed like fullsizes and choices.
        Canvas canvas[] = new Canvas[5];
//build the bitmaps of the 5 formations
        for (int i = 0; i < 5; i++) {
            // Each formation bitmap is field_width wide and half the screen tall, so posi
            // coordinates map straight onto it.
            fullsizes[i] = Bitmap.createBitmap(screenWidth * 5 / 8, screenHeight / 2, Bitmap.Config.ARGB_8888);
            canvas[i] = new Canvas(fullsizes[i]);

        }
        // Sprite widths come from field_width: a tenth for the base and a sixth for the empty
        // card, 67 and 112 pixels for a 675-wide field. Year 16 loads base3 and empty2, and year
        // 17 loads base and empty.
        if (year == 16) {
            base = getBitmap("base3", field_width / 10);
            emptyCard = getBitmap("empty2", field_width / 6);
        }
        if (year == 17) {
            base = getBitmap("base", field_width / 10);
            emptyCard = getBitmap("empty", field_width / 6);
        }

        // Line thickness scales with width: 1080 / 150 = 7 pixels, used for the link lines and the
        // pitch's halfway line.
        paint2.setStrokeWidth(screenWidth / 150);//define paint used on all canvases
        Path streak = new Path();//pitch shape shown in the background for formation
        streak.lineTo(screenWidth * 1 / 16, screenHeight * 25 / 32);
        streak.moveTo(screenWidth * 1 / 16, screenHeight * 25 / 32);
        // The second contour runs from (1/16, 25/32) across to (15/16, 25/32), then up to a
        // narrower top edge between 53/64 and 11/64 at 6/16 of the height. With the Paint's
        // default fill style it is filled as a green trapezoid and its last side is closed
        // automatically.
        streak.lineTo(screenWidth * 15 / 16, screenHeight * 25 / 32);
        streak.lineTo(screenWidth * 53 / 64, screenHeight * 6 / 16);
        streak.lineTo(screenWidth * 11 / 64, screenHeight * 6 / 16);
        paint2.setColor(green2);
        field1.drawPath(streak, paint2);
        paint2.setColor(white);
        // A white disc with a slightly smaller green disc drawn on the same centre leaves a white
        // ring: at 1080 wide the radii are 120 and 114, so the ring is 6 pixels thick.
        field1.drawCircle(screenWidth / 2, screenHeight * 18 / 32, screenWidth / 9, paint2);
        paint2.setColor(green2);
        field1.drawCircle(screenWidth / 2, screenHeight * 18 / 32, screenWidth * 19 / 180, paint2);
        paint2.setColor(white);
        // Halfway line through the ring's centre, from 1/8 to 7/8 of the width.
        field1.drawLine(screenWidth * 16 / 128, screenHeight * 18 / 32, screenWidth * 112 / 128, screenHeight * 18 / 32, paint2);
//Now draw the formations onto their bitmaps
        for (int i = 0; i < 5; i++) {
            // form is the formation number behind bar i, and it selects the row of posi, lines and
            // positions_list used for this bitmap.
            int form = choices[i];
            paint2.setColor(red);
            // Links are drawn first, so the bases, labels and cards drawn after them cover the
            // line ends.
            for (int c = 0; c < 11; c++) {
                for (int b = 0; b < lines[form][c].length; b++) {
                    // Both ends get the same downward shift of field_height / 7, 171 pixels on a
                    // 1200-tall field, so each line keeps the direction between its two posi
                    // points.
                    canvas[i].drawLine(posi[form][c][0], posi[form][c][1] + field_height/7, posi[form][lines[form][c][b]][0], posi[form][lines[form][c][b]][1] +
                            field_height/7, paint2);
                }
            }
            // Label text size is field_width / 42, which is 16 pixels for a 675-wide field.
            paint2.setTextSize(field_width/42);
            paint2.setColor(red2);
            paint2.setTypeface(fontBanana);
            for (int c = 0; c < 11; c++) {
                // The base is centred on the slot by subtracting half its width, and placed
                // field_height / 8 below the slot's y, 150 pixels on a 1200-tall field.
                canvas[i].drawBitmap(base, posi[form][c][0] - base.getWidth()/2, posi[form][c][1] + field_height/8, paint2);
                // The label's measured width lets the text be centred on the slot's x below.
                float length2 = paint2.measureText(positions_list[form][c], 0, positions_list[form][c].length());
                if (year == 17) {
                    // Year 17 labels sit field_height * 21 / 140 below the slot, 180 pixels on a
                    // 1200-tall field; year 16 uses 41 / 280, which gives 175 pixels.
                    canvas[i].drawText(positions_list[form][c], posi[form][c][0] - length2 / 2, posi[form][c][1] + field_height * 21 / 140, paint2);
                }
                if (year == 16) {
                    canvas[i].drawText(positions_list[form][c], posi[form][c][0] - length2 / 2, posi[form][c][1] + field_height * 41 / 280, paint2);
                }
                // The card's left edge is field_width * 18 / 220 left of the slot, 55 pixels on a
                // 675-wide field, about half of the 112-pixel card, so the card is roughly
                // centred. It is drawn after its slot's base and label.
                canvas[i].drawBitmap(emptyCard, posi[form][c][0] - field_width * 18/220 , posi[form][c][1] + field_height * 11/450, paint2);
            }
        }
        // Both sprites are needed only while the five bitmaps are drawn, so they are released
        // here; nulling the fields keeps later code from touching the recycled bitmaps.
        emptyCard.recycle();
        emptyCard = null;
        base.recycle();
        base = null;
        // The first bar starts selected, so its bitmap is shown first, matching formation and the
        // label text set above.
        img.setImageBitmap(fullsizes[0]);
        field.setImageBitmap(fieldsize);
        // Later children are drawn on top, so adding field before img puts the formation drawing
        // above the pitch.
        root.addView(field);
        root.addView(img);

        // First bar, styled as selected from the start: black background, accent text and size 20.
        // The five bars are stacked from the top at y = k * screenHeight / 15 for k from 0 to 4.
        final Button choose1a = new Button(this);
        choose1a.setTextColor(newYellow);
        // Each bar is 1/15 of the height, the same as the step between their y positions, so the
        // five together fill the top third of the area.
        choose1a.setHeight(screenHeight / 15);
        // Width adds both horizontal paddings, so the bars span the whole display rather than just
        // the centred column.
        choose1a.setWidth(screenWidth + paddingX * 2);
        choose1a.setX(0);
        choose1a.setY(0);
        choose1a.setPadding(0, 0, 0, 0);
        choose1a.setBackgroundColor(black);
        // Alpha 240 of 255 leaves the bars slightly see-through.
        choose1a.getBackground().setAlpha(240);
        choose1a.setTypeface(fontBanana);
        choose1a.setText(formations[choices[0]]);
        root.addView(choose1a);
        choose1a.setTextSize(20);
        // Unselected bars use black text at size 13 on alternating backgrounds: bars 2 and 4 use
        // newYellow, and bars 1, 3 and 5 use white.
        final Button choose2a = new Button(this);
        choose2a.setHeight(screenHeight / 15);
        choose2a.setWidth(screenWidth + paddingX * 2);
        choose2a.setPadding(0, 0, 0, 0);
        choose2a.setX(0);
        choose2a.setY(screenHeight / 15);
        choose2a.setBackgroundColor(newYellow);
        choose2a.getBackground().setAlpha(240);
        choose2a.setTypeface(fontBanana);
        choose2a.setText(formations[choices[1]]);
        choose2a.setTextColor(black);
        choose2a.setTextSize(13);
        root.addView(choose2a);
        final Button choose3a = new Button(this);
        choose3a.setHeight(screenHeight / 15);
        choose3a.setWidth(screenWidth + paddingX * 2);
        choose3a.setX(0);
        choose3a.setY(screenHeight * 2 / 15);
        choose3a.setBackgroundColor(white);
        choose3a.setTypeface(fontBanana);
        choose3a.setText(formations[choices[2]]);
        choose3a.getBackground().setAlpha(240);
        choose3a.setTextSize(13);
        choose3a.setTextColor(black);
        choose3a.setPadding(0, 0, 0, 0);
        root.addView(choose3a);
        final Button choose4a = new Button(this);
        choose4a.setHeight(screenHeight / 15);
        choose4a.setWidth(screenWidth + paddingX * 2);
        choose4a.setX(0);
        choose4a.setY(screenHeight * 3 / 15);
        choose4a.setBackgroundColor(newYellow);
        choose4a.setTypeface(fontBanana);
        choose4a.setText(formations[choices[3]]);
        choose4a.getBackground().setAlpha(240);
        choose4a.setTextSize(13);
        choose4a.setTextColor(black);
        choose4a.setPadding(0, 0, 0, 0);
        root.addView(choose4a);
        final Button choose5a = new Button(this);
        choose5a.setHeight(screenHeight / 15);
        choose5a.setWidth(screenWidth + paddingX * 2);
        choose5a.setX(0);
        choose5a.setY(screenHeight * 4 / 15);
        choose5a.setBackgroundColor(white);
        choose5a.setTypeface(fontBanana);
        choose5a.setText(formations[choices[4]]);
        choose5a.getBackground().setAlpha(240);
        choose5a.setTextSize(13);
        choose5a.setTextColor(black);
        choose5a.setPadding(0, 0, 0, 0);
        root.addView(choose5a);
        // Each bar's listener restyles all five bars, marking its own as selected and returning
        // the others to the alternating pattern. It then stores the bar's text in formation and
        // shows the bitmap with the same index.
        choose1a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choose1a.setTextSize(20);
                choose2a.setTextSize(13);
                choose3a.setTextSize(13);
                choose4a.setTextSize(13);
                choose5a.setTextSize(13);
                choose1a.setBackgroundColor(black);
                choose2a.setBackgroundColor(newYellow);
                choose3a.setBackgroundColor(white);
                choose4a.setBackgroundColor(newYellow);
                choose5a.setBackgroundColor(white);
                choose1a.setTextColor(newYellow);
                choose2a.setTextColor(black);
                choose3a.setTextColor(black);
                choose4a.setTextColor(black);
                choose5a.setTextColor(black);
                // This bar's text is formations[choices[0]], so formation always names one of the
                // 25 entries.
                formation = choose1a.getText().toString();
                // Alpha is set again on every bar after its colour changes, so all five keep the
                // same 240 opacity.
                choose1a.getBackground().setAlpha(240);
                choose2a.getBackground().setAlpha(240);
                choose3a.getBackground().setAlpha(240);
                choose4a.getBackground().setAlpha(240);
                choose5a.getBackground().setAlpha(240);
                txtview.setText(formation);
                // Slot 0 of fullsizes was drawn from choices[0], the same formation this bar
                // names.
                img.setImageBitmap(fullsizes[0]);
            }
        });

        // Same pattern for the second bar, paired with choices[1] and fullsizes[1].
        choose2a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choose1a.setTextSize(13);
                choose2a.setTextSize(20);
                choose3a.setTextSize(13);
                choose4a.setTextSize(13);
                choose5a.setTextSize(13);
                choose1a.setBackgroundColor(white);
                choose2a.setBackgroundColor(black);
                choose3a.setBackgroundColor(white);
                choose4a.setBackgroundColor(newYellow);
                choose5a.setBackgroundColor(white);
                choose1a.setTextColor(black);
                choose2a.setTextColor(newYellow);
                choose3a.setTextColor(black);
                choose4a.setTextColor(black);
                choose5a.setTextColor(black);
                formation = choose2a.getText().toString();
                choose1a.getBackground().setAlpha(240);
                choose2a.getBackground().setAlpha(240);
                choose3a.getBackground().setAlpha(240);
                choose4a.getBackground().setAlpha(240);
                choose5a.getBackground().setAlpha(240);
                img.setImageBitmap(fullsizes[1]);
                txtview.setText(formation);
            }
        });
        // Third bar, paired with choices[2] and fullsizes[2].
        choose3a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choose1a.setTextSize(13);
                choose2a.setTextSize(13);
                choose3a.setTextSize(20);
                choose4a.setTextSize(13);
                choose5a.setTextSize(13);
                choose1a.setBackgroundColor(white);
                choose2a.setBackgroundColor(newYellow);
                choose3a.setBackgroundColor(black);
                choose4a.setBackgroundColor(newYellow);
                choose5a.setBackgroundColor(white);
                choose1a.setTextColor(black);
                choose2a.setTextColor(black);
                choose3a.setTextColor(newYellow);
                choose4a.setTextColor(black);
                choose5a.setTextColor(black);
                formation = choose3a.getText().toString();
                choose1a.getBackground().setAlpha(240);
                choose2a.getBackground().setAlpha(240);
                choose3a.getBackground().setAlpha(240);
                choose4a.getBackground().setAlpha(240);
                choose5a.getBackground().setAlpha(240);
                img.setImageBitmap(fullsizes[2]);
                txtview.setText(formation);
            }
        });
        // Fourth bar, paired with choices[3] and fullsizes[3].
        choose4a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choose1a.setTextSize(13);
                choose2a.setTextSize(13);
                choose3a.setTextSize(13);
                choose4a.setTextSize(20);
                choose5a.setTextSize(13);
                choose1a.setBackgroundColor(white);
                choose2a.setBackgroundColor(newYellow);
                choose3a.setBackgroundColor(white);
                choose4a.setBackgroundColor(black);
                choose5a.setBackgroundColor(white);
                choose1a.setTextColor(black);
                choose2a.setTextColor(black);
                choose3a.setTextColor(black);
                choose4a.setTextColor(newYellow);
                choose5a.setTextColor(black);
                formation = choose4a.getText().toString();
                choose1a.getBackground().setAlpha(240);
                choose2a.getBackground().setAlpha(240);
                choose3a.getBackground().setAlpha(240);
                choose4a.getBackground().setAlpha(240);
                choose5a.getBackground().setAlpha(240);
                img.setImageBitmap(fullsizes[3]);
                txtview.setText(formation);
            }
        });
        // Fifth bar, paired with choices[4] and fullsizes[4].
        choose5a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choose1a.setTextSize(13);
                choose2a.setTextSize(13);
                choose3a.setTextSize(13);
                choose4a.setTextSize(13);
                choose5a.setTextSize(20);
                choose1a.setBackgroundColor(white);
                choose2a.setBackgroundColor(newYellow);
                choose3a.setBackgroundColor(white);
                choose4a.setBackgroundColor(newYellow);
                choose5a.setBackgroundColor(black);
                choose1a.setTextColor(black);
                choose2a.setTextColor(black);
                choose3a.setTextColor(black);
                choose4a.setTextColor(black);
                choose5a.setTextColor(newYellow);
                formation = choose5a.getText().toString();
                choose1a.getBackground().setAlpha(240);
                choose2a.getBackground().setAlpha(240);
                choose3a.getBackground().setAlpha(240);
                choose4a.getBackground().setAlpha(240);
                choose5a.getBackground().setAlpha(240);
                img.setImageBitmap(fullsizes[4]);
                txtview.setText(formation);
            }
        });

        // Enter button: half the width, centred with a quarter of the width as margin on each
        // side, and placed low on the screen at 25/30 of the height.
        Button button5 = new Button(this);
        button5.setHeight(screenHeight / 10);
        button5.setWidth(screenWidth / 2);
        button5.setX(screenWidth / 4 + paddingX);
        button5.setY(screenHeight * 25 / 30);
        button5.setBackgroundColor(white);
        button5.setTypeface(fontBanana);
        button5.setText(R.string.enter_draft);
        button5.setClickable(true);
        root.addView(button5);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns the selected name back into its index in formations. The names are unique,
                // so this equals the matching entry of choices, and it is the number the draft
                // screen receives.
                int formationNumber = Arrays.asList(formations).indexOf(formation);
                Bundle newbundle = new Bundle();
                newbundle.putInt("formationNumber", formationNumber);
                newbundle.putInt("year", year);
                // The new intent carries formationNumber and year to the draft activity.
                Intent intent = new Intent(formation.this, draft.class);
                intent.putExtras(newbundle);
                // All five formation bitmaps and the pitch bitmap are released before this screen
                // is left.
                for (int i = 0; i < 5; i++) {
                    fullsizes[i].recycle();
                    fullsizes[i] = null;
                }
                fieldsize.recycle();
                fieldsize = null;
                startActivity(intent);
                // finish closes this screen after the draft starts, so going back does not return
                // to it.
                finish();
            }
        });
    }

}
