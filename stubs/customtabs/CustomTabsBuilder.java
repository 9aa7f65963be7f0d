package customtabs;

import android.content.Context;
import android.content.Intent;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import browser.CustomTabsIntentWrapper;

/**
 * Custom tab builder: hands on to androidx.browser's CustomTabsIntent.Builder. shareState and the
 * extras put on intent are carried into the built intent.
 */
public final class CustomTabsBuilder {
    public final Intent intent = new Intent();
    public int shareState;
    private final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

    public void setToolbarColor(int color) {
        builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(color).build());
    }

    public void showTitle() {
        builder.setShowTitle(true);
    }

    public void setStartAnimations(Context context) {
        builder.setStartAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void setExitAnimations(Context context) {
        builder.setExitAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public CustomTabsIntentWrapper build() {
        CustomTabsIntent customTabsIntent = builder.setShareState(shareState).build();
        customTabsIntent.intent.putExtras(intent);
        return new CustomTabsIntentWrapper(customTabsIntent);
    }
}
