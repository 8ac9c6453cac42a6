/*
 * Stand-in for a shrunk StringBuilder factory of the food-recognition SDK (the SDK is not served).
 */
package builders;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
