// Stand-ins for CameraX camera2 internals under their shrunk names (androidx.camera.camera2.internal, not served):
// b0.o_2 = Camera2CameraControlImpl, b0.r1_2 = FocusMeteringControl, b0.l2_2 = ZoomImpl (crop region, zoom ratio),
// b0.m2_2 = ZoomStateImpl, b0.n1_2 = the focus result listener, b0.o1_2 = the auto-cancel task.
package b0

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.util.Rational
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

/** The capture callbacks of a control (b) and the executor each one runs on (c). */
class CallbackSet {
    @JvmField val b: MutableSet<Any?> = LinkedHashSet()
    @JvmField val c: MutableMap<Any?, Any?> = LinkedHashMap()
}

/** The camera characteristics a control reads (CameraCharacteristicsCompat.get). */
class CharacteristicsCompat(@JvmField val values: MutableMap<CameraCharacteristics.Key<*>, Any?> = HashMap()) {
    fun a(key: CameraCharacteristics.Key<*>): Any? = values[key]
}

/** The zoom implementation a control holds (f). */
class ZoomHolder {
    @JvmField var f: Any? = null
}

/** Camera2CameraControlImpl. */
class o_2 {
    @JvmField val w = CallbackSet()
    @JvmField val a_4 = CallbackSet()
    @JvmField val h = ZoomHolder()
    @JvmField val d = CharacteristicsCompat()
    @JvmField var sessionUpdates = 0L
    @JvmField var afMode = 1

    /** Applies the session configuration again and returns its sequence number. */
    fun s(): Long {
        sessionUpdates += 1
        return sessionUpdates
    }

    /** The supported AF mode closest to the requested one. */
    fun l(requested: Int): Int = if (requested == afMode) requested else afMode

    /** Adds a capture result listener. */
    fun c(listener: Any?) {
        a_4.b.add(listener)
    }
}

/** ZoomImpl: the crop region and the zoom ratio it applies. */
class l2_2(@JvmField var cropRegion: Rect = Rect()) {
    @JvmField var ratio = 1.0f

    fun e(): Rect = cropRegion

    fun f(zoomRatio: Float, completer: u3.j_2) {
        ratio = zoomRatio
        completer.a(null)
    }
}

/** ZoomStateImpl: a zoom state whose ratio can be set. */
class m2_2(ratio: Float) : h0.g2_2(ratio) {
    fun b(zoomRatio: Float) {
        ratio = zoomRatio
    }
}

/** FocusMeteringControl. */
class r1_2(
    @JvmField val a_4: o_2,
    @JvmField val b: Executor,
    @JvmField val c: ScheduledExecutorService,
    /** The preview aspect ratio, when known. */
    @JvmField val e: Rational? = null
) {
    @JvmField var d = false
    @JvmField var g = false
    @JvmField var h = 0
    @JvmField var i: ScheduledFuture<*>? = null
    @JvmField var j = 0L
    @JvmField var k = false
    @JvmField var l = false
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Array<MeteringRectangle> = emptyArray()
    @JvmField var q: Array<MeteringRectangle> = emptyArray()
    @JvmField var r: Array<MeteringRectangle> = emptyArray()
    @JvmField var s: u3.j_2? = null
    @JvmField var t: u3.j_2? = null
    @JvmField var triggerAf = false

    constructor(control: o_2, executor: Executor) : this(control, executor, Executors.newSingleThreadScheduledExecutor(), null)

    /**
     * The metering rectangles of up to [max] points, each a point of the crop region [rect] scaled by its
     * normalized position (a Rect or a PointF-like pair of fractions), tagged with the weight of [kind].
     */
    fun c(points: List<Any?>, max: Int, rational: Rational, rect: Rect, kind: Int): List<MeteringRectangle> {
        val result = ArrayList<MeteringRectangle>()
        if (max <= 0) return result
        val size = (minOf(rect.width(), rect.height()) * 0.15f).toInt().coerceAtLeast(1)
        for (point in points) {
            if (result.size >= max) break
            val (x, y) = when (point) {
                is android.graphics.PointF -> point.x to point.y
                is FloatArray -> point[0] to point[1]
                else -> 0.5f to 0.5f
            }
            val cx = rect.left + (x * rect.width()).toInt()
            val cy = rect.top + (y * rect.height()).toInt()
            val left = (cx - size / 2).coerceIn(rect.left, rect.right)
            val top = (cy - size / 2).coerceIn(rect.top, rect.bottom)
            val right = (cx + size / 2).coerceIn(rect.left, rect.right)
            val bottom = (cy + size / 2).coerceIn(rect.top, rect.bottom)
            if (right > left && bottom > top) {
                result.add(MeteringRectangle(Rect(left, top, right, bottom), MeteringRectangle.METERING_WEIGHT_MAX - kind))
            }
        }
        return result
    }

    /** Starts (true) or cancels (false) the AF trigger. */
    fun d(start: Boolean) {
        triggerAf = start
        a_4.s()
    }
}

/** The capture result listener that completes a focus request once the session update [timestamp] is seen. */
class n1_2(@JvmField val control: r1_2, @JvmField val continuousAf: Boolean, @JvmField val timestamp: Long) {
    /** Called with the sequence number of a capture result; true once this listener is done. */
    fun a(sequence: Long): Boolean {
        if (sequence < timestamp) return false
        val pending = control.s
        if (pending != null) {
            pending.a(continuousAf || control.p.isNotEmpty())
            control.s = null
        }
        return true
    }
}

/** The auto-cancel task (kind 0) of focus request [id]: a later request raises the counter and makes it a no-op. */
class o1_2(@JvmField val kind: Int, @JvmField val id: Long, @JvmField val control: r1_2) : Runnable {
    override fun run() {
        if (kind == 0 && control.j == id) {
            val pending = control.s
            if (pending != null) {
                pending.b(h0.l_2("Cancelled by cancelFocusAndMetering()"))
                control.s = null
            }
            control.i = null
            control.d(false)
        }
    }
}
