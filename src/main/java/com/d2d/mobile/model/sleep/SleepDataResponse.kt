/*
 * Gson maps a response with an error flag and a list of input_data records of type
 * InsertSleepDataResponse.InputData, reading that list through AlwaysListTypeAdapterFactory.
 */
package com.d2d.mobile.model.sleep

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class SleepDataResponse(
    @SerializedName("error") val error: Boolean,
    @SerializedName("input_data") @JsonAdapter(AlwaysListTypeAdapterFactory::class) val inputData: List<InsertSleepDataResponse.InputData>
)
