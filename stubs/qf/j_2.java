/*
 * Stand-in for MPAndroidChart's ViewPortHandler (not served) under its shrunk name: the chart's content
 * area inside its view, which renderers draw within.
 */
package qf;

import android.graphics.RectF;

public final class j_2 {
    public final RectF contentRect = new RectF();
    public float chartWidth;
    public float chartHeight;

    /** The view's size, with the content area inset by the given offsets. */
    public void setChartDimens(float width, float height, float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        chartWidth = width;
        chartHeight = height;
        contentRect.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }
}
