/*
 * Applies view-model output to the OTP layout. Kind 0 shows a String in tvOtpTimer, or hides the
 * timer when the string is empty. Any other kind turns a Boolean into the verify button's enabled
 * state.
 */
package app.verifyotp

import android.view.View
import app.databinding.VerifyLoginOtpBinding

/**
 * Updates the error text or the submit button state of [binding]; [kind] selects which.
 */
class ViewStateCallback(@JvmField val binding: VerifyLoginOtpBinding, @JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(data: Any?): Any {
        when (kind) {
            0 -> {
                val text = data as String
                if (text.length > 0) {
                    binding.tvOtpTimer.visibility = View.VISIBLE
                    binding.tvOtpTimer.text = text
                } else {
                    // INVISIBLE rather than GONE keeps the timer's space in the layout, so the
                    // views around it do not shift.
                    binding.tvOtpTimer.visibility = View.INVISIBLE
                    binding.tvOtpTimer.text = ""
                }
            }

            else -> {
                val validState = data as Boolean
                if (validState) {
                    binding.btnOtpVerify.alpha = 1f
                    binding.btnOtpVerify.isEnabled = true
                } else {
                    // A disabled button is dimmed to 0.2 alpha and turned off as well, so its look
                    // and its behaviour always change together.
                    binding.btnOtpVerify.alpha = 0.2f
                    binding.btnOtpVerify.isEnabled = false
                }
            }
        }
        return Unit
    }
}
