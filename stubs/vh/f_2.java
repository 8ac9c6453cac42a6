/* Stand-in for internals of a library the decompiler merged into the app (shrunk names only, not served) under the shrunk name vh.f_2: the owner of a stored value set; c.b = the set being updated. */
package vh;

public final class f_2 {
    public final Holder c = new Holder();

    public static final class Holder {
        public Object b;
    }
}
