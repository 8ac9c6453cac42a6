/* Stand-in for Firebase's Subscriber (not served): registers a listener run on the given executor. */
package app.events;

import java.util.concurrent.Executor;

public interface Subscriber {
    void subscribe(Executor executor, EventListener listener);
}
