package app.ui.lambdas;

/**
 * The scroll code's view of one scroll axis (AxisSelector gives one per orientation): offsetOf packs
 * a cross-axis and a main-axis amount into an offset, mainAxisOf and crossAxisOf read them back out
 * of a packed offset.
 */
public interface HealthProgressFragment {
    long offsetOf(float crossAxis, float mainAxis);

    float crossAxisOf(long offset);

    float mainAxisOf(long offset);
}
