/* Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback under its shrunk name: c() is told each emoji
 * found (return false to stop), b() gives the result. */
package androidx.emoji2.text;

public interface r_2 {
    boolean c(CharSequence text, int start, int end, b0_2 rasterizer);

    Object b();
}
