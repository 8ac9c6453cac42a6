/*
 * Top-level heart-rate response: an error flag plus an InputData that holds the list of readings.
 */
package com.d2d.mobile.model.getHeartRateData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetHeartRateDataResponse(

	@field:SerializedName("input_data")
	val inputData: InputData? = InputData(),

	@field:SerializedName("error")
	val error: Boolean? = false
):Serializable
