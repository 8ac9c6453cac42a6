/* Stand-in for AndroidX ViewCompat's view-keyed property animator map under the name app.swipe.SettleRunnable reads:
 * views are held weakly, so a detached view is dropped. */
package app.views;

import java.util.WeakHashMap;

public final class ViewRegistry {
    private ViewRegistry() {
    }

    public static final WeakHashMap viewMap = new WeakHashMap();
}
