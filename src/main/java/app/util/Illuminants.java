/*
 * Holds CIE standard illuminant white points as xy chromaticities, plus D50 in XYZ.
 */
package app.util;

import androidx.compose.ui.graphics.colorspace.WhitePoint;

public abstract class Illuminants {
    public static final WhitePoint C = new WhitePoint(0.31006f, 0.31616f);

    public static final WhitePoint D50 = new WhitePoint(0.34567f, 0.3585f);

    public static final WhitePoint D60 = new WhitePoint(0.32168f, 0.33767f);

    public static final WhitePoint D65 = new WhitePoint(0.31271f, 0.32902f);

    /**
     * D50 scaled to Y = 1: X = 0.34567/0.3585 ≈ 0.964212 and Z = (1 − 0.34567 − 0.3585)/0.3585 ≈
     * 0.825188.
     */
    public static final float[] D50_XYZ = {0.964212f, 1.0f, 0.825188f};
}
