/*
 * Lazily yields one view model scoped to the activity, chosen by kind: 0 gives LanguageRepository,
 * 1 gives ConfigManager and any other value gives HealthViewModel.
 */
package app.signup.callbacks

import androidx.lifecycle.ViewModelProvider
import app.health.rx.HealthViewModel
import app.language.LanguageRepository
import com.d2d.mobile.screens.signup.SignupActivity

class ViewModelCreator(val activity: SignupActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> ViewModelProvider(activity).get(LanguageRepository::class.java)
            1 -> ViewModelProvider(activity).get(ConfigManager::class.java)
            else -> ViewModelProvider(activity).get(HealthViewModel::class.java)
        }
    }
}
