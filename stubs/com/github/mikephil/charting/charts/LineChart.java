/*
 * Draws straight segments whatever the mode, with no fill or circle holes, unlike MPAndroidChart's
 * LineChart.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, not served by the
 * registry): draws straight segments between the entries, and their circles when enabled.
 */
public class LineChart extends BarLineChartBase<LineData, LineDataSet, Entry> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawDataSet(Canvas canvas, DataSet<? extends Entry> dataSet) {
        LineDataSet set = (LineDataSet) dataSet;
        dataPaint.setStyle(Paint.Style.STROKE);
        dataPaint.setStrokeWidth(set.A);
        Entry previous = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            if (entry == null || !isVisible(entry)) {
                continue;
            }
            if (previous != null) {
                dataPaint.setColor(set.getColor(i));
                canvas.drawLine(pixelX(previous.getX()), pixelY(previous.getY()),
                        pixelX(entry.getX()), pixelY(entry.getY()), dataPaint);
            }
            previous = entry;
        }
        if (set.J) {
            dataPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                if (entry == null || !isVisible(entry)) {
                    continue;
                }
                // Uses the data colours and half of F as the radius, where MPAndroidChart uses the
                // circle colours and the full radius.
                dataPaint.setColor(set.getColor(i));
                canvas.drawCircle(pixelX(entry.getX()), pixelY(entry.getY()), set.F / 2f, dataPaint);
            }
        }
        dataPaint.setStyle(Paint.Style.FILL);
    }
}
