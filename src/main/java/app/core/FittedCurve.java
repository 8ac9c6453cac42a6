package app.core;

/**
 * The base of the fitted curves of ui.animation (ConstraintLayout's CurveFit), which also carries
 * Guava's ImmutableCollection.Builder.expandedCapacity as e: the capacity a growing array takes.
 */
public abstract class FittedCurve {

    /** Grows by half plus one, at least to minCapacity, capped at Integer.MAX_VALUE. */
    public static int e(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }

    // ConstraintLayout's CurveFit: the curves of ui.animation extend it.
    /** The positions of the curve's knots. */
    public abstract double[] l();

    /** The first value at x. */
    public abstract double g(double x);

    /** Every value at x, into v. */
    public abstract void h(double x, double[] v);

    /** Every value at x, into v, as floats. */
    public abstract void i(double x, float[] v);

    /** The first value's slope at x. */
    public abstract double j(double x);

    /** Every value's slope at x, into slope. */
    public abstract void k(double x, double[] slope);
}
