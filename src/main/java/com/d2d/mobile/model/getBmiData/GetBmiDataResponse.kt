/*
 * Wraps a BMI list response: input_data holds the DataItem records and error holds the flag; each
 * keeps its default when its key is absent.
 */
package com.d2d.mobile.model.getBmiData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetBmiDataResponse(

    @SerializedName("input_data")
    val inputData: List<DataItem>? = mutableListOf(),

    @SerializedName("error")
    val error: Boolean? = false

) : Serializable
