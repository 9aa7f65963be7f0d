package adclient;

import com.google.android.gms.ads.FullScreenContentCallback;

/** AdMob stand-in (the ad service is not served): passes full-screen events on to the app's callback. */
public final class FullScreenCallbackWrapper {
    private final FullScreenContentCallback callback;

    public FullScreenCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void onAdShowed() {
        callback.onAdShowedFullScreenContent();
    }

    public void onAdDismissed() {
        callback.onAdDismissedFullScreenContent();
    }

    public void onAdFailedToShow() {
        callback.onAdFailedToShowFullScreenContent();
    }
}
