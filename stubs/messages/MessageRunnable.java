/* Stand-in for a message task of the Omron OHQ BLE SDK's controller (not served by any registry),
 * under the package the app's device files name. */
package messages;

import sdkcore.SessionController;

/** Hands [message] to the controller on its handler; kind 2 is a session status line. */
public final class MessageRunnable implements Runnable {
    public final SessionController controller;
    public final int kind;
    public final String message;

    public MessageRunnable(SessionController controller, int kind, String message) {
        this.controller = controller;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        if (kind == 2) {
            controller.onSessionStatus(message);
        }
    }
}
