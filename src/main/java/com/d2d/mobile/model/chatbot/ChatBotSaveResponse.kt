/*
 * Holds a Gson-parsed JSON reply: a nullable ChatBotAction, an error flag and a status code.
 */
package com.d2d.mobile.model.chatbot

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotSaveResponse(
    @SerializedName("response") val response: ChatBotAction? = null,
    @SerializedName("error")    val error: Boolean? = null,
    @SerializedName("statusCode") val statusCode: Int? = null
):Serializable
