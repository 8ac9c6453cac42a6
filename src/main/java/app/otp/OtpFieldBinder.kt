/*
 * Pushes one value into the OTP screen. With type 0, a String goes into the timer label. With any
 * other type, a Boolean enables the resend button at full opacity, or dims it to 0.2 and disables
 * it.
 */
package app.otp

import android.view.View
import app.databinding.ActivityOtpBinding

class OtpFieldBinder(
    private val binding: ActivityOtpBinding,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        if (this.type == 0) {
            val text = value as String
            if (text.length > 0) {
                this.binding.tvTimer.visibility = View.VISIBLE
                this.binding.tvTimer.text = text
            } else {
                // INVISIBLE rather than GONE, so the label keeps its space in the layout while
                // empty.
                this.binding.tvTimer.visibility = View.INVISIBLE
                this.binding.tvTimer.text = ""
            }
        } else {
            val b = value as Boolean
            if (b) {
                binding.btnResend.alpha = 1f
                binding.btnResend.isEnabled = true
            } else {
                binding.btnResend.alpha = 0.2f
                binding.btnResend.isEnabled = false
            }
        }
    }
}
