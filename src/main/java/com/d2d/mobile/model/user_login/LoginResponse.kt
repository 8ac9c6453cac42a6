/*
 * Holds a parsed login reply: the input_data payload and an error flag, both nullable.
 */
package com.d2d.mobile.model.user_login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginResponse(
    @SerializedName("input_data")
    val inputData: LoginData? = null,
    @SerializedName("error")
    val error: Boolean? = null
) : Serializable
