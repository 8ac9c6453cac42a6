/*
 * Stand-in for Guava's UnmodifiableListIterator (the app's shrunk copy): a list iterator that
 * refuses changes.
 */
package collect;

import java.util.ListIterator;

public final class UnmodifiableListIterator<E> implements ListIterator<E> {
    private final ListIterator<E> iterator;

    /**
     * Forwards reads to the wrapped iterator; Guava's class is abstract, with only a no-argument
     * constructor.
     */
    UnmodifiableListIterator(ListIterator<E> iterator) {
        this.iterator = iterator;
    }

    @Override public boolean hasNext() { return iterator.hasNext(); }
    @Override public E next() { return iterator.next(); }
    @Override public boolean hasPrevious() { return iterator.hasPrevious(); }
    @Override public E previous() { return iterator.previous(); }
    @Override public int nextIndex() { return iterator.nextIndex(); }
    @Override public int previousIndex() { return iterator.previousIndex(); }
    @Override public void remove() { throw new UnsupportedOperationException(); }
    @Override public void set(E e) { throw new UnsupportedOperationException(); }
    @Override public void add(E e) { throw new UnsupportedOperationException(); }
}
