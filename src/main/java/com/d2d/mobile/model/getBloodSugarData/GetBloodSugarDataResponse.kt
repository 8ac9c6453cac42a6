/*
 * Top-level reply for a blood sugar request: the reading wrapper and an error flag.
 */
package com.d2d.mobile.model.getBloodSugarData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetBloodSugarDataResponse(

	@field:SerializedName("input_data")
	val inputData: InputData? = null,

	@field:SerializedName("error")
	val error: Boolean? = null
) : Serializable
