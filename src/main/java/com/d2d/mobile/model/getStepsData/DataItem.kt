/*
 * Holds one step-tracking record as Gson reads it from JSON, with each constructor property bound
 * to a snake_case key by its SerializedName annotation. Being Serializable, an instance can be
 * passed whole between Android components.
 */
package com.d2d.mobile.model.getStepsData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataItem(
	@field:SerializedName("created_at")
	var createdAt: String? = null,

    @field:SerializedName("steps")
	val steps: String? = "0",

    @field:SerializedName("id")
	var id: Long? = null,
	 
	@field:SerializedName("alert_type")
	 val alertType: String? = null,

	@field:SerializedName("goal_id")
    val goalId: Int? = null,

    @field:SerializedName("percentage")
	val percentage: Double = 0.0,

    @field:SerializedName("steps_color")
	val stepsColor: String? = null,

    @field:SerializedName("steps_date")
	var stepsDate: String = "",

    @field:SerializedName("target")
	val target: Int? = null,

    @field:SerializedName("target_color")
	val targetColor: String? = null,

    @field:SerializedName("user_id")
	val userId: Int? =null,

	@field:SerializedName("source")
    val source: String? = null,

    @field:SerializedName("resource_id")
	var sourceId: String? = null,
) : Serializable {
    /**
     * Declared outside the primary constructor, so this and recorded_date_utc are left out of
     * equals, hashCode, toString and copy. With no setter, only reflective field binding, such as
     * Gson's under the field name, can fill them.
     */
    private var created_at_utc: String? = null

    fun getCreated_at_utc(): String? {
        return created_at_utc
    }

    private var recorded_date_utc: String? = null


    fun getRecorded_date_utc(): String? {
        return recorded_date_utc
    }
}
