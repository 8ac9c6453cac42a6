/*
 * Gson maps the input_data list of services into inputData, with optional error.
 */
package com.d2d.mobile.model.appointments

import com.google.gson.annotations.SerializedName

data class AppointmentService(

	@field:SerializedName("input_data")
	val inputData: List<ServiceItem>? = null,

	@field:SerializedName("error")
	val error: Boolean? = null
)
