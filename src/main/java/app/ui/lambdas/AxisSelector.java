/*
 * Converts between a float pair and a packed Compose Offset. Axis 0 keeps the given order, and
 * every other axis value swaps it, so one class serves either orientation.
 */
package app.ui.lambdas;

import androidx.compose.ui.geometry.OffsetKt;

public final class AxisSelector implements HealthProgressFragment {
    public final int axis;

    public AxisSelector(int i) {
        this.axis = i;
    }

    @Override
    public final long offsetOf(float f, float f2) {
        switch (this.axis) {
            case 0:
                // Example: offsetOf(3, 5) gives Offset(3, 5) here and Offset(5, 3) in the default
                // branch, which also covers any non-zero axis.
                return OffsetKt.Offset(f, f2);
            default:
                return OffsetKt.Offset(f2, f);
        }
    }

    @Override
    public final float crossAxisOf(long j) {
        switch (this.axis) {
            case 0:
                return d2.c_2.d(j);
            default:
                return d2.c_2.e(j);
        }
    }

    @Override
    public final float mainAxisOf(long j) {
        switch (this.axis) {
            case 0:
                return d2.c_2.e(j);
            default:
                return d2.c_2.d(j);
        }
    }
}
