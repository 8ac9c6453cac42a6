/*
 * Implements the shared immutable list with no elements, reached through EMPTY: get throws for
 * every index, and the array view is empty, with start and end both 0.
 */
package app.util;

/**
 * The shared immutable list with no elements.
 */
public final class EmptyImmutableList extends ImmutableList {
    public static final EmptyImmutableList EMPTY = new EmptyImmutableList();

    @Override
    public final Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        // A new zero-length array is made on each call.
        return new Object[0];
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final int arrayEnd() {
        return 0;
    }
}
