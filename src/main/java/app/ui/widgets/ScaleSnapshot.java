/*
 * Immutable holder for a zoom level, x and y translation and image scale type, all fixed when
 * constructed.
 */
package app.ui.widgets;

import android.widget.ImageView;

public final class ScaleSnapshot {
    public final float zoom;
    public final float transX;
    public final float transY;
    public final ImageView.ScaleType scaleType;


    public ScaleSnapshot(float zoom, float transX, float transY, ImageView.ScaleType scaleType) {
        this.zoom = zoom;
        this.transX = transX;
        this.transY = transY;
        this.scaleType = scaleType;
    }
}
