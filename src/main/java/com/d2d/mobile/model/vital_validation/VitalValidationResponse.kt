/*
 * Gson model for a vital-validation reply with the same shape as VitalUnitsResponse: input_data
 * goes through AlwaysListTypeAdapterFactory into VitalsValidation entries, plus an error flag.
 */
package com.d2d.mobile.model.vital_validation

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class VitalValidationResponse (

	@SerializedName("input_data")
	@JsonAdapter(AlwaysListTypeAdapterFactory::class)
	val inputData : List<VitalsValidation>? = ArrayList(),
	@SerializedName("error")
	val error : Boolean? = null,

)
