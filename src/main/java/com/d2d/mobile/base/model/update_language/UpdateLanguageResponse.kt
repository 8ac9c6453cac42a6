package com.d2d.mobile.base.model.update_language

import com.google.gson.annotations.SerializedName

/** Answer to a language change; inputData carries the language now in force. */
data class UpdateLanguageResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("input_data") val inputData: InputData? = null
)
