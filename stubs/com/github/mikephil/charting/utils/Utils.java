package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/**
 * Stand-in for MPAndroidChart's Utils (com.github.PhilJay:MPAndroidChart, not served by the
 * registry): the unit conversion the app's chart styling calls.
 */
public final class Utils {
    private Utils() {
    }

    /** Density-independent pixels to pixels of the device's display. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The name this method has in the shrunk library the app was built against. */
    public static float c(float dp) {
        return convertDpToPixel(dp);
    }
}
