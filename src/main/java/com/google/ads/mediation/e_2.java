package com.google.ads.mediation;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import app.web.ShareWebViewClient;

/**
 * Listener of the AdMob banner that ShareWebViewClient requests: the banner stays hidden until it
 * has loaded, then it is shown.
 */
public final class e_2 extends AdListener {
    public final AdView adView;

    public e_2(ShareWebViewClient client, int kind, AdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded() {
        this.adView.setVisibility(View.VISIBLE);
    }
}
