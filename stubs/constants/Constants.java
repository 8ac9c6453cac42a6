/*
 * Stand-in for the Aztec editor's text constants (org.wordpress.aztec.Constants, not served) under
 * the merged name my/ParagraphFlagWatcher reads: NEWLINE, the character that ends a paragraph.
 */
package constants;

public final class Constants {
    public static final char NEWLINE = '\n';
    public static final String NEWLINE_STRING = "\n";

    private Constants() {
    }
}
