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
                // INVISIBLE rather than GONE keeps the layout from shifting when the error appears
                // or clears.
                if (text.length > 0) {
                    binding.errorView.visibility = View.VISIBLE
                    binding.errorView.text = text
                } else {
                    binding.errorView.visibility = View.INVISIBLE
                    binding.errorView.text = ""
                }
            }

            else -> {
                // Alpha 0.2 marks the disabled button; alpha and isEnabled always change together.
                val validState = data as Boolean
                if (validState) {
                    binding.submitButton.alpha = 1f
                    binding.submitButton.isEnabled = true
                } else {
                    binding.submitButton.alpha = 0.2f
                    binding.submitButton.isEnabled = false
                }
            }
        }
        return Unit
    }
}
