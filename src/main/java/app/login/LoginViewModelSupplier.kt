package app.login

import domain.DomainViewModel
import app.health.rx.HealthViewModel
import app.language.LanguageRepository
import com.d2d.mobile.screens.login_screen.LoginActivity

/** Lazy view model providers for [LoginActivity]. */
internal class LoginViewModelSupplier(
    val activity: LoginActivity,
    val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            // Each call asks the provider again, so the activity's store decides whether an
            // instance is reused.
            0 -> w6.u_2(activity).r(DomainViewModel::class.java)
            1 -> w6.u_2(activity).r(LoginViewModel::class.java)
            2 -> w6.u_2(activity).r(LanguageRepository::class.java)
            else -> w6.u_2(activity).r(HealthViewModel::class.java)
        }
    }
}
