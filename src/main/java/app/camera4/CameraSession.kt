package app.camera4

import results.FrameAttributes

/* The food SDK session that owns the camera and the main-thread handler results are posted on. */
typealias CameraSession = JalbevanSdkImpl

/** Delivers a lookup result to [callback] on the thread it runs on (the session's main handler). [kind] tags the caller. */
class MainThreadRunnable(val callback: (FrameAttributes) -> Unit, val attr: FrameAttributes, val kind: Int) : Runnable {
    override fun run() {
        callback(attr)
    }
}
