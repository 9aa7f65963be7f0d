package com.google.android.gms.ads;

/** AdMob stand-in (the ad service is not served): why an ad did not load. */
public final class LoadAdError {
}
