package app.otp

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.mukesh.OtpView

/**
 * Enables the verify button only while the code field holds a whole code; a partial code dims it
 * (alpha 0.6) and makes it unclickable, as a rejected code does.
 */
class OtpTextWatcher(
    private val otpView: OtpView,
    private val verifyButton: View,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val complete = (s?.length ?: 0) == otpView.itemCount
        verifyButton.alpha = if (complete) 1.0f else 0.6f
        verifyButton.isEnabled = complete
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
