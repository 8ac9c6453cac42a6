package app.ui.lambdas;

/**
 * The scroll code's modifier-local keys. KEY tells a modifier whether a scrollable container is above
 * it: false unless a provider (AlwaysTrueEntry) sets it to true for everything it wraps.
 */
public final class ScrollableKeys {
    public static final s2.i_2 KEY = new s2.i_2(() -> Boolean.FALSE);

    private ScrollableKeys() {
    }
}
