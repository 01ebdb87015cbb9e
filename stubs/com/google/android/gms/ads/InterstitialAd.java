package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad, so the app builds and runs without it. No ad ever
 * loads: isLoaded() answers false, so every screen goes on as it does when no ad is there.
 */
public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Fetches nothing and calls no listener, unlike the real one.
     */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    // Nothing was loaded, so there is nothing to show.
    public void show() {
    }
}
