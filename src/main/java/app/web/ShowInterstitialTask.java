package app.web;

import com.naukrilatest.punjabjobalert.MainActivity;

/**
 * Posted by ShareWebViewClient interstitial_delay ms after a page: shows the activity's loaded
 * AdMob interstitial.
 */
public final class ShowInterstitialTask implements Runnable {
    public final ShareWebViewClient client;

    public ShowInterstitialTask(ShareWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.client.activity;
        // A dismissal or a failed show can clear the ad before this runs, hence the null check.
        if (mainActivity.interstitialAd != null) {
            mainActivity.interstitialAd.show(mainActivity);
        }
    }
}
