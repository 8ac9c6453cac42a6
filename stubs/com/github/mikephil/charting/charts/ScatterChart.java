/*
 * Draws each visible entry as a circle or a square, and every other shape comes out as a square,
 * unlike MPAndroidChart, which draws triangles, crosses, X and chevrons.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;

/**
 * Stand-in for MPAndroidChart's ScatterChart (com.github.PhilJay:MPAndroidChart, not served by the
 * registry): draws each entry as a plain circle or square of the data set's shape size.
 */
public class ScatterChart extends BarLineChartBase<ScatterData, ScatterDataSet, Entry> {

    public enum ScatterShape {
        SQUARE, CIRCLE, TRIANGLE, CROSS, X, CHEVRON_UP, CHEVRON_DOWN
    }

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawDataSet(Canvas canvas, DataSet<? extends Entry> dataSet) {
        ScatterDataSet set = (ScatterDataSet) dataSet;
        float half = set.x / 2f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            if (entry == null || !isVisible(entry)) {
                continue;
            }
            dataPaint.setColor(set.getColor(i));
            float cx = pixelX(entry.getX());
            float cy = pixelY(entry.getY());
            if (set.getScatterShape() == ScatterShape.CIRCLE) {
                canvas.drawCircle(cx, cy, half, dataPaint);
            } else {
                canvas.drawRect(cx - half, cy - half, cx + half, cy + half, dataPaint);
            }
        }
    }
}
