// Stand-in for CameraX's ImmutableZoomState factory under its shrunk name l0.a_2 (not served).
package l0

import h0.g2_2

object a_2 {
    /** A fixed copy of the given zoom state (ImmutableZoomState.create). */
    @JvmStatic
    fun b(state: g2_2): g2_2 = g2_2(state.a())
}
