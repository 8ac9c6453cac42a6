/*
 * Maps one chat message from JSON through Gson, where each SerializedName key differs from its
 * Kotlin property name; the class is open and Serializable.
 */
package com.d2d.mobile.model.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * All parameters have defaults, so it can be built with no arguments; updatedAt is kept as a
 * String, unlike the two Date fields.
 */
open class ChatMessageModel(
    @SerializedName("createdAt")
    var chatMsgCreatedAt: Date? = null,
    @SerializedName("isRead")
    var chatMsgRead: Int = 0,
    @SerializedName("message")
    var chatMsgText: String? = null,
    @SerializedName("room")
    var chatMsgRoom: String? = null,
    @SerializedName("type")
    var chatMsgType: Int = 0,
    @SerializedName("updatedAt")
    var chatMsgUpdatedAt: String? = null,
    @SerializedName("originalCreatedAt")
    var originalCreatedAt: Date? = null,
    @SerializedName("__v")
    var chatMsgChatV: Int = 0,
    @SerializedName("readBy")
    var readBy: MutableList<String>? = null
) : Serializable
