/*
 * Supplies a view model scoped to the provider sign-up activity: kind 0 gives LanguageRepository,
 * kind 1 ConfigManager and any other kind HealthViewModel. ViewModelProvider returns the same
 * instance on later calls for that activity.
 */
package app.signup.callbacks

import com.d2d.mobile.screens.signup.ProviderSignUpActivity
import app.language.LanguageRepository
import app.health.rx.HealthViewModel
import androidx.lifecycle.ViewModelProvider

class ProviderViewModelInit(
    val activity: ProviderSignUpActivity,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ViewModelProvider(activity).get(LanguageRepository::class.java)
            1 -> ViewModelProvider(activity).get(ConfigManager::class.java)
            else -> ViewModelProvider(activity).get(HealthViewModel::class.java)
        }
    }
}
