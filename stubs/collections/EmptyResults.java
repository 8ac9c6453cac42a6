/*
 * Stand-in for Kotlin's shared empty list (kotlin.collections.EmptyList) under the shrunk name the
 * food-recognition SDK's model cache uses.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyResults {
    @SuppressWarnings("rawtypes")
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyResults() {
    }
}
