/*
 * Wraps a ListIterator and makes it read-only. previous() passes each element through
 * TransformingIterator's transform, while hasPrevious, nextIndex and previousIndex answer straight
 * from the delegate, so the indexes match the underlying list. add and set always throw
 * UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;

public abstract class ForwardingListIterator extends TransformingIterator implements ListIterator {
    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return transform(((ListIterator) this.delegate).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * The iterator goes to TransformingIterator, and every ListIterator call here casts the
     * delegate back, so the delegate must be a ListIterator.
     */
    public ForwardingListIterator(ListIterator listIterator) {
        super(listIterator);
    }
}
