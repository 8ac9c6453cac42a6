/*
 * Converts a PaintSpec into a brush: a shader-backed one when a shader is present, a solid-color
 * one when only a nonzero color is set, and null when neither is set.
 */
package app.util;

import android.graphics.Shader;
import app.dispatch.PaintSpec;

public abstract class ShaderPaintFactory {
    public static final e2.m_2 toPaint(PaintSpec paintSpec) {
        e2.m_2 solidBrush;
        Shader shader = (Shader) paintSpec.shader;
        Object hasPaint = 1;
        Object hasShader = shader != null ? 1 : null;
        // A spec with no shader and color 0 yields null, so color 0 never produces a solid brush.
        if (hasShader == null && paintSpec.color == 0) {
            hasPaint = null;
        }
        if (hasPaint != null) {
            // The shader takes precedence when both a shader and a color are set.
            if (shader != null) {
                solidBrush = new e2.n_2(shader);
            } else {
                solidBrush = new e2.q0_2(androidx.compose.ui.graphics.ColorKt.Color(paintSpec.color));
            }
        } else {
            solidBrush = null;
        }
        return solidBrush;
    }
}
