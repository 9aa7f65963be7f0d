/*
 * Receives the result of an interstitial ad load for MainActivity. On success it stores the ad in
 * the activity's interstitialAd field, where ShareWebViewClient later checks it, and attaches an
 * InterstitialContentCallback built from this object. A failed load changes nothing.
 */
package app.web;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.naukrilatest.punjabjobalert.MainActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity parent) {
        this.activity = parent;
    }

    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = loadedAd;
        InterstitialContentCallback fullScreenContentCallback = new InterstitialContentCallback(this);
        loadedAd.setFullScreenContentCallback(fullScreenContentCallback);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
