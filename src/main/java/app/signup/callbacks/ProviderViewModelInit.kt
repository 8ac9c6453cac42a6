package app.signup.callbacks

import com.d2d.mobile.screens.signup.ProviderSignUpActivity
import ie.LanguageRepository
import app.health.rx.HealthViewModel
import app.work.store.u_2

class ProviderViewModelInit(
    val activity: ProviderSignUpActivity,
    val kind: Int
) : Function0<Any> {
    /**
     * The kind picks which type u_2(activity).r resolves; any value other than 0 or 1 gives
     * HealthViewModel.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> u_2(activity).r(LanguageRepository::class.java)
            1 -> u_2(activity).r(SignupViewModel::class.java)
            else -> u_2(activity).r(HealthViewModel::class.java)
        }
    }
}
