package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import com.google.android.gms.ads.InterstitialAd;
import java.util.Random;

public class draft extends Activity {


    InterstitialAd mInterstitialAd;

    String[] positions; //names of the players in each position
    Bitmap fullsize; //the full-size bitmap
    BitmapFactory.Options options; //the options used to decode bitmaps

    //buttons that display player cards
    final ImageButton[] playerButtons = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
    //big player card art
    Bitmap bigFace;
    //big player info/stats
    Bitmap bigInfo;
    //card for empty player spots
    Bitmap emptyCard;
    //manager button
    Button managerButton;
    //arrays of smaller player card art and info/stats art
    Bitmap[] cardImages, infoImages;
    Bitmap base, backing_bitmap, save_backingbitmap, rightButtonBitmap, leftButtonBitmap,
            menuBitmap, summaryBitmap, star, halfStar;
    //2d array of saved images
    Bitmap[][] savedImages;
    //save button
    Button saveButton;
    //sim button
    Button simDraftButton;
    //various buttons
    Button restartButton, mainMenuButton, closeMenu;
    //menu screen
    ImageView menu;
    long finish;

    //method that returns a given number of non-repeating non-position-conflicting random players from the input array
    public String[] choose(String[] p, int x) {
        String[] r = new String[x];
        int z =0, i;
        String n = null;
        boolean t = true;
        Random ran = new Random();
        while (z<x) {
            // This draw is always replaced by the one inside the loop.
            n = p[ran.nextInt(p.length)];
            t = false;
            // Rejection sampling: keeps drawing until a name clashes with neither the 23 squad
            // slots nor the picks so far. It never ends if the pool has too few eligible names.
            while (t == false) {
                n = p[ran.nextInt(p.length)];
                t = true;
                for (i = 0; i < 23; i++) {
                    if (positions[i]!=null && sameName(n, positions[i])) {
                        t = false;
                    }
                }
                // Only the first five result slots are checked, so x must be at most 5 or this
                // indexes past r. Beyond five, repeats would also go unchecked.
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
                // Every player string is read as a two-digit rating at characters 0-1 and a
                // two-letter card type at characters 5-6. Strings shorter than 7 characters throw
                // here.
                if (Integer.valueOf(n.substring(0, 2)) > 80 || Integer.valueOf(n.substring(0, 2)) < 76)
                    t = false;
                // Card types lg, sb, pm and ow are excluded from this pool.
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
        Random ran = new Random();
        boolean t = false;
        // A legend is allowed only when lege is 0, roughly one run in five, and at most one legend
        // per set once l is set.
        int sum = 0, lege = ran.nextInt(5);
        String[] r = new String[x];
        // Redraws the whole set of x captains until the first five ratings sum to at least 430.
        // For example, five 86s sum to exactly 430. This needs x >= 5, or r[i] below is null.
        while (sum<430) {
            sum = 0;
            // A fresh array per attempt so the duplicate check below sees only this attempt's
            // picks.
            r = new String[x];
            boolean l = false;
            for (int j = 0; j < x; j++) {
                String n = p[ran.nextInt(p.length)];
                t = false;
                while (t == false) {
                    n = p[ran.nextInt(p.length)];
                    t = true;
                    // Once a legend is taken (l), later picks in this set reject further legends.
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
            for (int i = 0; i < 5; i++)
                sum += Integer.valueOf(r[i].substring(0, 2));
        }
        return r;
    }

    //method that returns a number of non-repeating non-position-conflicting non-rare good players
    public String[] chooseGood(String[] p, int x) {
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

                // At most one legend per returned set; after the first, further lg cards are
                // redrawn.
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
            if (n.substring(5, 7).equals("lg")) l= true;
            r[z] = n;
            z++;
        }
        return r;
    }

    //method that returns a given number of non-repeating non-position-conflicting non-rare players rated 75 to 78
    public String[] chooseNonrare(String[] p, int x) {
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
        // Assumes all 23 player buttons have been created; a null entry throws here.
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
     * Frees every bitmap before finishing. Slots 0-22 of cardImages and infoImages are recycled
     * only where positions is filled, so both arrays must hold images for every filled slot. All
     * five entries in both rows of savedImages must be non-null.
     */
    protected void endActivity() {
        // bigInfo is assumed to exist whenever bigFace does.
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
        // onDestroy is called directly here ahead of finish(). Android calls it again itself when
        // the activity is destroyed.
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
        finish();
    }

    public Bitmap getBitmap(String name, int size){
        Resources res = getResources();
        // The first pass reads only dimensions, so inSampleSize can cut decode memory before the
        // real decode. The shared options field is mutated, so calls must not overlap.
        options.inJustDecodeBounds = true; // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.decodeResource(getResources(), res.getIdentifier(name, "drawable", getPackageName()), options);
        options.inSampleSize = calculateInSampleSize(options, size);
        options.inJustDecodeBounds = false; // Decode bitmap with inSampleSize set
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), res.getIdentifier(name, "drawable", getPackageName()), options);

        // Rescales to exactly size pixels wide, keeping the aspect ratio. For example, a 400x600
        // image at size 200 becomes 200x300.
        return Bitmap.createScaledBitmap(bitmap,size,bitmap.getHeight()*size/bitmap.getWidth(),true);
    }

    /**
     * Returns a squad rating from the two-digit prefix of each filled slot in 0-17. Slots 18-22
     * are ignored here.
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
        // Starting lineup (slots 0-10) counts fully and bench slots 11-17 count half, giving a
        // weighted mean over 11 + d/2 players. Example: 11 starters totalling 880 with no bench
        // gives 880/11 = 80.
        float r = f/(11+d/2) + s/(22+d);
        f=0;
        for(int i =0; i < 11; i++){
            if(positions[i]!=null){
                f+=Math.abs(Integer.valueOf(positions[i].substring(0,2))-r);
            }else{
                f+=r;
            }
        }
        // Bench deviations count half, matching their half weight in the base mean.
        for(int i =11; i < 18; i++){
            if(positions[i]!=null){
                f+=Math.abs(Integer.valueOf(positions[i].substring(0,2))-r)/2f;
            }
        }
        // Divides by 2d + 22, so with an empty bench the average deviation is f/22.
        f/=2f*d+22f;
        // The average deviation is added on top of the base mean before rounding. An empty starter
        // slot adds r to that deviation, so a gap raises the result instead of lowering it.
        return Math.round(f+r);
    }

    /**
     * Concatenates the arrays in argument order; the result length is the sum of the input
     * lengths.
     */
    public String[] join(String[] A,String[] B)
    {
        int lenA = A.length;
        int lenB = B.length;

        String[] C = new String[lenA+lenB];
        System.arraycopy(A, 0, C, 0, lenA);
        System.arraycopy(A, 0, C, 0, lenA);
        System.arraycopy(B, 0, C, lenA, lenB);
        return C;
    }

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
    @Override
    public void onBackPressed() {
        // The ad is shown only if it has already loaded. The activity ends either way.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        endActivity();
    }
}
