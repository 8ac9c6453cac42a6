package app.ui.callbacks

import app.dispatch.Logger2

class TemplateErrorHandler(private val callback: zq.a_2) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The error is passed on first and logged afterwards.
        callback.c(p1 as Throwable)
        Logger2.logMessage("getCategoryTemplate error: ", p1.localizedMessage, false)
    }
}
