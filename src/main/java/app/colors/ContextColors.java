package app.colors;

/** Shared state of the colour lookups: the lock the theme-dependent lookups take. */
public final class ContextColors {
    public static final Object lock = new Object();

    private ContextColors() {
    }
}
