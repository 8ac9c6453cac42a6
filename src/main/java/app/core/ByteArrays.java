package app.core;

import java.util.Arrays;

/**
 * Byte array helpers of the chunk classes (app.bytes).
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** A copy of the bytes, so later changes to the caller's array do not reach the holder; null stays null. */
    public static byte[] i(byte[] bytes) {
        return bytes == null ? null : Arrays.copyOf(bytes, bytes.length);
    }
}
