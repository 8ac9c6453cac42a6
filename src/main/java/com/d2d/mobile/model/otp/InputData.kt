/*
 * Carries an OTP verification outcome that Gson reads from the verified, message and error_message
 * JSON keys; every field is nullable.
 */
package com.d2d.mobile.model.otp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InputData(
        @SerializedName("verified")
        val verified: Boolean? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("error_message")
        val error_message: String? = null
) : Serializable {

}
