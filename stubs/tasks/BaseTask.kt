// Stand-in for the listenable future of CameraX's internals (a Guava ListenableFuture under an invented name in the
// decompiled code; CameraX is not served): listeners run on their executor once the task is done.
package tasks

import java.util.concurrent.Executor

open class BaseTask {
    private val listeners = ArrayList<Pair<Runnable, Executor>>()

    @Volatile
    var isDone = false
        private set

    fun addListener(listener: Runnable, executor: Executor) {
        synchronized(this) {
            if (!isDone) {
                listeners.add(listener to executor)
                return
            }
        }
        executor.execute(listener)
    }

    /** Marks the task done and runs the listeners added so far. */
    fun complete() {
        val pending = synchronized(this) {
            isDone = true
            ArrayList(listeners).also { listeners.clear() }
        }
        for ((listener, executor) in pending) executor.execute(listener)
    }
}
