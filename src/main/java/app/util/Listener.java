/*
 * Callback for log messages; CompositeListener implements it and forwards each message to its
 * other implementations.
 */
package app.util;

import app.work.store.MlKitLogMessage;

public interface Listener {

    void onMessage(MlKitLogMessage firebaseMessage);
}
