// Stand-in for CameraX's list future (Futures.successfulAsList/allAsList under an invented name; CameraX is not
// served): done once every task of the list is done (a null entry counts as done).
package futures

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import tasks.BaseTask

class ListTask(tasks: List<BaseTask?>, @JvmField val allMustSucceed: Boolean, executor: Executor) : BaseTask() {
    init {
        val remaining = AtomicInteger(tasks.count { it != null })
        if (remaining.get() == 0) {
            complete()
        } else {
            for (task in tasks) {
                task?.addListener({ if (remaining.decrementAndGet() == 0) complete() }, executor)
            }
        }
    }
}
