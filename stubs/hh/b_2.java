/* Stand-in for ExoPlayer's MetadataInputBuffer (a DecoderInputBuffer; not served) under the shrunk name
 * app.util.MetadataDecoder reads: the sample's bytes (d), its buffer flags, and j() = isDecodeOnly. */
package hh;

import java.nio.ByteBuffer;

public class b_2 {
    /** C.BUFFER_FLAG_DECODE_ONLY. */
    public static final int FLAG_DECODE_ONLY = 0x80000000;

    public ByteBuffer d;
    public int flags;
    public long timeUs;

    public b_2(ByteBuffer data) {
        this.d = data;
    }

    public boolean j() {
        return (flags & FLAG_DECODE_ONLY) == FLAG_DECODE_ONLY;
    }
}
