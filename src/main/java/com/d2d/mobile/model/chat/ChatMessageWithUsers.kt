/*
 * Bundles a chat message with its sender, recipient, encounter and media; the two members and the
 * encounter default to fresh empty instances, not null.
 */
package com.d2d.mobile.model.chat

import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.model.encounter.MembersItem
import java.io.Serializable

data class ChatMessageWithUsers(
    var chatMessage: ChatMessage? = null,
    var fromUser: MembersItem? = MembersItem(),
    var toUser: MembersItem? = MembersItem(),
    var encounter: EncountersItem? = EncountersItem(),
    var media: ChatMedia? = null
) : Serializable
