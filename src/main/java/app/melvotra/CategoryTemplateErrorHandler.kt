package app.melvotra

import app.logging.Logger2
import rx.CallbackWrapper
import rx.create.Emitter

class CategoryTemplateErrorHandler(emitter: Emitter<Any?>) : (Any?) -> Unit {

    val callback: CallbackWrapper<*> = emitter

    override fun invoke(arg: Any?) {
        (this.callback as Emitter<Any?>).onError(arg as Throwable)
        Logger2.logError("getCategoryTemplate error: ", (arg as Throwable).localizedMessage, false)
    }
}
