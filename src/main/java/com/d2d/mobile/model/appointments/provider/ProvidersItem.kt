/*
 * Models one provider that Gson reads from JSON, filling each property from the key in its
 * SerializedName annotation and nesting the provider's schedules as SchedulesItem objects.
 */
package com.d2d.mobile.model.appointments.provider

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so keys missing from the JSON leave null or false. photo accepts
 * either "photo" or "photo_url". consultationRate is typed Any, so it keeps whatever Gson builds,
 * such as a Double for a plain number.
 */
data class ProvidersItem(

	@field:SerializedName("email_id")
	val emailId: String? = null,

	@field:SerializedName("provider_title")
	val providerTitle: ProviderTitle? = null,

	@field:SerializedName("full_name")
	val fullName: String? = null,

	@field:SerializedName("name_with_title")
	val nameWithTitle: String? = null,

	@field:SerializedName("schedules")
	val schedules: List<SchedulesItem>? = null,

	@field:SerializedName("specialties_names")
	val specialtiesNames: String? = null,

	@field:SerializedName("last_name")
	val lastName: String? = null,

	@field:SerializedName("online")
	val online: Boolean = false,

	@field:SerializedName(value="photo",alternate = ["photo_url"])
	val photo: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("first_name")
	val firstName: String? = null,

	@field:SerializedName("consultation_rate")
	val consultationRate: Any? = null,

	@field:SerializedName("assigned_provider_type")
	val assignedProviderType: String? = null



):Serializable
