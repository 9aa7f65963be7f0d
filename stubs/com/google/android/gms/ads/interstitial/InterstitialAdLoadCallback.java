package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** AdMob stand-in (the ad service is not served): told when an interstitial has loaded. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
