/*
 * Queue entry that holds a bar weakly, so a dropped bar can be collected, together with its
 * timeout code.
 */
package snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public final WeakReference content;
    public int duration;
    public boolean paused;

    public SnackbarRecord(int duration, ScanListener content) {
        this.content = new WeakReference(content);
        this.duration = duration;
    }
}
