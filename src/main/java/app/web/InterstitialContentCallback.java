package app.web;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen content callback of the AdMob interstitial. Once the ad is dismissed, or fails to
 * show, the activity's interstitialAd is cleared, so that the next finished page requests a new one.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback callback;

    public InterstitialContentCallback(InterstitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing it lets the next finished page request a new interstitial, as AdsTest checks
        // after a dismiss.
        this.callback.activity.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // A failed show also clears it, so the next page loads a new ad instead of retrying this
        // one.
        this.callback.activity.interstitialAd = null;
    }
}
