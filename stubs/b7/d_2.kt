// Stand-in for CameraX's ZoomControl under its shrunk name b7.d_2 (androidx.camera.camera2.internal, not served).
package b7

import java.util.concurrent.Executor

class d_2(@JvmField val b: Any?, @JvmField val c: Executor, @JvmField val f: Any?) {
    /** Whether the camera is active. */
    @JvmField var a_4 = false
    /** The current zoom state (b0.m2_2). */
    @JvmField val d: Any? = b0.m2_2(1.0f)
    /** The last published zoom state. */
    @JvmField var published: h0.g2_2? = null

    /** Publishes a zoom state to observers. */
    fun x(state: h0.g2_2) {
        published = state
    }
}
