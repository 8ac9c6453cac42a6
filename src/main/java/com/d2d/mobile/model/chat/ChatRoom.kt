/*
 * Same shape as ChatProvider: a nullable room list, defaulting to empty, and a total.
 */
package com.d2d.mobile.model.chat

import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import java.io.Serializable

data class ChatRoom(
    var data: MutableList<RoomWithMembersEncounters>? = mutableListOf(),
    var total: Int = 0
) : Serializable
