/*
 * Reply to an order update: input_data is a single InputData object rather than a list, alongside
 * an error flag.
 */
package com.d2d.mobile.model.goals_data

import com.google.gson.annotations.SerializedName

data class SetOrderResponse(

	@SerializedName("input_data")
	val inputData: InputData? = null,

	@SerializedName("error")
	val error: Boolean? = null
)
