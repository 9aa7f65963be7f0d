package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.zj;

import adload.AdLoadRequest;

/** AdMob stand-in (the ad service is not served): a loaded interstitial. */
public abstract class InterstitialAdResult {
    /** Loads an interstitial and hands it to the callback on the main thread. */
    public static void load(Context context, AdLoadRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new zj()));
    }

    public abstract void show(Activity activity);
}
