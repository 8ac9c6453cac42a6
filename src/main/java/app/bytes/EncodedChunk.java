package app.bytes;

import app.core.ByteArrays;

/**
 * Named byte payload, created with the base class flag set to {@code false}.
 */
public final class EncodedChunk extends mw.a_2 {
    public final byte[] data;

    public EncodedChunk(String name, byte[] data) {
        // Same arguments as RawChunk except the flag, which is false here.
        super(false, name, 1);
        // Stores a copy of the given bytes
        this.data = ByteArrays.i(data);
    }
}
