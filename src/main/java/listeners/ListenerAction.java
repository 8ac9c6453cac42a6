package listeners;

/** One event delivered to one listener of a listener set (DispatchRunnable's default kind). */
public interface ListenerAction {
    void invoke(Object listener);
}
