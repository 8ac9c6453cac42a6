/* Stand-in for a plain text message of the decompiled messaging library (TaskDispatcher.wrap copies it). */
package messages;

public class TextMessage implements Message {
    public final String text;

    public TextMessage(String text) {
        this.text = text;
    }
}
