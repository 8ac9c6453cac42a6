/*
 * Callback base for dragging views: subclasses must decide whether to capture a view, clamp its
 * horizontal position, and react to position changes and release. Drag ranges and the state offset
 * default to 0, and the remaining notification hooks do nothing unless overridden.
 */
package app.util;

import android.view.View;

public abstract class ViewDragCallback {

    public abstract boolean tryCaptureView(View view, int pointerId);

    public abstract int clampHorizontalPosition(View view, int left, int dx);

    public abstract void onViewPositionChanged(View view, int left, int top, int dx);

    public abstract void onViewReleased(View view, float xVel, float yVel);

    public int getDragStateOffset() {
        return 0;
    }

    public int getViewHorizontalDragRange(View view, int axis) {
        return 0;
    }

    public int getViewVerticalDragRange(View view) {
        return 0;
    }

    public void onEdgeDragStarted(int edgeStartSlop, int edgeType) {
    }

    public void onEdgeLockChanged(int edgeType) {
    }

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    public void onViewDragStateChanged(int state) {
    }
}
