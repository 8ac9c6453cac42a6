package com.d2d.mobile.screens.chatbot

import android.app.Activity
import app.chat.ChatSocketManager
import app.logging.Logger2
import app.socket.AppConstants
import app.socket.CallModules
import com.d2d.mobile.model.chatbot.ChatBotAction
import com.d2d.mobile.model.chatbot.ChatBotSaveRequest
import org.json.JSONObject

/** The chat bot's save calls on the socket manager instance the screens hold. */
fun ChatSocketManager.emitChatBotSave(action: ChatBotAction) = ChatSocketManager.emitChatBotSave(action)

/**
 * Saves an answer the vitals screen returned ("action_id" and the measured "data") on the
 * "chatBot-save" event; the save ack clears isSaving and the chat bot's busy state again.
 */
fun ChatSocketManager.onChatBotSave(activity: Activity, request: ChatBotSaveRequest) {
    try {
        val payload = JSONObject(ChatSocketManager.getGson().toJson(request))
        if (ChatBotActivity.event.isNotEmpty()) {
            payload.put(AppConstants.KEY_EVENT, ChatBotActivity.event)
        }
        Logger2.log("onChatBotSave: $payload", false)
        val socket = AppConstants.socket
        if (socket != null) {
            ChatBotActivity.isSaving = true
            AppConstants.updateChatBotState(true)
            socket.emit("chatBot-save", payload, CallModules.ackListener24)
        } else {
            Logger2.log("onChatBotSave: socket not connected (${activity.localClassName})", false)
        }
    } catch (e: Exception) {
        Logger2.logError("onChatBotSave error: ", e, false)
    }
}
