package registry;

/** Keeps the sources of a session and the listener their events go to. */
public class SourceRegistry {

    public final Object eventListener;

    public SourceRegistry(Object eventListener) {
        this.eventListener = eventListener;
    }
}
