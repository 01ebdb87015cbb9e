package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.gms.ads.InterstitialAd;
import java.util.Random;

public class SquadChallenge extends Activity {
    String[] positions = new String[23];
    int[][] links;

    Bitmap star, halfStar;
    Bitmap[] cardImages = new Bitmap[23];
    Bitmap[] infoImages = new Bitmap[23];
    Bitmap emptyCard;
    BitmapFactory.Options options = new BitmapFactory.Options();

    ImageView theBigBack2;
    TextView teamText;
    Spinner team;
    TextView leagueText;
    Spinner league;
    TextView countryText;
    Spinner country;
    TextView positionText;
    Spinner position;
    TextView levelText;
    Spinner level;
    Button search;
    ImageButton resultsLeft;
    ImageButton resultsRight;
    ImageButton[] resultsPlayers = new ImageButton[5];
    TextView pageNumber;
    ImageButton closeSearch;

    InterstitialAd mInterstitialAd;

    // One point each for a shared club (or a Legends card), a shared league and a shared nation.
    public int chem (int position1, int position2) {
        int points = 0;
        String playerOne = positions[position1];
        String playerTwo = positions[position2];
        if(playerOne == null || playerTwo == null) {
            points = 0;
        }
        else {
            int card = 0;
            int[] seperate = new int[7];
            // Records the offset of each '|'. The last character is never checked, so a trailing
            // '|' is not counted. The string needs at least five separators before its last
            // character, or the substring calls below fail. It may have at most seven, the size of
            // the offset array.
            for (int i = 0; i < playerOne.length() - 1; i++) {
                if (playerOne.substring(i, i + 1).equals("|")) {
                    seperate[card] = i;
                    card++;
                }
            }
            // Club is the field between the second and third '|', league is the next field, and
            // nation the one after that.
            String player1Club = playerOne.substring(seperate[1]+1,seperate[2]);
            String player1League = playerOne.substring(seperate[2]+1,seperate[3]);
            String player1Nation = playerOne.substring(seperate[3]+1,seperate[4]);
            card = 0;
            int[] position = new int[7];
            for (int i = 0; i < playerTwo.length() - 1; i++) {
                if (playerTwo.substring(i, i + 1).equals("|")) {
                    position[card] = i;
                    card++;
                }
            }
            String player2Club = playerTwo.substring(position[1]+1,position[2]);
            String player2League = playerTwo.substring(position[2]+1,position[3]);
            String player2Nation = playerTwo.substring(position[3]+1,position[4]);
            if(player1Club.equals("Legends") || player2Club.equals("Legends") || player1Club.equals(player2Club)){
                ++points;
            }
            if(player1League.equals(player2League)){
                ++points;
            }
            if(player1Nation.equals(player2Nation)){
                ++points;
            }
        }
        return points;
    }

    /**
     * Sums pair scores between this slot and every slot listed in links[posit]. The total is at
     * most 3 times the number of links.
     */
    public final int chm (int posit) {
        int points = 0;

        for (int j = 0; j < links[posit].length; j++) {
            points += chem(posit, links[posit][j]);
        }

        return points;
    }

    /**
     * Only slots that hold a player have card and info bitmaps to recycle. Each reference is
     * cleared after recycling so it is not drawn again.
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
     * Decodes in two passes. The first pass, with inJustDecodeBounds set, reads only the image
     * size so calculateInSampleSize can choose a subsampling factor. The second pass then decodes
     * the pixels at that reduced size.
     */
    public Bitmap getBitmap(String file, int imageWidth) {
        Resources res = getResources();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), res.getIdentifier(file, "drawable", getPackageName()), options);

        options.inSampleSize = calculateInSampleSize(options, imageWidth);
        options.inJustDecodeBounds = false;

        Bitmap getPic = BitmapFactory.decodeResource(getResources(), res.getIdentifier(file, "drawable", getPackageName()), options);
        // Scales to the requested width and keeps the aspect ratio. For example, a 400x600 image
        // at width 200 gives a height of 600*200/400 = 300. The multiplication happens before the
        // integer division.
        return Bitmap.createScaledBitmap(getPic, imageWidth, (getPic.getHeight() * imageWidth / getPic.getWidth()), true);
    }
    /**
     * Rates only the first 11 slots. The sum is always divided by 11, so an empty slot counts as 0
     * in the mean and adds the whole mean to the deviation. For example, ten 80s and one empty
     * slot give a mean of 72.73 and a deviation of 145.45. That makes 72.73 + 145.45/22 = 79.34,
     * which rounds to 79.
     */
    public int getRating() {
        float mean = 0;
        for(int i = 0; i < 11; i++) {
            if(positions[i] != null) {
                // The first two characters of a player string must be the numeric rating, or
                // valueOf throws.
                mean += (float)Integer.valueOf(positions[i].substring(0, 2));
            }
        }
        mean /= 11;
        float totalDev = 0;
        for(int i = 0; i < 11; i++) {
            if(positions[i] != null) {
                totalDev += Math.abs((float)Integer.valueOf(positions[i].substring(0, 2)) - mean);
            }
            else {
                totalDev += mean;
            }
        }
        return Math.round(mean + (totalDev / 22f));
    }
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
     * Copies the arrays into one new array in argument order. The inputs are left unchanged, and a
     * null input throws.
     */
    public String[] join(String[] one, String[] two) {
        int one_len = one.length;
        int two_len = two.length;
        String[] join = new String[one_len + two_len];
        System.arraycopy(one, 0, join, 0, one_len);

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

    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            // When an ad is loaded, it is shown on roughly one back press in three. The activity
            // ends either way.
            int r = new Random().nextInt(3);
            if(r == 1)
                mInterstitialAd.show();
        }
        endActivity();
    }
}
