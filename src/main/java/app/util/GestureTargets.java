/*
 * Finds the view under a screen point and looks up a view's resource entry name. findGestureTarget
 * walks the view tree breadth first from a root, checks each view's on-screen bounds against the
 * point once for every item that a_2.of returns for the options, and picks a clickable or
 * scrollable view according to the requested type. getViewIdName stands alone and throws when the
 * view's ID cannot have a resource name.
 */
package app.util;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import androidx.core.view.ScrollingView;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.internal.gestures.a_2;
import io.sentry.internal.gestures.b_2;
import java.util.LinkedList;

public abstract class GestureTargets
{
    /**
     * Example: ID 0x00000005 has no package byte but a non-zero entry part, so it throws;
     * 0x7f0a0012 goes on to the lookup. If the context has no Resources, the result is an empty
     * string.
     */
    public static String getViewIdName(final View view) {
        final int id = view.getId();
        // No ID, or an ID without a package part (such as a generated one), has no resource name.
        if (id == -1 || ((~0xffffff & id) == 0 && (0xffffff & id) != 0)) {
            throw new Resources.NotFoundException();
        }
        final Resources resources = view.getContext().getResources();
        if (resources != null) {
            return resources.getResourceEntryName(id);
        }
        return "";
    }
    
    /**
     * Returns null when no view both contains the point and matches the requested type.
     */
    public static b_2 findGestureTarget(final SentryAndroidOptions options, final View view, final float x, final float y, final a_2 targetType) {
        final LinkedList<View> queue = new LinkedList<>();
        queue.add(view);
        b_2 target = null;
        // Breadth-first walk over the view tree.
        while (queue.size() > 0) {
            final View current = queue.poll();
            bk.z9_2.v(current, "view is required");
            if (current instanceof ViewGroup) {
                final ViewGroup group = (ViewGroup) current;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
            for (final io.sentry.android.core.internal.gestures.a_2 locator : io.sentry.android.core.internal.gestures.a_2.of(options)) {
                // The item's int array b is the buffer that getLocationOnScreen fills with the
                // view's left and top.
                final int[] location = locator.b;
                current.getLocationOnScreen(location);
                final int left = location[0];
                final int top = location[1];
                final int width = current.getWidth();
                final int height = current.getHeight();
                b_2 candidate = null;
                // Bounds are inclusive: with left 100 and width 50, x from 100 to 150 hits and
                // 150.5 misses.
                if (!(x < left) && !(x > left + width) && !(y < top) && !(y > top + height)) {
                    if (targetType == a_2.CLICKABLE && current.isClickable() && current.getVisibility() == View.VISIBLE) {
                        candidate = io.sentry.android.core.internal.gestures.a_2.a(current);
                    }
                    else if (targetType == a_2.SCROLLABLE) {
                        // ScrollingView views count only when the item's flag a is set;
                        // AbsListView and ScrollView subclasses count regardless.
                        final boolean scrollable = (locator.a && ScrollingView.class.isAssignableFrom(current.getClass()))
                                || AbsListView.class.isAssignableFrom(current.getClass())
                                || ScrollView.class.isAssignableFrom(current.getClass());
                        if (scrollable && current.getVisibility() == View.VISIBLE) {
                            candidate = io.sentry.android.core.internal.gestures.a_2.a(current);
                        }
                    }
                }
                if (candidate != null) {
                    // Clickable targets keep being replaced by deeper matches; a scrollable one is returned at once.
                    if (targetType == a_2.CLICKABLE) {
                        target = candidate;
                        // This continues the inner loop over items, not the view walk, so the
                        // clickable search always covers the whole tree and keeps the last match
                        // in breadth-first order, including later siblings.
                        continue;
                    }
                    // Because views come in breadth-first order, a scrollable result is the
                    // shallowest match, first in queue order.
                    return candidate;
                }
            }
        }
        return target;
    }
}
