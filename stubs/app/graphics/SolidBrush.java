/* Stand-in for Compose UI graphics' SolidColor under the name app.util.IconCache uses: a brush of one colour,
 * packed as Compose's Color value. */
package app.graphics;

public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
