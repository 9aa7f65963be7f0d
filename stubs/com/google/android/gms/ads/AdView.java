package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/** AdMob stand-in (the ad service is not served): a banner view that draws a plain solid block. */
public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFFFB300);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads a banner and tells the listener on the main thread. */
    public void loadAd(AdRequest request) {
        // Throws without a listener, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdLoaded());
    }
}
