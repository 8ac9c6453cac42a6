/*
 * Template for metadata decoders: decode validates the input's ByteBuffer, returns null when j()
 * is true, and otherwise hands the buffer to the subclass's decodeBuffer.
 */
package app.util;

import app.core.j9_2;
import com.google.android.exoplayer2.metadata.Metadata;
import hh.b_2;

import java.nio.ByteBuffer;

public abstract class MetadataDecoder {
    public abstract Metadata decodeBuffer(b_2 inputBuffer, ByteBuffer buffer);

    public Metadata decode(b_2 inputBuffer) {
        ByteBuffer byteBuffer = inputBuffer.d;
        byteBuffer.getClass();
        // The buffer must sit at position 0 with a backing array starting at offset 0, so array
        // indexes and buffer positions line up.
        j9_2.a(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        if (inputBuffer.j()) {
            return null;
        }
        return decodeBuffer(inputBuffer, byteBuffer);
    }
}
