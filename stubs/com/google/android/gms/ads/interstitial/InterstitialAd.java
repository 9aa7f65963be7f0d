package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** AdMob stand-in (the ad service is not served): a loaded interstitial. It shows once, as a plain dialog. */
public final class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
    };
    private boolean shown;

    /** Loads an interstitial and hands it to the callback on the main thread. */
    public static void load(Context context, AdRequest request, InterstitialAdLoadCallback callback) {
        // Always loads, never calling onAdFailedToLoad, unlike a network load.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent();
            return;
        }
        shown = true;
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Advertisement")
                .setPositiveButton("Close", null).create();
        dialog.setOnDismissListener(d -> fullScreenContentCallback.onAdDismissedFullScreenContent());
        dialog.show();
    }
}
