package tasks

import app.common.AppUtils
import app.notify.CallRetryTask
import app.tasks2.TaskRunner
import com.d2d.mobile.model.BaseUserModel
import kotlin.jvm.internal.Ref

/**
 * Started when an incoming call's overlay shows the caller: arms the unanswered-call timeout.
 * [title] is the caller's title box (filled before the task starts), [user] the caller. When the
 * timeout fires on the main thread and the call overlay still shows, TaskRunner kind 4 posts the
 * missed-call notification ("title first last") and ends the call through the end-call button.
 * [kind] is the retry kind TaskRunner reads: 1 = an overlay call, 0 = a push notification's call.
 */
class CallerDetailsTask(
    private val title: Ref.ObjectRef<String>,
    private val kind: Int,
    private val user: BaseUserModel,
) : Runnable {

    override fun run() {
        // TaskRunner kind 4 reads the caller from the retry task's call and the title holder from its retryAction.
        val retry = CallRetryTask(user, kind, title)
        AppUtils.scheduleTimeout {
            retry.invoke()
            TaskRunner(4, retry).run()
        }
    }
}
