/* Stand-in for an action task of the Omron OHQ BLE SDK's controller (not served by any registry),
 * under the package the app's device files name. */
package actions;

import sdkcore.SessionController;

/** Runs one controller action on its handler; kind 17 stops the category scan. */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final SessionController controller;

    public ActionRunnable(int kind, SessionController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        if (kind == 17) {
            controller.stopScan();
        }
    }
}
