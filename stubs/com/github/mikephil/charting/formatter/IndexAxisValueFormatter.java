/*
 * Returns the label at a whole, in-range index, else empty; a null label also gives empty, unlike
 * MPAndroidChart, which returns the null.
 */
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for MPAndroidChart's IndexAxisValueFormatter (com.github.PhilJay:MPAndroidChart, not
 * served by the registry): labels the x axis with the label at each entry's index.
 */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final ArrayList<String> values = new ArrayList<>();

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        if (values != null) {
            for (String value : values) {
                this.values.add(value);
            }
        }
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) {
            this.values.addAll(values);
        }
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= values.size() || index != (int) value) {
            return "";
        }
        String label = values.get(index);
        return label == null ? "" : label;
    }

    public String[] getValues() {
        return values.toArray(new String[0]);
    }
}
