package lambdas

import app.health.rx.insert
import app.health.rx.userLoginDao
import app.melvotra.DispatchRunnable
import app.signup.callbacks.ConfigManager
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.user_login.LoginResponse
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Hands a sign-up response to the subscriber. With [storeUser] set, a successful sign-up also
 * stores the new user in the local user table (off the main thread) as a sign-in does, so the code
 * check that follows reads its address, and, once the subscriber has taken the new account (its id),
 * sends the consents the form stored as agreed (app.melvotra.DispatchRunnable 17, on
 * [configManager]'s disposables).
 */
class SignupMapper(
    val storeUser: Boolean,
    val configManager: ConfigManager,
    val emitter: ObservableEmitter<Any>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val response = p1 as LoginResponse
        if (storeUser && response.error == false) {
            val user = response.inputData!!
            Thread { AppDatabase.getInstance().userLoginDao().run { deleteAll(); insert(user) } }.start()
        }
        emitter.onNext(response)
        if (storeUser && response.error == false) {
            Thread(DispatchRunnable(17, configManager)).start()
        }
    }
}
