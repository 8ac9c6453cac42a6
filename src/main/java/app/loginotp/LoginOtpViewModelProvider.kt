/*
 * Returns an activity-scoped view model chosen by caseIndex: 0 gives LoginOtpViewModel, 1 gives
 * LanguageRepository, and any other index gives HealthViewModel. ViewModelProvider reuses an
 * existing instance when one is already stored.
 */
package app.loginotp

import com.d2d.mobile.screens.login_otp.LoginOtpActivity
import androidx.lifecycle.ViewModelProvider
import app.health.rx.HealthViewModel
import app.language.LanguageRepository

class LoginOtpViewModelProvider(
    private val activity: LoginOtpActivity,
    private val caseIndex: Int
) : () -> Any {

    override fun invoke(): Any =
        when (caseIndex) {
            0 -> ViewModelProvider(activity).get(LoginOtpViewModel::class.java)
            1 -> ViewModelProvider(activity).get(LanguageRepository::class.java)
            else -> ViewModelProvider(activity).get(HealthViewModel::class.java)
        }
}
