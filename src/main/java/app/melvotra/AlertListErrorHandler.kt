package app.melvotra

import rx.CallbackWrapper
import rx.create.Emitter

class AlertListErrorHandler(val presenter: PatientStatusViewModel, emitter: Emitter<Any?>) : (Any?) -> Unit {

    val callback: CallbackWrapper<*> = emitter

    override fun invoke(arg: Any?) {
        // The loading indicator is hidden before the error is forwarded, so it is gone whatever
        // the subscriber does with the error.
        PatientStatusViewModel.hideLoading(this.presenter)
        (this.callback as Emitter<Any?>).onError(arg as Throwable)
    }
}
