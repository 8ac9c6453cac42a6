package org.wordpress.aztec.formatting;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.wordpress.aztec.AztecText;

/**
 * Stand-in for the Aztec editor's inline formatter (org.wordpress:aztec, not served by the
 * registry): the character styles (bold, italic) of the editor's text. B(start, end) is Aztec's
 * joinStyleSpans: touching spans of the same style in the range become one span.
 */
public class InlineFormatter {
    public final AztecText editor;

    public InlineFormatter(AztecText editor) {
        this.editor = editor;
    }

    public void B(int start, int end) {
        Editable text = editor.getText();
        if (text == null) {
            return;
        }
        boolean joined = true;
        while (joined) {
            joined = false;
            StyleSpan[] spans = text.getSpans(start, end, StyleSpan.class);
            for (StyleSpan first : spans) {
                for (StyleSpan second : spans) {
                    if (first != second && first.getStyle() == second.getStyle()
                            && text.getSpanEnd(first) == text.getSpanStart(second)) {
                        int from = text.getSpanStart(first);
                        int to = text.getSpanEnd(second);
                        text.removeSpan(second);
                        text.setSpan(first, from, to, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        joined = true;
                        break;
                    }
                }
                if (joined) {
                    break;
                }
            }
        }
    }
}
