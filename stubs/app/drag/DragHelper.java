/* Stand-in for the swipe layout library's drag helper (AndroidX ViewDragHelper in its shrunk form) under the name
 * app.swipe.SettleRunnable reads: continueSettling() moves the settling view one frame, true while it still moves. */
package app.drag;

import androidx.customview.widget.ViewDragHelper;

public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
