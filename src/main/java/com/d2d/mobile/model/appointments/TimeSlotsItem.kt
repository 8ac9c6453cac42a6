package com.d2d.mobile.model.appointments

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One bookable slot; time is its start, as "HH:mm". Serializable because BookAppointmentRequest is. */
data class TimeSlotsItem(
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("id")
    val id: String? = null
) : Serializable
