/*
 * Stand-in for ktor's request body of a fixed byte array (io.ktor.http.content.OutgoingContent.ByteArrayContent)
 * under the merged name the app's copy of ktor's plugin code extends (app/plugin/ByteArrayContent):
 * the body's bytes and their length, ready to send in one piece.
 */
package app.content;

public abstract class ByteContent {
    /** The number of bytes the body sends, or null when it is not known in advance. */
    public Long length() {
        return null;
    }

    /** The whole body. */
    public abstract byte[] bytes();
}
