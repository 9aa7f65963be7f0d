package app.web;

import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener of the Audience Network interstitial that onPageFinished loads: it shows the ad once
 * it has loaded, and logs a load error.
 */
public final class FbInterstitialAdListener implements InterstitialAdListener {
    public final InterstitialAd interstitialAd;

    public FbInterstitialAdListener(ShareWebViewClient client, InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // Shows the ad passed to the constructor rather than the ad argument of the call.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(InterstitialAd ad, String errorMessage) {
        // A failed load is only logged here; nothing retries it.
        Log.e("TAG", "Interstitial ad failed to load: " + errorMessage);
    }
}
