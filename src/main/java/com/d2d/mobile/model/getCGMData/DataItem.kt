package com.d2d.mobile.model.getCGMData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills this by reflection and skips the constructor, so the defaults are not applied. A
 * missing key leaves the field null even where it is typed non-null, like id, or defaulted to
 * 0.0f.
 */
data class DataItem(
	@SerializedName("id") var id: String,
	@SerializedName("userId") var user_id: Int? = null,
	@SerializedName("goal_id") var goal_id: Int? = null,
	@SerializedName("bullet_color") val bulletColor: String?= null,
	@SerializedName("patient_routine_id") var patient_routine_id: Int? = null,
	@SerializedName("group_id") var group_id: Int? = null,
	@SerializedName("unit") val unit: String? = null,
	@SerializedName("device_type") val device_type: String? = null,
	@SerializedName("source") val source: String? = null,
	@SerializedName("createdAt") var createdAt: String? = null,
	@SerializedName("created_date") var createdDate: String? = null,
	@SerializedName("timezone") var timezone: String? = null,
	@SerializedName("bsugar") val bsugar: Float? = 0.0f,
	@SerializedName("realtime_value") val realtime_value: Float? = 0.0f,
	@SerializedName("trend") var trend: String? = null,
	@SerializedName("trend_rate") var trend_rate: Float? = 0.0f,
	@SerializedName("system_time") var system_time: String? = null,
	@SerializedName("display_time") var display_time: String? = null
) : Serializable {
	val created_at_utc: String? = null
	val recorded_date_utc: String? = null
}
