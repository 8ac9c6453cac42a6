package app.core;

import android.graphics.Bitmap;

/**
 * Size of a cached value in kilobytes, the unit of the cache limits (20480 = 20 MB in memory,
 * 5120 = 5 MB per file on disk). Values of unknown kind count as one kilobyte.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int estimateSize(Object value) {
        if (value instanceof Bitmap) {
            return ((Bitmap) value).getByteCount() / 1024;
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).length / 1024;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() * 2 / 1024;
        }
        return 1;
    }
}
