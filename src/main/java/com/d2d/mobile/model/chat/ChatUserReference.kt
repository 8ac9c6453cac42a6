/*
 * Three identifiers linking a chat to its sending and receiving users.
 */
package com.d2d.mobile.model.chat

data class ChatUserReference(
    val chat_id: String = "",
    val from_user_id: String = "",
    val to_user_id: String = ""
)
