/*
 * Gson model of a blood pressure insert reply: the returned entry and an error flag, each null if
 * missing.
 */
package com.d2d.mobile.model.care_plan_main.blood_pressure

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InsertBPResponse(
    @SerializedName("input_data")
    val inputData: InputData? = null,
    @SerializedName("error")
    val error: Boolean? = null
) : Serializable
