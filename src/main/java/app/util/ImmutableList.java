/*
 * Base for read-only random-access lists that builds equality, hashing, searching, sublists and
 * iteration on size() and get(). Every positional mutator shown here throws
 * UnsupportedOperationException. Iteration goes through ImmutableListIterator, with one shared
 * iterator returned for empty lists and the shared EmptyImmutableList.EMPTY returned for
 * zero-length sublists.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * A single shared iterator over the empty list, which listIterator returns for every empty
     * instance.
     */
    public static final ImmutableListIterator EMPTY_LIST_ITERATOR = new ImmutableListIterator(EmptyImmutableList.EMPTY, 0);

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (object != this) {
            if (object instanceof List) {
                List list = (List) object;
                int size = size();
                if (size == list.size()) {
                    if (list instanceof RandomAccess) {
                        for (int i = 0; i < size; i++) {
                            Object obj = get(i);
                            Object obj2 = list.get(i);
                            if (!(obj == obj2 || (obj != null && obj.equals(obj2)))) {
                                return false;
                            }
                        }
                        return true;
                    } else {
                        ImmutableListIterator listIterator = listIterator(0);
                        Iterator it = list.iterator();
                        while (true) {
                            if (listIterator.hasNextElement()) {
                                if (it.hasNext()) {
                                    Object next = listIterator.nextElement();
                                    Object next2 = it.next();
                                    if (!(next == next2 || (next != null && next.equals(next2)))) {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            } else if (!it.hasNext()) {
                                return true;
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public ImmutableList subList(int i9, int i10) {
        // Bounds are checked first. The full range returns this list and a zero length returns the
        // shared empty list; for example, size 5 with subList(1, 4) gives a view at offset 1 with
        // length 3.
        ActionSheet.checkBounds(i9, i10, size());
        int i11 = i10 - i9;
        if (i11 == size()) {
            return this;
        }
        if (i11 == 0) {
            return EmptyImmutableList.EMPTY;
        }
        return new SubListView(this, i9, i11);
    }

    @Override
    public final ImmutableListIterator listIterator(int i9) {
        // The index is validated before the empty case, so an empty list still gets an index
        // check.
        ActionSheet.checkIndex(i9, size());
        if (isEmpty()) {
            return EMPTY_LIST_ITERATOR;
        }
        return new ImmutableListIterator(this, i9);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final void add(int i9, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i9, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i9 = 0; i9 < size; i9++) {
            i = (i * 31) + get(i9).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i9) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i9, Object obj) {
        throw new UnsupportedOperationException();
    }
}
