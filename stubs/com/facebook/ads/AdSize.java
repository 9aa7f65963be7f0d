package com.facebook.ads;

/** Audience Network stand-in (the ad service is not served): a banner's height in dp. */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
