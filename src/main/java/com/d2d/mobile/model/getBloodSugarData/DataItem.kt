/*
 * Models one blood sugar reading read from JSON by Gson, with each field bound to its snake_case
 * key through @SerializedName; Serializable lets whole readings be passed on through Java
 * serialization.
 */
package com.d2d.mobile.model.getBloodSugarData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; a missing key
 * keeps its default, e.g. absent bsugar stays 0.0f and other fields stay null.
 */
data class DataItem(

	@field:SerializedName("bsugar")
	val bsugar: Float? = 0.0f,

	@field:SerializedName("alert_text")
	val alertText: String? = null,

	@field:SerializedName("blood_flow_velocity")
	val bloodFlowVelocity: Any? = null,

	@field:SerializedName("bullet_color")
	val bulletColor: String? = null,

	@field:SerializedName("created_at")
	var createdAt: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("hemoglobin")
	val hemoglobin: Any? = null,

	@field:SerializedName("alert_type")
	val alertType: Any? = null,

	@field:SerializedName("source")
	val source: String? = null,

	@field:SerializedName("reading_type")
	val readingType: String? = null,

	@field:SerializedName("blood_sugar_mgdl")
	val bloodSugarMgdl: Float? = null,

	@field:SerializedName("blood_sugar_mmol")
	val bloodSugarMmol: Float? = null,

	@field:SerializedName("patient_unit")
	var patientBloodSugarUnit: String? = null ,

) : Serializable {

	// Filled only by Gson; not part of equals/hashCode/toString/copy
	@field:SerializedName("created_at_utc")
	var createdAtUtc: String? = null
		/**
		 * Gson writes the field by reflection, so the private setter only stops other code from
		 * changing it.
		 */
		private set

	@field:SerializedName("recorded_date_utc")
	var recordedDateUtc: String? = null
		private set
}
