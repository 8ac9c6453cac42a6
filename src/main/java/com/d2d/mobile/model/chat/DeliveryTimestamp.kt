/*
 * Gson reads a room's last delivered and last read markers into this class, which
 * DeliveryTimestampResponse carries under its "response" key.
 */
package com.d2d.mobile.model.chat

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other chat models this is not Serializable, and any field whose key is missing stays
 * null.
 */
data class DeliveryTimestamp (
    @SerializedName("lastReadChatInfo")
    val lastReadChatInfo: String? = null,
    @SerializedName("lastDeliveredTimeStamp")
    val lastDeliveredTimeStamp: Long? = null,
    @SerializedName("lastReadTimeStamp")
    val lastReadTimeStamp: Long? = null,
    @SerializedName("lastDeliveredChatInfo")
    val lastDeliveredChatInfo: String? = null,
    @SerializedName("roomId")
    val roomId: String? = null
)
