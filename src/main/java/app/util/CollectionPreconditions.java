package app.util;

/**
 * Guava's collection helpers that the decompiled collection code calls (Guava's own are not public,
 * or word their exceptions otherwise): c = CollectPreconditions.checkNonnegative,
 * y = Hashing.smearedHash, z = Preconditions.checkElementIndex.
 */
public final class CollectionPreconditions {

    private CollectionPreconditions() {
    }

    /** The value, which must not be negative. */
    public static int c(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** The object's hash code spread over the bits (murmur3 mix), 0 for null. */
    public static int y(Object object) {
        int hash = object == null ? 0 : object.hashCode();
        return 0x1b873593 * Integer.rotateLeft(hash * 0xcc9e2d51, 15);
    }

    /** The index, which must lie in [0, size). */
    public static int z(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
