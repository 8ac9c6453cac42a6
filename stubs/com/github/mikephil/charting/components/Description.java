package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's chart Description (com.github.PhilJay:MPAndroidChart, not served
 * by the registry): the caption text, shown while enabled (field a).
 */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
