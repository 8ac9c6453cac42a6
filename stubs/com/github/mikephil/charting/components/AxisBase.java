package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart, not served by the
 * registry). Shrunk names kept as the app calls them: f = value formatter, r = draw grid lines,
 * s = draw axis line, t = draw labels, g(max) / h(min) = fixed axis maximum / minimum,
 * i(count) = label count.
 */
public abstract class AxisBase extends ComponentBase {
    public ValueFormatter f;
    public boolean r = true;
    public boolean s = true;
    public boolean t = true;

    private int labelCount = 6;
    private float axisMaximum = Float.NaN;
    private float axisMinimum = Float.NaN;

    public void setValueFormatter(ValueFormatter formatter) {
        f = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return f;
    }

    public void setDrawGridLines(boolean enabled) {
        r = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        s = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        t = enabled;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    /** setAxisMaximum under its shrunk name. */
    public void g(float max) {
        setAxisMaximum(max);
    }

    /** setAxisMinimum under its shrunk name. */
    public void h(float min) {
        setAxisMinimum(min);
    }

    /** setLabelCount under its shrunk name. */
    public void i(int count) {
        setLabelCount(count);
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** True once a fixed maximum or minimum was set, so the chart does not compute it. */
    public boolean hasFixedRange() {
        return !Float.isNaN(axisMaximum) && !Float.isNaN(axisMinimum);
    }
}
