package emitters

import app.logging.ErrorLogger
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Hands a background step's result to the emitter of the stream that started it (SwitchCallback
 * kind 26, the stored ECG reading): kind 21 passes the value on with onNext; kind 22 is the
 * step's failure, logged and passed to onError.
 */
class EmitterCallback(private val kind: Int, private val emitter: ObservableEmitter<*>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val target = emitter as ObservableEmitter<Any>
        if (kind == 21) {
            target.onNext(value!!)
            return
        }
        ErrorLogger.logError("storeEcgReading error: ", value as Throwable, false)
        target.onError(value)
    }
}
