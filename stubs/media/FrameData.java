/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name media.FrameData: the frame
 * job a page request was made from (its picture bytes and size). */
package media;

public class FrameData {
    public final byte[] bytes;
    public final int width;
    public final int height;

    public FrameData(byte[] bytes, int width, int height) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }
}
