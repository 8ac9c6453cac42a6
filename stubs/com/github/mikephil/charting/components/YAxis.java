package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart, not served by the
 * registry). Shrunk names: G = draw the top label entry, H = draw the zero line.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public boolean G = true;
    public boolean H = false;

    private final AxisDependency dependency;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        G = enabled;
    }

    public void setDrawZeroLine(boolean enabled) {
        H = enabled;
    }
}
