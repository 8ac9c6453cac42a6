/*
 * Wraps a Gson-parsed reply holding a list of readings and an error flag.
 */
package com.d2d.mobile.model.getHba1cData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetHba1cDataResponse(
    @SerializedName("input_data")
    val inputData: List<DataItem>? = arrayListOf(),
    @SerializedName("error")
    val error: Boolean? = false,

) : Serializable
