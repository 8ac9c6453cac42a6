/*
 * Models one provider schedule inside ProvidersItem, read by Gson from JSON, with its days nested
 * as DaysItem objects.
 */
package com.d2d.mobile.model.appointments.provider

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable is needed because serializing a ProvidersItem also serializes its schedules list.
 * The Any-typed date, location and service fields hold whatever Gson builds for each value.
 */
data class SchedulesItem(

	@field:SerializedName("end_date")
	val endDate: Any? = null,

	@field:SerializedName("location_name")
	val locationName: Any? = null,

	@field:SerializedName("color")
	val color: String? = null,

	@field:SerializedName("user_id")
	val userId: Int? = null,

	@field:SerializedName("service_name")
	val serviceName: Any? = null,

	@field:SerializedName("service_id")
	val serviceId: List<Any?>? = null,

	@field:SerializedName("days")
	val days: List<DaysItem>? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("schedule_name")
	val scheduleName: String? = null,

	@field:SerializedName("location_id")
	val locationId: Any? = null,

	@field:SerializedName("start_date")
	val startDate: Any? = null
	):Serializable
