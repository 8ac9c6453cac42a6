/* Stand-in for Aztec's AztecTextFormat enum (org.wordpress:aztec, not served): the formats a toolbar
 * button or a tag applies, as the decompiled Aztec internals name it. */
package editor;

public enum EditorTextFormat implements TextFormat {
    FORMAT_HEADING_1,
    FORMAT_HEADING_2,
    FORMAT_HEADING_3,
    FORMAT_HEADING_4,
    FORMAT_HEADING_5,
    FORMAT_HEADING_6,
    FORMAT_PARAGRAPH,
    FORMAT_BOLD,
    FORMAT_STRONG,
    FORMAT_ITALIC,
    FORMAT_EMPHASIS,
    FORMAT_UNDERLINE,
    FORMAT_STRIKETHROUGH,
    FORMAT_LINK,
    FORMAT_CODE,
    FORMAT_BIG,
    FORMAT_SMALL,
    FORMAT_CITE,
    FORMAT_FONT,
    FORMAT_HIGHLIGHT,
    FORMAT_MARK,
    FORMAT_MONOSPACE,
    FORMAT_SUBSCRIPT,
    FORMAT_SUPERSCRIPT
}
