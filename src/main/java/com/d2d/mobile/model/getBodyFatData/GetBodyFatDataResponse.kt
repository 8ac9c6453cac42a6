/*
 * Top-level body-fat response: the DataItem list under input_data plus an error flag, both
 * nullable.
 */
package com.d2d.mobile.model.getBodyFatData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetBodyFatDataResponse(

	@SerializedName("input_data")
	val inputData: List<DataItem>? = arrayListOf(),

	@SerializedName("error")
	val error: Boolean? = false
):Serializable
