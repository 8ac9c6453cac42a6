package forwarding;

/**
 * Forwards a source's events to its owner's listener; DispatchRunnable kind 6 delivers each event
 * (the source id and window index in a Pair, the event code).
 */
public final class SourceEventForwarder {

    public final Object owner;

    public SourceEventForwarder(Object owner) {
        this.owner = owner;
    }
}
