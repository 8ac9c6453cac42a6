package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet (com.github.PhilJay:MPAndroidChart, not served by the
 * registry): one line series. Shrunk field names kept as the app sets them:
 * y = fill drawable, z = fill alpha, A = line width, B = draw filled, C = mode,
 * D = circle colours, E = circle hole colour, F = circle radius, G = circle hole radius,
 * J = draw circles, K = draw circle hole.
 */
public class LineDataSet extends DataSet<Entry> {

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    public Drawable y;
    public int z = 85;
    public float A = 2.5f;
    public boolean B = false;
    public Mode C = Mode.LINEAR;
    public List<Integer> D = new ArrayList<>();
    public int E = -1;
    public float F = 8f;
    public float G = 4f;
    public boolean J = true;
    public boolean K = true;

    public LineDataSet(List<Entry> entries) {
        super(entries, "");
    }

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {
        C = mode;
    }

    public Mode getMode() {
        return C;
    }

    public void setLineWidth(float width) {
        A = Math.max(0f, Math.min(10f, width));
    }

    public float getLineWidth() {
        return A;
    }

    public void setDrawFilled(boolean filled) {
        B = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        y = drawable;
    }

    public void setDrawCircles(boolean enabled) {
        J = enabled;
    }

    public void setCircleColors(List<Integer> colors) {
        D = colors;
    }

    public void setCircleRadius(float radius) {
        F = radius;
    }
}
