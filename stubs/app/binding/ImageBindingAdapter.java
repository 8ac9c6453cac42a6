/* Stand-in for Compose's pointer change helpers (PointerEventKt) under the shrunk name a merged
 * pointer-input processor calls: changed to down (ignoring consumption), and the position change. */
package app.binding;

import app.geometry.PointOffset;
import app.pointer.PointerChange;

public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    public static boolean hasChanged(PointerChange change) {
        return !change.previousPressed && change.pressed;
    }

    public static long positionChange(PointerChange change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return PointOffset.ZERO;
        }
        return PointOffset.minus(change.position, change.previousPosition);
    }
}
