/* Stand-in for CWAC-AndDown (com.commonsware.cwac:anddown, a native hoedown Markdown-to-HTML converter
 * served by no registry here): the same calls, converted with commonmark (already on the build for
 * Markwon). Extension bit 1 (hoedown's tables) turns on GFM tables; other bits and the render flags
 * have no counterpart and are ignored. */
package com.commonsware.cwac.anddown;

import java.util.Collections;
import java.util.List;

import org.commonmark.Extension;
import org.commonmark.ext.gfm.tables.TablesExtension;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class AndDown {
    public static final int HOEDOWN_EXT_TABLES = 1;

    public String markdownToHtml(String raw) {
        return markdownToHtml(raw, 0, 0);
    }

    public String markdownToHtml(String raw, int extensions, int flags) {
        List<Extension> ext = (extensions & HOEDOWN_EXT_TABLES) != 0
                ? Collections.singletonList(TablesExtension.create())
                : Collections.<Extension>emptyList();
        Parser parser = Parser.builder().extensions(ext).build();
        HtmlRenderer renderer = HtmlRenderer.builder().extensions(ext).build();
        return renderer.render(parser.parse(raw == null ? "" : raw));
    }
}
