/* Stand-in for Compose UI text's BoringLayoutFactoryDefault (internal) under the shrunk name
 * app.util.BoringLayoutFactory calls below API 33: a BoringLayout, ellipsized when ellipsize is set. */
package a3;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class c_2 {
    private c_2() {
    }

    public static BoringLayout a(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, float lineSpacingMultiplier,
            float lineSpacingExtra, BoringLayout.Metrics metrics, boolean includePadding, TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth) {
        return new BoringLayout(text, paint, width, alignment, lineSpacingMultiplier, lineSpacingExtra, metrics, includePadding,
                ellipsize, ellipsizedWidth);
    }
}
