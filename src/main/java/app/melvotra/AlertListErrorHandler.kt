/*
 * Error callback that hides the view model's loading state and then passes the received Throwable
 * to the stored emitter's onError.
 */
package app.melvotra

import io.reactivex.rxjava3.core.ObservableEmitter

class AlertListErrorHandler(val presenter: PatientStatusViewModel, emitter: ObservableEmitter<Any>) : (Any?) -> Unit {

    val callback: ObservableEmitter<Any> = emitter

    override fun invoke(arg: Any?) {
        PatientStatusViewModel.hideLoading(this.presenter)
        (this.callback as ObservableEmitter<Any>).onError(arg as Throwable)
    }
}
