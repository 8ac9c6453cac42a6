/*
 * Wraps the input_data unit settings and an error flag that Gson reads; each is null when its key
 * is missing.
 */
package com.d2d.mobile.model.unit_measurement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UnitMeasurementResponse(

    @SerializedName("input_data")
    val inputData: UnitInputDataItem? = null,


    @SerializedName("error")
    val error: Boolean? = null,


    ) : Serializable
