package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.ads.FullScreenContentCallback;

import adclient.AdContentCallbacks;
import adclient.FullScreenCallbackWrapper;
import interstitial.InterstitialAdResult;

/**
 * AdMob stand-in (the ad service is not served): the interstitial that InterstitialAdResult.load
 * hands back. It shows once, as a plain dialog; c takes its full-screen content callback.
 */
public final class zj extends InterstitialAdResult implements AdContentCallbacks {
    public AdContentCallbacks c = this;
    private FullScreenCallbackWrapper contentCallback = new FullScreenCallbackWrapper(new FullScreenContentCallback() {
    });
    private boolean shown;

    @Override
    public void setContentCallback(FullScreenCallbackWrapper callback) {
        contentCallback = callback;
    }

    @Override
    public void show(Activity activity) {
        if (shown) {
            contentCallback.onAdFailedToShow();
            return;
        }
        shown = true;
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Advertisement")
                .setPositiveButton("Close", null).create();
        dialog.setOnDismissListener(d -> contentCallback.onAdDismissed());
        dialog.show();
        contentCallback.onAdShowed();
    }
}
