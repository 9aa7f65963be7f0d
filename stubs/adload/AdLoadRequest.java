package adload;

import adrequest.AdConfig;

/** AdMob stand-in (the ad service is not served): an ad request. */
public final class AdLoadRequest {
    public AdLoadRequest(AdConfig config) {
    }
}
