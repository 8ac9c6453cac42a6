/* Stand-in for emoji2's EmojiCompat.GlyphChecker under its shrunk name: whether the font can draw a
 * sequence. */
package androidx.emoji2.text;

public interface i_2 {
    boolean hasGlyph(CharSequence text, int start, int end, int sdkAdded);
}
