package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's listOf under the shrunk name app.util.p8_2 that decompiled callers name: o(items) is
 * listOf(vararg items), a read-only list of the given elements.
 */
public final class p8_2 {

    private p8_2() {
    }

    public static List o(Object... items) {
        return CollectionsKt.listOf(items);
    }
}
