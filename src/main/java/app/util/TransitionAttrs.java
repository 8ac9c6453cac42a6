/*
 * Groups platform attribute ids into one array per transition kind, so an attribute's position in
 * its array is the index at which its value is read.
 */
package app.util;

public abstract class TransitionAttrs {

    /**
     * Index 0 is interpolator, 1 duration, 2 startDelay and 3 matchOrder; reordering the array
     * changes each attribute's index.
     */
    public static final int[] TRANSITION = {android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay, android.R.attr.matchOrder};

    public static final int[] CHANGE_BOUNDS = {android.R.attr.resizeClip};

    public static final int[] VISIBILITY_TRANSITION = {android.R.attr.transitionVisibilityMode};

    public static final int[] FADE = {android.R.attr.fadingMode};

    public static final int[] CHANGE_TRANSFORM = {android.R.attr.reparent, android.R.attr.reparentWithOverlay};

    public static final int[] SLIDE = {android.R.attr.slideEdge};

    public static final int[] TRANSITION_SET = {android.R.attr.transitionOrdering};

    /**
     * Three angle attributes, in index order minimumHorizontalAngle, minimumVerticalAngle,
     * maximumAngle.
     */
    public static final int[] ARC_MOTION = {android.R.attr.minimumHorizontalAngle, android.R.attr.minimumVerticalAngle, android.R.attr.maximumAngle};

    public static final int[] PATTERN_PATH_MOTION = {android.R.attr.patternPathData};
}
