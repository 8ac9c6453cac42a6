/* Stand-in for Aztec's AztecHeadingSpan (org.wordpress:aztec, not served): the span a heading tag
 * (h1-h6) renders as, with its nesting level, format, tag attributes and header style; its text is
 * drawn larger by one step per heading level (h1 biggest). */
package spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import app.markdown.style.HeaderStyle;
import editor.EditorTextFormat;
import editor.TextFormat;
import editor.XmlAttributes;

public class HeadingSpan extends MetricAffectingSpan {
    public int nestingLevel;
    public TextFormat textFormat;
    public XmlAttributes attributes;
    public HeaderStyle headerStyle;

    public HeadingSpan(int nestingLevel, TextFormat textFormat, XmlAttributes attributes, HeaderStyle headerStyle) {
        this.nestingLevel = nestingLevel;
        this.textFormat = textFormat;
        this.attributes = attributes;
        this.headerStyle = headerStyle;
    }

    /** Text size factor: h1 2.0, h2 1.8, ... h6 1.0; any other format keeps the size. */
    public float getScale() {
        if (textFormat instanceof EditorTextFormat) {
            int ordinal = ((EditorTextFormat) textFormat).ordinal();
            if (ordinal <= EditorTextFormat.FORMAT_HEADING_6.ordinal()) {
                return 2.0f - 0.2f * ordinal;
            }
        }
        return 1.0f;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSize(paint.getTextSize() * getScale());
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTextSize(paint.getTextSize() * getScale());
        paint.setFakeBoldText(true);
    }
}
