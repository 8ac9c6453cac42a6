package com.d2d.mobile.model.chatbot

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The payload of a chatbot run: the next action and whether the conversation is finished. */
data class Response(
    @SerializedName("action") val action: ChatBotAction? = null,
    @SerializedName("isCompleted") val isCompleted: Boolean? = null
) : Serializable {
    /** The vitals screen hands its result back under this name: the same next action. */
    val chatBotAction: ChatBotAction? get() = action
}
