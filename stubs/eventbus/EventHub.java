/* Stand-in for the food-recognition SDK's event hub (the SDK is not served): one per process; its
 * listeners are told of every event published. */
package eventbus;

import listeners.PassioEventListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class EventHub {
    public static final Companion Companion = new Companion();
    private static final EventHub instance = new EventHub();

    public final Set<PassioEventListener> listeners = new LinkedHashSet<>();

    public void publish(String event, Object payload) {
        List<PassioEventListener> current;
        synchronized (listeners) {
            current = new ArrayList<>(listeners);
        }
        for (PassioEventListener listener : current) {
            listener.onEvent(event, payload);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public EventHub getInstance() {
            return instance;
        }
    }
}
