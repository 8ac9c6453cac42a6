/*
 * Stand-in for Guava's ImmutableList (the app's shrunk copy): an unmodifiable copy of a collection.
 */
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Null elements are kept, unlike Guava, whose copyOf throws NullPointerException for them.
 */
public final class ImmutableList<E> extends AbstractList<E> {
    private final List<E> items;

    private ImmutableList(List<E> items) {
        this.items = items;
    }

    public static <E> ImmutableList<E> copyOf(Collection<? extends E> collection) {
        return new ImmutableList<>(new ArrayList<>(collection));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public UnmodifiableListIterator<E> listIterator(int index) {
        return new UnmodifiableListIterator<>(items.listIterator(index));
    }
}
