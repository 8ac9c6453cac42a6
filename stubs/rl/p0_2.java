/* Stand-in for Guava's ImmutableList under the shrunk name rl.p0_2 that the app's merged library code uses
 * (the app's own shrunk copy of Guava): b = the shared empty iterator, k(size, array) = the list of the first
 * size elements, l(collection) = copyOf. */
package rl;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public abstract class p0_2 extends AbstractList<Object> implements RandomAccess {

    /** ImmutableList.EMPTY_ITR. */
    public static final n0_2 b = new n0_2(n1_2.EMPTY, 0);

    /** asImmutableList(contents, size): the first size elements (which must not be null). */
    public static n1_2 k(int size, Object[] contents) {
        if (size == 0) {
            return n1_2.EMPTY;
        }
        for (int i = 0; i < size; i++) {
            if (contents[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new n1_2(contents, size);
    }

    /** copyOf(collection). */
    public static n1_2 l(Collection<?> elements) {
        Object[] array = elements.toArray();
        return k(array.length, array);
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public n0_2 listIterator(int index) {
        return new n0_2(this, index);
    }
}
