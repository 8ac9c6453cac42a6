/*
 * Stand-in for Glide's Preconditions (com.bumptech.glide.util.Preconditions, served) under the name the
 * decompiled image targets call it by.
 */
package multimap;

import com.bumptech.glide.util.Preconditions;

public final class Requires {
    private Requires() {
    }

    public static <T> T notNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
