package app.ui.callbacks

import io.reactivex.rxjava3.core.Emitter
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Error handler: notifies the view model of the failure and forwards the error to the emitter.
 */
class ErrorCallback(
    val state: MonitoringViewModel,
    emitter: ObservableEmitter<*>
) : Function1<Throwable, Unit> {

    /**
     * The field keeps the emitter under the Emitter type, while invoke casts it back to ObservableEmitter to report
     * the error.
     */
    val emitter: Emitter<*> = emitter

    override fun invoke(e: Throwable) {
        MonitoringViewModel.onRequestFailed(state)
        (emitter as ObservableEmitter<*>).onError(e)
    }
}
