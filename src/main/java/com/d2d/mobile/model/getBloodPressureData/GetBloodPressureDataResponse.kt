/*
 * Top-level wrapper for the blood-pressure reply; error defaults to null here, not false.
 */
package com.d2d.mobile.model.getBloodPressureData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetBloodPressureDataResponse(
    @SerializedName("input_data")
    val inputData: InputData? = null,

    @SerializedName("error")
    val error: Boolean? = null
) : Serializable
