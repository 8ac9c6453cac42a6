/*
 * Maps a JSON reading with type, value and order, whose sub_values nest further readings of this
 * same class.
 */
package com.d2d.mobile.model.chatbot

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotVitals(
    @SerializedName("type")    val type: String? = null,
    @SerializedName("value")   val value:Float? = 0f,
    @SerializedName("order")   val order: Int? = null,
    @SerializedName("sub_values")   var subValues: List<ChatBotVitals>,



):Serializable
