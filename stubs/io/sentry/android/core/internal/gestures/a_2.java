/* Stand-in for sentry-android-core's AndroidViewGestureTargetLocator (not served) under the shrunk name
 * app.util.GestureTargets iterates: a (AndroidX scrolling views count as scrollable), b (the reused location
 * buffer), a(view) (the element of a hit view: class name, resource entry name when it has one), and locate
 * (Sentry's GestureTargetLocator: the element when the touch is inside a clickable or scrollable view). */
package io.sentry.android.core.internal.gestures;

import android.content.res.Resources;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import io.sentry.SentryOptions;
import io.sentry.internal.gestures.GestureTargetLocator;
import io.sentry.internal.gestures.UiElement;
import io.sentry.internal.gestures.b_2;

import java.util.ArrayList;
import java.util.List;

public final class a_2 implements GestureTargetLocator {
    public final boolean a;
    public final int[] b = new int[2];

    public a_2(boolean androidXAvailable) {
        this.a = androidXAvailable;
    }

    public static b_2 a(View view) {
        String resourceName = null;
        int id = view.getId();
        if (id != View.NO_ID && view.getContext() != null && view.getContext().getResources() != null) {
            try {
                resourceName = view.getContext().getResources().getResourceEntryName(id);
            } catch (Resources.NotFoundException ignored) {
                resourceName = null;
            }
        }
        return new b_2(view, view.getClass().getName(), resourceName, null, "old_view_system");
    }

    /** The options' locators of this kind, in order. */
    public static List<a_2> of(SentryOptions options) {
        List<a_2> locators = new ArrayList<>();
        for (GestureTargetLocator locator : options.getGestureTargetLocators()) {
            if (locator instanceof a_2) {
                locators.add((a_2) locator);
            }
        }
        return locators;
    }

    @Override
    public UiElement locate(Object root, float x, float y, UiElement.Type targetType) {
        if (!(root instanceof View)) {
            return null;
        }
        View view = (View) root;
        view.getLocationOnScreen(b);
        int left = b[0];
        int top = b[1];
        if (x < left || x > left + view.getWidth() || y < top || y > top + view.getHeight()) {
            return null;
        }
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        boolean match;
        if (targetType == UiElement.Type.CLICKABLE) {
            match = view.isClickable();
        } else {
            match = (a && ScrollingView.class.isAssignableFrom(view.getClass()))
                    || AbsListView.class.isAssignableFrom(view.getClass())
                    || ScrollView.class.isAssignableFrom(view.getClass());
        }
        return match ? a(view).toUiElement() : null;
    }
}
