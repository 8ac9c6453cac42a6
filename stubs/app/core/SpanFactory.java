/* Stand-in for emoji2's EmojiCompat.SpanFactory as a merged emoji processor names it: makes the span of
 * one emoji. */
package app.core;

import androidx.emoji2.text.b0_2;
import androidx.emoji2.text.c0_2;

public interface SpanFactory {
    c0_2 createSpan(b0_2 rasterizer);
}
