/*
 * Continues a login once its LoginResponse arrives. When error is false, a follow-up Observable
 * built from CallbackDispatcher code 29 runs, and the original response reaches the caller's
 * emitter only when that follow-up succeeds. Any other error value is emitted straight away. The
 * two kinds differ only in their consumer wrappers and ApiResultHandler codes. Each follow-up
 * subscription is added to the view model's disposables.
 */
package app.login

import com.d2d.mobile.model.user_login.LoginResponse
import app.encounter.ApiResultHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import app.dispatch.CallbackDispatcher

internal class LoginResponseHandler(
    val loginViewModel: LoginViewModel,
    callback: ObservableEmitter<Any>,
    val kind: Int,
) : (Any?) -> Unit {
    val callback: ObservableEmitter<Any> = callback

    /**
     * The cast is non-null, so a null or non-LoginResponse argument throws ClassCastException or
     * NullPointerException.
     */
    override operator fun invoke(p1: Any?) = handleLoginResponse(p1 as LoginResponse)

    fun handleLoginResponse(response: LoginResponse) {
        when (kind) {
            0 -> {
                // Only an explicit false error flag starts the follow-up call.
                if (response.error == false) {
                    val single = Observable.create(CallbackDispatcher(response, 29, loginViewModel))
                    val successCallback = LoginSuccessCallback(callback, response, 0)
                    val successConsumer = FunctionConsumer(successCallback, 29)
                    val errorHandler = ApiResultHandler(14, callback)
                    val disposable = single.subscribe(successConsumer, CallbackAdapter(errorHandler, 0))
                    val disposables = loginViewModel.disposables
                    disposables.add(disposable)
                } else {
                    (callback as ObservableEmitter<Any>).onNext(response)
                }
            }
            else -> {
                if (response.error == false) {
                    val single = Observable.create(CallbackDispatcher(response, 29, loginViewModel))
                    val successCallback = LoginSuccessCallback(callback, response, 1)
                    val successConsumer = CallbackAdapter(successCallback, 1)
                    val errorHandler = ApiResultHandler(16, callback)
                    val disposable = single.subscribe(successConsumer, CallbackAdapter(errorHandler, 2))
                    val disposables = loginViewModel.disposables
                    disposables.add(disposable)
                } else {
                    (callback as ObservableEmitter<Any>).onNext(response)
                }
            }
        }
    }
}
