/*
 * Stand-in for Kotlin's collectionSizeOrDefault (kotlin.collections.CollectionsKt) under the shrunk
 * name the food-recognition SDK's nutrition database calls.
 */
package is;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
