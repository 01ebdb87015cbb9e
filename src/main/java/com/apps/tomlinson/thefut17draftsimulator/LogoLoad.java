package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ru.lenovo.banner_2;

/**
 * Splash screen that shows the app icon for one second and then opens the menu after a further 250
 * ms.
 */
public class LogoLoad extends Activity {
    int screenHeight, screenWidth;
    int paddingx, paddingy;
    RelativeLayout relativeLayout;
    ImageView logoView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        banner_2.lenovo(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo_load);

        // Get screen dimensions.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        paddingx = 0;
        paddingy = 0;

        // Scale vertically for taller phones.
        if (screenHeight * 1440 > screenWidth * 2560) {
            // This branch runs when the screen is taller than 1440x2560. The height is clamped to
            // a 1440x2560 aspect, and the extra height is split into top and bottom padding.
            paddingy = (screenHeight - (screenWidth * 2560 / 1440)) / 2;
            screenHeight = screenWidth * 2560 / 1440;
        }

        // Scale horizontally for wider phones.
        if (screenHeight / screenWidth <= 1) {
            paddingx = (screenWidth - (screenHeight * 1440 / 2560)) / 2;
            screenWidth = screenHeight * 1440 / 2560;
        }

        relativeLayout = findViewById(R.id.root);
        // Only vertical padding goes on the layout, half of paddingy on each side. The horizontal
        // offset is applied to the logo's X position instead.
        relativeLayout.setPadding(0,paddingy / 2,0,paddingy / 2);

        // Show the logo.
        logoView = new ImageView(this);
        logoView.setAdjustViewBounds(true);
        // screenWidth is now the clamped width, so the logo spans half the 1440x2560 area and is
        // centred by the quarter offset plus paddingx.
        logoView.setMaxWidth(screenWidth / 2);
        logoView.setX(screenWidth / 4 + paddingx);
        logoView.setY(screenHeight / 5);
        Drawable logoDrawable = ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.theicon);
        logoView.setImageDrawable(logoDrawable);
        relativeLayout.addView(logoView);
        logoView.setVisibility(View.VISIBLE);

        // Wait 1 second before hiding the logo.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                logoView.setVisibility(View.INVISIBLE);
            }
        }, 1000);

        // After an additional 250ms, go to the menu.
        h.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(LogoLoad.this, menu.class);
                LogoLoad.this.startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from the menu does not
                // return here.
                finish();
            }
        }, 1250);
    }
}
