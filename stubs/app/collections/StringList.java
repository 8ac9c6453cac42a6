/*
 * Stand-in for the immutable string list the Firebase analytics connector keeps its filters in (Guava-style
 * ImmutableList, shrunk; not served): size and get(i).
 */
package app.collections;

import java.util.Arrays;
import java.util.List;

public final class StringList {
    public final int size;
    private final List<String> items;

    public StringList(String... items) {
        this.items = Arrays.asList(items.clone());
        this.size = this.items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
