/*
 * Builds an Android BoringLayout after requiring non-null text, paint and alignment and
 * non-negative width and ellipsizedWidth. It picks one of two builders by SDK level and always
 * passes spacing multiplier 1.0 and extra spacing 0.0.
 */
package app.util;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class BoringLayoutFactory {
    public static BoringLayout createBoringLayout(CharSequence text, h3.d_2 textPaint, int width, BoringLayout.Metrics boring, Layout.Alignment alignment, boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt ellipsizeAt, int ellipsizedWidth) {
        BoringLayout boringLayout;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(textPaint, "paint");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        // i is a pass flag that drops to 0 only when ellipsizedWidth is negative. Width -1 fails
        // the outer check and ellipsizedWidth -1 fails this one; both end in
        // IllegalArgumentException.
        int i = 1;
        if (width >= 0) {
            if (ellipsizedWidth < 0) {
                i = 0;
            }
            if (i == 0) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            // Only API 33 and up receive useFallbackLineSpacing; the older builder call drops it.
            if (Build.VERSION.SDK_INT >= 33) {
                boringLayout = a3.b_2.a(text, textPaint, width, alignment, 1.0f, 0.0f, boring, includePad, useFallbackLineSpacing, ellipsizeAt, ellipsizedWidth);
            } else {
                boringLayout = a3.c_2.a(text, textPaint, width, alignment, 1.0f, 0.0f, boring, includePad, ellipsizeAt, ellipsizedWidth);
            }
            return boringLayout;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
