package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's recognised text (com.google.mlkit, not served here): all the text read,
 * and its blocks.
 */
public class Text {
    private final String text;
    private final List<String> blocks;

    public Text(String text, List<String> blocks) {
        this.text = text;
        this.blocks = blocks == null ? new ArrayList<>() : blocks;
    }

    public String getText() {
        return text;
    }

    public List<String> getTextBlocks() {
        return blocks;
    }
}
