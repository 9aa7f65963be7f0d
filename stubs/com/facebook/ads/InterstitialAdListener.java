package com.facebook.ads;

/** Audience Network stand-in (the ad service is not served): told when an interstitial has loaded or failed to. */
public interface InterstitialAdListener {
    /**
     * The SDK interface declares more callbacks than these.
     */
    void onAdLoaded(InterstitialAd ad);

    void onError(InterstitialAd ad, String errorMessage);
}
