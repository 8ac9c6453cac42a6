/* Stand-in for Guava's ImmutableList.Itr (an UnmodifiableListIterator) under the shrunk name rl.n0_2: walks an
 * immutable list; it cannot change it. */
package rl;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class n0_2 implements a_2 {

    private final p0_2 list;

    private int position;

    public n0_2(p0_2 list, int index) {
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + list.size() + "]");
        }
        this.list = list;
        this.position = index;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
