package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for ML Kit's recognised text (com.google.mlkit, not served here): all the text read,
 * as blocks (paragraphs) of lines.
 */
public class Text {
    private final String text;
    private final List<TextBlock> blocks;

    public Text(String text, List<TextBlock> blocks) {
        this.text = text;
        this.blocks = blocks == null ? new ArrayList<>() : blocks;
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return blocks;
    }

    /** A block of text: its lines, in reading order. */
    public static class TextBlock {
        private final List<Line> lines;

        public TextBlock(List<Line> lines) {
            this.lines = lines == null ? Collections.emptyList() : lines;
        }

        public List<Line> getLines() {
            return lines;
        }

        /** The block's lines joined by line breaks. */
        public String getText() {
            StringBuilder builder = new StringBuilder();
            for (Line line : lines) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(line.getText());
            }
            return builder.toString();
        }
    }

    /** One line of text. */
    public static class Line {
        private final String text;

        public Line(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
