/*
 * Serializable chatbot reply whose nullable fields carry one Response object, an error flag and a
 * status code.
 */
package com.d2d.mobile.model.chatbot

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotResponse(
    @SerializedName("response") val response: Response? = null,
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("statusCode") val statusCode: Int? = null
): Serializable
