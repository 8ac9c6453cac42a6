/*
 * Stand-in for the Aztec editor's link formatter (org.wordpress.aztec.formatting.LinkFormatter, not
 * served by the registry) under the merged name fy.LinkFormatter, with the shrunk member names its
 * callers use: y() is the cursor on a link, x() the link's range, k() the editor's text, w(end,
 * start) the link's attributes, B(openInNewWindow, attributes) the target, z(start, end) removes
 * links in a range, A(text, url, start, end, attributes) puts a link there. Links are URLSpans.
 */
package fy;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.URLSpan;

import dy.SpanAttributes;

import org.wordpress.aztec.AztecText;

public class LinkFormatter {
    /** The editor (shrunk a_4). */
    public final AztecText a_4;

    public LinkFormatter(AztecText editor) {
        this.a_4 = editor;
    }

    /** A start/end pair (Kotlin's Pair under its shrunk field names a and b). */
    public static final class Range {
        public final Integer a;
        public final Integer b;

        public Range(int start, int end) {
            this.a = start;
            this.b = end;
        }
    }

    /** The editor's text. */
    public Editable k() {
        return a_4.getText();
    }

    private URLSpan linkAtSelection() {
        Editable text = k();
        if (text == null) {
            return null;
        }
        URLSpan[] spans = text.getSpans(a_4.getSelectionStart(), a_4.getSelectionEnd(), URLSpan.class);
        return spans.length == 0 ? null : spans[0];
    }

    /** Whether the cursor or selection is on a link. */
    public boolean y() {
        return linkAtSelection() != null;
    }

    /** The range of the link under the cursor (the selection when there is none). */
    public Range x() {
        URLSpan span = linkAtSelection();
        if (span == null) {
            return new Range(a_4.getSelectionStart(), a_4.getSelectionEnd());
        }
        return new Range(k().getSpanStart(span), k().getSpanEnd(span));
    }

    /** The attributes of the link in the range (its href), empty when there is none. */
    public SpanAttributes w(int end, int start) {
        SpanAttributes attributes = new SpanAttributes();
        Editable text = k();
        if (text != null) {
            URLSpan[] spans = text.getSpans(start, end, URLSpan.class);
            if (spans.length > 0) {
                attributes.setValue("href", spans[0].getURL());
            }
        }
        return attributes;
    }

    /** Sets or clears the link's target="_blank". */
    public static void B(boolean openInNewWindow, SpanAttributes attributes) {
        if (openInNewWindow) {
            attributes.setValue("target", "_blank");
        } else {
            attributes.removeAttribute("target");
        }
    }

    /** Removes the links over the range. */
    public void z(int start, int end) {
        Editable text = k();
        if (text == null) {
            return;
        }
        for (URLSpan span : text.getSpans(start, end, URLSpan.class)) {
            text.removeSpan(span);
        }
    }

    /** Puts a link to url over the range of the given text. */
    public void A(Editable text, String url, int start, int end, SpanAttributes attributes) {
        String href = attributes.getValue("href");
        text.setSpan(new URLSpan(href != null ? href : url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
