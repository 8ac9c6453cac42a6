/*
 * Clickable text span whose click and appearance depend on type. Type 0 treats data as the
 * OtpActivity and opens a non-cancelable dialog for changing the email or phone, filled from the
 * activity's loginData and remainingAttempts. Any other type treats data as a SignupAdapter and
 * opens the consent path stored in the clicked view's tag in WebviewActivity. The dialog's
 * controls call back into the activity through OtpClickListener instances that carry the activity
 * and a numeric code.
 */
package app.otp

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.common.AppUtils
import app.databinding.UpdateEmailPhoneBinding
import app.format.UrlUtils
import app.logging.ErrorLogger
import app.signup.callbacks.SignupAdapter
import com.d2d.mobile.model.consent.ConsentItem
import com.d2d.mobile.screens.WebviewActivity
import com.d2d.mobile.screens.otp.OtpActivity
import com.mdstelehealth.provider.R

class OtpLinkSpan(
    private val type: Int,
    private val data: Any
) : ClickableSpan() {

    override fun onClick(view: View) {
        when (this.type) {
            0 -> showUpdateDialog(data as OtpActivity)
            else -> {
                // The clicked view's tag must hold a ConsentItem, or the cast throws; an item with
                // a null or empty path makes the click do nothing.
                val consentItem = view.tag as ConsentItem
                if (!consentItem.path.isNullOrEmpty()) {
                    val adapter = data as SignupAdapter
                    val intent = Intent(adapter.context, WebviewActivity::class.java)
                    intent.putExtra("webview_url", UrlUtils.ensureAbsoluteUrl(consentItem.path))
                    intent.putExtra("webview_title", consentItem.title)
                    adapter.context.startActivity(intent)
                }
            }
        }
    }

    private fun showUpdateDialog(activity: OtpActivity) {
        // When remainingAttempts is 3 the click does nothing and no dialog is built.
        if (activity.remainingAttempts == 3) return
        // Each click creates a new dialog and stores it on the activity, replacing whatever
        // reference was there before.
        activity.dialog = AlertDialog.Builder(activity).create()
        val binding = UpdateEmailPhoneBinding.inflate(activity.layoutInflater)
        activity.unusedBinder = binding

        // Every label and hint is looked up by key through AppUtils.getLabel.
        binding.tvEmail.text = AppUtils.getLabel(activity, "email")
        binding.tvCountryCode.text = AppUtils.getLabel(activity, "country_code")
        binding.tvPhone.text = AppUtils.getLabel(activity, "phone")
        binding.edEmail.hint = AppUtils.getLabel(activity, "email_place")
        binding.tvCountryCodeValue.hint = AppUtils.getLabel(activity, "choose_country_code")
        binding.edPhone.hint = AppUtils.getLabel(activity, "phone_place")
        binding.tvCancel.text = AppUtils.getLabel(activity, "cancel")
        binding.tvUpdate.text = AppUtils.getLabel(activity, "ok")

        // Without loginData no field is prefilled, neither section's visibility is changed and the
        // title stays as the layout sets it.
        activity.loginData?.let { u ->
            when (activity.remainingAttempts) {
                // A value of 1 shows only the email section, prefilled with the stored email; 2
                // shows only the phone section; any other value keeps the layout's visibility and
                // uses the generic title.
                1 -> {
                    binding.edEmail.setText(u.email_id)
                    binding.lnUpdateEmail.visibility = View.VISIBLE
                    binding.lnUpdatePhone.visibility = View.GONE
                    binding.tvTitle.text = AppUtils.getLabel(activity, "update_email")
                }
                2 -> {
                    val countryCode = u.countryCode
                    if (!countryCode.isNullOrEmpty()) {
                        // Look up the full entry whose first word is the stored country code
                        val found = try {
                            val codes = activity.resources.getStringArray(R.array.phonecodeArray)
                            // The stored code is matched against the first space-separated word of
                            // each entry; for example a stored "+91" matches an entry "+91 India",
                            // and the whole entry is shown.
                            codes.find { code ->
                                val groups = code.split(" ")
                                groups.isNotEmpty() && groups[0] == countryCode
                            } ?: ""
                        } catch (e: Exception) {
                            // A failed lookup, like a missing match, leaves the picker text empty
                            // rather than showing the raw code.
                            ErrorLogger.logError("getCountryNameWithCode error: ", e, "OtpActivity")
                            ""
                        }
                        binding.tvCountryCodeValue.text = found
                    }
                    binding.edPhone.setText(u.phone1)
                    binding.lnUpdateEmail.visibility = View.GONE
                    binding.lnUpdatePhone.visibility = View.VISIBLE
                    binding.tvTitle.text = AppUtils.getLabel(activity, "update_phone")
                }
                else -> {
                    binding.tvTitle.text = AppUtils.getLabel(activity, "update")
                }
            }
        }

        // Each listener gets the activity and a code, 2, 3 or 4, that selects its action.
        binding.tvCountryCodeValue.setOnClickListener(OtpClickListener(activity, 2))
        binding.tvCancel.setOnClickListener(OtpClickListener(activity, 3))
        binding.tvUpdate.setOnClickListener(OtpClickListener(activity, 4))
        activity.dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        activity.dialog?.setView(binding.root)
        // Window animation, content view and cancelability are all set before show(); with
        // setCancelable(false), back presses and outside touches do not dismiss the dialog.
        activity.dialog?.setCancelable(false)
        activity.dialog?.show()
    }

    /**
     * Only type 1 replaces the paint with black underlined text; every other type keeps
     * ClickableSpan's default link styling.
     */
    override fun updateDrawState(drawState: TextPaint) {
        when (this.type) {
            1 -> {
                drawState.color = Color.BLACK
                drawState.isUnderlineText = true
            }
            else -> super.updateDrawState(drawState)
        }
    }
}
