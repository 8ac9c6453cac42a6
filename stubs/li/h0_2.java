/* Stand-in for ExoPlayer's Util (com.google.android.exoplayer2.util.Util) under the shrunk name li.h0_2 that
 * the app's merged player classes call; only the members they use. */
package li;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public final class h0_2 {

    /** The platform's API level (Util.SDK_INT). */
    public static final int a_4 = Build.VERSION.SDK_INT;

    private h0_2() {
    }

    /** Util.areEqual: null-safe equality. */
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Util.binarySearchFloor(array, value, inclusive = true, stayInBounds): the index of the last
     * element not greater than value; with stayInBounds a value below the first element gives 0
     * rather than -1.
     */
    public static int f(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            // equal elements: take the last of them
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Util.getErrorCodeFromPlatformDiagnosticsInfo: the platform's diagnostic strings end in
     * "_<code>" or "_neg_<code>"; anything else gives 0.
     */
    public static int u(String diagnosticsInfo) {
        if (diagnosticsInfo == null) {
            return 0;
        }
        String[] parts = diagnosticsInfo.split("_", -1);
        int length = parts.length;
        if (length < 2) {
            return 0;
        }
        String digits = parts[length - 1];
        boolean negative = length >= 3 && "neg".equals(parts[length - 2]);
        try {
            int code = Integer.parseInt(digits);
            return negative ? -code : code;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
