/*
 * Maps a Gson-parsed JSON response in which a top-level error flag sits beside a nested input_data
 * object.
 */
package com.d2d.mobile.model

import com.google.gson.annotations.SerializedName

data class GetPublishableKeyResponse(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("input_data")
    val inputData: InputData
) {
    /**
     * Both fields are nullable and default to null, so either may be missing.
     */
    data class InputData(
        @SerializedName("public_key")
        val public_key: String? = null,
        @SerializedName("error_message")
        val error_message: String? = null,
    )
}
