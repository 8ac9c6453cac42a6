package support;

import io.socket.client.Ack;
import io.socket.client.Socket;

/**
 * Emits one socket event off the caller's thread: the event with its payload (none when null) and
 * the acknowledgement listener the server's answer goes to. kind only tags the call site (8: the
 * call status sent after a reconnect).
 */
public final class SocketEmitTask implements Runnable {
    public final Socket socket;
    public final String event;
    public final Object payload;
    public final Ack ack;
    public final int kind;

    public SocketEmitTask(Socket socket, String event, Object payload, Ack ack, int kind) {
        this.socket = socket;
        this.event = event;
        this.payload = payload;
        this.ack = ack;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (payload == null) {
            socket.emit(event, ack);
        } else {
            socket.emit(event, payload, ack);
        }
    }
}
