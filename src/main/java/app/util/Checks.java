package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class Checks {

    public static final void checkMessageNotNull(String message) {

        // Fails on a null message, reporting the parameter name "message".
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /** The value, or a NullPointerException when it is null (Kotlin's checkNotNull(value)). */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** The value, or a NullPointerException naming it when it is null. */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " == null");
        }
        return value;
    }

    /** The number as size bytes, big-endian (higher bytes zero-padded). */
    public static byte[] toBytes(int size, int number) {
        byte[] out = new byte[size];
        for (int i = size - 1, n = number; i >= 0; i--, n >>>= 8) {
            out[i] = (byte) n;
        }
        return out;
    }
}
