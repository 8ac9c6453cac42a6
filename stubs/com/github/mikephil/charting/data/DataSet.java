package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's DataSet (com.github.PhilJay:MPAndroidChart, not served by the
 * registry): the entries of one series and how they are drawn. Shrunk names kept as the app calls
 * them: a = colours, j = draw values, k = draw icons, n(formatter) = setValueFormatter.
 */
public abstract class DataSet<T extends Entry> {
    public List<Integer> a;
    public boolean j = true;
    public boolean k = true;

    private final List<T> entries;
    private final String label;
    private ValueFormatter valueFormatter;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        this.a = new ArrayList<>();
        this.a.add(0xFF8CEAFF);
    }

    public List<T> getValues() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }

    public void setColors(List<Integer> colors) {
        a = colors;
    }

    public void setColor(int color) {
        a = new ArrayList<>();
        a.add(color);
    }

    public List<Integer> getColors() {
        return a;
    }

    /** The colour of the entry at this index; the colours repeat when there are fewer of them. */
    public int getColor(int index) {
        if (a == null || a.isEmpty()) {
            return 0xFF8CEAFF;
        }
        Integer color = a.get(index % a.size());
        return color == null ? 0xFF8CEAFF : color;
    }

    public void setDrawValues(boolean enabled) {
        j = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return j;
    }

    public void setDrawIcons(boolean enabled) {
        k = enabled;
    }

    public boolean isDrawIconsEnabled() {
        return k;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** setValueFormatter under its shrunk name. */
    public void n(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** Smallest y among the non-null entries (0 when there are none). */
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T entry : entries) {
            if (entry != null) {
                min = Math.min(min, entry.getY());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    /** Largest y among the non-null entries (0 when there are none). */
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T entry : entries) {
            if (entry != null) {
                max = Math.max(max, entry.getY());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T entry : entries) {
            if (entry != null) {
                min = Math.min(min, entry.getX());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T entry : entries) {
            if (entry != null) {
                max = Math.max(max, entry.getX());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
