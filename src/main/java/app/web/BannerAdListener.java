package app.web;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Listener of the AdMob banner that ShareWebViewClient requests: the banner stays hidden until it
 * has loaded, then it is shown.
 */
public final class BannerAdListener extends AdListener {
    public final AdView adView;

    public BannerAdListener(ShareWebViewClient client, AdView adView) {
        this.adView = adView;
    }

    /**
     * Only onAdLoaded is overridden, so a banner whose load fails keeps whatever visibility it
     * had.
     */
    @Override
    public final void onAdLoaded() {
        this.adView.setVisibility(View.VISIBLE);
    }
}
