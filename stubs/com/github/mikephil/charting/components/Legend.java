package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, not served by the
 * registry). Shrunk field names: a = enabled, k = form of the legend keys.
 */
public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public LegendForm k = LegendForm.SQUARE;

    public void setForm(LegendForm form) {
        k = form;
    }

    public LegendForm getForm() {
        return k;
    }
}
