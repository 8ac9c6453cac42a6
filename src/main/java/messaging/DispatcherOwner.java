package messaging;

/** An object whose messages go to its dispatcher (DispatchRunnable kind 2 delivers them). */
public class DispatcherOwner {

    public final MessageDispatcher dispatcher;

    public DispatcherOwner(MessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
