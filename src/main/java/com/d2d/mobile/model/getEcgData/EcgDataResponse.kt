/*
 * Gson envelope holding a list of ECG records and an error flag; the annotation routes input_data
 * through AlwaysListTypeAdapterFactory when it is read.
 */
package com.d2d.mobile.model.getEcgData

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EcgDataResponse(

	@field:JsonAdapter(AlwaysListTypeAdapterFactory::class)
	@field:SerializedName("input_data")
	val inputData: MutableList<DataItem>? = mutableListOf(),

	@field:SerializedName("error")
	val error: Boolean? = false
) : Serializable
