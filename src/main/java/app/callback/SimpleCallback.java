/*
 * Gives subclasses of BaseCallback empty start and stop hooks to override.
 */
package app.callback;

import app.util.BaseCallback;

public abstract class SimpleCallback extends BaseCallback {
    public void onStart() {
    }

    public void onStop() {
    }
}
