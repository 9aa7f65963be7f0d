/*
 * Checks how the activity's ShareWebViewClient routes links. A link is followed by loading a page,
 * calling shouldOverrideUrlLoading, keeping its return value in handled, and taking the intent the
 * activity then started. Share links should open the pinned app, or fall back to the web or the
 * share sheet once startActivity throws. Play Store, PDF and outside links leave the WebView, site
 * links stay in it, and being offline or a load error brings up the bundled no-internet page.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.webkit.WebViewClient;

import com.naukrilatest.punjabjobalert.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import config.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class ShareWebViewClientTest {
    private static final String APP_PAGE = "https://www.example.com/job-alert-app/";
    private static final String JOB_PAGE = "https://www.example.com/jobs/clerk";
    /**
     * A share made from APP_PAGE is expected to carry this Play Store address instead of the page.
     */
    private static final String PLAY_LINK = "https://play.google.com/store/apps/details?id=com.naukrilatest.punjabjobalert";
    private static final String NO_INTERNET = "file:///android_asset/no_internet.html";
    /**
     * Extra key that marks an intent as a Custom Tabs launch; a plain view intent lacks it.
     */
    private static final String CUSTOM_TAB = "android.support.customtabs.extra.SESSION";
    /** Share link, the app it is pinned to, and the action of its fallback when that app is missing. */
    private static final String[][] SHARE_TARGETS = {
            {"https://www.facebook.com/sharer/sharer.php", "com.facebook.katana", Intent.ACTION_VIEW},
            {"https://twitter.com/intent/tweet", "com.twitter.android", Intent.ACTION_VIEW},
            {"whatsapp://send", "com.whatsapp", Intent.ACTION_SEND},
            {"https://www.linkedin.com/shareArticle", "com.linkedin.android", Intent.ACTION_VIEW},
            {"https://telegram.me/share/url", "org.telegram.messenger", Intent.ACTION_SEND},
    };

    private MainActivity activity;
    private ShareWebViewClient client;
    /** Whether the client kept the last followed link out of the WebView. */
    private boolean handled;

    @Before
    public void start() {
        // admob_status off keeps onCreate from requesting an interstitial, so no ad dialog or ad
        // task mixes with the link checks.
        RemoteConfig.getInstance().activate(Map.of("admob_status", "off"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        client = (ShareWebViewClient) shadowOf(activity.webView).getWebViewClient();
    }

    private Intent follow(String pageUrl, String link) {
        // The page loaded first is the one whose address, or the Play Store link, the shared text
        // is expected to carry.
        activity.webView.loadUrl(pageUrl);
        handled = client.shouldOverrideUrlLoading(activity.webView, link);
        // Null when nothing was started; reading an intent also removes it, so a second call
        // reveals any extra launch.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Makes startActivity throw for any intent that no app takes, then installs a browser and a share sheet. */
    private void leaveOnlyBrowserAndShareSheet() throws Exception {
        // With activity checking on, an intent that no installed activity resolves throws instead
        // of being recorded, which forces the client onto its fallback paths.
        shadowOf(activity.getApplication()).checkActivities(true);
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("https");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        for (IntentFilter filter : new IntentFilter[] {view, send}) {
            // Each component is named from its action, for example
            // com.example.android.intent.action.VIEW, so the two filters sit on distinct
            // activities.
            ComponentName component = new ComponentName("com.example." + filter.getAction(0), "Main");
            packageManager.addActivityIfNotPresent(component);
            packageManager.addIntentFilterForActivity(component, filter);
        }
    }

    private void goOffline() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void offlineEveryLinkLoadsTheNoInternetPage() {
        goOffline();
        // Even a share link starts nothing while offline; the WebView loads the no-internet page
        // instead.
        assertNull(follow(JOB_PAGE, SHARE_TARGETS[0][0]));
        assertEquals(NO_INTERNET, shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void shareGoesToTheInstalledAppWithTheAppOrThePage() {
        for (String[] target : SHARE_TARGETS) {
            for (String page : new String[] {APP_PAGE, JOB_PAGE}) {
                Intent intent = follow(page, target[0]);
                String text = Uri.decode(intent.getStringExtra(Intent.EXTRA_TEXT));
                assertTrue(handled);
                assertEquals(target[1], intent.getPackage());
                // From APP_PAGE the text must hold the Play link and, by the next check, not the
                // page URL; from JOB_PAGE it must hold the page URL.
                assertTrue(text, text.contains(page.equals(APP_PAGE) ? PLAY_LINK : page));
                assertEquals(text, page.equals(JOB_PAGE), text.contains(page));
                assertEquals("Thanks for sharing...", ShadowToast.getTextOfLatestToast());
            }
        }
        // Fixes the exact start of the text: the page URL, the phrase, then the page URL again.
        assertTrue(follow(JOB_PAGE, SHARE_TARGETS[0][0]).getStringExtra(Intent.EXTRA_TEXT)
                .startsWith(JOB_PAGE + " > Find More details here: " + JOB_PAGE));
    }

    @Test
    public void shareFallsBackToTheWebOrTheShareSheetWhenTheAppIsMissing() throws Exception {
        leaveOnlyBrowserAndShareSheet();
        for (String[] target : SHARE_TARGETS) {
            for (String page : new String[] {APP_PAGE, JOB_PAGE}) {
                Intent intent = follow(page, target[0]);
                // A send fallback carries the shared text as an extra and a view fallback carries
                // it in its data URL, so the check reads whichever applies.
                String shared = Uri.decode(intent.getAction().equals(Intent.ACTION_SEND)
                        ? intent.getStringExtra(Intent.EXTRA_TEXT) : intent.getDataString());
                assertTrue(handled);
                // Each fallback takes the action in the table's third column, names no package,
                // and carries the Custom Tabs extra only when it is a view.
                assertEquals(target[2], intent.getAction());
                assertEquals(target[2].equals(Intent.ACTION_VIEW), intent.hasExtra(CUSTOM_TAB));
                assertNull(intent.getPackage());
                assertTrue(shared, shared.contains(page.equals(APP_PAGE) ? PLAY_LINK : page));
                // The pinned launch threw and was not recorded, so exactly one intent was started
                // per link.
                assertNull(shadowOf(activity).getNextStartedActivity());
            }
        }
    }

    @Test
    public void playStoreLinkOpensWithActionView() {
        String link = "https://play.google.com/store/apps/details?id=org.example.other";
        Intent intent = follow(JOB_PAGE, link);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(handled);
        assertEquals(link, intent.getDataString());
        assertEquals("Thanks...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pdfOpensThroughTheViewerOnS3waasAndOtherwiseInOneCustomTab() {
        String onS3waas = "https://cdn.s3waas.gov.in/notice.pdf";
        // A PDF hosted on s3waas opens through the Google Docs viewer, with the PDF address
        // appended as is after url=.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, onS3waas));
        assertEquals("https://docs.google.com/viewer?url=" + onS3waas, shadowOf(activity).getNextStartedActivity().getDataString());

        String elsewhere = "https://www.example.org/notice.pdf";
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, elsewhere));
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(elsewhere, tab.getDataString());
        assertTrue(tab.hasExtra(CUSTOM_TAB));
        // Only the custom tab was started for the other PDF, with no second intent alongside it.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void outsideLinkOpensInChromeOrElseInAPlainView() throws Exception {
        String outside = "https://www.example.org/notice";
        Intent tab = follow(JOB_PAGE, outside);
        assertTrue(handled);
        // While every intent is recorded, an outside link opens as a Chrome custom tab with a
        // share menu item, a close button icon and the share state extra set to 1.
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(outside, tab.getDataString());
        assertTrue(tab.getBooleanExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false));
        assertNotNull(tab.getParcelableExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON"));
        assertEquals(1, tab.getIntExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0));

        // Once intents must resolve, Chrome is absent, so the client falls back to a plain view
        // intent with no package and no Custom Tabs extra.
        leaveOnlyBrowserAndShareSheet();
        Intent plain = follow(JOB_PAGE, outside);
        assertEquals(outside, plain.getDataString());
        assertNull(plain.getPackage());
        assertFalse(plain.hasExtra(CUSTOM_TAB));
    }

    @Test
    public void siteLinkLoadsInTheWebView() {
        String link = "https://www.example.com/jobs/teacher";
        // A link on the same site starts no activity; it loads in the WebView, with a toast.
        assertNull(follow(JOB_PAGE, link));
        assertEquals(link, shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("Opening page...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadErrorStepsBackAndShowsTheNoInternetPage() {
        // Going back needs canGoBack true; exactly one goBack is expected before the no-internet
        // page loads.
        shadowOf(activity.webView).setCanGoBack(true);
        goOffline();
        client.onReceivedError(activity.webView, WebViewClient.ERROR_HOST_LOOKUP, "", JOB_PAGE);
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertEquals(NO_INTERNET, shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("Please Check Internet Connection!", ShadowToast.getTextOfLatestToast());
    }
}
