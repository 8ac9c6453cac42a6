/*
 * Server reply with a message and an error flag that defaults to false.
 */
package com.d2d.mobile.model

import com.google.gson.annotations.SerializedName

data class ConnectResponse(
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("error")
    val error: Boolean? = false
)
