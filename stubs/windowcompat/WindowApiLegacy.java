/* Stand-in for androidx.core's WindowInsetsControllerCompat (pre-API 30 implementation) as the decompiled
 * helpers name it: light (dark-icon) status bar through the decor view's system UI flags. */
package windowcompat;

import android.view.View;
import android.view.Window;

public final class WindowApiLegacy {
    private WindowApiLegacy() {
    }

    @SuppressWarnings("deprecation")
    public static void apply(Window window, boolean lightStatusBar) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
