/*
 * Models one chat message. The JSON keys clientId and id map to the client and server identifiers,
 * and the other constructor properties use their own names as keys.
 */
package com.d2d.mobile.model.chat

import com.d2d.mobile.model.encounter.EncountersItem
import com.d2d.mobile.model.encounter.MembersItem
import com.google.gson.annotations.SerializedName

class ChatMessage(
    @SerializedName(value = "clientId") var chatMsgClientId: String,
    @SerializedName(value = "id") var chatMsgID: String? = null,
    var chatMsgToUserId: String? = null,
    var chatMsgFromUserId: String? = null,
    var chatMsgEncounterID : String? = null,
    var chatMsgMediaId : String? = null,
    var isReadNotSynced : Boolean? = false,
    var deliveryStatus : String? = null,
    @SerializedName("deliveryStatusLogs") var deliveryStatusLogs: List<DeliveryStatusLog>? = null,
    var callLog: CallLogItem? = null,
) : ChatMessageModel() {
    /**
     * These are set outside the constructor, yet Gson still fills them from JSON keys that match
     * their names.
     */
    var media: ChatMedia? = null
    var encounter: EncountersItem? = null
    var fromUser: MembersItem? = null
}
