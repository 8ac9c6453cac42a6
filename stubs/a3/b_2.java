/* Stand-in for Compose UI text's BoringLayoutFactory33 (internal) under the shrunk name app.util.BoringLayoutFactory
 * calls on API 33 and later: a BoringLayout made with the fallback line spacing switch. */
package a3;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class b_2 {
    private b_2() {
    }

    public static BoringLayout a(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, float lineSpacingMultiplier,
            float lineSpacingExtra, BoringLayout.Metrics metrics, boolean includePadding, boolean useFallbackLineSpacing,
            TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        return new BoringLayout(text, paint, width, alignment, lineSpacingMultiplier, lineSpacingExtra, metrics, includePadding,
                ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }
}
