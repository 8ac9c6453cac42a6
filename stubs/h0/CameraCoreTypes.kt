// Stand-ins for androidx.camera.core classes under their shrunk names (CameraX, not served):
// h0.l_2 = CameraControl.OperationCanceledException, h0.c0_2 = FocusMeteringAction,
// h0.g2_2 = ZoomState.
package h0

/** CameraControl.OperationCanceledException: an operation cancelled by a newer one or an inactive camera. */
class l_2(message: String) : Exception(message)

/** FocusMeteringAction: the AF, AE and AWB metering points and the auto-cancel duration in milliseconds. */
class c0_2(
    @JvmField val a: List<Any?>,
    @JvmField val b: List<Any?>,
    @JvmField val c: List<Any?>,
    @JvmField val d: Long
)

/** ZoomState: the zoom ratio (a()). */
open class g2_2(@JvmField var ratio: Float) {
    fun a(): Float = ratio
}
