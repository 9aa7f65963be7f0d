package interstitial;

import adload.LoadAdError;

/** AdMob stand-in (the ad service is not served): told when an interstitial has loaded. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
