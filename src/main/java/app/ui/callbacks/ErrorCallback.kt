package app.ui.callbacks

import qq.n_2
import zq.a_2

/**
 * Error handler: notifies the view model of the failure and forwards the error to the emitter.
 */
class ErrorCallback(
    val state: MonitoringViewModel,
    emitter: a_2
) : Function1<Throwable, Unit> {

    /**
     * The field keeps the emitter under the n_2 type, while invoke casts it back to a_2 to report
     * the error.
     */
    val emitter: n_2 = emitter

    override fun invoke(e: Throwable) {
        MonitoringViewModel.onRequestFailed(state)
        (emitter as a_2).c(e)
    }
}
