/*
 * Forwards each received list to the stored emitter's onNext; a value that is not a List fails the
 * cast.
 */
package app.melvotra

import io.reactivex.rxjava3.core.ObservableEmitter

class AlertListSuccessHandler(emitter: ObservableEmitter<Any>) : (Any?) -> Unit {

    val callback: ObservableEmitter<Any> = emitter

    override fun invoke(arg: Any?) = (callback as ObservableEmitter<Any>).onNext(arg as List<*>)
}
