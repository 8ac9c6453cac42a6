package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's BarLineChartBase (com.github.PhilJay:MPAndroidChart, not served by
 * the registry): a chart on x and y axes, with the visible x range and interaction settings the
 * app uses. Type parameters: the chart's data, its data set type and its entry type. Shrunk names
 * kept as the app calls them: r(x) = moveViewToX, t(count) = setMaxVisibleValueCount,
 * u() = notifyDataSetChanged.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>, S, E extends Entry>
        extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean drawGridBackground = false;
    private boolean drawBorders = false;
    private boolean pinchZoom = false;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private boolean doubleTapToZoom = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float lowestVisibleX = Float.NaN;
    private int maxVisibleValueCount = 100;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoom;
    }

    /** At most this many x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Scrolls so that the view starts at this x value (as far as the visible range allows). */
    public void moveViewToX(float xValue) {
        lowestVisibleX = xValue;
        invalidate();
    }

    public void r(int xValue) {
        moveViewToX(xValue);
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public int getMaxVisibleValueCount() {
        return maxVisibleValueCount;
    }

    public void t(int count) {
        setMaxVisibleValueCount(count);
    }

    public void u() {
        notifyDataSetChanged();
    }

    /** Lowest x value shown: the one scrolled to, kept inside the data, else the data's first. */
    public float getLowestVisibleX() {
        float xMin = mData.getXMin();
        float xMax = mData.getXMax();
        float range = Math.min(visibleXRangeMaximum, xMax - xMin + 1f);
        if (Float.isNaN(lowestVisibleX)) {
            return xMin;
        }
        return Math.max(xMin, Math.min(lowestVisibleX, xMax + 1f - range));
    }

    protected float visibleXRange() {
        return Math.max(1f, Math.min(visibleXRangeMaximum, mData.getXMax() - mData.getXMin() + 1f));
    }

    protected float yMin() {
        return Float.isNaN(mAxisLeft.getAxisMinimum()) ? Math.min(0f, mData.getYMin()) : mAxisLeft.getAxisMinimum();
    }

    protected float yMax() {
        float max = Float.isNaN(mAxisLeft.getAxisMaximum()) ? mData.getYMax() : mAxisLeft.getAxisMaximum();
        return max <= yMin() ? yMin() + 1f : max;
    }

    /** Pixel x of an x value: the visible range spread over the width, half a unit padding each side. */
    protected float pixelX(float x) {
        float range = visibleXRange();
        return (x - getLowestVisibleX() + 0.5f) / range * getWidth();
    }

    /** Pixel y of a y value, drawn at the current animation phase. */
    protected float pixelY(float y) {
        float min = yMin();
        float fraction = (y - min) / (yMax() - min) * phaseY;
        return getHeight() - fraction * getHeight();
    }

    protected boolean isVisible(Entry entry) {
        float low = getLowestVisibleX();
        return entry.getX() >= low && entry.getX() < low + visibleXRange() * phaseX;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set != null) {
                drawDataSet(canvas, set);
            }
        }
    }

    protected abstract void drawDataSet(Canvas canvas, DataSet<? extends Entry> set);
}
