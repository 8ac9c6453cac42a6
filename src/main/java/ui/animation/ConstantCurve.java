/*
 * FittedCurve whose evaluations ignore x: point reads come from values, and every slope is zero.
 */
package ui.animation;

import app.core.FittedCurve;

/**
 * A curve whose values are the same at all times.
 */
public final class ConstantCurve extends FittedCurve {
    public final double value;
    public final double[] values;

    public ConstantCurve(double pos, double[] valusIn) {
        value = pos;
        values = valusIn;
    }

    @Override
    public final double[] l() {
        // Allocates a new one-element array holding value on every call.
        return new double[] {value};
    }

    @Override
    public final double g(double x) {
        // Requires values to have at least one element.
        return values[0];
    }

    @Override
    public final void h(double x, double[] v) {
        // v must be at least values.length long, or arraycopy throws.
        System.arraycopy(values, 0, v, 0, values.length);
    }

    @Override
    public final void i(double x, float[] v) {
        for (int ii = 0; ii < values.length; ii++) {
            // Narrowing each entry to float may lose precision.
            v[ii] = (float) values[ii];
        }
    }

    @Override
    public final double j(double x) {
        return 0;
    }

    @Override
    public final void k(double x, double[] slope) {
        for (int ii = 0; ii < values.length; ii++) {
            slope[ii] = 0;
        }
    }
}
