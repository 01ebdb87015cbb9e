package com.google.android.gms.ads;

/** Stand-in for the ad service's listener: the callbacks the app overrides, doing nothing here. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
