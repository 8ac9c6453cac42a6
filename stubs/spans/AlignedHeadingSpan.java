/* Stand-in for Aztec's AztecHeadingSpanAligned (org.wordpress:aztec, not served): a heading span that
 * also carries the paragraph alignment (span-level alignment rendering); null keeps the layout's. */
package spans;

import android.text.Layout;
import android.text.style.AlignmentSpan;

import app.markdown.style.HeaderStyle;
import editor.TextFormat;
import editor.XmlAttributes;

public class AlignedHeadingSpan extends HeadingSpan implements AlignmentSpan {
    public Layout.Alignment align;

    public AlignedHeadingSpan(int nestingLevel, TextFormat textFormat, XmlAttributes attributes, HeaderStyle headerStyle) {
        super(nestingLevel, textFormat, attributes, headerStyle);
    }

    @Override
    public Layout.Alignment getAlignment() {
        return align != null ? align : Layout.Alignment.ALIGN_NORMAL;
    }
}
