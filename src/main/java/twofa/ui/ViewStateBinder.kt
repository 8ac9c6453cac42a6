/*
 * Applies one observed value to the OTP layout, and kind chooses the target: 0 shows a non-empty
 * title or blanks the title text, while any other kind enables or dims the subtitle text.
 */
package twofa.ui

import android.view.View
import app.databinding.OtpLayoutBinding

class ViewStateBinder(
    private val binding: OtpLayoutBinding,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val title = p as String
                if (title.isNotEmpty()) {
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.text = title
                } else {
                    // INVISIBLE keeps the title's space in the layout, so the views around it do
                    // not shift.
                    binding.titleText.visibility = View.INVISIBLE
                    binding.titleText.text = ""
                }
            }
            else -> {
                val enabled = p as Boolean
                if (enabled) {
                    binding.subtitleText.alpha = 1.0f
                    binding.subtitleText.isEnabled = true
                } else {
                    binding.subtitleText.alpha = 0.2f
                    binding.subtitleText.isEnabled = false
                }
            }
        }
    }
}
