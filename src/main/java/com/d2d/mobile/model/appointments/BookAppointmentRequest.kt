/*
 * Booking request body whose Gson keys are snake_case except calendarItemIdentifier, which keeps
 * its camel-case name. Every field is nullable and defaults to null, so callers set only the
 * fields they have.
 */
package com.d2d.mobile.model.appointments

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * providerId is typed Any, so its JSON form follows whatever value is passed.
 */
data class BookAppointmentRequest(

	@field:SerializedName("timezone")
	val timezone: String? = null,

	@field:SerializedName("selected_time")
	val selectedTime: TimeSlotsItem? = null,

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("appointment_type_id")
	val appointmentTypeId: Int? = null,

	@field:SerializedName("patient_id")
	val patientId: Int? = null,

	@field:SerializedName("service_id")
	val serviceId: Int? = null,

	@field:SerializedName("calendarItemIdentifier")
	val calendarItemIdentifier: String? = null,

	@field:SerializedName("provider_id")
	val providerId: Any? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("location_id")
	val locationId: Int? = null,

		@field:SerializedName("stripe_version")
		val stripe_version: String? = null,

	@field:SerializedName("payment_method")
	val payment_method: String? = null
): Serializable
