/* Stand-in for the Omron OHQ BLE SDK's session manager (not served by any registry), under the
 * package the app's device files name. */
package sdkcore;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs one device session at a time on its own thread: [activeSession] is the session in progress
 * (null when none), read only on [sessionHandler]'s thread; [controller] is the device manager.
 */
public final class SessionManager {
    public final SessionHandler sessionHandler;
    public final SessionController controller;
    public Object activeSession;

    public SessionManager(SessionController controller) {
        this.controller = controller;
        this.sessionHandler = new SessionHandler(controller.handler.getLooper());
    }

    /** The session thread's handler. */
    public static final class SessionHandler extends Handler {
        public SessionHandler(Looper looper) {
            super(looper);
        }

        public boolean isCurrentThread() {
            return getLooper().isCurrentThread();
        }
    }
}
