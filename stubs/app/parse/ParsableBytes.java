/* Stand-in for ExoPlayer's ParsableByteArray under the name the merged library code gives it: a byte
 * buffer read by position. */
package app.parse;

public final class ParsableBytes {
    public final byte[] data;
    public int position;

    public ParsableBytes(int length) {
        this.data = new byte[length];
    }
}
