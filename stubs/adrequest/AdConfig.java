package adrequest;

/** AdMob stand-in (the ad service is not served): the settings of an ad request. */
public final class AdConfig {
    public AdConfig(int flags) {
    }
}
