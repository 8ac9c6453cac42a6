/*
 * Returns the view model chosen by type: 0 gives LoginViewModel, 1 gives OtpTimerHolder, and any
 * other value gives HealthViewModel. Each one comes from a ViewModelProvider scoped to the OTP
 * activity, so repeated calls return the instance already held for that activity.
 */
package app.otp

import androidx.lifecycle.ViewModelProvider
import app.login.LoginViewModel
import app.health.rx.HealthViewModel
import com.d2d.mobile.screens.otp.OtpActivity

class OtpViewModelInitializer(
    private val activity: OtpActivity,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any = when (this.type) {
        0 -> ViewModelProvider(this.activity).get(LoginViewModel::class.java)
        1 -> ViewModelProvider(this.activity).get(OtpTimerHolder::class.java)
        else -> ViewModelProvider(this.activity).get(HealthViewModel::class.java)
    }
}
