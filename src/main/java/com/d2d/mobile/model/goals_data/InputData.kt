/*
 * Carries an optional message string, which SetOrderResponse uses as its input_data.
 */
package com.d2d.mobile.model.goals_data

import com.google.gson.annotations.SerializedName

data class InputData(

	@SerializedName("message")
	val message: String? = null
)
