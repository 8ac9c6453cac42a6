package is;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection functions (kotlin.collections.CollectionsKt) under the shrunk name is.r_2
 * that decompiled callers name; each delegates to the standard library.
 */
public final class r_2 {

    private r_2() {
    }

    /** Iterable.toList(). */
    public static List x0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** Iterable.sortedWith(comparator). */
    public static List r0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
