/* Stand-in for a change notifier (an observable's dispatcher) under the name the merged library code
 * gives it: its observers are told the value changed. */
package app.notify;

import java.util.ArrayList;
import java.util.List;

public final class Notifier {
    public final List<Runnable> observers = new ArrayList<>();

    public void notifyChanged() {
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }
}
