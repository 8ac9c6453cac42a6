package app.loginotp

import com.d2d.mobile.screens.login_otp.LoginOtpActivity
import app.work.store.ViewModelLocator
import app.health.rx.HealthViewModel
import app.screen.LanguageRepository

class LoginOtpViewModelProvider(
    private val activity: LoginOtpActivity,
    private val caseIndex: Int
) : () -> Any {

    /**
     * Index 0 and 1 pick specific types; every other index returns HealthViewModel.
     */
    override fun invoke(): Any =
        when (caseIndex) {
            0 -> ViewModelLocator(activity).get(ScanListener::class.java)
            1 -> ViewModelLocator(activity).get(LanguageRepository::class.java)
            else -> ViewModelLocator(activity).get(HealthViewModel::class.java)
        }
}
