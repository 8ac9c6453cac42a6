/* Stand-in for AppCompat's ActionMenuPresenter under its shrunk name: u is the overflow popup shown, i()
 * hides the overflow menu (posted opening cancelled, popup dismissed) and says whether one was hidden. */
package androidx.appcompat.widget;

import app.menu.MenuPopup;

public class m_2 {
    public MenuPopup u;
    public Runnable postedOpenRunnable;
    public android.view.View anchor;

    public boolean i() {
        if (postedOpenRunnable != null && anchor != null) {
            anchor.removeCallbacks(postedOpenRunnable);
            postedOpenRunnable = null;
            return true;
        }
        MenuPopup popup = u;
        if (popup != null && popup.isShowing()) {
            popup.window.dismiss();
            return true;
        }
        return false;
    }
}
