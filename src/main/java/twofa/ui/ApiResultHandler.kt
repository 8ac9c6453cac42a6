/*
 * Forwards one result or error to the RxJava emitter held in target, and kind fixes both the type
 * the value must have and any extra work. Kinds 1, 3, 5 and 8 pass a typed response to onNext. The
 * other kinds send a Throwable to onError, and all but kind 6 also log it through AppUtils. A
 * value of the wrong type makes the cast throw before the emitter is reached.
 */
package twofa.ui

import app.common.AppUtils
import app.logging.Logger2
import com.d2d.mobile.model.common.CommonResponse
import com.d2d.mobile.model.otp.VerifyOtpResponse
import com.d2d.mobile.model.user_login.LoginResponse
import com.d2d.mobile.model.video_call.VoipTokenResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.ObservableEmitter

/** Forwards API results and errors to the emitter, selected by [kind]. */
class ApiResultHandler(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            // For kinds 0, 2, 4 and 7 the emitter hears of the error before it is logged.
            0 -> {
                (target as ObservableEmitter<Any>).onError(p as Throwable)
                AppUtils.logThrowable(p)
            }
            1 -> (target as ObservableEmitter<Any>).onNext(p as VerifyOtpResponse)
            2 -> {
                (target as ObservableEmitter<Any>).onError(p as Throwable)
                AppUtils.logThrowable(p)
            }
            3 -> (target as ObservableEmitter<Any>).onNext(p as CommonResponse)
            4 -> {
                (target as ObservableEmitter<Any>).onError(p as Throwable)
                AppUtils.logThrowable(p)
            }
            5 -> (target as ObservableEmitter<Any>).onNext(p as LoginResponse)
            // Kind 6 signals the error without logging it.
            6 -> (target as ObservableEmitter<Any>).onError(p as Throwable)
            7 -> {
                (target as ObservableEmitter<Any>).onError(p as Throwable)
                AppUtils.logThrowable(p)
            }
            8 -> (target as ObservableEmitter<Any>).onNext(p as VoipTokenResponse)
            // Kind 9 accepts a null error and sends a NullPointerException in its place, so
            // onError always gets a value. Logging happens only for a real error.
            9 -> {
                val e = p as Throwable?
                (target as ObservableEmitter<Any>).onError(e ?: NullPointerException("no error"))
                if (e != null) {
                    AppUtils.logThrowable(e)
                    Logger2.logMessage(e.toString(), false)
                }
            }
            else -> {
                // Unlike the other error kinds, the default case logs before it signals the
                // emitter.
                AppUtils.logThrowable(p as Throwable)
                (target as ObservableEmitter<Any>).onError(p)
            }
        }
    }
}
