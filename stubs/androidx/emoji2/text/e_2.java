/* Stand-in for emoji2's DefaultGlyphChecker under its shrunk name: a = the paint the font is tested with,
 * b = one StringBuilder per thread for the tested text. */
package androidx.emoji2.text;

import android.text.TextPaint;
import androidx.core.graphics.PaintCompat;

public class e_2 implements i_2 {
    public static final ThreadLocal b = new ThreadLocal();
    public final TextPaint a;

    public e_2() {
        a = new TextPaint();
        a.setTextSize(10);
    }

    @Override
    public boolean hasGlyph(CharSequence text, int start, int end, int sdkAdded) {
        if (b.get() == null) {
            b.set(new StringBuilder());
        }
        StringBuilder builder = (StringBuilder) b.get();
        builder.setLength(0);
        while (start < end) {
            builder.append(text.charAt(start));
            start++;
        }
        return PaintCompat.hasGlyph(a, builder.toString());
    }
}
