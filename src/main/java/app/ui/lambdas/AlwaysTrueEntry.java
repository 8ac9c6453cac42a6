/*
 * Stateless s2.g_2 entry pairing ScrollableKeys.KEY with a constant true; getValue boxes VALUE
 * through Boolean.valueOf, which returns the cached Boolean.TRUE.
 */
package app.ui.lambdas;

public final class AlwaysTrueEntry implements s2.g_2 {
    public static final AlwaysTrueEntry INSTANCE = new AlwaysTrueEntry();
    public static final s2.i_2 KEY = ScrollableKeys.KEY;
    public static final boolean VALUE = true;

    @Override
    public final s2.i_2 getKey() {
        return KEY;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(VALUE);
    }
}
