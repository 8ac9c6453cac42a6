/* Stand-in for ExoPlayer's Assertions (not served) under the shrunk name app.util.MetadataDecoder calls:
 * a(expression) = checkArgument. */
package app.core;

public final class j9_2 {
    private j9_2() {
    }

    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
