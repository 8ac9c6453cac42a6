/*
 * Wraps a body-data reply: DataItem records under "input_data" plus an "error" flag.
 */
package com.d2d.mobile.model.getBodyData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetBodyDataResponse(

    @field:SerializedName("input_data") val inputData: MutableList<DataItem>? = mutableListOf(),
    @field:SerializedName("error") val error: Boolean? = false
) : Serializable
