/*
 * Top-level Gson model of the response: a DataItem list, an error flag and DataPoints bounds, each
 * with Kotlin defaults.
 */
package com.d2d.mobile.model.getCGMData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetCgmDataResponse(
    @SerializedName("input_data") val inputData: List<DataItem>? = ArrayList(),
    @SerializedName("error") val error: Boolean? = false,
    @SerializedName("data_points") val data_points: DataPoints? = null
) : Serializable
