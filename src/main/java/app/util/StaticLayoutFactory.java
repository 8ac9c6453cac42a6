/*
 * Builds an Android StaticLayout. It first requires non-null text, paint, text direction and
 * alignment, then packs all 21 arguments into one a3.q_2 and passes it to the shared layoutCache,
 * returning that call's result.
 */
package app.util;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class StaticLayoutFactory {
    /**
     * Static, so every createStaticLayout call goes through this one instance.
     */
    public static final a3.k_2 layoutCache = new a3.k_2();

    /**
     * truncateAt and the two int arrays are not null-checked here and are passed on as given.
     */
    public static StaticLayout createStaticLayout(CharSequence charSequence, int i, int i2, h3.d_2 paint, int i3, TextDirectionHeuristic textDirectionHeuristic, Layout.Alignment alignment, int i4, TextUtils.TruncateAt truncateAt, int i5, float f, float f2, int i6, boolean z, boolean z2, int i7, int i8, int i9, int i10, int[] iArr, int[] iArr2) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(textDirectionHeuristic, "textDir");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        return layoutCache.a(new a3.q_2(charSequence, i, i2, paint, i3, textDirectionHeuristic, alignment, i4, truncateAt, i5, f, f2, i6, z, z2, i7, i8, i9, i10, iArr, iArr2));
    }
}
