/*
 * Gson model for a vital-units reply: the input_data list of VitalsUnit entries is read through
 * AlwaysListTypeAdapterFactory, alongside an error flag.
 */
package com.d2d.mobile.model.vital_units

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class VitalUnitsResponse (

	@SerializedName("input_data")
	@JsonAdapter(AlwaysListTypeAdapterFactory::class)
	val inputData : List<VitalsUnit>? = ArrayList(),
	@SerializedName("error")
	val error : Boolean? = null,

)
