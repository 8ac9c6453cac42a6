/* Stand-in for Compose UI graphics' ShaderBrush under its shrunk name: a brush whose paint comes from a shader made
 * for the size being drawn (the size packed as Compose's Size value). */
package e2;

import android.graphics.Shader;

public abstract class m0_2 extends m_2 {
    public abstract Shader createShader(long size);
}
