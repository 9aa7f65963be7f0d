package app.web;

import android.util.Log;

import com.facebook.ads.InterstitialAd;

/**
 * Listener of the Audience Network interstitial that onPageFinished loads: it shows the ad once
 * it has loaded, and logs a load error.
 */
public final class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    public final InterstitialAd interstitialAd;

    public InterstitialAdListener(ShareWebViewClient client, InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.interstitialAd.show();
    }

    @Override
    public final void onError(InterstitialAd ad, String errorMessage) {
        Log.e("TAG", "Interstitial ad failed to load: " + errorMessage);
    }
}
