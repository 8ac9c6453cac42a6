/*
 * Gson model for the reply to a staircase-data fetch: an error flag, plus input_data parsed
 * through AlwaysListTypeAdapterFactory into a list of StaircaseDataResponse.InputData.
 */
package com.d2d.mobile.model.staircaseData

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class GetStaircaseDataResponse(
    @SerializedName("error") val error : Boolean,
    @SerializedName("input_data") @JsonAdapter(AlwaysListTypeAdapterFactory::class) val inputData: List<StaircaseDataResponse.InputData>,
)
