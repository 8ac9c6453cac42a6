package listeners;

import java.util.HashSet;
import java.util.Set;

/**
 * A listener in a listener set: the flags of the events it got since the last batch, whether it
 * was notified, and whether it has been released (released entries get nothing more).
 */
public final class ListenerEntry {

    public final Object listener;

    public final Set<Integer> flags = new HashSet<>();

    public boolean notified;

    public boolean released;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
