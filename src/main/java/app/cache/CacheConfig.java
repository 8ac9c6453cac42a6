/*
 * Immutable cache settings with one varying value, optimistic, which CacheManager uses as the
 * memory cache size before applying its per-cache floors. Equality and hashing depend on
 * optimistic alone; the other limits exist only as constants.
 */
package app.cache;

import hashing.HashCombiner;

public final class CacheConfig {

    public final long optimistic;


    @Override
    public final int hashCode() {
        // Only optimistic varies between instances, so two configs that are equal under equals
        // always get the same hash.
        int i = HashCombiner.combine(5120L, Long.hashCode(20480L) * 31, 31);
        return Long.hashCode(5120L) + HashCombiner.combine(optimistic, i, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheConfig)) {
            return false;
        }
        CacheConfig value = (CacheConfig) obj;
        return optimistic == value.optimistic;
    }

    @Override
    public final String toString() {
        long optimistic2 = this.optimistic;
        String str = "CTCachesConfig(minImageCacheKb=20480, minGifCacheKb=5120, optimistic=" + optimistic2 + ", maxImageSizeDiskKb=5120)";
        return str;
    }


    /**
     * The value is stored as given, with no floor or range check; floors are applied later in
     * CacheManager.
     */
    public CacheConfig(long memoryCacheSize) {
        this.optimistic = memoryCacheSize;
    }


    // 1/32 of the maximum heap size, in KB.
    public static final CacheConfig DEFAULT = new CacheConfig(Runtime.getRuntime().maxMemory() / 32768);
}
