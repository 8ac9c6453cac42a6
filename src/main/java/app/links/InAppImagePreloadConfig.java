/*
 * Stateless value class: every instance equals every other, and hashCode and toString both reflect
 * the constant 4.
 */
package app.links;

/** Image preload configuration with a fixed parallelDownloads value of 4. */
public final class InAppImagePreloadConfig {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InAppImagePreloadConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 4 for every instance, which keeps hashCode consistent with equals.
        return Integer.hashCode(4);
    }

    @Override
    public final String toString() {
        return "InAppImagePreloadConfig(parallelDownloads=4)";
    }
}
