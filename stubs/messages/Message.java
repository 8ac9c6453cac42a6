/* Stand-in for a chat/text message of the decompiled libraries as app.dispatch.TaskDispatcher's wrap names it. */
package messages;

public interface Message {
}
