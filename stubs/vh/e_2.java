/* Stand-in for internals of a library the decompiler merged into the app (shrunk names only, not served) under the shrunk name vh.e_2: one entry of a value set; c() = its key, f() = its value (null for none). */
package vh;

public final class e_2 {
    private final Object key;
    private final Object value;

    public e_2(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object c() {
        return key;
    }

    public Object f() {
        return value;
    }
}
