package lambdas

import app.melvotra.DispatchRunnable
import app.signup.callbacks.ConfigManager
import com.d2d.mobile.model.user_login.LoginResponse
import io.reactivex.rxjava3.core.ObservableEmitter
import login.StoreUserLoginTask

/**
 * Hands a sign-up response to the subscriber. With [storeUser] set, a successful sign-up also
 * stores the new user's profile in the local user table (off the main thread), as a sign-in does,
 * and, once the subscriber has taken the new account (its id), sends the consents the form stored
 * as agreed (app.melvotra.DispatchRunnable 17, on [configManager]'s disposables).
 */
class SignupMapper(
    val storeUser: Boolean,
    val configManager: ConfigManager,
    val emitter: ObservableEmitter<Any>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val response = p1 as LoginResponse
        if (storeUser && response.error == false) {
            Thread(StoreUserLoginTask(response, response.inputData?.height_cms ?: 0f)).start()
        }
        emitter.onNext(response)
        if (storeUser && response.error == false) {
            Thread(DispatchRunnable(17, configManager)).start()
        }
    }
}
