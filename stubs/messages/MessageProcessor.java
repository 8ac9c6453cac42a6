/* Stand-in for a message rewriting step (wrap(message)) as app.dispatch.TaskDispatcher implements it. */
package messages;

public interface MessageProcessor {
    Message wrap(Message message);
}
