package loginflow

import app.logging.ErrorLogger
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Result steps of the one-time-code sign-in follow-up (VerifyOtpMultiCallback 1, after the signed-in
 * user is stored): kind 5 passes the stored response on to the sign-in stream; kind 6 is the
 * failure of that step, logged and passed to the stream's onError.
 */
class EmitterCallback(private val kind: Int, private val emitter: ObservableEmitter<Any>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 5) {
            emitter.onNext(value!!)
            return
        }
        ErrorLogger.logError("storeUserLogin error: ", value as Throwable, false)
        emitter.onError(value)
    }
}
