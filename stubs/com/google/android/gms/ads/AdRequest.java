package com.google.android.gms.ads;

/** AdMob stand-in (the ad service is not served): an ad request. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
