package shared;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The food SDK's empty result list, one shared read-only instance: what a recognition step
 * reports when it found nothing (the nutrition-label reader's empty text, for one).
 */
public final class EmptyResults extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyResults INSTANCE = new EmptyResults();

    private EmptyResults() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
