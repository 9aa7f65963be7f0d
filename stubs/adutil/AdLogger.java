package adutil;

import android.util.Log;

/** AdMob stand-in (the ad service is not served): the ads log. */
public final class AdLogger {
    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
