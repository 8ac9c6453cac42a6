/*
 * Serializable Gson wrapper for a respiration list response. input_data is read through
 * AlwaysListTypeAdapterFactory, the list defaults to empty and error defaults to false.
 */
package com.d2d.mobile.model.getRespirationData

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetRespirationDataResponse(
        @JsonAdapter(AlwaysListTypeAdapterFactory::class)
        @SerializedName("input_data")
    val inputData: List<DataItem>? = ArrayList(),

        @SerializedName("error")
    val error: Boolean? = false
) : Serializable
