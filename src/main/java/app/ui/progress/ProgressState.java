/*
 * Ten progress states; ordinal() follows the declared order.
 */
package app.ui.progress;

public enum ProgressState {
    BEFORE_DRAW,
    IDLE,
    MORPHING,
    MORPHING_REVERT,
    WAITING_PROGRESS,
    PROGRESS,
    WAITING_DONE,
    DONE,
    WAITING_TO_STOP,
    STOPPED
}
