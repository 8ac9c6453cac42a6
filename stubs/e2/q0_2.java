/* Stand-in for Compose UI graphics' SolidColor under its shrunk name: a brush of one colour (a = the colour, packed
 * as Compose's Color value). */
package e2;

public final class q0_2 extends m_2 {
    public final long a;

    public q0_2(long color) {
        this.a = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q0_2 && ((q0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
