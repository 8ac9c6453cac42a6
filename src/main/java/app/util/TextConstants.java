/*
 * Holds single-character text constants, most in both char and String form: byte order mark
 * U+FEFF, narrow no-break space U+202F, object replacement U+FFFC, newline and zero-width space
 * U+200B.
 */
package app.util;

public abstract class TextConstants {
    public static final String byteOrderMark;
    public static final String narrowNoBreakSpace;
    public static final char objectReplacementChar;
    public static final String objectReplacement;
    public static final char newlineChar;
    public static final String newline;
    public static final char zeroWidthSpaceChar;
    public static final String zeroWidthSpace;
    public static final char zeroWidthSpaceAltChar;
    public static final String zeroWidthSpaceAlt;

    static {
        String byteOrderMark2 = "\uFEFF";
        byteOrderMark = byteOrderMark2;
        String narrowNoBreakSpace2 = "\u202F";
        narrowNoBreakSpace = narrowNoBreakSpace2;
        // 8203 is 0x200B, the same code point as the zeroWidthSpace string; likewise 65532 below
        // is 0xFFFC, matching objectReplacement.
        char zeroWidthSpaceChar2 = 8203;
        zeroWidthSpaceChar = zeroWidthSpaceChar2;
        String zeroWidthSpace2 = "\u200B";
        zeroWidthSpace = zeroWidthSpace2;
        char objectReplacementChar2 = 65532;
        objectReplacementChar = objectReplacementChar2;
        String objectReplacement2 = "\uFFFC";
        objectReplacement = objectReplacement2;
        char newlineChar2 = '\n';
        newlineChar = newlineChar2;
        String newline2 = "\n";
        newline = newline2;
        // The Alt pair holds the same code point as zeroWidthSpaceChar and zeroWidthSpace, so
        // comparing against either pair gives the same result.
        char zeroWidthSpaceAltChar2 = 8203;
        zeroWidthSpaceAltChar = zeroWidthSpaceAltChar2;
        String zeroWidthSpaceAlt2 = "\u200B";
        zeroWidthSpaceAlt = zeroWidthSpaceAlt2;
    }
}
