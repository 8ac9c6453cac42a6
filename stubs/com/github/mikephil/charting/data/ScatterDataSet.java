package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's ScatterDataSet (com.github.PhilJay:MPAndroidChart, not served by
 * the registry): one series of scatter points. Shrunk names kept as the app calls them:
 * x = shape size, o(shape) = setScatterShape.
 */
public class ScatterDataSet extends DataSet<Entry> {
    public float x = 15f;

    private ScatterChart.ScatterShape shape = ScatterChart.ScatterShape.SQUARE;

    public ScatterDataSet(List<Entry> entries) {
        super(entries, "");
    }

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        this.shape = shape;
    }

    /** setScatterShape under its shrunk name. */
    public void o(ScatterChart.ScatterShape shape) {
        setScatterShape(shape);
    }

    public ScatterChart.ScatterShape getScatterShape() {
        return shape;
    }

    public void setScatterShapeSize(float size) {
        x = size;
    }
}
