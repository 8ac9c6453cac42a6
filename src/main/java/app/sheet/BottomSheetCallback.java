/*
 * Abstract base for sheet callbacks: subclasses must implement onStateChanged and b, while a is an
 * optional no-op.
 */
package app.sheet;

import android.view.View;

public abstract class BottomSheetCallback {
    public abstract void onStateChanged(View bottomSheet, int newState);

    public abstract void b(View bottomSheet);

    public void a(View bottomSheet) {
    }
}
