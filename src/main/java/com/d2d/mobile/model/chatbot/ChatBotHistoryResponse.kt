/*
 * Serializable history reply whose nullable fields carry chatbot actions, an error flag and a
 * status code.
 */
package com.d2d.mobile.model.chatbot

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotHistoryResponse(
    @SerializedName("response") val response: List<ChatBotAction>? = null,
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("statusCode") val statusCode: Int? = null

) : Serializable
