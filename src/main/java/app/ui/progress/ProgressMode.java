/*
 * Two progress modes, determinate and indeterminate; no behaviour is attached to either.
 */
package app.ui.progress;

public enum ProgressMode {
    DETERMINATE,
    INDETERMINATE
}
