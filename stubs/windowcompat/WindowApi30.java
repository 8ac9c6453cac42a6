/* Stand-in for androidx.core's WindowInsetsControllerCompat (API 30+ implementation) as the decompiled helpers
 * name it: light (dark-icon) status bar on or off through the window's insets controller. */
package windowcompat;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowApi30 {
    private WindowApi30() {
    }

    public static void apply(Window window, boolean lightStatusBar) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(
                    lightStatusBar ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }
}
