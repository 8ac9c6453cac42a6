/* Stand-in for Guava internals (the app's shrunk copy) under the shrunk name rl.m0_2: ImmutableList.Builder; u() = the elements added so far. */
package rl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class m0_2 {
    private final ArrayList<Object> items = new ArrayList<>();

    public m0_2 add(Object element) {
        items.add(element);
        return this;
    }

    public List<Object> u() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
