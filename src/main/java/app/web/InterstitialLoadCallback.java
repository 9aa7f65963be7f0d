package app.web;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zj;
import com.naukrilatest.punjabjobalert.MainActivity;

import interstitial.InterstitialAdLoadCallback;
import interstitial.InterstitialAdResult;
import adload.LoadAdError;
import adclient.AdContentCallbacks;
import adclient.FullScreenCallbackWrapper;
import adutil.AdLogger;

/**
 * Load callback for the AdMob interstitial. It stores the loaded ad on the activity and attaches
 * the full-screen content listener.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity parent) {
        this.activity = parent;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAdResult loadedAd = (InterstitialAdResult) obj;
        MainActivity mainActivity = this.activity;
        // A non-null interstitialAd is what lets ShareWebViewClient schedule a show instead of
        // requesting a new load.
        mainActivity.interstitialAd = loadedAd;
        InterstitialLoadListener fullScreenContentCallback = new InterstitialLoadListener(this);
        zj internalAd = (zj) loadedAd;
        try {
            AdContentCallbacks contentCallbacks = internalAd.c;
            // The callback is attached only when the ad exposes content callbacks. A
            // RemoteException from that call is logged, not rethrown.
            if (contentCallbacks != null) {
                contentCallbacks.setContentCallback(new FullScreenCallbackWrapper(fullScreenContentCallback));
            }
        } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
