// Stand-in for ConstraintLayout's solver object pool (androidx.constraintlayout.core Pools.SimplePool,
// package-private there) under the shrunk name a merged DAO constructor names (w3.e_2): keeps up to
// `capacity` released objects for reuse.
package w3;

public class e_2 {
    private final Object[] pool;
    private int size;
    public final int kind;

    public e_2(int capacity, int kind) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[capacity];
        this.kind = kind;
    }

    public Object acquire() {
        if (size == 0) {
            return null;
        }
        Object instance = pool[--size];
        pool[size] = null;
        return instance;
    }

    public boolean release(Object instance) {
        if (size >= pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
