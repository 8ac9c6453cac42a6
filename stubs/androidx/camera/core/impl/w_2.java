/* Stand-in under the shrunk name androidx.camera.core.impl.w_2 (the food-recognition SDK's event
 * router, merged into a CameraX name; neither is served): e = the listener it registers on the SDK's
 * event hub; it keeps the events the SDK was told of, newest last, for the SDK host. */
package androidx.camera.core.impl;

import host.SdkHost;
import listeners.PassioEventListener;
import storage.ModelStorage;

import java.util.ArrayList;
import java.util.List;

public final class w_2 {
    public final ModelStorage storage;
    public final SdkHost host;
    public final List<String> events = new ArrayList<>();
    public final PassioEventListener e;

    public w_2(ModelStorage storage, SdkHost host) {
        this.storage = storage;
        this.host = host;
        this.e = (event, payload) -> {
            synchronized (events) {
                events.add(event);
            }
        };
    }
}
