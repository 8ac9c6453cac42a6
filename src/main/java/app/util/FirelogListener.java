package app.util;

import android.content.Context;
import android.util.Log;

import app.work.store.MlKitLogMessage;

/**
 * The ML Kit logger CompositeListener adds when Firelog logging is on: each message goes to the
 * device log under the library's name and its Firelog event type (the Firelog transport itself is
 * not part of this build).
 */
public final class FirelogListener implements Listener {
    public final String packageName;
    public final MlKitLoggingOptions options;

    public FirelogListener(Context context, MlKitLoggingOptions options) {
        this.packageName = context.getPackageName();
        this.options = options;
    }

    @Override
    public final void onMessage(MlKitLogMessage firebaseMessage) {
        int size = firebaseMessage.payload == null ? 0 : firebaseMessage.payload.length;
        Log.d(options.libraryName, "firelog event " + options.firelogEventType + "/" + firebaseMessage.eventType + " ("
                + size + " bytes) for " + packageName);
    }
}
