// Stand-in for kotlin.collections.CollectionsKt.throwIndexOverflow under the shrunk name a merged DAO
// file names (collections.CollectionChecks).
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
