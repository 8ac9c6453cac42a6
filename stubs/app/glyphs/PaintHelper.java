/* Stand-in for the SDK-level check of AndroidX's PaintCompat as a merged emoji processor reads it. */
package app.glyphs;

import android.os.Build;

public final class PaintHelper {
    public static final int version = Build.VERSION.SDK_INT;

    private PaintHelper() {
    }
}
