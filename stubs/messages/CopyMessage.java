/* Stand-in for the copy of a text message the decompiled messaging library hands on (TaskDispatcher.wrap). */
package messages;

public class CopyMessage implements Message {
    public final String text;

    public CopyMessage(String text) {
        this.text = text;
    }
}
