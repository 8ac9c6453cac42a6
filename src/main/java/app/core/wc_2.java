package app.core;

/**
 * A shrunk library base class (app.core.wc_2) that also carries Guava's
 * ImmutableCollection.Builder.expandedCapacity as e: the capacity a growing array takes.
 */
public abstract class wc_2 {

    /** Grows by half plus one, at least to minCapacity, capped at Integer.MAX_VALUE. */
    public static int e(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
