/* Stand-in for Compose UI text's StaticLayoutFactory23 (internal) under the shrunk name app.util.StaticLayoutFactory
 * keeps: a StaticLayout made with the platform builder from the given params. */
package a3;

import android.os.Build;
import android.text.StaticLayout;

public final class k_2 {
    public StaticLayout a(q_2 params) {
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(params.text, params.start, params.end, params.paint, params.width)
                .setTextDirection(params.textDir)
                .setAlignment(params.alignment)
                .setMaxLines(params.maxLines)
                .setEllipsize(params.ellipsize)
                .setEllipsizedWidth(params.ellipsizedWidth)
                .setLineSpacing(params.lineSpacingExtra, params.lineSpacingMultiplier)
                .setIncludePad(params.includePadding)
                .setBreakStrategy(params.breakStrategy)
                .setHyphenationFrequency(params.hyphenationFrequency)
                .setIndents(params.leftIndents, params.rightIndents);
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setJustificationMode(params.justificationMode);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            builder.setUseLineSpacingFromFallbacks(params.useFallbackLineSpacing);
        }
        if (Build.VERSION.SDK_INT >= 33) {
            builder.setLineBreakConfig(new android.graphics.text.LineBreakConfig.Builder()
                    .setLineBreakStyle(params.lineBreakStyle)
                    .setLineBreakWordStyle(params.lineBreakWordStyle)
                    .build());
        }
        return builder.build();
    }
}
