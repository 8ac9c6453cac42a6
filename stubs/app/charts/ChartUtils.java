/* Stand-in for MPAndroidChart's Utils (not served by any registry): only the dp conversion the
 * app's merged renderer uses. */
package app.charts;

import android.content.res.Resources;

public final class ChartUtils {
    private ChartUtils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
