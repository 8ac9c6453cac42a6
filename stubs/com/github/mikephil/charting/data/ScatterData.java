package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's ScatterData (com.github.PhilJay:MPAndroidChart, not served by the
 * registry): the scatter series of a ScatterChart.
 */
public class ScatterData extends ChartData<ScatterDataSet> {

    public ScatterData(List<ScatterDataSet> dataSets) {
        super(dataSets);
    }

    public ScatterData(ScatterDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
