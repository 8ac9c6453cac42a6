/*
 * Five fixed states a camera passes through, from pending open to closed.
 */
package app.camera5;

public enum CameraOpenState {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CLOSING,
    CLOSED;
}
