/*
 * Builds the pack menu as a column of image buttons. The screen is first fitted to a 1440:2560
 * portrait area, and every size and position after that is a fraction of the fitted screenWidth
 * and screenHeight, with paddingx added to each x and paddingy split between top and bottom. Each
 * group in packs.packNames is drawn with the art at the same index of packArt, and each name in
 * the group becomes one row bitmap, stacked in group order. A tap starts packs with that name
 * under "packName"; the back arrow finishes this activity.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The pack store menu opens: every pack packs groups for its art, one to a row, each drawn with
 * that art and its name. A tap opens the pack in packs; back returns to menu.
 */
public class PackOpener extends Activity {
    int screenWidth;
    int screenHeight;
    /**
     * Letterbox margins in pixels: paddingy is the whole spare height, halved onto top and bottom
     * by the layout padding; paddingx is one side's spare width, added to each view's x.
     */
    int paddingx;
    int paddingy;
    int white;
    Typeface theFont;
    Paint paint = new Paint();
    // loads the art, as it does for the cards
    cardCreator c = new cardCreator();
    // art of each of packs' groups, in the order of packs.packNames
    String[] packArt = {"bronzepack", "silverpack", "goldpack", "specialpack", "champpack"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c.getcontext(this);
        RelativeLayout mainLayout = new RelativeLayout(this);
        setContentView(mainLayout);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // same 1440:2560 letterboxing as packs
        if (screenHeight * 1440 > screenWidth * 2560) {
            // A screen that is too tall is trimmed, e.g. 1080x2160: 3,110,400 > 2,764,800, so
            // paddingy = 2160 - 1920 = 240 and screenHeight becomes 1920.
            paddingy = screenHeight - screenWidth * 2560 / 1440;
            screenHeight = screenWidth * 2560 / 1440;
        }
        // Integer division: whether or not the block above ran, height is at most 2560/1440 of
        // width, so h/w is 0 or 1 and this always runs. After the block above, paddingx stays 0; a
        // 1600x2560 screen gets paddingx = (1600 - 1440) / 2 = 80 and screenWidth 1440.
        if (screenHeight / screenWidth <= 1) {
            paddingx = (screenWidth - screenHeight * 1440 / 2560) / 2;
            screenWidth = screenHeight * 1440 / 2560;
        }
        mainLayout.setPadding(0, paddingy / 2, 0, paddingy / 2);
        mainLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.stadium, null));
        theFont = Typeface.createFromAsset(getAssets(), "fonts/font.otf");
        paint.setTypeface(theFont);
        white = ContextCompat.getColor(this, R.color.white);

        ImageButton walkback = new ImageButton(this);
        walkback.setMaxWidth(screenWidth / 7);
        walkback.setX(screenWidth / 14 + paddingx);
        walkback.setY(0);
        walkback.setImageBitmap(c.getBitmap("backarrow", screenWidth / 7));
        walkback.setBackgroundColor(white);
        walkback.getBackground().setAlpha(0);
        mainLayout.addView(walkback);
        walkback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        TextView title = new TextView(this);
        title.setText("PACK OPENER");
        title.setTextColor(white);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 80 / 1440);
        title.setHeight(screenWidth / 5);
        title.setWidth(screenWidth / 2);
        title.setX(screenWidth / 4 + paddingx);
        title.setY(0);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(theFont);
        mainLayout.addView(title);

        // the names packs knows and groups for art
        String[][] packNames = packs.packNames;
        // Rows are 95% of the fitted width and 1/13 of its height; n counts rows over all groups,
        // so the stack continues from one group to the next.
        int rowWidth = screenWidth * 19 / 20;
        int rowHeight = screenHeight / 13;
        int n = 0;
        for (int g = 0; g < packNames.length; g++) {
            // Loaded once per group, with size argument rowHeight*2/3, and reused for every row in
            // the group; packNames must not have more groups than packArt has entries, or this
            // index throws.
            Bitmap art = c.getBitmap(packArt[g], rowHeight * 2 / 3);
            for (final String name : packNames[g]) {
                // one row per pack: its art, then its name
                Bitmap row = Bitmap.createBitmap(rowWidth, rowHeight, Bitmap.Config.ARGB_8888);
                Canvas can = new Canvas(row);
                can.drawBitmap(c.getBitmap("widebackgrey", rowWidth), 0, 0, null);
                can.drawBitmap(art, screenWidth / 40, 0, null);
                paint.setColor(white);
                paint.setTextSize(screenWidth * 60 / 1440);
                // The name starts one row height right of the art's left edge, with its baseline
                // 20/1440 of the width below the row's middle: on a 1080x1920 fit that is 73 + 15
                // = 88 px.
                can.drawText(name, screenWidth / 40 + rowHeight, rowHeight / 2 + screenWidth * 20 / 1440, paint);
                ImageButton pack = new ImageButton(this);
                pack.setImageBitmap(row);
                pack.setMaxWidth(rowWidth);
                pack.setPadding(0, 0, 0, 0);
                pack.setBackgroundColor(white);
                pack.getBackground().setAlpha(0);
                pack.setX(screenWidth / 40 + paddingx);
                // Rows start at 1/8 of the height and step by one row plus a 1/150 gap: on a
                // 1080x1920 fit that is 147 + 12, so row n sits at 240 + 159n.
                pack.setY(screenHeight / 8 + n * (rowHeight + screenHeight / 150));
                pack.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(PackOpener.this, packs.class);
                        // name is the loop's final variable, so each listener keeps its own row's
                        // name.
                        intent.putExtra("packName", name);
                        startActivity(intent);
                    }
                });
                mainLayout.addView(pack);
                n++;
            }
        }
    }
}
