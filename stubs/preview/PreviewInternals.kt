// Stand-ins for internals the decompiled code files in this package (not served): TextureViewImpl = CameraX's
// PreviewView texture implementation (its surface request and release task); ResultHolder = the Firebase
// transport scheduler's critical section that stores an event (kind 13).
package preview

import persistence.SchedulerExecutor
import scheduling.EventScheduler
import tasks.BaseTask
import transport.BackendRequest
import transport.EventInternal

/** Told once the preview's surface is no longer in use. */
fun interface SurfaceNotInUseListener {
    fun onSurfaceNotInUse()
}

class TextureViewImpl {
    @JvmField var surfaceNotInUseListener: SurfaceNotInUseListener? = null
    @JvmField var surfaceReleaseFuture: BaseTask? = null
    @JvmField var surfaceRequest: Any? = null
}

class ResultHolder(
    @JvmField val kind: Int,
    @JvmField val scheduler: EventScheduler,
    @JvmField val request: BackendRequest,
    @JvmField val event: EventInternal
) : SchedulerExecutor.CriticalSection<Any?> {
    override fun execute(): Any? {
        if (kind == 13) {
            scheduler.store.add(request.backendName to event)
        }
        return null
    }
}
