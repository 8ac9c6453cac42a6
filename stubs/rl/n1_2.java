/* Stand-in for Guava's RegularImmutableList under the shrunk name rl.n1_2: an immutable list backed by the
 * first size slots of an array. */
package rl;

public final class n1_2 extends p0_2 {

    public static final n1_2 EMPTY = new n1_2(new Object[0], 0);

    private final Object[] array;

    private final int size;

    n1_2(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
