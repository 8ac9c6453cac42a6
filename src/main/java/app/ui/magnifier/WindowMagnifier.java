/*
 * Pairs a window with a MagnifierHelper for a view inside it and keeps both as final fields, so
 * each instance serves one view and window pair.
 */
package app.ui.magnifier;

import android.view.View;
import android.view.Window;

import windowhelpers.MagnifierHelper;

public final class WindowMagnifier implements MagnifierController {

    public WindowMagnifier(View view, Window window) {
        this.window = window;
        // No helper is created when there is no window.
        this.magnifierHelper = window != null ? new MagnifierHelper(view, window) : null;
    }

    public final Window window;
    public final MagnifierHelper magnifierHelper;
}
