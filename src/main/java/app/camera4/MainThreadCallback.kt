/*
 * Forwards each FrameAttributes to callback by posting a MainThreadRunnable to the owner's
 * mainHandler. A kind of 0 passes tag 0 to the runnable, and any other kind passes 1.
 */
package app.camera4

import results.FrameAttributes

class MainThreadCallback(val owner: CameraSession,
                         val callback: (FrameAttributes) -> Unit,
                         val kind: Int
) : ((FrameAttributes) -> Unit) {
    fun postResult(attr: FrameAttributes) {
        if (kind == 0) {
            owner.mainHandler.post(MainThreadRunnable(callback, attr, 0))
        } else {
            owner.mainHandler.post(MainThreadRunnable(callback, attr, 1))
        }
    }
    override fun invoke(attr: FrameAttributes) {
        postResult(attr)
    }
}
