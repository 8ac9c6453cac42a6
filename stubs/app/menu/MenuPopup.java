/* Stand-in for AppCompat's MenuPopupHelper (the overflow menu's popup) as a merged menu callback reaches
 * it: window is the popup shown. */
package app.menu;

import android.widget.PopupWindow;

public class MenuPopup {
    public final PopupWindow window;

    public MenuPopup(PopupWindow window) {
        this.window = window;
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }
}
