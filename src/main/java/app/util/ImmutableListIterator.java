/*
 * Walks an ImmutableList by index in both directions, reading each element with get. position is a
 * cursor between elements: next reads at it and then advances, while previous steps back and then
 * reads. Every mutating call throws UnsupportedOperationException.
 */
package app.util;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator over an ImmutableList, starting at a given index.
 */
public final class ImmutableListIterator implements ListIterator {
    public final ImmutableList list;
    /**
     * Index of the element next() returns; previous() returns the one just before it.
     */
    public int position;

    public ImmutableListIterator(ImmutableList list, int position) {
        this.list = list;
        this.position = position;
    }

    public final boolean hasNextElement() {
        return position < list.size();
    }

    public final Object nextElement() {
        if (!hasNextElement()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public final boolean hasNext() {
        return hasNextElement();
    }

    @Override
    public final Object next() {
        return nextElement();
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrements before reading, so after next() has returned element i, previous() returns
        // element i again.
        return list.get(--position);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final int previousIndex() {
        // Is -1 when the cursor is at the start of the list.
        return position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }
}
