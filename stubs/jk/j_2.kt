// Stand-in for the Firebase messaging proxy initializer's completion under its shrunk name jk.j_2: the
// play-services TaskCompletionSource its task finishes (d = setResult).
package jk

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class j_2 {
    @JvmField val source = TaskCompletionSource<Any?>()

    val task: Task<Any?>
        get() = source.task

    fun d(result: Any?) {
        source.trySetResult(result)
    }

    // b = the same completion, under the name the messaging service's intent handler calls.
    fun b(result: Any?) {
        d(result)
    }
}
