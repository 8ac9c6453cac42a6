/*
 * Holds one batch of rooms with their members and encounters, plus a total count.
 */
package com.d2d.mobile.model.chat

import com.d2d.mobile.model.encounter.RoomWithMembersEncounters
import java.io.Serializable

data class ChatProvider(
    var data: MutableList<RoomWithMembersEncounters>? = mutableListOf(),
    var total: Int = 0
) : Serializable
