/*
 * Gson-mapped booking reply holding one Appointment object under input_data, plus error flag.
 */
package com.d2d.mobile.model.appointments

import com.google.gson.annotations.SerializedName

data class BookAppointmentResponse(

	@field:SerializedName("input_data")
	val inputData: Appointment,

	@field:SerializedName("error")
	val error: Boolean? = null
)
