/*
 * Keeps an error flag and an untyped input_data, so readers must check what Gson produced.
 */
package com.d2d.mobile.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OtpResponse (
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("input_data") val inputData: Any? = null
) : Serializable
