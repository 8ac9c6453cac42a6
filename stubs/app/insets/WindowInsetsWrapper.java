/* Stand-in for AndroidX's WindowInsetsCompat as a merged insets listener reads it: the insets of a type
 * mask, and the system window's bottom inset. Wraps the real WindowInsetsCompat. */
package app.insets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import app.graphics.InsetValues;

public final class WindowInsetsWrapper {
    public final WindowInsetsCompat insets;

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public InsetValues getInsets(int typeMask) {
        Insets value = insets.getInsets(typeMask);
        return new InsetValues(value.left, value.top, value.right, value.bottom);
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }
}
