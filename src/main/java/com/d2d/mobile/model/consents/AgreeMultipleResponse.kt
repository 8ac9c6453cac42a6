/*
 * Gson model for a response that carries only a boolean "error" flag.
 */
package com.d2d.mobile.model.consents

import com.google.gson.annotations.SerializedName

data class AgreeMultipleResponse(
    @SerializedName("error")
    val error: Boolean
)
