/*
 * Stand-in for Play services' Preconditions (com.google.android.gms.common.internal.Preconditions, served)
 * under the shrunk name the decompiled module install callbacks and loaders call it by: j(value) and
 * k(value, message) throw a NullPointerException for a null value and give the value back otherwise.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class va_2 {
    private va_2() {
    }

    public static <T> T j(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T k(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }
}
