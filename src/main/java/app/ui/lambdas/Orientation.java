/*
 * Two orientations; Vertical has ordinal 0 and Horizontal ordinal 1.
 */
package app.ui.lambdas;

public enum Orientation {
    Vertical,
    Horizontal
}
