/*
 * Stand-in for Kotlin's collection and file helpers (kotlin.collections.CollectionsKt,
 * kotlin.io.FilesKt) under the shrunk name the food-recognition SDK's model cache calls them by.
 */
package collections;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The file's extension (after the last dot), empty when it has none. */
    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }
}
