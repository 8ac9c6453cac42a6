/*
 * Gson maps the JSON input_data list into location, next to an error flag.
 */
package com.d2d.mobile.model.appointments

import com.google.gson.annotations.SerializedName

data class AppointmentLocation(

	@field:SerializedName("input_data")
	val location: List<LocationItem>? = null,

	@field:SerializedName("error")
	val error: Boolean
)
