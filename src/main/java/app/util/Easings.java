package app.util;

import android.graphics.Path;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.animation2.EasingInterpolator;

/**
 * Shared easing curves: the bounce interpolators that the other bounce curves are built from, and
 * the interpolators that motion themes describe as a cubic bezier or an SVG path.
 */
public final class Easings {
    /** Bounces in: 1 - outBounce(1 - t). */
    public static final EasingInterpolator EASE_IN_BOUNCE = new EasingInterpolator(17);
    /** Bounces out: four parabolic arcs that settle at 1. */
    public static final EasingInterpolator EASE_OUT_BOUNCE = new EasingInterpolator(18);

    private Easings() {
    }

    /** A cubic bezier from (0, 0) to (1, 1) with the control points (x1, y1) and (x2, y2). */
    public static Interpolator cubicBezier(float x1, float y1, float x2, float y2) {
        return PathInterpolatorCompat.create(x1, y1, x2, y2);
    }

    /** Follows the given path, which must start at (0, 0) and end at (1, 1). */
    public static Interpolator path(Path path) {
        return PathInterpolatorCompat.create(path);
    }
}
