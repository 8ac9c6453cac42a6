/*
 * Turns a custom form response into the sign-up screen's extra fields. invoke clears
 * customFieldsLayout, records each element marked for sign-up in the activity's formElements, and
 * adds a label view plus one or two input views depending on the element type. Text and number
 * elements get an EditText, dates a TextView that is not typed into, dropdowns a flexbox field,
 * and file uploads both a flexbox field and an attachment TextView. The three private builders
 * share one sizing rule and return null after logging when building fails, so that input is
 * skipped. Taps are handled by FormElementClickListener or SignupClickListener2.
 */
package app.signup.callbacks

import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.logging.Logger2
import com.d2d.mobile.model.custom_form.CustomFormResponse
import com.d2d.mobile.screens.signup.SignupActivity
import com.mdstelehealth.provider.R
import app.ui.widgets.CustomFormViews
import app.model.QuestionType
import app.format.DateFormats
import java.text.SimpleDateFormat

/**
 * Builds the sign-up form's custom fields from the custom form response.
 */
class CustomFormCallback(
    val activity: SignupActivity
) : Function1<Any?, Unit> {

    /**
     * Runs when the form request returns. Progress is hidden and old fields are removed before the
     * error flag is checked, so an error response or an empty inputData leaves the layout empty
     * while formElements keeps its earlier list.
     */
    override fun invoke(response: Any?) {
        val response = response as CustomFormResponse
        activity.hideProgress()
        activity.binding.customFieldsLayout.removeAllViews()
        if (response.error == false) {
            val inputData = response.inputData
            if (!inputData.isNullOrEmpty()) {
                // A fresh list on each response, so formElements holds only this response's
                // sign-up elements, in response order.
                activity.formElements = ArrayList()
                for (cfResponse in response.inputData) {
                    // Only an explicit true passes; a null isShowInSignUp counts as hidden.
                    if (cfResponse.isShowInSignUp == true) {
                        activity.formElements?.let {
                            it.add(cfResponse)
                        }
                        // An element whose type matches no branch is still added to formElements
                        // but gets no views.
                        when (cfResponse.elementTypeName) {
                            QuestionType.DROPDOWN_SINGLE_SELECT.type, QuestionType.DROPDOWN_MULTI_SELECT.type -> {
                                // The label and required flag are asserted non-null; a null in
                                // either throws out of invoke, which has no catch, and the fields
                                // already added stay in place.
                                val fieldView = CustomFormViews.createCustomTextView(
                                    activity, cfResponse.label !!, cfResponse.isRequired !!
                                )
                                fieldView?.let {
                                    activity.binding.customFieldsLayout.addView(it)
                                }
                                // The flexbox field is sized from referenceField's current height,
                                // which reads 0 if that view has not been laid out yet.
                                val dynamicFieldView = CustomFormViews.createCustomFlexboxField(
                                    activity, cfResponse, activity.binding.referenceField.height
                                )
                                dynamicFieldView?.let { v ->
                                    activity.binding.customFieldsLayout.addView(v)
                                    // Mode 0 is used for dropdowns; file uploads pass modes 1 and
                                    // 2 for their two views.
                                    v.setOnClickListener(FormElementClickListener(cfResponse, activity, 0))
                                }
                            }

                            QuestionType.TEXT.type, QuestionType.NUMBER.type -> {
                                val fieldView = CustomFormViews.createCustomTextView(
                                    activity, cfResponse.label !!, cfResponse.isRequired !!
                                )
                                fieldView?.let {
                                    activity.binding.customFieldsLayout.addView(it)
                                }

                                // Null when building failed, in which case only the label appears
                                // for this element.
                                val editText = createCustomEditTextField(activity, cfResponse)
                                editText?.let {
                                    activity.binding.customFieldsLayout.addView(it)
                                }
                            }

                            QuestionType.DATE.type -> {
                                val fieldView = CustomFormViews.createCustomTextView(
                                    activity, cfResponse.label !!, cfResponse.isRequired !!
                                )
                                fieldView?.let {
                                    activity.binding.customFieldsLayout.addView(it)
                                }

                                // A TextView rather than an EditText, so the date is not typed in;
                                // taps go to SignupClickListener2 mode 5.
                                val dateTextView = createCustomDateField(activity, cfResponse)
                                dateTextView?.let {
                                    activity.binding.customFieldsLayout.addView(it)
                                    it.setOnClickListener(SignupClickListener2(activity, 5))
                                }
                            }

                            // File uploads add three views in this order: label, flexbox field,
                            // then the attachment TextView.
                            QuestionType.FILE_UPLOAD.type -> {
                                val fieldView = CustomFormViews.createCustomTextView(
                                    activity, cfResponse.label !!, cfResponse.isRequired !!
                                )
                                fieldView?.let {
                                    activity.binding.customFieldsLayout.addView(it)
                                }
                                val dynamicFieldView = CustomFormViews.createCustomFlexboxField(
                                    activity, cfResponse, activity.binding.referenceField.height
                                )
                                dynamicFieldView?.let { v ->
                                    activity.binding.customFieldsLayout.addView(v)
                                    v.setOnClickListener(FormElementClickListener(cfResponse, activity, 1))
                                }

                                // Null on a building failure as with the other builders, but a
                                // null element id throws before that builder's try block.
                                val fileTextView = getCustomFileSelectionField(activity, cfResponse)
                                fileTextView?.let {
                                    activity.binding.customFieldsLayout.addView(it)
                                    it.setOnClickListener(FormElementClickListener(cfResponse, activity, 2))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a full-width, single-line input whose view id is the element's id and which is
     * prefilled with any saved value.
     */
    private fun createCustomEditTextField(
        activity: SignupActivity,
        cfResponse: CustomFormResponse.InputData
    ): EditText? {
        return try {
            // When R.bool.portrait_only is true the larger dimensions are used (_5sdp margin,
            // _10sdp padding, _16ssp text), otherwise the smaller ones (_3sdp, _6sdp, _9ssp);
            // toInt truncates the fractional pixels.
            val topMargin = (if (activity.resources.getBoolean(R.bool.portrait_only))
                activity.resources.getDimension(R.dimen._5sdp)
            else activity.resources.getDimension(R.dimen._3sdp)).toInt()
            val padding = (if (activity.resources.getBoolean(R.bool.portrait_only))
                activity.resources.getDimension(R.dimen._10sdp)
            else activity.resources.getDimension(R.dimen._6sdp)).toInt()
            val textSize = if (activity.resources.getBoolean(R.bool.portrait_only))
                activity.resources.getDimension(R.dimen._16ssp)
            else activity.resources.getDimension(R.dimen._9ssp)
            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Only a top margin, which spaces the input from the label added just before it.
            params.setMargins(0, topMargin, 0, 0)
            val editText = EditText(activity)
            // A null id throws here and is caught below, so the method logs and returns null.
            editText.id = cfResponse.id!!
            editText.layoutParams = params
            editText.setBackgroundResource(R.drawable.white_back_grey_border_drawable)
            // getDimension already returns pixels, so the size is applied as PX; the default SP
            // unit would scale it a second time.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            editText.setPadding(padding, padding, padding, padding)
            editText.setTextColor(ContextCompat.getColor(activity, R.color.color_black))
            editText.hint = cfResponse.label
            editText.setSingleLine(true)
            // A null or empty saved value leaves the field blank so the hint shows.
            if (!cfResponse.value.isNullOrEmpty()) {
                editText.setText(cfResponse.value)
            }
            // Any other type keeps the EditText's default input type, though invoke calls this
            // only for text and number elements.
            if (cfResponse.elementTypeName == QuestionType.TEXT.type) {
                editText.inputType = InputType.TYPE_CLASS_TEXT
            } else if (cfResponse.elementTypeName == QuestionType.NUMBER.type) {
                editText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            editText
        } catch (e: Exception) {
            Logger2.logWithFlag("createCustomEditTextField error: ", e, false)
            null
        }
    }

    /**
     * Builds the date display with the same styling as the text input, showing a saved value
     * reformatted for display.
     */
    private fun createCustomDateField(
        activity: SignupActivity,
        cfResponse: CustomFormResponse.InputData
    ): View? {
        return try {
            val topMargin = (if (activity.resources.getBoolean(R.bool.portrait_only))
                activity.resources.getDimension(R.dimen._5sdp)
            else activity.resources.getDimension(R.dimen._3sdp)).toInt()
            val padding = (if (activity.resources.getBoolean(R.bool.portrait_only))
                activity.resources.getDimension(R.dimen._10sdp)
            else activity.resources.getDimension(R.dimen._6sdp)).toInt()
            val textSize = if (activity.resources.getBoolean(R.bool.portrait_only))
                activity.resources.getDimension(R.dimen._16ssp)
            else activity.resources.getDimension(R.dimen._9ssp)
            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, topMargin, 0, 0)
            val dateView = TextView(activity)
            dateView.id = cfResponse.id!!
            dateView.layoutParams = params
            dateView.setBackgroundResource(R.drawable.white_back_grey_border_drawable)
            dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            dateView.setPadding(padding, padding, padding, padding)
            dateView.setTextColor(ContextCompat.getColor(activity, R.color.color_black))
            dateView.setSingleLine(true)
            if (!cfResponse.value.isNullOrEmpty()) {
                // This inner try means a value that fails to parse is only logged; the view is
                // still returned, with no text.
                try {
                    // The saved value must be in yyyy-MM-dd form; it is parsed to epoch
                    // milliseconds and shown in MMM dd, yyyy form.
                    dateView.text = DateFormats.formatEpochMillis(SimpleDateFormat("yyyy-MM-dd", DateFormats.getDefaultLocale()).parse(cfResponse.value!!)!!.time, "MMM dd, yyyy")
                } catch (e: Exception) {
                    Logger2.logMessage("Custom field date parsing error: $e", false)
                }
            }
            dateView
        } catch (e: Exception) {
            Logger2.logWithFlag("createCustomDateField error: ", e, false)
            null
        }
    }

    /**
     * Builds the attachment row shown under a file-upload field, styled like the other inputs and
     * carrying an attachment icon.
     */
    private fun getCustomFileSelectionField(
        activity: SignupActivity,
        cfResponse: CustomFormResponse.InputData
    ): View? {
        // Read before the try, so a null id throws to the caller instead of returning null.
        val fieldId = cfResponse.id!!
        return try {
            val topMargin = (if (activity.resources.getBoolean(R.bool.portrait_only))
                activity.resources.getDimension(R.dimen._5sdp)
            else activity.resources.getDimension(R.dimen._3sdp)).toInt()
            val padding = (if (activity.resources.getBoolean(R.bool.portrait_only))
                activity.resources.getDimension(R.dimen._10sdp)
            else activity.resources.getDimension(R.dimen._6sdp)).toInt()
            val textSize = if (activity.resources.getBoolean(R.bool.portrait_only))
                activity.resources.getDimension(R.dimen._16ssp)
            else activity.resources.getDimension(R.dimen._9ssp)
            val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, topMargin, 0, 0)
            // For an element with id 7, this view gets id 1007.
            val fileView = TextView(activity)
            // offset keeps this view's id apart from the field's own id
            fileView.id = fieldId + 1000
            fileView.layoutParams = params
            fileView.setBackgroundResource(R.drawable.white_back_grey_border_drawable)
            fileView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            fileView.setPadding(padding, padding, padding, padding)
            fileView.setTextColor(ContextCompat.getColor(activity, R.color.color_black))
            fileView.setSingleLine(true)
            // Arguments are left, top, right and bottom, so the icon sits on the right; 0 means no
            // drawable.
            fileView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_attachment, 0)
            fileView
        } catch (e: Exception) {
            Logger2.logWithFlag("getCustomFileSelectionField error: ", e, false)
            null
        }
    }
}
