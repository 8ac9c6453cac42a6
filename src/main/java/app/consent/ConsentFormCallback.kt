/*
 * Routes one callback value to a ConsentFormsActivity, and mode decides how that value is read.
 * Mode 0 reads it as the form list and installs a new SignupAdapter on the screen's recycler view.
 * Mode 1 reads it as a count that sets the activity's visibility flag. Any other mode reads it as
 * the agree response: it stops the Agree button's progress, then either shows the error message or
 * closes the screen with RESULT_OK.
 */
package app.consent

import android.app.Activity
import app.common.AppUtils
import app.dialogs.AppHelper
import app.signup.callbacks.SignupAdapter
import com.d2d.mobile.model.consent.AgreeConsentFormResponse
import com.d2d.mobile.screens.consent_form.ConsentFormsActivity
import com.mdstelehealth.provider.R

/**
 * Callback handler for consent form operations; [mode] selects the handled value.
 *
 * @property consentFormsActivity Target activity for form actions.
 */
class ConsentFormCallback(
    private val consentFormsActivity: ConsentFormsActivity,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(callbackObject: Any?) {
        when (mode) {
            0 -> {
                // A null list leaves the current adapter in place. The list is cast to ArrayList,
                // so at runtime it must be one.
                @Suppress("UNCHECKED_CAST")
                val consentFormData = callbackObject as List<Any>?

                consentFormData?.let { consentFormData ->
                    consentFormsActivity.signupAdapter = SignupAdapter(
                        consentFormsActivity,
                        consentFormData as ArrayList<Any>
                    )
                    consentFormsActivity.getBinding().recyclerView.adapter =
                        consentFormsActivity.signupAdapter
                }
            }
            1 -> {
                val count = callbackObject as Int
                // A count of 0 or below sets isVisible to true; for example, 3 sets it false.
                consentFormsActivity.isVisible = count <= 0
            }
            else -> {
                val response = callbackObject as AgreeConsentFormResponse?
                try {
                    // Progress stops before the response is checked, so the button is released
                    // even when the response is null.
                    AppUtils.stopButtonProgress(
                        consentFormsActivity,
                        consentFormsActivity.getBinding().btnAgree
                    )
                    if (response != null) {
                        // A null error flag throws here, and the catch below only logs it.
                        if (response.error!!) {
                            val errorMessage = response.inputData?.errorMessage
                            // An error response without a message shows no dialog and leaves the
                            // screen open.
                            if (errorMessage != null) {
                                AppHelper.showMessageDialog(
                                    consentFormsActivity,
                                    consentFormsActivity.getString(R.string.app_name),
                                    errorMessage
                                )
                            }
                        } else {
                            consentFormsActivity.setResult(Activity.RESULT_OK)
                            consentFormsActivity.finish()
                        }
                    }
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
            }
        }
    }
}
