/*
 * Moves a swipe layout's settle animation forward one frame per run. Each run asks the layout's
 * drag helper to continue settling, and reposts itself for the next animation frame while the
 * helper reports more to do.
 */
package app.swipe;

import android.view.View;

import app.drag.DragHelper;
import app.views.ViewPoster;
import app.views.ViewRegistry;

import java.util.WeakHashMap;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class SettleRunnable implements Runnable {
    public final SwipeLayout layout;
    public final View view;

    public SettleRunnable(SwipeLayout layout, View view, boolean continueSettling, boolean isOpen) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void run() {
        DragHelper helper = this.layout.a;
        // Stops, without reposting, when the layout has no helper or settling has finished.
        if (helper == null || !helper.continueSettling()) {
            int state = SwipeLayout.n;
        } else {
            WeakHashMap viewMap = ViewRegistry.viewMap;
            // Keep settling on the next animation frame
            ViewPoster.postOnAnimation(this.view, this);
        }
    }
}
