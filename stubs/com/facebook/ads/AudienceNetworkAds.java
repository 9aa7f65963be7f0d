package com.facebook.ads;

import android.content.Context;

/** Audience Network stand-in (the ad service is not served): there is no SDK to set up. */
public final class AudienceNetworkAds {
    /**
     * Does nothing, unlike the SDK, which sets itself up.
     */
    public static void initialize(Context context) {
    }
}
