/*
 * Acts as the callback for a signup Validation result. It compares the resourceId with field ids
 * from the activity's config manager and puts the message on the matching input, or shows it as a
 * general error for the age field. A resourceId of 0 means the standard fields passed. In that
 * case the handler walks the activity's custom form elements and records each answer in
 * customFields. It then either submits the signup or shows an error naming the first required
 * element left empty.
 */
package app.signup.callbacks

import android.widget.EditText
import android.widget.TextView
import app.databinding.SignupBinding
import app.common.AppUtils
import app.common.AppUtils as CommonUtils
import app.model.QuestionType
import app.ui.widgets.CustomFormViews
import com.d2d.mobile.model.Validation
import com.d2d.mobile.model.custom_form.CustomFormResponse
import com.d2d.mobile.screens.signup.SignupActivity
import com.google.gson.JsonObject

class ValidationErrorHandler(
    val activity: SignupActivity,
    val binding: SignupBinding
) : (Validation) -> Unit {
    override fun invoke(validation: Validation) {
        val flag = SignupActivity.`$stable`
        val activity = activity
        val longUtilsAndroid = activity.getConfigManager()
        val binding = binding
        // Branches are tried in order and the first match wins; an id that matches no configured
        // field and is not 0 is ignored.
        if (validation.resourceId == longUtilsAndroid.firstNameField) {
            binding.edFirstName.error = validation.message
        } else if (validation.resourceId == longUtilsAndroid.lastNameField) {
            binding.edLastName.error = validation.message
        } else if (validation.resourceId == longUtilsAndroid.emailPhoneField || validation.resourceId == longUtilsAndroid.emailField) {
            binding.edEmail.error = validation.message
        } else if (validation.resourceId == longUtilsAndroid.countryCodeField) {
            binding.txtCountryCode.error = validation.message
        } else if (validation.resourceId == longUtilsAndroid.phoneLengthField) {
            binding.edPhone.error = validation.message
        } else if (validation.resourceId == longUtilsAndroid.ageField) {
            SignupActivity.showError(activity, validation.message)
        } else if (validation.resourceId == longUtilsAndroid.passwordField || validation.resourceId == longUtilsAndroid.passwordLengthField) {
            binding.edPassword.error = validation.message
        } else if (validation.resourceId == 0) {
            // Collects the custom form answers; stays true unless a required field is left empty
            var isValidationFlag = true
            // Holds the label of the element that stopped the loop; it is reset for each element
            // so it only names the failing one.
            var errorMessage: String? = ""
            val inputs = activity.formElements
            // With no custom form elements, null or empty, the signup is submitted straight away.
            if (inputs != null && inputs.isNotEmpty()) {
                val loop = inputs.iterator()
                while (loop.hasNext()) {
                    val data = loop.next()
                    errorMessage = ""
                    val elementTypeName = data.elementTypeName!!
                    // Element types other than dropdown, text, number, date and file upload fall
                    // through every branch and are neither recorded nor checked.
                    if (elementTypeName == QuestionType.DROPDOWN_SINGLE_SELECT.type || elementTypeName == QuestionType.DROPDOWN_MULTI_SELECT.type) {
                        // Dropdown, text, number and date elements each get an empty entry in
                        // values, keyed by element id, before their answer is read; file uploads
                        // do not.
                        activity!!.values.put(data.id.toString(), "")
                        if (CustomFormViews.isFlexboxFilled(activity, binding.root, data.id!!)) {
                            val filteredList = data.elementOptionList?.filter { dataBeans: CustomFormResponse.InputData.ElementOption -> dataBeans.isChecked }
                            // A filled dropdown with no checked option is skipped without an error
                            // and without storing anything.
                            if (filteredList == null || filteredList.isNotEmpty() == false) {
                                continue
                            }
                            if (data.elementTypeName == QuestionType.DROPDOWN_SINGLE_SELECT.type) {
                                // Single select stores the first checked option's elementId,
                                // whereas multi select stores the list of checked options' id
                                // values.
                                activity.customFields[data.id.toString()] = filteredList[0].elementId.toString()
                            } else {
                                activity.customFields[data.id.toString()] = filteredList.map { dataBeans: CustomFormResponse.InputData.ElementOption -> dataBeans.id }
                            }
                        } else {
                            // An unanswered optional element is skipped; an unanswered required
                            // one ends the loop with its label as the error.
                            if (data.isRequired != true) {
                                continue
                            }
                            errorMessage = data.label!!
                            isValidationFlag = false
                            break
                        }
                    } else if (elementTypeName == QuestionType.TEXT.type || elementTypeName == QuestionType.NUMBER.type) {
                        activity!!.values.put(data.id.toString(), "")
                        val etText = binding.root.findViewById<EditText?>(data.id!!)
                        // Whitespace-only input counts as empty, and the stored answer is the
                        // trimmed text.
                        if (etText != null && etText.text.toString().trim().isNotEmpty() == true) {
                            activity.customFields[data.id.toString()] = etText.text.toString().trim()
                        } else {
                            if (data.isRequired != true) {
                                continue
                            }
                            errorMessage = data.label!!
                            isValidationFlag = false
                            break
                        }
                    } else if (elementTypeName == QuestionType.DATE.type) {
                        activity!!.values.put(data.id.toString(), "")
                        val tvDate = binding.root.findViewById<TextView?>(data.id!!)
                        if (tvDate != null && tvDate.text.toString().trim().isNotEmpty() == true) {
                            // The shown date is parsed and stored as yyyy-MM-dd; if parsing
                            // returns null, nothing is stored and no error is raised.
                            var calendar = app.format.DateFormats.parseDisplayDate(tvDate.text.toString())
                            if (calendar != null) {
                                activity.customFields[data.id.toString()] = app.format.DateFormats.formatEpochMillis(calendar!!.time.time, "yyyy-MM-dd")
                            }
                        } else {
                            if (data.isRequired != true) {
                                continue
                            }
                            errorMessage = data.label!!
                            isValidationFlag = false
                            break
                        }
                    } else if (elementTypeName == QuestionType.FILE_UPLOAD.type) {
                        if (CustomFormViews.isFlexboxFilled(activity, binding.root, data.id!!)) {
                            // For an answered upload, a JsonObject is expected to be stored under
                            // the element id already; the first checked option's elementId is
                            // added to it as option_id.
                            var `object` = activity.customFields[data.id.toString()]
                            if (`object` != null) {
                                val filteredList = data.elementOptionList?.filter { dataBeans: CustomFormResponse.InputData.ElementOption -> dataBeans.isChecked }
                                if (filteredList == null || filteredList.isNotEmpty() == false) {
                                    continue
                                }
                                (`object` as JsonObject).addProperty("option_id", filteredList[0].elementId)
                                activity.customFields[data.id.toString()] = `object`
                            } else {
                                // Answered but with nothing stored: an optional upload gets a
                                // fresh file-data JSON, while a required one fails.
                                if (data.isRequired != true) {
                                    activity.customFields[data.id.toString()] = CustomFormViews.newFileDataJson()
                                    continue
                                }
                                errorMessage = data.label!!
                                isValidationFlag = false
                                break
                            }
                        } else {
                            // Unanswered uploads follow the same rule: optional ones get an empty
                            // file-data JSON, and required ones stop the loop.
                            if (data.isRequired != true) {
                                activity.customFields[data.id.toString()] = CustomFormViews.newFileDataJson()
                                continue
                            }
                            errorMessage = data.label!!
                            isValidationFlag = false
                            break
                        }
                    }
                }
                if (isValidationFlag) {
                    SignupActivity.submitSignUp(activity)
                } else {
                    // Joins the failing label and the localized custom_field_error text with one
                    // space, so a label "Company" yields "Company " followed by that text.
                    val errorMsg = String.format("%s %s", errorMessage, CommonUtils.getLabel(activity, "custom_field_error"))
                    SignupActivity.showError(activity, errorMsg)
                }
            } else {
                SignupActivity.submitSignUp(activity)
            }
        }
    }
}
