/* Stand-in for AndroidX's PaintCompat.hasGlyph as a merged emoji processor calls it. */
package app.glyphs;

import android.graphics.Paint;
import androidx.core.graphics.PaintCompat;

public final class GlyphTester {
    private GlyphTester() {
    }

    public static boolean hasGlyph(Paint paint, String text) {
        return PaintCompat.hasGlyph(paint, text);
    }
}
