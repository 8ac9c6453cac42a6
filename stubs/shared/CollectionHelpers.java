/* Stand-in under the shrunk name shared.CollectionHelpers for Kotlin's collectionSizeOrDefault
 * (kotlin.collections.CollectionsKt, served), as the food SDK's text step calls it. */
package shared;

import java.util.Collection;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The size of a collection, or the default for any other Iterable. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
