/*
 * Gson maps "input_data" into a HashMap from string keys to integers, beside a nullable error
 * flag.
 */
package com.d2d.mobile.model.appointments

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.HashMap

data class TotalTimeSlotsResponse(
    @SerializedName("input_data")
    val totalTimeSlotsResponse : HashMap<String, Int>,
    @SerializedName("error")
    val error : Boolean? = null
) : Serializable
