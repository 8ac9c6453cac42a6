/*
 * Holds the slot list Gson reads from "input_data" plus an error flag; absent keys stay null.
 */
package com.d2d.mobile.model.appointments

import com.google.gson.annotations.SerializedName

data class TimeSlotsResponse(
    @SerializedName("input_data")
    val timeSlots : List<TimeSlotsItem>? = null,
    @SerializedName("error")
    val error : Boolean? = null
)
