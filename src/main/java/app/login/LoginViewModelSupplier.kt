/*
 * Each call builds a ViewModelProvider over the activity and requests the class chosen by kind: 0
 * DomainViewModel, 1 LoginViewModel, 2 LanguageRepository, and anything else HealthViewModel. The
 * provider returns the activity-scoped instance and creates it on the first request.
 */
package app.login

import androidx.lifecycle.ViewModelProvider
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
            0 -> ViewModelProvider(activity).get(DomainViewModel::class.java)
            1 -> ViewModelProvider(activity).get(LoginViewModel::class.java)
            2 -> ViewModelProvider(activity).get(LanguageRepository::class.java)
            else -> ViewModelProvider(activity).get(HealthViewModel::class.java)
        }
    }
}
