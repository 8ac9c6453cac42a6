/* Stand-in for Compose UI graphics' Color constants under the name app.util.IconCache uses: packed colour values. */
package app.graphics;

public final class Palette {
    private Palette() {
    }

    /** Color.Black, packed (Color.value's bits). */
    public static final long BLACK = 0xFF000000L << 32;
}
