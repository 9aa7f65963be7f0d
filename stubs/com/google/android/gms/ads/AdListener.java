package com.google.android.gms.ads;

/** AdMob stand-in (the ad service is not served): told when a banner has loaded. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
