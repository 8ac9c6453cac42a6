/*
 * Wraps one weight-data reply: the input data holding the readings, plus a nullable error flag.
 */
package com.d2d.mobile.model.getWeightData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetWeightDataResponse(

    @SerializedName("input_data")
    val inputData: InputData? = null,

    @SerializedName("error")
    val error: Boolean? = null
) : Serializable
