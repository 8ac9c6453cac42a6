/*
 * Pairs an input_data InputData payload with a top-level error flag; both fields may be null.
 */
package com.d2d.mobile.model.otp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyOtpResponse(
        @SerializedName("input_data")
        val inputData: InputData? = null,
        @SerializedName("error")
        val error: Boolean? = null
) : Serializable {
}
