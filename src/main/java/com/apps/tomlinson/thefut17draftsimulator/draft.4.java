package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.Random;

public class draft extends Activity {
    final ImageButton[] playerButtons;
    Bitmap[][] savedImages;
    int year;
    int on;
    Button restartButton,saveButton,simDraftButton,closeMenu,mainMenuButton, managerButton;
    ImageButton leftButton;
    int screenWidth;
    TextView dimmer,dimmer2,choiceHead;
    ImageView backingview, menu;
    String[] optionPlayers;
    boolean faces;
    String[] poppositions;
    ImageButton[] popups;
    cardCreator c;
    String[] managers;
    boolean silverPlayer = false;

    /**
     * Disables all 23 squad slots so the pitch cannot be tapped while the menu overlay is up.
     */
    public void openMenu(){
        int i=0;
        for(i=0;i<23;i++){
            playerButtons[i].setEnabled(false);
        }
        menu.setVisibility(View.VISIBLE);
        managerButton.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);
        simDraftButton.setVisibility(View.VISIBLE);
        restartButton.setVisibility(View.VISIBLE);
        mainMenuButton.setVisibility(View.VISIBLE);
        closeMenu.setVisibility(View.VISIBLE);
        dimmer2.setVisibility(View.VISIBLE);
    }


    /**
     * Two entries count as the same player when the text after their seventh '|' matches.
     */
    public boolean sameName(String a,String b){
        // Each entry is expected to hold exactly seven '|' separators. An eighth overflows these
        // arrays and throws.
        int[] la=new int[7],lb=new int[7];
        int i=0,lai=0,lbi=0;

        // The scan stops one character early, so a '|' in the last position is not counted.
        while(i<a.length()-1){
            if(a.substring(i,i+1).equals("|")){
                la[lai]=i;
                lai++;
            }
            i++;
        }

        i=0;
        while(i<b.length()-1){
            if(b.substring(i,i+1).equals("|")){
                lb[lbi]=i;
                lbi++;
            }
            i++;
        }

        if(a.substring(la[6]+1,a.length()).equals(b.substring(lb[6]+1,b.length()))){
            return true;
        }
        return false;
    }

    /**
     * Shows five choices for one pick. Captains come from chooseCaptain, and pick 24 always draws
     * from managers. Otherwise a random rarity tier decides which pool the five players come from.
     */
    public void showPopups(boolean isCaptain, String[] fullArray){
        leftButton.setEnabled(false);
        if(!isCaptain){
            choiceHead.setText("CHOOSE A PLAYER");
        }
        if(isCaptain){
            optionPlayers=chooseCaptain(fullArray,5);
        }else{
            // nextInt(79) gives 0..78. Out of 79 draws: 0-41 good (42), 42-63 okay (22), 64-72 bad
            // (9), 73-75 nonrare (3), 76 legend (1), 77-78 silver (2).
            int rarity=new Random().nextInt(79);
            // After one silver pick, the bound drops to 77 (0..76). Rarity 77 and 78 can then no
            // longer come up, so silver is offered at most once per draft.
            if(silverPlayer){
                rarity=new Random().nextInt(77);
            }
            if(rarity==76){
                optionPlayers=chooseLegend(fullArray,5);
            }
            if(rarity==77||rarity==78){
                optionPlayers=chooseSilver(fullArray,5);
                silverPlayer = true;
            }
            if(rarity<76&&rarity>72){
                optionPlayers=chooseNonrare(fullArray,5);
            }
            if(rarity>63&&rarity<73){
                optionPlayers=chooseBad(fullArray,5);
            }
            if(rarity>41&&rarity<64){
                optionPlayers=chooseOkay(fullArray,5);
            }
            if(rarity<42){
                optionPlayers=chooseGood(fullArray,5);
            }
        }
        // This check comes after the rarity pick, so on pick 24 the managers replace whatever tier
        // was drawn.
        if(on==24){
            optionPlayers=choose(managers,5);
        }

        int i=0;

        // The 23 squad slots are locked while a choice is open.
        for(i=0;i<23;i++){
            playerButtons[i].setEnabled(false);
        }
        // All ten bitmaps are built here, before anything is posted, so the delayed runnables only
        // display them. A year other than 16 or 17 leaves the images from the previous pick in
        // place.
        if(year==16){
            // Row 0 holds the card image and row 1 the info image for the same player. The faces
            // flag picks which one is shown.
            savedImages[0][0]=c.createBigCard16(optionPlayers[0], screenWidth/6);
            savedImages[1][0]=c.createBigInfo16(optionPlayers[0], screenWidth/6);
            savedImages[0][1]=c.createBigCard16(optionPlayers[1], screenWidth/6);
            savedImages[1][1]=c.createBigInfo16(optionPlayers[1], screenWidth/6);
            savedImages[0][2]=c.createBigCard16(optionPlayers[2], screenWidth/6);
            savedImages[1][2]=c.createBigInfo16(optionPlayers[2], screenWidth/6);
            savedImages[0][3]=c.createBigCard16(optionPlayers[3], screenWidth/6);
            savedImages[1][3]=c.createBigInfo16(optionPlayers[3], screenWidth/6);
            savedImages[0][4]=c.createBigCard16(optionPlayers[4], screenWidth/6);
            savedImages[1][4]=c.createBigInfo16(optionPlayers[4], screenWidth/6);
        }
        if(year==17){
            savedImages[0][0]=c.createBigCard(optionPlayers[0], screenWidth/6);
            savedImages[1][0]=c.createBigInfo(optionPlayers[0], screenWidth/6);
            savedImages[0][1]=c.createBigCard(optionPlayers[1], screenWidth/6);
            savedImages[1][1]=c.createBigInfo(optionPlayers[1], screenWidth/6);
            savedImages[0][2]=c.createBigCard(optionPlayers[2], screenWidth/6);
            savedImages[1][2]=c.createBigInfo(optionPlayers[2], screenWidth/6);
            savedImages[0][3]=c.createBigCard(optionPlayers[3], screenWidth/6);
            savedImages[1][3]=c.createBigInfo(optionPlayers[3], screenWidth/6);
            savedImages[0][4]=c.createBigCard(optionPlayers[4], screenWidth/6);
            savedImages[1][4]=c.createBigInfo(optionPlayers[4], screenWidth/6);
        }
        // Timeline: the backdrop and the first card appear at 0 ms, then the others at 200, 400,
        // 600 and 800 ms. Each card scales over 500 ms, so the animations overlap.
        int smallTime=0,delta=200;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                dimmer.setVisibility(View.VISIBLE);
                choiceHead.setVisibility(View.VISIBLE);
                backingview.setVisibility(View.VISIBLE);
                // The popups stay disabled until the last card is shown, so nothing can be chosen
                // mid-animation.
                int i=0;
                for(i=0;i<5;i++){
                    popups[i].setEnabled(false);
                }
            }
        }, smallTime);
        handler.postDelayed(new Runnable() {
            public void run() {
                dimmer.setVisibility(View.VISIBLE);
                if(faces) {
                    popups[0].setImageBitmap(savedImages[0][0]);
                }else{
                    popups[0].setImageBitmap(savedImages[1][0]);
                }
                popups[0].setVisibility(View.VISIBLE);
                popups[0].animate().scaleX(4).scaleY(4).setDuration(delta+300);
                // poppositions records which player each popup holds, so a tap can be mapped back
                // to that player.
                poppositions[0]=optionPlayers[0];
            }
        }, smallTime);smallTime+=delta;
        handler.postDelayed(new Runnable() {
            public void run() {
                if(faces) {
                    popups[1].setImageBitmap(savedImages[0][1]);
                }else{
                    popups[1].setImageBitmap(savedImages[1][1]);
                }
                popups[1].setVisibility(View.VISIBLE);
                popups[1].animate().scaleX(4).scaleY(4).setDuration(delta+300);
                poppositions[1]=optionPlayers[1];
            }
        }, smallTime);smallTime+=delta;
        handler.postDelayed(new Runnable() {
            public void run() {
                if(faces) {
                    popups[2].setImageBitmap(savedImages[0][2]);
                }else{
                    popups[2].setImageBitmap(savedImages[1][2]);
                }
                popups[2].setVisibility(View.VISIBLE);
                popups[2].animate().scaleX(4).scaleY(4).setDuration(delta+300);
                poppositions[2]=optionPlayers[2];
            }
        }, smallTime);smallTime+=delta;
        handler.postDelayed(new Runnable() {
            public void run() {
                if(faces) {
                    popups[3].setImageBitmap(savedImages[0][3]);
                }else{
                    popups[3].setImageBitmap(savedImages[1][3]);
                }
                popups[3].setVisibility(View.VISIBLE);
                popups[3].animate().scaleX(4).scaleY(4).setDuration(delta+300);
                poppositions[3]=optionPlayers[3];
            }
        }, smallTime);smallTime+=delta;
        handler.postDelayed(new Runnable() {
            public void run() {
                if(faces) {
                    popups[4].setImageBitmap(savedImages[0][4]);
                }else{
                    popups[4].setImageBitmap(savedImages[1][4]);
                }
                popups[4].setVisibility(View.VISIBLE);
                popups[4].animate().scaleX(4).scaleY(4).setDuration(delta+300);
                poppositions[4]=optionPlayers[4];
            }
        }, smallTime);
        // This uses the same 800 ms delay as the last card. It is posted after that card, so the
        // popups are enabled only once the fifth card is visible.
        handler.postDelayed(new Runnable() {
            public void run() {
                int i=0;
                for(i=0;i<5;i++){
                    popups[i].setEnabled(true);
                }
            }
        }, smallTime);
    }
}
