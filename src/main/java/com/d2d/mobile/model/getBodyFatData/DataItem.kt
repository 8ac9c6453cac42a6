/*
 * Holds one body-fat record as Gson maps it from JSON: reading, units, owner and goal ids, source,
 * device and timestamps, Serializable so it can be passed whole.
 */
package com.d2d.mobile.model.getBodyFatData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataItem(

	@SerializedName("id")
	var id: Int? = null,

	@SerializedName("bullet_color")
	val bulletColor: String? = null,
	@SerializedName("user_id")
	var user_id: Int? = null,
	@SerializedName("goal_id")
	var goal_id: Int? = null,

	@SerializedName("source")
	val source: String? = null,

	@SerializedName("device_type")
	val device_type: String? = null,

	@SerializedName("created_at")
	var createdAt: String = "0",

	@SerializedName("unit")
	val unit: String? = null,
	@SerializedName("target")
	var target: Int? = null,

	@SerializedName("body_fat")
	var body_fat: Float? = null,

	@SerializedName("body_fat_unit")
	val body_fat_unit: String? = null,
):Serializable{
	var created_at_utc: String? = null
		private set

	var recorded_date_utc: String? = null
		private set
}
