package org.wordpress.aztec.spans;

import org.wordpress.aztec.AztecText;

/**
 * Stand-in for the Aztec editor's span over a block of HTML it does not know (org.wordpress:aztec,
 * not served by the registry): the block's raw HTML, shown as one placeholder character, and the
 * editor it opens in for editing (c).
 */
public class UnknownHtmlSpan {
    public final StringBuilder rawHtml;
    public AztecText c;

    public UnknownHtmlSpan(StringBuilder rawHtml) {
        this.rawHtml = rawHtml;
    }
}
