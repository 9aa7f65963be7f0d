/*
 * Decides where each link tapped in MainActivity's WebView goes, and sets up ads after every
 * finished page. shouldOverrideUrlLoading first checks connectivity, then tests the URL for
 * substrings: Facebook, Twitter, WhatsApp, LinkedIn and Telegram share links, Play Store links,
 * PDFs, and links lacking a remote-configured marker. Each of these is handed to another app or a
 * custom tab, and the method returns true. Only the remaining URLs load inside the WebView.
 * onPageFinished reads remote config flags to pick AdMob or Audience Network, and uses pageCounter
 * across calls to pace interstitials. onReceivedError replaces the failed page with a bundled
 * no-internet page.
 */
package app.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.naukrilatest.punjabjobalert.MainActivity;
import com.naukrilatest.punjabjobalert.R;

import config.RemoteConfig;

public final class ShareWebViewClient extends WebViewClient {
    /**
     * The owning activity; its webView, interstitialAd, isReady and isVisible fields are read and
     * written directly by this client.
     */
    public final MainActivity activity;
    /**
     * Counts finished pages for interstitial pacing. It starts at 1, grows only in onPageFinished
     * while an AdMob interstitial is loaded, and is reset to 1 when the ad was expected but
     * missing.
     */
    public int pageCounter;

    public ShareWebViewClient(MainActivity activity) {
        this.pageCounter = 1;
        this.activity = activity;
    }

    /**
     * The order of the checks decides the route, because every match returns true before later
     * checks run. The first chain is Facebook, Twitter, Play Store, then PDF. The second chain is
     * WhatsApp, LinkedIn, Telegram, then external links. A URL containing both "facebook" and
     * "whatsapp" is therefore treated as a Facebook share.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        MainActivity mainActivity = this.activity;

        // When offline, the bundled page is shown and no share intent or custom tab is attempted.
        if (MainActivity.isNetworkUnavailable(mainActivity)) {
            mainActivity.webView.loadUrl("file:///android_asset/no_internet.html");
            return super.shouldOverrideUrlLoading(view, url);
        }

        // String.contains is case-sensitive and matches anywhere in the URL, including query
        // parameters, so a link that merely mentions "facebook" also starts a share.
        if (url.contains("facebook")) {
            // getUrl() is the page currently displayed, not the tapped link. If it contains the
            // job_alert_app string, the app itself is promoted; otherwise the current page's title
            // and URL are shared.
            if (mainActivity.webView.getUrl().contains(mainActivity.getString(R.string.job_alert_app))) {
                // The share is handed to another app, so the current load is stopped and true is
                // returned below, which keeps the WebView from navigating to the share link itself.
                mainActivity.webView.stopLoading();

                String shareText = "Kindly download " + mainActivity.getString(R.string.app_name) + " App: " +
                        "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The target opens as a separate document in its own task and is not kept in this
                // app's back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                // Restricting the intent to the Facebook app package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which selects the browser
                // fallback below.
                intent.setPackage("com.facebook.katana");
                try {
                    mainActivity.startActivity(intent);
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity.getBaseContext(), "Facebook app is not installed. Opening in Web Browser...", Toast.LENGTH_SHORT).show();
                    // The share text is URL-encoded, so its spaces and the second URL inside it
                    // stay within the sharer's parameter.
                    String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(shareText);
                    // The fallback custom tab uses the app's primary color, shows the page title
                    // and fades in and out; the same styling recurs in every custom-tab fallback
                    // in this method.
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary));
                    builder.setShowTitle(true);
                    builder.setStartAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
                    builder.setExitAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(mainActivity, Uri.parse(sharerUrl));
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                }
                return true;
            } else {
                mainActivity.webView.stopLoading();
                // With page title T and URL U, the text starts "T > Find More details here: U",
                // followed by a newline and the Play Store promotion.
                String shareText = mainActivity.webView.getTitle() + " > Find More details here: " + mainActivity.webView.getUrl() +
                        "\nShared from " + mainActivity.getString(R.string.app_name) + " App. Download from here: " +
                        "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.setPackage("com.facebook.katana");
                try {
                    mainActivity.startActivity(intent);
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity.getBaseContext(), "Facebook app is not installed. Opening in Web Browser...", Toast.LENGTH_SHORT).show();
                    String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(shareText);
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary));
                    builder.setShowTitle(true);
                    builder.setStartAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
                    builder.setExitAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(mainActivity, Uri.parse(sharerUrl));
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                }
                return true;
            }

        } else if (url.contains("twitter")) {
            // Holds the tweet URL for the browser fallback; it is built the same way as shareUrl
            // in each branch.
            String browserUrl;
            if (mainActivity.webView.getUrl().contains(mainActivity.getString(R.string.job_alert_app))) {
                mainActivity.webView.stopLoading();
                // The promotional text sits directly in the text query parameter of the tweet
                // intent URL, and the same full URL is also put into EXTRA_TEXT.
                String shareUrl = "https://www.twitter.com/intent/tweet?text=Kindly download " +
                        mainActivity.getString(R.string.app_name) + " App form here >> " +
                        "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
                // ACTION_VIEW on the tweet URL, limited to the Twitter app package, so a missing
                // app raises ActivityNotFoundException and the custom tab below opens the same URL
                // instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                intent.setPackage("com.twitter.android");
                try {
                    mainActivity.startActivity(intent);
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity.getBaseContext(), "Twitter App is not installed. Opening in Browser...", Toast.LENGTH_SHORT).show();
                    browserUrl = "https://www.twitter.com/intent/tweet?text=Kindly download " +
                            mainActivity.getString(R.string.app_name) + " App form here >> " +
                            "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary));
                    builder.setShowTitle(true);
                    builder.setStartAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
                    builder.setExitAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(mainActivity, Uri.parse(browserUrl));
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                }
                return true;
            } else {
                // The page's own loading is stopped so the WebView stays on the current page while
                // the share leaves the app.
                mainActivity.webView.stopLoading();
                // Only the current page URL, encoded, is placed in the tweet text, with no title
                // and no Play Store link.
                String shareUrl = "https://www.twitter.com/intent/tweet?text=" + Uri.encode(mainActivity.webView.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                intent.setPackage("com.twitter.android");
                try {
                    mainActivity.startActivity(intent);
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity.getBaseContext(), "Twitter App is not installed. Opening in Web Browser...", Toast.LENGTH_SHORT).show();
                    browserUrl = "https://www.twitter.com/intent/tweet?text=" + Uri.encode(mainActivity.webView.getUrl());
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary));
                    builder.setShowTitle(true);
                    builder.setStartAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
                    builder.setExitAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(mainActivity, Uri.parse(browserUrl));
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                }
                return true;
            }

        } else if (url.contains("play.google")) {
            // Play Store links are opened by whichever app handles them, since no package is set
            // on this intent.
            mainActivity.webView.stopLoading();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            mainActivity.startActivity(intent);
            Toast.makeText(mainActivity.getBaseContext(), "Thanks...", Toast.LENGTH_SHORT).show();
            return true;

        } else if (url.endsWith(".pdf")) {
            if (url.contains("s3waas")) {
                // The raw PDF URL is appended unencoded to whatever prefix the docs_url remote
                // value holds, and the combined URL is opened by any viewing app.
                String viewerUrl = RemoteConfig.getInstance().getString("docs_url") + url;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(viewerUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                mainActivity.startActivity(intent);
                Toast.makeText(mainActivity.getBaseContext(), "Opening PDF... Kindly wait...", Toast.LENGTH_LONG).show();
                return true;
            } else {
                // Other PDFs open in a custom tab.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary));
                builder.setShowTitle(true);
                builder.setStartAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
                builder.setExitAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(mainActivity, Uri.parse(url));
                return true;
            }
        }

        // This chain is separate from the one above.
        if (url.contains("whatsapp")) {
            // Reached only when online and none of the Facebook, Twitter, Play Store or PDF checks
            // matched.
            if (mainActivity.webView.getUrl().contains(mainActivity.getString(R.string.job_alert_app))) {
                mainActivity.webView.stopLoading();
                String shareText = "Kindly download " + mainActivity.getString(R.string.app_name) + " App: " +
                        "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                // Limits the send to WhatsApp; if it is missing, the catch below resends the same
                // text with no package, so the system offers any app that accepts plain text.
                intent.setPackage("com.whatsapp");
                try {
                    mainActivity.startActivity(intent);
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity.getBaseContext(), "WhatsApp is not installed. Share with other apps...", Toast.LENGTH_SHORT).show();
                    // The fallback intent has none of the task flags used above and no try of its
                    // own.
                    Intent fallbackIntent = new Intent();
                    fallbackIntent.setAction(Intent.ACTION_SEND);
                    fallbackIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    fallbackIntent.setType("text/plain");
                    mainActivity.startActivity(fallbackIntent);
                }
                return true;
            } else {
                mainActivity.webView.stopLoading();
                // With page title T and URL U, the message is "T > Find More @ U", then a blank
                // line and the download prompt with the Play Store link.
                String shareText = mainActivity.webView.getTitle() + " > Find More @ " +
                        mainActivity.webView.getUrl() + "\n\n Shared from " + mainActivity.getString(R.string.app_name) +
                        " App. Download form here: https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.setPackage("com.whatsapp");
                try {
                    mainActivity.startActivity(intent);
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity.getBaseContext(), "WhatsApp is not installed. Share with other apps...", Toast.LENGTH_SHORT).show();
                    Intent fallbackIntent = new Intent();
                    fallbackIntent.setAction(Intent.ACTION_SEND);
                    fallbackIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    fallbackIntent.setType("text/plain");
                    mainActivity.startActivity(fallbackIntent);
                }
                return true;
            }

        } else if (url.contains("linkedin")) {
            // Loading is stopped before either branch runs, and the else branch stops it again.
            mainActivity.webView.stopLoading();
            if (mainActivity.webView.getUrl().contains(mainActivity.getString(R.string.job_alert_app))) {
                //specifying the Linkedin URL to be shared...
                String shareUrl = "https://www.linkedin.com/sharing/share-offsite/?url=https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // EXTRA_TEXT carries the whole share-offsite URL, the same URL the intent views.
                intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                intent.setPackage("com.linkedin.android");
                try {
                    mainActivity.startActivity(intent);
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity.getBaseContext(), "LinkedIn App is not installed. Opening in Browser...", Toast.LENGTH_SHORT).show();
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary));
                    builder.setShowTitle(true);
                    builder.setStartAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
                    builder.setExitAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
                    CustomTabsIntent customTabsIntent = builder.build();
                    // The fallback opens exactly the share URL the LinkedIn app was offered.
                    customTabsIntent.launchUrl(mainActivity, Uri.parse(shareUrl));
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                }
                return true;
            } else {
                mainActivity.webView.stopLoading();
                // The current page URL is encoded, so a query string in it stays within the url
                // parameter.
                String shareUrl = "https://www.linkedin.com/sharing/share-offsite/?url=" + Uri.encode(mainActivity.webView.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                intent.setPackage("com.linkedin.android");
                try {
                    mainActivity.startActivity(intent);
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity.getBaseContext(), "LinkedIn App is not installed. Opening in Web Browser...", Toast.LENGTH_SHORT).show();
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary));
                    builder.setShowTitle(true);
                    builder.setStartAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
                    builder.setExitAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(mainActivity, Uri.parse(shareUrl));
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                }
                return true;
            }

        } else if (url.contains("telegram")) {
            // The Telegram handling mirrors WhatsApp's: a fixed promotion or the page title and
            // URL, restricted to the Telegram package, with a generic plain-text share as the
            // fallback.
            if (mainActivity.webView.getUrl().contains(mainActivity.getString(R.string.job_alert_app))) {
                mainActivity.webView.stopLoading();
                String shareText = "Kindly download " + mainActivity.getString(R.string.app_name) + " App: " +
                        "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                // A missing Telegram app throws ActivityNotFoundException, which leads to the
                // unrestricted send in the catch.
                intent.setPackage("org.telegram.messenger");
                try {
                    mainActivity.startActivity(intent);
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity.getBaseContext(), "Telegram app is not installed. Share with other apps...", Toast.LENGTH_SHORT).show();
                    Intent fallbackIntent = new Intent();
                    fallbackIntent.setAction(Intent.ACTION_SEND);
                    fallbackIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    fallbackIntent.setType("text/plain");
                    mainActivity.startActivity(fallbackIntent);
                }
                return true;
            } else {
                mainActivity.webView.stopLoading();
                // With page title T and URL U, the text is "T > Find More details @ U", then a
                // blank line and the download prompt.
                String shareText = mainActivity.webView.getTitle() + " > Find More details @ " +
                        mainActivity.webView.getUrl() + "\n\n Shared from " + mainActivity.getString(R.string.app_name) +
                        " App. Download it form here >> https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.setPackage("org.telegram.messenger");
                try {
                    mainActivity.startActivity(intent);
                    Toast.makeText(mainActivity.getBaseContext(), "Thanks for sharing...", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity.getBaseContext(), "Telegram app is not installed. Share with other apps...", Toast.LENGTH_SHORT).show();
                    Intent fallbackIntent = new Intent();
                    fallbackIntent.setAction(Intent.ACTION_SEND);
                    fallbackIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    fallbackIntent.setType("text/plain");
                    mainActivity.startActivity(fallbackIntent);
                }
                return true;
            }

        } else if (!url.contains(RemoteConfig.getInstance().getString("nl_openintent"))) {
            mainActivity.webView.stopLoading();
            Toast.makeText(mainActivity.getBaseContext(), "Opening...", Toast.LENGTH_SHORT).show();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // The tab shows a share action and uses the bundled back-arrow bitmap as its close
            // button, in place of the default icon.
            builder.setShareState(CustomTabsIntent.SHARE_STATE_ON);
            Bitmap icon = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.baseline_arrow_back_white_24dp);
            builder.setCloseButtonIcon(icon);
            builder.setToolbarColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary));
            builder.setShowTitle(true);

            builder.setStartAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
            builder.setExitAnimations(mainActivity, android.R.anim.fade_in, android.R.anim.fade_out);
            CustomTabsIntent customTabsIntent = builder.build();
            try {
                Intent tabsIntent = customTabsIntent.intent;
                // Forces Chrome to host the tab. If Chrome cannot handle it, launchUrl throws, and
                // the catch opens the URL with a plain ACTION_VIEW that any browser can take.
                tabsIntent.setPackage("com.android.chrome");
                // EXTRA_REFERRER only exists from API 22, so older devices launch without a
                // referrer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // The referrer names this app through an android-app URI built from its
                    // package name.
                    tabsIntent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + mainActivity.getBaseContext().getPackageName()));
                }
                customTabsIntent.launchUrl(mainActivity, Uri.parse(url));
            } catch (Exception e) {
                e.printStackTrace();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                mainActivity.startActivity(intent);
            }
            return true;
        }
        // Reached only for URLs that contain the nl_openintent marker and match none of the share,
        // Play Store or PDF checks; the URL is loaded explicitly into the view.
        view.loadUrl(url);
        Toast.makeText(mainActivity.getBaseContext(), "Opening page...", Toast.LENGTH_SHORT).show();
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Only delegates to WebViewClient; no per-page work happens when a load starts.
     */
    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
    }

    /**
     * AdMob is checked first, so when both admob_status and fbads_status are "on" (compared
     * ignoring case), only AdMob runs. When neither is on, only the default WebViewClient handling
     * runs.
     */
    @Override
    public final void onPageFinished(WebView webView, String url) {
        MainActivity mainActivity = this.activity;

        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        String admobStatus = remoteConfig.getString("admob_status");
        String fbadsStatus = remoteConfig.getString("fbads_status");
        if (admobStatus.equalsIgnoreCase("on")) {
            // parseInt throws NumberFormatException when a remote value is empty or not numeric.
            int interstitialFrequency = Integer.parseInt(remoteConfig.getString("interstitial_frequency"));
            int interstitialDelay = Integer.parseInt(remoteConfig.getString("interstitial_delay"));

            /*----------------------------------------------------------
             *                   Banner Ad init:
             *-------------------------------------------------------*/
            if (mainActivity.isVisible) {
                // The banner starts hidden, gets its listener before the request so load callbacks
                // are not missed, and is requested again on every finished page while the activity
                // is visible.
                AdView mAdView = mainActivity.findViewById(R.id.adView);
                mAdView.setVisibility(View.GONE);
                mAdView.setAdListener(new BannerAdListener(this, mAdView));

                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }

            /*----------------------------------------------------------
             *                   Interstitial Ad init:
             *-------------------------------------------------------*/
            if (this.pageCounter == interstitialFrequency - 1 || this.pageCounter % Math.max(1, interstitialFrequency - 1) == 0) {
                String message = "Value p: " + (interstitialFrequency - 1);
                Log.d("tag", message);
                MainActivity.loadInterstitialAd(mainActivity);

                Log.d("TAG", "The interstitial ad is loading...");
                // Marks that a load was requested, so the readiness check below runs on this and
                // later pages.
                mainActivity.isReady = true;
            }
            if (mainActivity.isReady) {
                // interstitialAd is filled in asynchronously by
                // InterstitialLoadCallback.onAdLoaded, so it may still be null right after the
                // load request above.
                if (mainActivity.interstitialAd != null) {
                    Log.d("TAG", "The interstitial ad is ready.");
                    // The show is due when the counter is a multiple of the frequency. With
                    // frequency 5, this happens at 5, 10, 15: the page after each load at 4, 9 and
                    // 14 under the rule above.
                    if (this.pageCounter == interstitialFrequency || this.pageCounter % interstitialFrequency == 0) {
                        Log.d("TAG", "The interstitial ad has been shown.");

                        // The no-argument Handler posts to the current thread's looper, which here
                        // is the WebView's UI thread. The task runs after interstitialDelay
                        // milliseconds, the unit postDelayed uses.
                        new Handler().postDelayed(new ShowInterstitialTask(this), interstitialDelay);

                    }
                    // The counter advances only while an ad is loaded, so pages viewed before the
                    // ad arrives do not count toward the frequency.
                    this.pageCounter += 1;
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    // A missing ad triggers another load request and restarts pacing. For example,
                    // a counter at 7 drops to 1, and the next show again waits for a full
                    // frequency of pages.
                    MainActivity.loadInterstitialAd(mainActivity);
                    mainActivity.isReady = true;
                    this.pageCounter = 1;
                }
            }
        } else if (fbadsStatus.equalsIgnoreCase("on")) {
            /*----------------------------------------------------------
             *                   Banner Ad init:
             *-------------------------------------------------------*/

            AudienceNetworkAds.initialize(mainActivity);
            // A new banner view is created on every finished page and replaces the previous
            // page's banner, which is destroyed.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(mainActivity, mainActivity.getString(R.string.FB_BANNER_ID), AdSize.BANNER_HEIGHT_50);
            // Find the Ad Container
            RelativeLayout adContainer = mainActivity.findViewById(R.id.banner_container);
            // The container is expected to hold only banners added here, so its first child is
            // cast to a Facebook AdView and destroyed before all views are removed.
            if (adContainer.getChildCount() > 0) {
                ((com.facebook.ads.AdView) adContainer.getChildAt(0)).destroy();
            }
            adContainer.removeAllViews();
            // Add the ad view to your activity layout
            adContainer.addView(adView);
            // Request an ad
            adView.loadAd();

            /*----------------------------------------------------------
             *                   Interstitial Ad init:
             *-------------------------------------------------------*/
            // Create the interstitial unit with a placement ID
            InterstitialAd fbInterstitialAd = new InterstitialAd(mainActivity, mainActivity.getString(R.string.FB_INTERSTITIAL_ID));

            FbInterstitialAdListener fbInterstitialAdListener = new FbInterstitialAdListener(this, fbInterstitialAd);

            InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
                    fbInterstitialAd.buildLoadAdConfig().withAdListener(fbInterstitialAdListener).build();

            // load the ad
            fbInterstitialAd.loadAd(loadAdConfig);
            // Both ad branches return without calling super.onPageFinished; only the branch with
            // no ads enabled does.
            return;
        } else {
            super.onPageFinished(webView, url);
            return;
        }

    }


    /**
     * Handles load errors through the older four-argument callback. It stops loading, steps back
     * if there is history, and then shows the bundled no-internet page whatever the cause of the
     * error.
     */
    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

        MainActivity mainActivity = this.activity;
        // An exception from stopLoading is swallowed so that the navigation to the bundled page
        // below still happens.
        try {

            mainActivity.webView.stopLoading();
        } catch (Exception ignored) {
        }

        // Going back first pops the failing entry when there is one, before the replacement page
        // is loaded.
        if (mainActivity.webView.canGoBack()) {
            mainActivity.webView.goBack();
        }

        // about:blank is requested and the asset page right after it, so the asset page is what
        // ends up displayed.
        mainActivity.webView.loadUrl("about:blank");
        mainActivity.webView.loadUrl("file:///android_asset/no_internet.html");
        super.onReceivedError(mainActivity.webView, errorCode, description, failingUrl);

        // The toast is shown only when the device is actually offline; other errors show the
        // bundled page silently.
        if (MainActivity.isNetworkUnavailable(mainActivity)) {

            Toast.makeText(mainActivity, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();

        }
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    /**
     * Only delegates to WebViewClient, whose default handling cancels the load on a certificate
     * error instead of proceeding.
     */
    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }
}
