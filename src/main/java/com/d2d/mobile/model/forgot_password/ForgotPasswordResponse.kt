/*
 * Gson model of the forgot-password reply: an error flag plus an optional nested input_data
 * payload.
 */
package com.d2d.mobile.model.forgot_password

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(

    @SerializedName("input_data")
    val inputData: InputData? = null,

    @SerializedName("error")
    val error: Boolean? = false

)
