/*
 * Evaluates a piecewise 2D curve with one CubicEasing segment per pair of neighbouring knots.
 * Inside the knot range, the first segment whose endX is at least x is evaluated. Before the first
 * knot or after the last, values extrapolate linearly along the end tangent, while j and k clamp x
 * so slopes keep their end values. Each evaluation writes the chosen segment's sinAngle and
 * cosAngle, so calls share that segment state.
 */
package ui.animation;

import app.core.FittedCurve;

/**
 * Curve made of quarter-ellipse arc segments joined at the knots.
 */
public final class SplineCurve extends FittedCurve {
    public final CubicEasing[] segments;
    public final double[] knots;

    /** builds one segment per pair of neighbouring knots */
    public SplineCurve(int[] mode, double[] times, double[][] values) {
        // last_i tracks the previous arc direction so mode 3 can alternate; it starts at 1.
        int ii = 1, last_i = 1;
        // The array is stored as given and l returns it; the segment search relies on ascending
        // times.
        knots = times;
        // Needs at least two knots, since every evaluation reads segments[0].
        segments = new CubicEasing[knots.length - 1];
        for (int i = 0; i < segments.length; i++) {
            switch (mode[i]) {
                case 0:
                    // Mode 0 makes a linear segment and leaves last_i untouched, so modes 2, 0, 3
                    // yield types 2, 3, 1.
                    ii = 3;
                    break;
                case 1:
                    last_i = 1;
                    ii = last_i;
                    break;
                case 2:
                    last_i = 2;
                    ii = last_i;
                    break;
                case 3:
                    // Alternates from the previous arc: modes 1, 3, 3 give types 1, 2, 1. Any
                    // other mode value keeps the previous type.
                    last_i = last_i == 1 ?  2 : 1;
                    ii = last_i;
                    break;
            }

            // Each row of values needs at least two entries, and values needs one row per knot.
            segments[i] =
                    new CubicEasing(
                            ii, knots[i], knots[i + 1], values[i][0], values[i][1], values[i + 1][0],
                                    values[i + 1][1]);
        }
    }

    @Override
    public final double[] l() {
        return knots;
    }

    @Override
    public final void h(double x, double[] v) {
        // Before the first knot: the start point plus dx times the start slope, where dx is
        // negative.
        if (x < segments[0].startX) {
            double x1 = segments[0].startX;
            double dx = x - x1;
            if (segments[0].isLinear) {
                // lerpX(x1) equals startY, the point at the first knot.
                v[0] = segments[0].lerpX(x1) + dx * segments[0].offsetX;
                v[1] = segments[0].lerpY(x1) + dx * segments[0].offsetY;
            } else {
                segments[0].computeAngle(x1);
                v[0] = segments[0].getX() + dx * segments[0].derivativeX();
                v[1] = segments[0].getY() + dx * segments[0].derivativeY();
            }
            return;
        } else if (x > segments[segments.length - 1].endX) {
            double x1 = segments[segments.length - 1].endX;
            double dx = x - x1;
            CubicEasing segment = segments[segments.length - 1];
            if (segment.isLinear) {
                v[0] = segment.lerpX(x1) + dx * segment.offsetX;
                v[1] = segment.lerpY(x1) + dx * segment.offsetY;
            } else {
                // Passing x instead of x1 gives the same angle, since computeAngle clamps anything
                // past endX to the end point in either direction.
                segment.computeAngle(x);
                v[0] = segments[segments.length - 1].getX() + dx * segments[segments.length - 1].derivativeX();
                v[1] = segments[segments.length - 1].getY() + dx * segments[segments.length - 1].derivativeY();
            }
            return;
        }
        // An x equal to a knot resolves to the earlier segment; a NaN x fails every test and
        // leaves v unchanged.
        for (int j = 0; j < segments.length; j++) {
            CubicEasing segment = segments[j];
            if (x <= segment.endX) {
                if (segment.isLinear) {
                    v[0] = segment.lerpX(x);
                    v[1] = segments[j].lerpY(x);
                } else {
                    segment.computeAngle(x);
                    v[0] = segments[j].getX();
                    v[1] = segments[j].getY();
                }
                return;
            }
        }
    }

    @Override
    public final void i(double x, float[] v) {
        // Same selection as h, with each result narrowed to float.
        if (x < segments[0].startX) {
            double x1 = segments[0].startX;
            double dx = x - x1;
            if (segments[0].isLinear) {
                v[0] = (float) (segments[0].lerpX(x1) + dx * segments[0].offsetX);
                v[1] = (float) (segments[0].lerpY(x1) + dx * segments[0].offsetY);
            } else {
                segments[0].computeAngle(x1);
                v[0] = (float) (segments[0].getX() + dx * segments[0].derivativeX());
                v[1] = (float) (segments[0].getY() + dx * segments[0].derivativeY());
            }
            return;
        } else if (x > segments[segments.length - 1].endX) {
            double x1 = segments[segments.length - 1].endX;
            double dx = x - x1;
            CubicEasing segment = segments[segments.length - 1];
            // lerpX(x1) returns endY here, the point at the last knot.
            if (segment.isLinear) {
                v[0] = (float) (segment.lerpX(x1) + dx * segment.offsetX);
                v[1] = (float) (segment.lerpY(x1) + dx * segment.offsetY);
            } else {
                segment.computeAngle(x);
                v[0] = (float) (segments[segments.length - 1].getX() + dx * segments[segments.length - 1].derivativeX());
                v[1] = (float) (segments[segments.length - 1].getY() + dx * segments[segments.length - 1].derivativeY());
            }
            return;
        }
        for (int j = 0; j < segments.length; j++) {
            CubicEasing segment = segments[j];
            if (x <= segment.endX) {
                if (segment.isLinear) {
                    v[0] = (float) segment.lerpX(x);
                    v[1] = (float) segments[j].lerpY(x);
                } else {
                    segment.computeAngle(x);
                    v[0] = (float) segments[j].getX();
                    v[1] = (float) segments[j].getY();
                }
                return;
            }
        }
    }

    @Override
    public final double g(double x) {
        // Returns only the first coordinate, chosen the same way as v[0] in h.
        int j;
        if (x < segments[0].startX) {
            double x1 = segments[0].startX;
            double dx = x - x1;
            if (segments[0].isLinear) {
                double position = segments[0].lerpX(x1);
                return position + dx * segments[0].offsetX;
            } else {
                segments[0].computeAngle(x1);
                double position = segments[0].getX();
                return position + dx * segments[0].derivativeX();
            }
        } else if (x > segments[segments.length - 1].endX) {
            double x1 = segments[segments.length - 1].endX;
            double dx = x - x1;
            CubicEasing segment = segments[segments.length - 1];
            if (segment.isLinear) {
                double position = segment.lerpX(x1);
                return position + dx * segment.offsetX;
            } else {
                segment.computeAngle(x);
                double position = segment.getX();
                return position + dx * segment.derivativeX();
            }
        }
        for (j = 0; j < segments.length; j++) {
            CubicEasing segment = segments[j];
            if (x <= segment.endX) {
                if (segment.isLinear) {
                    return segment.lerpX(x);
                } else {
                    segment.computeAngle(x);
                    return segments[j].getX();
                }
            }
        }
        // Reached only for a NaN x, since any other x was handled above or matches the last
        // segment.
        return Double.NaN;
    }

    @Override
    public final double j(double x) {
        // Clamping keeps slopes outside the knot range equal to the slope at the nearest end.
        if (x < segments[0].startX) {
            x = segments[0].startX;
        }
        if (x > segments[segments.length - 1].endX) {
            x = segments[segments.length - 1].endX;
        }
        for (int j = 0; j < segments.length; j++) {
            CubicEasing segment = segments[j];
            if (x <= segment.endX) {
                if (segment.isLinear) {
                    // A linear segment's slope is its constant offsetX rate.
                    return segment.offsetX;
                } else {
                    segment.computeAngle(x);
                    return segments[j].derivativeX();
                }
            }
        }
        // As in g, only a NaN x gets here.
        return Double.NaN;
    }

    @Override
    public final void k(double x, double[] slopes) {
        // Same clamping as j; slopes needs room for two entries.
        if (x < segments[0].startX) {
            x = segments[0].startX;
        } else if (x > segments[segments.length - 1].endX) {
            x = segments[segments.length - 1].endX;
        }
        for (int j = 0; j < segments.length; j++) {
            CubicEasing segment = segments[j];
            if (x <= segment.endX) {
                if (segment.isLinear) {
                    slopes[0] = segment.offsetX;
                    slopes[1] = segment.offsetY;
                } else {
                    segment.computeAngle(x);
                    slopes[0] = segments[j].derivativeX();
                    slopes[1] = segments[j].derivativeY();
                }
                return;
            }
        }
    }
}
