package browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/** A built custom tab: hands on to androidx.browser's CustomTabsIntent. */
public final class CustomTabsIntentWrapper {
    public final Intent intent;
    private final CustomTabsIntent customTabsIntent;

    public CustomTabsIntentWrapper(CustomTabsIntent customTabsIntent) {
        this.customTabsIntent = customTabsIntent;
        this.intent = customTabsIntent.intent;
    }

    public void launchUrl(Context context, Uri url) {
        customTabsIntent.launchUrl(context, url);
    }
}
