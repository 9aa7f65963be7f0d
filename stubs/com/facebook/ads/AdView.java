package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/** Audience Network stand-in (the ad service is not served): a banner that draws a plain solid block once loaded. */
public class AdView extends View {
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(adSize.height * density)));
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                setBackgroundColor(0xFF3B5998);
            }
        });
    }

    /** Releases the banner: a pending load no longer draws it. */
    public void destroy() {
        destroyed = true;
        setBackground(null);
    }
}
