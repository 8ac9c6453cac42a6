/*
 * Stand-in for Kotlin's array functions (kotlin.collections.ArraysKt) under the shrunk name the
 * food-recognition SDK's model cache calls them by.
 */
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }
}
