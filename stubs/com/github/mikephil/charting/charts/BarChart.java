/*
 * Draws each visible entry as a rectangle half the bar width either side of its x, from its y down
 * to zero (or the y minimum when that is higher), in the set's colour.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart, not served by the
 * registry): draws one plain bar per entry in the data set's colours.
 */
public class BarChart extends BarLineChartBase<BarData, BarDataSet, BarEntry> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawDataSet(Canvas canvas, DataSet<? extends Entry> set) {
        float halfWidth = mData.getBarWidth() / 2f;
        float base = pixelY(Math.max(0f, yMin()));
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            if (entry == null || !isVisible(entry)) {
                continue;
            }
            dataPaint.setColor(set.getColor(i));
            canvas.drawRect(pixelX(entry.getX() - halfWidth), pixelY(entry.getY()),
                    pixelX(entry.getX() + halfWidth), base, dataPaint);
        }
    }
}
