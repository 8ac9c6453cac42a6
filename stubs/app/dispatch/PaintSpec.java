/* Stand-in for AndroidX core's ComplexColorCompat (a colour resource that is a plain colour or a gradient shader)
 * under the name app.util.ShaderPaintFactory reads: shader (or null) and color. */
package app.dispatch;

import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;

public final class PaintSpec {
    public final Object shader;
    public final int color;

    public PaintSpec(Shader shader, int color) {
        this.shader = shader;
        this.color = color;
    }

    public static PaintSpec of(ComplexColorCompat complexColor) {
        return new PaintSpec(complexColor.getShader(), complexColor.getColor());
    }
}
