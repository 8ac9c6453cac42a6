/*
 * Stand-in for Kotlin's sortedWith (kotlin.collections.CollectionsKt.sortedWith) under the shrunk
 * name the merged ui-tooling tree dump calls it by.
 */
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    private IterableUtils() {
    }

    /** The elements as a new list sorted by the comparator (stable). */
    public static <T> List<T> sortedWith(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }
}
