package androidx.activity;

import com.naukrilatest.punjabjobalert.MainActivity;

import app.web.ShareWebViewClient;

/**
 * Posted by ShareWebViewClient interstitial_delay ms after a page: shows the activity's loaded
 * AdMob interstitial.
 */
public final class b_2 implements Runnable {
    public final ShareWebViewClient client;

    public b_2(int kind, ShareWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.client.activity;
        if (mainActivity.interstitialAd != null) {
            mainActivity.interstitialAd.show(mainActivity);
        }
    }
}
