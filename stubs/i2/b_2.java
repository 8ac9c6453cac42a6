/* Stand-in for a growable float buffer under its shrunk name (the path data a merged parser collects):
 * values and how many are used. */
package i2;

public final class b_2 {
    public float[] values = new float[16];
    public int size;
}
