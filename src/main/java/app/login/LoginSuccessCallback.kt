/*
 * The follow-up call's own result is cast but ignored. Every kind pushes the same captured
 * LoginResponse into the emitter with onNext, so kind 0, kind 1 and any other kind behave
 * identically. A wrong argument type still throws at the cast.
 */
package app.login

import com.d2d.mobile.model.user_login.LoginResponse
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer

/** Emits the captured [response] once the follow-up call has completed. */
internal class LoginSuccessCallback(
    val callback: ObservableEmitter<Any>,
    val response: LoginResponse,
    val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) = onLoginSuccess(p1 as LoginResponse?)

    fun onLoginSuccess(result: LoginResponse?) {
        when (kind) {
            0 -> (callback as ObservableEmitter<Any>).onNext(response)
            1 -> (callback as ObservableEmitter<Any>).onNext(response)
            else -> (callback as ObservableEmitter<Any>).onNext(response)
        }
    }
}
