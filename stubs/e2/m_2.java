/* Stand-in for Compose UI graphics' Brush under its shrunk name (the decompiled paint and icon helpers use it):
 * what a shape is filled with, a solid colour (q0_2) or a shader (m0_2). */
package e2;

public abstract class m_2 {
}
