/*
 * Carries an acknowledgement's error flag, status code and message list, which starts empty.
 */
package com.d2d.mobile.model.chat

import java.io.Serializable

data class ChatMessageListAck(
    val error: Boolean = false,
    val statusCode: Int = 0,
    val response: MutableList<ChatMessage> = mutableListOf()
): Serializable
