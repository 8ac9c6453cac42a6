/* Stand-in for AppCompat's ToolbarActionBar under its shrunk name, as a merged menu callback reads it:
 * a_4 is its decor toolbar (a_4.a = the Toolbar holder, a_4.a.a = the toolbar's ActionMenuView), b the
 * window callback told of panel open/close. */
package androidx.appcompat.app;

import android.view.Window;

public class v0_2 {
    public final DecorToolbar a_4;
    public final Window.Callback b;

    public v0_2(DecorToolbar decorToolbar, Window.Callback callback) {
        this.a_4 = decorToolbar;
        this.b = callback;
    }

    /** The decor toolbar (ToolbarWidgetWrapper): a = the toolbar. */
    public static class DecorToolbar {
        public final ToolbarHolder a;

        public DecorToolbar(ToolbarHolder toolbar) {
            this.a = toolbar;
        }
    }

    /** The toolbar: a = its menu view (null until the menu is shown). */
    public static class ToolbarHolder {
        public menu.ActionMenuView a;
    }
}
