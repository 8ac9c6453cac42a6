/* Stand-in for Firebase's EventBus (not served): subscribers' listeners, each run on its executor for
 * every published event; defaultExecutor runs them at once. */
package app.eventbus;

import app.events.EventListener;
import app.events.Subscriber;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class EventBus implements Subscriber {
    public final Executor defaultExecutor = Runnable::run;
    private final List<Object[]> listeners = new ArrayList<>();

    @Override
    public synchronized void subscribe(Executor executor, EventListener listener) {
        listeners.add(new Object[] {executor, listener});
    }

    public void publish(Object event) {
        List<Object[]> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (Object[] entry : current) {
            EventListener listener = (EventListener) entry[1];
            ((Executor) entry[0]).execute(() -> listener.handle(event));
        }
    }
}
