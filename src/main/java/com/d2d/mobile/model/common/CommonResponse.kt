/*
 * Maps a Gson-parsed reply with an error flag and an optional nested input block. Every field is
 * nullable, so a JSON null can still arrive as null despite the defaults.
 */
package com.d2d.mobile.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommonResponse(
    @SerializedName("error") val error: Boolean? = false,
    @SerializedName("input_data") val inputData: InputData? = null
) : Serializable {
    /**
     * Nested reply fields: the JSON key type lands in loginType, and country_code_phone1 lands in
     * countryCode.
     */
    data class InputData(
        @SerializedName("message") val message: String? = null,
        @SerializedName("error_message") val errorMessage: String? = null,
        @SerializedName("type") val loginType: Int? = null,
        @SerializedName("country_code_phone1") val countryCode: String? = null,
        @SerializedName("is_email_exist") val isEmailExist: Boolean? = false,
        @SerializedName("is_phone_exist") val isPhoneExist: Boolean? = false,
    ) : Serializable
}
