/* Stand-in for the Aztec editor's text format (org.wordpress.aztec.ITextFormat, not served) as the
 * decompiled Aztec internals (app/util/SdkLogger's heading renderers) name it. */
package editor;

public interface TextFormat extends org.wordpress.aztec.ITextFormat {
    // Aztec's formats as editor.FormatTypeMap names them (TextFormat.FORMAT_BOLD, TextFormat.values()):
    // the constants of the EditorTextFormat enum, reached through the interface.
    static EditorTextFormat[] values() {
        return EditorTextFormat.values();
    }

    EditorTextFormat FORMAT_BOLD = EditorTextFormat.FORMAT_BOLD;
    EditorTextFormat FORMAT_STRONG = EditorTextFormat.FORMAT_STRONG;
    EditorTextFormat FORMAT_ITALIC = EditorTextFormat.FORMAT_ITALIC;
    EditorTextFormat FORMAT_EMPHASIS = EditorTextFormat.FORMAT_EMPHASIS;
    EditorTextFormat FORMAT_CITE = EditorTextFormat.FORMAT_CITE;
    EditorTextFormat FORMAT_UNDERLINE = EditorTextFormat.FORMAT_UNDERLINE;
    EditorTextFormat FORMAT_LINK = EditorTextFormat.FORMAT_LINK;
    EditorTextFormat FORMAT_BIG = EditorTextFormat.FORMAT_BIG;
    EditorTextFormat FORMAT_SMALL = EditorTextFormat.FORMAT_SMALL;
    EditorTextFormat FORMAT_SUPERSCRIPT = EditorTextFormat.FORMAT_SUPERSCRIPT;
    EditorTextFormat FORMAT_SUBSCRIPT = EditorTextFormat.FORMAT_SUBSCRIPT;
    EditorTextFormat FORMAT_MONOSPACE = EditorTextFormat.FORMAT_MONOSPACE;
    EditorTextFormat FORMAT_FONT = EditorTextFormat.FORMAT_FONT;
    EditorTextFormat FORMAT_CODE = EditorTextFormat.FORMAT_CODE;
    EditorTextFormat FORMAT_MARK = EditorTextFormat.FORMAT_MARK;
    EditorTextFormat FORMAT_HIGHLIGHT = EditorTextFormat.FORMAT_HIGHLIGHT;
}
