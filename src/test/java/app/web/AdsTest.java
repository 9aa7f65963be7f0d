/*
 * Builds MainActivity under Robolectric with chosen remote values and checks when each ad
 * network's banner and interstitial appear. Ad loads and listener calls are posted to the main
 * looper, so tests call onPageFinished on the activity's own client and then idle the looper
 * before asserting. Because activate replaces all earlier values, each change restates every key
 * it needs.
 */
package app.web;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import com.naukrilatest.punjabjobalert.MainActivity;
import com.naukrilatest.punjabjobalert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import config.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ShareWebViewClient client;

    /**
     * Values are activated before the activity is built, because onCreate already reads
     * admob_status to request the first interstitial.
     */
    private void start(Map<String, String> remoteValues) {
        RemoteConfig.getInstance().activate(remoteValues);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        client = (ShareWebViewClient) shadowOf(activity.webView).getWebViewClient();
    }

    /**
     * idle runs the tasks due now, such as posted ad loads and listener calls; a task posted with
     * a delay still waits.
     */
    private void finishPage() {
        client.onPageFinished(activity.webView, "https://www.example.com/jobs");
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void admobBannerShowsOnceLoadedOnlyWhileVisible() {
        start(Map.of("admob_status", "on"));
        View adView = activity.findViewById(R.id.adView);
        client.onPageFinished(activity.webView, "https://www.example.com/jobs");
        // The banner becomes visible only when its posted load callback runs, not during
        // onPageFinished itself.
        assertEquals(View.GONE, adView.getVisibility());
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, adView.getVisibility());

        // Once hidden and paused, the activity is not visible, so a finished page must leave the
        // banner hidden.
        adView.setVisibility(View.GONE);
        controller.pause();
        finishPage();
        assertEquals(View.GONE, adView.getVisibility());
    }

    @Test
    public void admobInterstitialShowsEveryFrequencyPagesAfterTheDelayThenReloads() {
        start(Map.of("admob_status", "on", "interstitial_frequency", "3", "interstitial_delay", "1000"));
        // Runs the load posted in onCreate, which stores the interstitial on the activity.
        shadowOf(getMainLooper()).idle();
        assertNotNull(activity.interstitialAd);
        finishPage();
        finishPage();
        finishPage();
        // Three pages reach the frequency of 3, but the show waits for the 1000 ms delay.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());

        // Dismissing fires the content callback, which clears interstitialAd; the next page starts
        // a fresh count, read as 1, and requests a new interstitial that the idle loads.
        ad.dismiss();
        shadowOf(getMainLooper()).idle();
        assertNull(activity.interstitialAd);
        client.onPageFinished(activity.webView, "https://www.example.com/jobs");
        assertEquals(1, client.pageCounter);
        shadowOf(getMainLooper()).idle();
        assertNotNull(activity.interstitialAd);

        // With frequency 1 and delay 0, the very next page shows the ad during finishPage's idle.
        RemoteConfig.getInstance().activate(Map.of("admob_status", "on", "interstitial_frequency", "1", "interstitial_delay", "0"));
        finishPage();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void audienceNetworkReplacesTheBannerAndShowsAnInterstitialOnEachPage() {
        start(Map.of("admob_status", "off", "fbads_status", "on"));
        RelativeLayout container = activity.findViewById(R.id.banner_container);
        finishPage();
        finishPage();
        // Two pages leave a single banner in the container, and its background shows that it
        // loaded and was not released.
        assertEquals(1, container.getChildCount());
        assertNotNull(container.getChildAt(0).getBackground());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withBothNetworksOffAPageShowsNoAd() {
        start(Map.of("admob_status", "off", "fbads_status", "off"));
        finishPage();
        assertEquals(0, ((RelativeLayout) activity.findViewById(R.id.banner_container)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertNull(activity.interstitialAd);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
