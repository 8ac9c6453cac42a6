package com.d2d.mobile.model.vital_units

import com.google.gson.annotations.SerializedName

/**
 * Unit entry keyed by param; description and value are optional strings.
 */
data class VitalsUnit (

	@SerializedName("param")
	val param : String,
	@SerializedName("description")
	val description : String? = null,
	@SerializedName("value")
	val value : String? = null

)
