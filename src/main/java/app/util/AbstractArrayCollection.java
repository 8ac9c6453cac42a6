/*
 * Read-only Collection base: subclasses supply size, contains and copyInto, and may also expose a
 * slice of a backing array so toArray can copy that slice directly. Every mutator is final and
 * throws UnsupportedOperationException, so no instance can be changed through the Collection API.
 * toArray() passes the shared zero-length EMPTY_ARRAY to toArray(Object[]). Any non-empty
 * collection therefore takes the allocating or slice-copying path.
 */
package app.util;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class AbstractArrayCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Writes the elements into the start of the given array, which toArray always sizes to hold at
     * least size() elements. toArray ignores the int result.
     */
    abstract int copyInto(Object[] array);


    @Override
    public abstract boolean contains(Object element);

    /**
     * Returning null makes toArray allocate a fresh array and call copyInto. A subclass that
     * returns an array here must also override getFromIndex and getToIndex, since their defaults
     * throw.
     */
    Object[] getBackingArray() {
        return null;
    }

    int getFromIndex() {
        throw new UnsupportedOperationException();
    }

    int getToIndex() {
        throw new UnsupportedOperationException();
    }

    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    public final Object[] toArray(Object[] array) {
        Object[] copy;
        // Throws NullPointerException on a null argument before size() is read.
        array.getClass();
        int size = size();
        int length = array.length;
        // Example: with size 3 and a 1-slot argument, the backing slice from getFromIndex to
        // getToIndex is copied as the argument's array type and copyInto is skipped. Without a
        // backing array, a new 3-slot array of the argument's component type is filled instead.
        if (length < size) {
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                return Arrays.copyOfRange(backingArray, getFromIndex(), getToIndex(), array.getClass());
            }
            copy = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else {
            copy = array;
            // Example: with a 5-slot argument and size 3, slot 3 is set to null to mark the end,
            // following the Collection.toArray contract. Slot 4 keeps its old contents.
            if (length > size) {
                array[size] = null;
            }
        }
        copyInto(copy);
        return copy;
    }

    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection defaultSourceSet) {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(Collection defaultSourceSet) {
        throw new UnsupportedOperationException();
    }

    public final boolean retainAll(Collection defaultSourceSet) {
        throw new UnsupportedOperationException();
    }
}
