/* Stand-in for emoji2's EmojiSpan under its shrunk name: the span that replaces an emoji sequence with
 * its rasterizer's drawing. */
package androidx.emoji2.text;

import android.text.style.ReplacementSpan;

public abstract class c0_2 extends ReplacementSpan {
    public final b0_2 rasterizer;

    protected c0_2(b0_2 rasterizer) {
        this.rasterizer = rasterizer;
    }
}
