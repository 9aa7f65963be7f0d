package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour look-up: hands on to androidx.core's ContextCompat. */
public final class ContextColors {
    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
