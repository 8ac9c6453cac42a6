/*
 * Forwards each log message to a list of Listener instances built in the constructor. At most one
 * FirelogListener is added, and only when the options enable Firelog; otherwise the list stays
 * empty and messages are dropped.
 */
package app.util;

import app.util.FirelogListener;
import android.content.Context;
import app.work.store.MlKitLogMessage;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeListener implements Listener {

    public final ArrayList listeners = new ArrayList();

    public CompositeListener(Context context, MlKitLoggingOptions mlKitLoggingOptions) {
        if (mlKitLoggingOptions.enableFirelog) {
            listeners.add(new FirelogListener(context, mlKitLoggingOptions));
        }
    }

    @Override
    public final void onMessage(MlKitLogMessage firebaseMessage) {
        // Listeners run in insertion order on the caller's thread. An exception from one stops
        // delivery to the rest.
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((Listener) it.next()).onMessage(firebaseMessage);
        }
    }
}
