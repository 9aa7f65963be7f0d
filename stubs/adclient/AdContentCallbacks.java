package adclient;

import android.os.RemoteException;

/** AdMob stand-in (the ad service is not served): takes an interstitial's full-screen content callback. */
public interface AdContentCallbacks {
    void setContentCallback(FullScreenCallbackWrapper callback) throws RemoteException;
}
