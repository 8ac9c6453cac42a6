/*
 * Wraps a stress-data reply: Gson reads the inputData list of DataItem through
 * AlwaysListTypeAdapterFactory, beside an error flag that defaults to false.
 */
package com.d2d.mobile.model.getStressData

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetStressDataResponse(

	@JsonAdapter(AlwaysListTypeAdapterFactory::class)
	@SerializedName("input_data")
	val inputData: List<DataItem>? = arrayListOf(),

	@field:SerializedName("error")
	val error: Boolean? = false
) : Serializable
