/*
 * Error callback that passes the Throwable to the stored emitter's onError and then logs its
 * localized message under a getCategoryTemplate label.
 */
package app.melvotra

import io.reactivex.rxjava3.core.ObservableEmitter

import app.logging.Logger2
class CategoryTemplateErrorHandler(emitter: ObservableEmitter<Any>) : (Any?) -> Unit {

    val callback: ObservableEmitter<Any> = emitter

    override fun invoke(arg: Any?) {
        (this.callback as ObservableEmitter<Any>).onError(arg as Throwable)
        Logger2.logError("getCategoryTemplate error: ", (arg as Throwable).localizedMessage, false)
    }
}
