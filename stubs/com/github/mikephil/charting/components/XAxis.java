package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart, not served by the
 * registry). Shrunk names: u = avoid clipping the first and last labels, H = label rotation angle.
 */
public class XAxis extends AxisBase {
    public boolean u = false;
    public float H = 0f;

    public void setAvoidFirstLastClipping(boolean enabled) {
        u = enabled;
    }

    public void setLabelRotationAngle(float angle) {
        H = angle;
    }
}
