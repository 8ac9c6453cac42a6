/*
 * Models one pulse-oximeter record decoded from JSON: the same fields as the heart-rate item plus
 * an sp_o2 value. Constructor defaults apply when keys are missing.
 */
package com.d2d.mobile.model.getPulseOxData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DataItem(
		@field:SerializedName("alert_text")
		val alertText: String? = null,

		@field:SerializedName("pulse")
		val pulse: Int? = 0,

		@field:SerializedName("bullet_color")
		val bulletColor: String? = null,

		@field:SerializedName("created_at")
		var createdAt: String = "0",

		@field:SerializedName("id")
		var id: Int? = null,

		@field:SerializedName("sp_o2")
		val spO2: Int? = 0,

		@field:SerializedName("alert_type")
		val alertType: String? = null,

		@field:SerializedName("source")
		val source: String? = null,

		@field:SerializedName("resource_id")
		var sourceId: String? = ""
) : Serializable{
	/**
	 * Only code inside the class or reflection can assign this field and the next. Since they sit
	 * in the body, equals, hashCode and copy leave them out.
	 */
	var created_at_utc: String? = null
		private set

	var recorded_date_utc: String? = null
		private set
}
