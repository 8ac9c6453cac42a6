package app.melvotra

import rx.CallbackWrapper
import rx.create.Emitter

class AlertListSuccessHandler(emitter: Emitter<Any?>) : (Any?) -> Unit {

    val callback: CallbackWrapper<*> = emitter

    /**
     * A non-list argument fails the cast here before anything is emitted.
     */
    override fun invoke(arg: Any?) = (callback as Emitter<Any?>).onNext(arg as List<*>)
}
