package app.bytes;

import app.core.ByteArrays;

/**
 * Named byte payload, created with the base class flag set to {@code true}.
 */
public final class RawChunk extends mw.a_2 {
    public final byte[] data;

    public RawChunk(String name, byte[] data) {
        // Only the boolean flag differs from EncodedChunk; the last argument is also 1 there.
        super(true, name, 1);
        // Stores a copy of the given bytes
        this.data = ByteArrays.i(data);
    }
}
