package com.d2d.mobile.model.custom_form

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data model for the custom form response
 */
data class CustomFormResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("input_data") val inputData: List<InputData>? = null
) : Serializable {
    /**
     * Data model for the input data
     */
    data class InputData(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("form_element_type_id") var elementTypeId: Int? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("language_key") val languageKey: String? = null,
        @SerializedName("is_required") val isRequired: Boolean? = null,
        @SerializedName("is_show_in_signup") val isShowInSignUp: Boolean? = null,
        @SerializedName("form_element_type_name") val elementTypeName: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("score") val score: Int? = null,
        @SerializedName(value = "form_element_options", alternate = ["options"]) var elementOptionList: List<ElementOption>? = null
    ) : Serializable {
        /**
         * Data model for the element option
         */
        data class ElementOption(
            @SerializedName("id") val id: Int? = null,
            @SerializedName("form_element_id") var elementId: Int? = null,
            @SerializedName("value") val value: String? = null,
            var isChecked: Boolean = false
        ) : Serializable
    }
}
