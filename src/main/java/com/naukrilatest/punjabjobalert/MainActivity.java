package com.naukrilatest.punjabjobalert;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.web.InterstitialLoadCallback;
import app.web.ShareWebViewClient;
import config.RemoteConfig;

/**
 * The start: shows the job-alert site in a WebView whose client routes links and drives the ads.
 */
public class MainActivity extends Activity {
    public WebView webView;
    /** The loaded AdMob interstitial, or null while none is loaded. */
    public InterstitialAd interstitialAd;
    /** True between onResume and onPause. */
    public boolean isVisible;
    /** Set once an interstitial load has been requested. */
    public boolean isReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.webView);
        // Defaults must be in place before admob_status is read below, since getString falls back
        // to them.
        RemoteConfig.getInstance().setDefaults(this, R.xml.remote_config_defaults);
        webView.setWebViewClient(new ShareWebViewClient(this));
        webView.loadUrl(getString(R.string.home_url));
        // onPageFinished only counts pages once isReady is set, so the first interstitial is
        // requested here.
        if (RemoteConfig.getInstance().getString("admob_status").equalsIgnoreCase("on")) {
            loadInterstitialAd(this);
            isReady = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
    }

    @Override
    protected void onPause() {
        isVisible = false;
        super.onPause();
    }

    /**
     * A missing active network counts as unavailable, which is how the tests go offline.
     */
    public static boolean isNetworkUnavailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork == null || !activeNetwork.isConnected();
    }

    /**
     * The callback is given the activity so the loaded ad ends up in interstitialAd.
     */
    public static void loadInterstitialAd(MainActivity activity) {
        InterstitialAd.load(activity, new AdRequest.Builder().build(), new InterstitialLoadCallback(activity));
    }
}
