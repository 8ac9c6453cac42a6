/*
 * Three placement positions: center, top-left corner and bottom-right corner.
 */
package app.ui.widgets;

public enum Anchor {
    CENTER,
    TOP_LEFT,
    BOTTOM_RIGHT
}
