package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for MPAndroidChart's BarEntry (com.github.PhilJay:MPAndroidChart, not served by the
 * registry): one bar, x = its index, y = its height.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
