package com.d2d.mobile.model.notification

import com.google.gson.annotations.SerializedName

/**
 * The "response" extra of a push notification (JSON): data.payload carries what the message
 * points at (the chat room, message, appointment or patient).
 */
data class NotificationResponse(
    @SerializedName("data") val data: Data? = null
) {
    data class Data(
        @SerializedName("payload") val payload: Payload? = null
    )

    data class Payload(
        @SerializedName("roomInfo") val roomInfo: String? = null,
        @SerializedName("messageInfo") val messageInfo: String? = null,
        @SerializedName("appointmentInfo") val appointmentInfo: String? = null,
        @SerializedName("userInfo") val userInfo: String? = null
    )
}
