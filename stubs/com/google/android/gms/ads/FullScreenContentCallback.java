package com.google.android.gms.ads;

/** AdMob stand-in (the ad service is not served): told when an interstitial closes or can't show. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    /**
     * The SDK method takes an AdError; this one takes none.
     */
    public void onAdFailedToShowFullScreenContent() {
    }
}
