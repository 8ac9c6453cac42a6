/*
 * Static helpers that create a platform Magnifier.Builder from a view and configure it, each
 * passing its argument straight to the matching builder setter. Callers create the builder first,
 * then apply size, zoom, elevation, corner radius and clipping before building. release does
 * nothing.
 */
package app.ui.magnifier;

import android.view.View;
import android.widget.Magnifier;

public abstract class MagnifierCompat {
    public static void applyCornerRadius(Magnifier.Builder builder, float f) {
        builder.setCornerRadius(f);
    }

    public static void applyElevation(Magnifier.Builder builder, float f) {
        builder.setElevation(f);
    }

    public static void applyInitialZoom(Magnifier.Builder builder, float f) {
        builder.setInitialZoom(f);
    }

    /**
     * Width comes first, then height, both in pixels.
     */
    public static void applySize(Magnifier.Builder builder, int i, int i2) {
        builder.setSize(i, i2);
    }

    public static Magnifier.Builder createMagnifierBuilder(View view) {
        return new Magnifier.Builder(view);
    }

    public static void enableClipping(Magnifier.Builder builder) {
        builder.setClippingEnabled(true);
    }

    public static void release() {
    }
}
