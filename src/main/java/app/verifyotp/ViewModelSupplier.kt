/*
 * Returns a view model scoped to the activity: kind 0 gives HealthViewModel and any other kind
 * gives VerifyOtpViewModel.
 */
package app.verifyotp

import androidx.lifecycle.ViewModelProvider
import com.d2d.mobile.screens.verify_login_otp.VerifyLoginOtpActivity
import app.health.rx.HealthViewModel

/**
 * Supplies the view models of [VerifyLoginOtpActivity]; [kind] selects which one.
 */
class ViewModelSupplier(@JvmField val activity: VerifyLoginOtpActivity, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // ViewModelProvider returns the activity's existing instance on repeated calls, so
                // invoking this again does not create a new model.
                return ViewModelProvider(activity)[HealthViewModel::class.java]
            }

            else -> {
                return ViewModelProvider(activity)[VerifyOtpViewModel::class.java]
            }
        }
    }
}
