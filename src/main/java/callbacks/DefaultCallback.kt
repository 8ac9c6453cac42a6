package callbacks

import app.logging.ErrorLogger

/**
 * The process-wide handler of errors that reach no subscriber (set as RxJava's error handler in
 * AppApplication): the error is logged, and the process goes on.
 */
class DefaultCallback : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        ErrorLogger.logError("Undeliverable error: ", error, false)
    }

    companion object {
        @JvmField
        val instance = DefaultCallback()
    }
}
