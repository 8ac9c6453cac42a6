package com.d2d.mobile.model.vital_validation

import com.google.gson.annotations.SerializedName

/**
 * Validation entry keyed by param, shaped like VitalsUnit; description and value are optional.
 */
data class VitalsValidation (

	@SerializedName("param")
	val param : String,
	@SerializedName("description")
	val description : String? = null,
	@SerializedName("value")
	val value : String? = null

)
