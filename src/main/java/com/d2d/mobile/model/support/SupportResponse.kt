package com.d2d.mobile.model.support

import com.google.gson.annotations.SerializedName

/**
 * Result of a support e-mail or an ECG upload. The text to show comes in input_data.message (the
 * top-level message is kept when a server sends it there); every field has a default, so a missing
 * input_data reads as an empty one.
 */
data class SupportResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("input_data") val inputData: InputData = InputData()
) {
    data class InputData(@SerializedName("message") val message: String? = null)
}
