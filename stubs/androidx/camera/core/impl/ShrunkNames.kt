// Shrunk names of CameraX core classes (androidx.camera.core.impl, not served) that the decompiled Kotlin code
// keeps: t0_2 = an observer of a camera LiveData value; f_2 = CameraCaptureCallback.
package androidx.camera.core.impl

typealias t0_2 = androidx.lifecycle.Observer<Any?>

/** CameraCaptureCallback: told when a capture completes (b) or fails (c); as in CameraX, a callback that
 * overrides neither ignores both. */
abstract class f_2 {
    open fun b(result: Any?) {
    }

    open fun c(failure: Any?) {
    }
}

/** DeferrableSurface: a() closes it; d() is the task done once it is no longer used. */
class g0_2 {
    @JvmField val termination = tasks.BaseTask()
    @JvmField var closed = false

    fun a() {
        closed = true
        termination.complete()
    }

    fun d(): tasks.BaseTask = termination
}
