/*
 * Gson-mapped response carrying the appointment list under input_data and an error flag.
 */
package com.d2d.mobile.model.appointments

import com.google.gson.annotations.SerializedName

data class AppointmentsResponse(

	@field:SerializedName("input_data")
	val inputData: List<Appointment>,

	@field:SerializedName("error")
	val error: Boolean? = null
)
