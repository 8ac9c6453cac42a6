/* Stand-in for Guava's Ordering under the shrunk name rl.m1_2: a comparator (Ordering.from). */
package rl;

import java.util.Comparator;

public class m1_2<T> implements Comparator<T> {

    private final Comparator<T> comparator;

    public m1_2(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T first, T second) {
        return comparator.compare(first, second);
    }
}
