/*
 * Stateless geometry helpers for moving focus between rectangles in one of the four View focus
 * directions; any other direction throws IllegalArgumentException. isBetterCandidate decides
 * between two candidates using the beam test from isInBeam and, for vertical moves, the leading
 * gap from getGapDistance. getCenterDistance measures offset on the perpendicular axis, and
 * isFullyOutside tests position along the direction. The methods only read the rectangles.
 */
package app.util;

import static android.view.View.FOCUS_DOWN;
import static android.view.View.FOCUS_LEFT;
import static android.view.View.FOCUS_RIGHT;
import static android.view.View.FOCUS_UP;

import android.graphics.Rect;

public abstract class FocusSearch {

    /**
     * Returns true only when candidate1 is in the beam and candidate2 is not, and then candidate2
     * either does not lie fully past focused, the move is horizontal, or candidate1's gap is
     * smaller than candidate2's far-edge distance.
     */
    public static boolean isBetterCandidate(int direction, Rect focused, Rect candidate1,
                                            Rect candidate2) {
        boolean fromBeam = isInBeam(direction, focused, candidate1);
        boolean toBeam = isInBeam(direction, focused, candidate2);
        // Both in the beam, neither, or only candidate2 in it all give false, so the beam test
        // alone settles those cases.
        if (toBeam || !fromBeam) {
            return false;
        }
        boolean toFullyInDirection;
        switch (direction) {
            case FOCUS_LEFT:
                toFullyInDirection = focused.left >= candidate2.right;
                break;
            case FOCUS_UP:
                toFullyInDirection = focused.top >= candidate2.bottom;
                break;
            case FOCUS_RIGHT:
                toFullyInDirection = focused.right <= candidate2.left;
                break;
            case FOCUS_DOWN:
                toFullyInDirection = focused.bottom <= candidate2.top;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of "
                    + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // Only candidate1 is in the beam; it wins unless candidate2 lies fully in the direction.
        if (!toFullyInDirection) {
            return true;
        }
        // For horizontal moves the in-beam candidate always wins.
        if (direction == FOCUS_LEFT || direction == FOCUS_RIGHT) {
            return true;
        }
        // FOCUS_DOWN with focused bottom 100: candidate1 top 150 gives gap1 50; candidate2 top
        // 120, bottom 170 gives farEdge2 70, so 50 < 70 returns true; with candidate2 bottom 140,
        // farEdge2 is 40 and the result is false.
        final int gap1 = getGapDistance(direction, focused, candidate1);
        final int farEdge2;
        switch (direction) {
            case FOCUS_LEFT:
                farEdge2 = focused.left - candidate2.left;
                break;
            case FOCUS_UP:
                farEdge2 = focused.top - candidate2.top;
                break;
            case FOCUS_RIGHT:
                farEdge2 = candidate2.right - focused.right;
                break;
            case FOCUS_DOWN:
                farEdge2 = candidate2.bottom - focused.bottom;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of "
                    + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // Vertically, the in-beam candidate wins when it is nearer than candidate2's far edge.
        return gap1 < Math.max(1, farEdge2);
    }

    /**
     * Tests overlap on the axis perpendicular to the move, touching edges included; for
     * FOCUS_RIGHT a source spanning 0 to 100 vertically and a dest spanning 100 to 150 are in
     * beam.
     */
    public static boolean isInBeam(int direction, Rect source, Rect dest) {
        switch (direction) {
            case FOCUS_LEFT:
            case FOCUS_RIGHT:
                return (dest.bottom >= source.top) && (dest.top <= source.bottom);
            case FOCUS_UP:
            case FOCUS_DOWN:
                return (dest.right >= source.left) && (dest.left <= source.right);
            default:
                throw new IllegalArgumentException("direction must be one of "
                    + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /** Whether dest lies in the given direction from source. */
    public static boolean isFullyOutside(int direction, Rect source, Rect dest) {
        switch (direction) {
            case FOCUS_LEFT:
                // Source spanning 100 to 200 and dest 50 to 150 give true, since 200 > 150 and 100
                // > 50; partial overlap is accepted.
                return (source.right > dest.right || source.left >= dest.right) && source.left > dest.left;
            case FOCUS_UP:
                return (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top;
            case FOCUS_RIGHT:
                return (source.left < dest.left || source.right <= dest.left) && source.right < dest.right;
            case FOCUS_DOWN:
                return (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom;
            default:
                throw new IllegalArgumentException("direction must be one of "
                    + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Distance along the direction from source's leading edge to dest's near edge, never below 0.
     */
    public static int getGapDistance(int direction, Rect source, Rect dest) {
        int majorGap;
        switch (direction) {
            case FOCUS_LEFT:
                majorGap = source.left - dest.right;
                break;
            case FOCUS_RIGHT:
                majorGap = dest.left - source.right;
                break;
            case FOCUS_UP:
                majorGap = source.top - dest.bottom;
                break;
            case FOCUS_DOWN:
                majorGap = dest.top - source.bottom;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of "
                    + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // Overlap makes the gap negative and it becomes 0: FOCUS_RIGHT with source right 100 and
        // dest left 90 yields -10, returned as 0.
        return Math.max(0, majorGap);
    }

    /**
     * Centres use integer halves: source top 0 height 100 has centre 50, dest top 40 height 21 has
     * centre 40 + 10 = 50, giving 0.
     */
    public static int getCenterDistance(int direction, Rect source, Rect dest) {
        switch (direction) {
            case FOCUS_LEFT:
            case FOCUS_RIGHT:
                return Math.abs((source.top + source.height() / 2) -
                    (dest.top + dest.height() / 2));
            case FOCUS_UP:
            case FOCUS_DOWN:
                return Math.abs((source.left + source.width() / 2) -
                    (dest.left + dest.width() / 2));
            default:
                throw new IllegalArgumentException("direction must be one of "
                    + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }
}
