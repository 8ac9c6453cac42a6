// Stand-ins for CameraX camera2 internals under the names the decompiled code files in this package (CameraX is
// not served): CameraImplementation = Camera2CameraImpl (its capture sessions being released), Pending = a
// capture session.
package app.dispatch

import tasks.BaseTask

/** A capture session; releasing it completes its release task. */
class Pending {
    @JvmField val released = BaseTask()

    fun release(): BaseTask {
        released.complete()
        return released
    }
}

/** The camera: the sessions it is releasing, each with its release task. */
class CameraImplementation {
    @JvmField val releasedSessions: MutableMap<Pending, BaseTask> = LinkedHashMap()

    /** Releases [session] and returns the task done once it is released. */
    fun releaseSession(session: Pending): BaseTask {
        val task = session.release()
        releasedSessions[session] = task
        return task
    }
}
