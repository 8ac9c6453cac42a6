/*
 * Passes a Throwable to the emitter as an error, then logs its localized message.
 */
package app.ui.callbacks

import app.logging.Logger2

class TemplateErrorHandler(private val callback: io.reactivex.rxjava3.core.ObservableEmitter<Any>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        callback.onError(p1 as Throwable)
        Logger2.logMessage("getCategoryTemplate error: ", p1.localizedMessage, false)
    }
}
