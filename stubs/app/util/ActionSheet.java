/* Stand-in for Material's ViewUtils.isLayoutRtl under the shrunk name a merged insets listener calls. */
package app.util;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class ActionSheet {
    private ActionSheet() {
    }

    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /* Index checks of the app's immutable lists (Guava Preconditions under the same shrunk name). */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static int checkIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") is not a range within [0, " + size + "]");
        }
    }

    public static void checkBounds(int start, int end, int size) {
        checkFromToIndex(start, end, size);
    }

    /** The hash code spread over the bits (Guava's smearedHash; 0 for null), as the compact hash map buckets it. */
    public static int hashOf(Object object) {
        int hash = object == null ? 0 : object.hashCode();
        return 0x1b873593 * Integer.rotateLeft(hash * 0xcc9e2d51, 15);
    }
}
