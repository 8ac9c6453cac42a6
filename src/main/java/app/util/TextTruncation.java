/*
 * Maps a truncation code to a name: 1 Clip, 2 Ellipsis, 3 Visible, anything else Invalid.
 */
package app.util;

public abstract class TextTruncation {
    public static String describe(int i) {
        return (i == 1 ? 1 : 0) != 0 ? "Clip" : (i == 2 ? 1 : 0) != 0 ? "Ellipsis" : (i == 3 ? 1 : 0) != 0 ? "Visible" : "Invalid";
    }
}
