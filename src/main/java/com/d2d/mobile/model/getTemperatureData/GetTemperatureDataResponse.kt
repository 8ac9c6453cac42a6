/*
 * Like the stress reply, but for InputDataItem: inputData goes through
 * AlwaysListTypeAdapterFactory, and error defaults to null instead of false.
 */
package com.d2d.mobile.model.getTemperatureData

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetTemperatureDataResponse(

	@JsonAdapter(AlwaysListTypeAdapterFactory::class)
	@SerializedName("input_data")
	val inputData: List<InputDataItem>? = arrayListOf(),

	@field:SerializedName("error")
	val error: Boolean? = null
) : Serializable
