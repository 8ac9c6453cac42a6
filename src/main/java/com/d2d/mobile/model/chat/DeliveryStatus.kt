package com.d2d.mobile.model.chat

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills these fields by the serialized names, so a key absent from the JSON leaves its field
 * null; every field defaults to null for that reason.
 */
data class DeliveryStatus(
    @SerializedName("clientId")
    val clientId: String? = null,
    @SerializedName("deliveryStatus")
    val deliveryStatus: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("deliveryStatusLogs")
    val deliveryStatusLogs: List<DeliveryStatusLog>? = null
) : Serializable {
    /**
     * Code of the socket's status event: 0 to 4 are delivery/read updates of a message, 100 asks the
     * open chat to report that it was viewed. Null when the event carried none.
     */
    @SerializedName("statusCode")
    var statusCode: Int? = null
}
