package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/** Audience Network stand-in (the ad service is not served): a banner that draws a plain solid block once loaded. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(adSize.height * density)));
    }

    public void loadAd() {
        // Only paints a block; the SDK requests an ad instead.
        new Handler(Looper.getMainLooper()).post(() -> setBackgroundColor(0xFF3B5998));
    }

    /** Releases the banner: it no longer draws its block. */
    public void destroy() {
        setBackground(null);
    }
}
