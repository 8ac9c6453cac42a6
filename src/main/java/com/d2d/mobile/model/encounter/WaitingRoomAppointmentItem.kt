package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A waiting-room appointment (table waitingRoomAppointment); Gson leaves absent keys null. */
data class WaitingRoomAppointmentItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("patient") val patient: String? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("complaint") val complaint: String? = null,
    @SerializedName("service") val service: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null
) : Serializable
