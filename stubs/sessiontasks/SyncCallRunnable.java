/* Stand-in for a session query task of the Omron OHQ BLE SDK (not served by any registry), under the
 * package the app's device files name. */
package sessiontasks;

import sdkcore.SessionManager;
import sdkthread.BlockingResult;

/** Answers a question about the manager on its session thread; kind 9: is a session running. */
public final class SyncCallRunnable implements Runnable {
    public final SessionManager manager;
    public final int kind;
    public final BlockingResult result;

    public SyncCallRunnable(SessionManager manager, int kind, BlockingResult result) {
        this.manager = manager;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        result.complete(kind == 9 ? manager.activeSession != null : null);
    }
}
