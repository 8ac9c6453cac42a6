/*
 * Runs queued lambdas one at a time. A task stays at the head of the list while it runs. enqueue
 * only stores a task; the next task starts through advance, which clears the running flag, drops
 * the head only when `complete` is true, and runs whatever takeNext hands out.
 */
package app.core4

class TaskQueue {
    var running = false
    val tasks = ArrayList<Any>()

    // Hands out the head task only while no other task is running.
    fun takeNext(
    ): Any? =
        if (tasks.isEmpty())
            null.apply { running = false }
        else if (running)
            null
        else
            tasks[0].apply { running = true }

    fun advance(complete: Boolean) {
        running = false
        if (complete && tasks.isNotEmpty())
            // With `advance(false)` the head is kept, so the same task runs again.
            tasks.removeAt(0)
        takeNext()?.let { task ->
            ((task as () -> Unit)())
        }
    }

    fun enqueue(
        block: () -> Unit
    ) {
        tasks.add(block)
    }

    override fun toString(): String {
        return tasks.toString()
    }
}
