/*
 * Sends each tag to every dispatcher in listeners, in the order they were added. The constructor
 * adds a DeviceTracker only when configFlags.deviceTracking is set. Otherwise the list stays empty
 * and dispatch does nothing.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeDispatcher implements Dispatcher {
    public final ArrayList listeners = new ArrayList();

    public CompositeDispatcher(Context context, ConfigFlags configFlags) {
        if (configFlags.deviceTracking) {
            this.listeners.add(new DeviceTracker(context, configFlags));
        }
    }

    @Override // app.core.Dispatcher
    public void dispatch(Tag tag) {
        for (Dispatcher dispatcher : (ArrayList<Dispatcher>) this.listeners) {
            dispatcher.dispatch(tag);
        }
    }
}
