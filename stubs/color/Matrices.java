/* Stand-in for Compose's ColorSpaces tables (the decompiled color-space transfer functions name it):
 * transferTable holds the sRGB primaries (x, y of red, green, blue). */
package color;

public final class Matrices {
    public static final float[] transferTable = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};

    private Matrices() {
    }
}
