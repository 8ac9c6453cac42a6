/*
 * Stand-in for the Aztec editor's HTML parser (org.wordpress.aztec.AztecParser, not served by the
 * registry) under the merged name data.HtmlParser: fromHtml turns HTML into the editor's styled text
 * (android.text.Html in this stand-in), with the editor's alignment rendering and plugins.
 */
package data;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import java.util.List;

public final class HtmlParser {
    public final editor.AztecConstants alignmentRendering;
    public final List<Object> plugins;

    public HtmlParser(editor.AztecConstants alignmentRendering, List<Object> plugins) {
        this.alignmentRendering = alignmentRendering;
        this.plugins = plugins;
    }

    /** The HTML as styled text; shouldSkipTidying and shouldIgnoreWhitespace keep Aztec's signature. */
    public Spanned fromHtml(Context context, String source, boolean shouldSkipTidying, boolean shouldIgnoreWhitespace) {
        String html = source == null ? "" : source;
        if (shouldIgnoreWhitespace) {
            html = html.replaceAll(">\\s+<", "><");
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
