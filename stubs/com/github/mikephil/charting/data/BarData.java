package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarData (com.github.PhilJay:MPAndroidChart, not served by the
 * registry). Shrunk field name kept as the app sets it: j = bar width (in x units).
 */
public class BarData extends ChartData<BarDataSet> {
    public float j = 0.85f;

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }

    public BarData(BarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public void setBarWidth(float width) {
        j = width;
    }

    public float getBarWidth() {
        return j;
    }
}
