/*
 * Describes one day entry with a name, a day index, an id, and start and end times kept as raw
 * strings, all read by Gson and each null when its key is missing.
 */
package com.d2d.mobile.model.appointments.provider

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DaysItem(
    @SerializedName("start_time")
    val startTime: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("end_time")
    val endTime: String? = null,

    @SerializedName("day_index")
    val dayIndex: Int? = null,

    @SerializedName("id")
    val id: Int? = null
) : Serializable
