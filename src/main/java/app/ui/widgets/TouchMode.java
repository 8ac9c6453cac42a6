/*
 * Interaction states of a zoomable image: idle, dragging, pinch zooming, flinging, animated zoom.
 */
package app.ui.widgets;

public enum TouchMode {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
