/*
 * Models one segment over the span [startX, endX] as a quarter ellipse between two 2D points. The
 * segment becomes a straight line when the path type is 3 or either coordinate change is under
 * 0.001. Non-linear segments rewrite the shared static table, then derive their own 101-entry
 * lookupTable, which maps arc-length fraction to angle fraction so points move at constant speed.
 * computeAngle(x) must run before getX, getY or the derivatives, which read the sinAngle and
 * cosAngle it sets.
 */
package ui.animation;

import java.util.Arrays;

/** Quarter-ellipse arc segment that uses an arc length parameter for t. */
public final class CubicEasing {
    // normalised arc lengths, one entry per degree; shared by all segments
    public static final double[] arcLengthTable = new double[91];
    public double sinAngle;
    public double cosAngle;
    public boolean isLinear;
    public final boolean isReversed;
    public final double startX;
    public final double endX;
    public final double inverseRange;
    public double[] lookupTable;
    public double scaleX;
    public double scaleY;
    public final double offsetX;
    public final double offsetY;
    public double arcLength;
    public final double lengthScale;
    public double startY;
    public double endY;
    public double originY;
    public double originX;

    public CubicEasing(int pathType, double startX, double endX, double startY, double originY, double endY, double originX) {
        isLinear = false;
        // Path type 1 measures the angle back from endX instead of forward from startX.
        isReversed = (pathType == 1);
        this.startX = startX;
        this.endX = endX;
        inverseRange = 1 / (endX - startX);
        if (3 == pathType) {
            isLinear = true;
        }
        // startY and endY are the first coordinate at each end; originY and originX are the
        // second.
        double length_x = endY - startY;
        double length_y = originX - originY;
        isLinear = isLinear
                || (Math.abs(length_x) < 0.001) || (Math.abs(length_y) < 0.001);
        if (isLinear) {
            this.startY = startY;
            this.endY = endY;
            this.originY = originY;
            this.originX = originX;
            arcLength = Math.hypot(length_y, length_x);
            lengthScale = arcLength * inverseRange;
            // Example: a 0-to-2 span moving the first coordinate from 0 to 4 gives offsetX 2 per
            // unit of x.
            offsetX = length_x / (endX - startX);
            offsetY = length_y / (endX - startX);

            return;
        }
        lookupTable = new double[101];
        // Angle 0 and a quarter turn land on the two end points, in swapped order when the segment
        // is reversed.
        scaleX = length_x * (isReversed ?  -1 :  1);
        scaleY = length_y * (isReversed ?  1 :  -1);
        offsetX = isReversed ? endY : startY;
        offsetY = isReversed ? originY : originX;
        arcLength = 0;
        double hy = originY - originX;
        double lastX = 0;
        double lastY = 0;
        for (int j = 0; j < arcLengthTable.length; j++) { // approximate the arc length by summing chords
            // j * 90.0 / 90 is j degrees, so the 91 samples span a quarter turn.
            double percent = Math.toRadians(j * 90.0 / 90);
            double kx = Math.sin(percent) * length_x;
            double ky = Math.cos(percent) * hy;
            if (j > 0) {
                this.arcLength += Math.hypot(kx - lastX, ky - lastY);
                arcLengthTable[j] = this.arcLength;
            }
            lastX = kx;
            lastY = ky;
        }
        for (int j = 0; j < arcLengthTable.length; j++) { // normalise the table to [0, 1]
            arcLengthTable[j] /= arcLength;
        }
        // Loop through table and fill in lookup table
        for (int j = 0; j < lookupTable.length; j++) {
            double percent = (double) j / (lookupTable.length - 1);
            int index = Arrays.binarySearch(arcLengthTable, percent);
            if (index >= 0) {
                lookupTable[j] = (double) index / 90;
            } else if (index == -1) {
                lookupTable[j] = 0.0;
            } else {
                // insertion is the insertion point plus one, so below and insertion - 1 bracket
                // percent. Example: percent 0.5 lying between 0.49 at 44 and 0.51 at 45 gives (0.5
                // + 44) / 90, about 0.494.
                int insertion = -index;
                int below = insertion - 2;
                double lower = arcLengthTable[below];
                lookupTable[j] = ((percent - lower) / (arcLengthTable[insertion - 1] - lower) + below) / 90;
            }
        }
        lengthScale = arcLength * inverseRange;
    }

    public void computeAngle(double x) {
        x = (isReversed ? endX - x : x - startX) * inverseRange;
        double t = 0.0;
        // x is clamped to [0, 1] before indexing, so index + 1 never passes 100.
        if (!(x <= 0.0)) {
            t = 1.0;
            if (!(x >= 1.0)) {
                // interpolate between neighbouring lookup entries
                double position = x * (lookupTable.length - 1);
                int index = (int) position;
                double low = lookupTable[index];
                t = (lookupTable[index + 1] - low) * (position - index) + low;
            }
        }
        t *= Math.PI / 2; // radians
        sinAngle = Math.sin(t);
        cosAngle = Math.cos(t);
    }

    public double getX() {
        return scaleX * sinAngle + offsetX;
    }

    public double getY() {
        return scaleY * cosAngle + offsetY;
    }
    /**
     * Linear interpolation without clamping, so an x outside the span extrapolates.
     */
    public double lerpX(double x) {
        double t = (x - startX) * inverseRange;
        return startY + t * (endY - startY);
    }
    public double lerpY(double x) {
        double t = (x - startX) * inverseRange;
        return originY + t * (originX - originY);
    }
    public double derivativeX() {
        double dx = scaleX * cosAngle;
        double dy = -scaleY * sinAngle;
        // Scales the angle tangent to length lengthScale, the arc length per unit of x. hypot is
        // non-zero because a non-linear segment has both scales at least 0.001 in size.
        double mag = lengthScale / Math.hypot(dx, dy);
        if (isReversed) dx = -dx;
        return mag * dx;
    }

    public double derivativeY() {
        double dx = scaleX * cosAngle;
        double dy = -scaleY * sinAngle;
        double mag = lengthScale / Math.hypot(dx, dy);
        if (isReversed) dy = -dy;
        return mag * dy;
    }
}
