/*
 * Stand-in for Kotlin's lastIndex (kotlin.collections.CollectionsKt.getLastIndex) under the shrunk
 * name the food-recognition SDK's nutrition database calls.
 */
package app.util;

import java.util.List;

public final class AssetNames {
    private AssetNames() {
    }

    /** The index of the last element (-1 for an empty list). */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** A read-only list of the one element (Kotlin's listOf(element)). */
    public static <T> List<T> listOf(T element) {
        return java.util.Collections.singletonList(element);
    }

    /** A read-only list of the elements in order (Kotlin's listOf(vararg elements)). */
    public static List<String> listOf(String[] elements) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(elements));
    }
}
