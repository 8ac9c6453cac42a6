/* Stand-in for the ShaderBrush Compose's ShaderBrush(shader) function makes, under its shrunk name: the same shader
 * for every size. */
package e2;

import android.graphics.Shader;

public final class n_2 extends m0_2 {
    public final Shader shader;

    public n_2(Shader shader) {
        this.shader = shader;
    }

    @Override
    public Shader createShader(long size) {
        return shader;
    }
}
