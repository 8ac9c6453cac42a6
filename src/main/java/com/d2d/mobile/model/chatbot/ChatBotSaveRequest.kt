/*
 * Serializable payload pairing an action_id string with VyTalsRequest data, both null when a
 * caller omits them.
 */
package com.d2d.mobile.model.chatbot

import com.d2d.mobile.model.care_plan_main.VyTalsRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotSaveRequest(
    @SerializedName("action_id") val action_id: String? = null,
    @SerializedName("data") val data: VyTalsRequest? = null,
): Serializable
