/*
 * Gson model of one blood pressure routine entry; Serializable lets it be written to Java object
 * streams whole.
 */
package com.d2d.mobile.model.care_plan_main.blood_pressure

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InputData(
    @SerializedName("patient_routine_id")
    val patient_routine_id: Int? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("last_done_on")
    var last_done_on: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("error_message")
    val error_message: String? = null,

    @SerializedName("utc_last_done_on")
    var utc_last_done_on: String? = null
) : Serializable
