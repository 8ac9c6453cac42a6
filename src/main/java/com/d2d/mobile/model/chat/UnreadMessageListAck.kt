/*
 * Serializable reply pairing an error flag and status code with unread chat messages.
 */
package com.d2d.mobile.model.chat

import java.io.Serializable

data class UnreadMessageListAck(
    val error: Boolean = false,
    val statusCode: Int = 0,
    val result: MutableList<ChatMessage> = mutableListOf<ChatMessage>()
): Serializable
