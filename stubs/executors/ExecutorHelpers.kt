// Stand-in for CameraX's executor helpers (CameraXExecutors under an invented name; CameraX is not served).
package executors

import java.util.concurrent.Executor

object ExecutorHelpers {
    private val DIRECT = Executor { it.run() }

    /** Runs each task on the calling thread. */
    @JvmStatic
    fun directExecutor(): Executor = DIRECT
}
