package com.d2d.mobile.model.chat

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "response" maps to deliveryTimestamp; error and statusCode are nullable, so absence
 * is null, not false or zero.
 */
data class DeliveryTimestampResponse (
    @SerializedName("response")
    val deliveryTimestamp: DeliveryTimestamp? = null,
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("statusCode")
    val statusCode: Int? = null) {
    /** Messages of the room sent before the chat was opened, whose receipts came with this response. */
    @SerializedName("pastMessagesList")
    private val pastMessages: List<Any?>? = null

    /** The receipts of pastMessagesList, in the same order. */
    @SerializedName("pastMessagesStatus")
    private val pastStatuses: List<DeliveryStatus>? = null

    val pastMessagesList: List<Any?>
        get() = pastMessages ?: emptyList()

    val pastMessagesStatus: List<DeliveryStatus>
        get() = pastStatuses ?: emptyList()
}
