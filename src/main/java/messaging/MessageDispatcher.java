package messaging;

/** Receives a message posted through DispatchRunnable kinds 2 and 3: its code and payload. */
public interface MessageDispatcher {
    void dispatch(int code, Object data);
}
