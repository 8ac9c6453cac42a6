package app.sync

import app.work.WorkItem
import java.util.ArrayDeque

/**
 * Runs the sync's work items one after another on its own thread; a failing item is queued again until it has
 * failed [retryCount] times. Urgent items go to the front of the queue.
 */
class SyncController {
    private val queue = ArrayDeque<WorkItem>()
    private var worker: Thread? = null

    fun enqueue(item: WorkItem, urgent: Boolean) {
        synchronized(queue) {
            if (urgent) queue.addFirst(item) else queue.addLast(item)
            if (worker == null) {
                worker = Thread({ drain() }, "sync").also { it.start() }
                SyncManager.start()
            }
        }
    }

    private fun drain() {
        while (true) {
            val item = synchronized(queue) {
                queue.pollFirst() ?: run {
                    worker = null
                    SyncManager.finish()
                    null
                }
            } ?: return
            try {
                item.task.run()
            } catch (e: Exception) {
                item.attempts += 1
                if (item.attempts < retryCount) {
                    synchronized(queue) { queue.addLast(item) }
                } else {
                    SyncManager.errors.postValue(e)
                }
            }
        }
    }

    companion object {
        @JvmField
        var retryCount = 3
    }
}
