/* Stand-in for the Omron OHQ BLE SDK's session thread (not served by any registry), under the package
 * the app's device files name. */
package app.threading;

import android.os.Handler;
import android.os.HandlerThread;

/** A handler on a thread of its own (started on creation); session events are posted to it. */
public final class ThreadHandler extends Handler {
    public ThreadHandler() {
        super(startThread().getLooper());
    }

    private static HandlerThread startThread() {
        HandlerThread thread = new HandlerThread("ohq-session");
        thread.start();
        return thread;
    }

    public boolean isCurrentThread() {
        return getLooper().isCurrentThread();
    }
}
