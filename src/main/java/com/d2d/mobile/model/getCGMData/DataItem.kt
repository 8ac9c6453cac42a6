/*
 * Describes one entry of the input_data list in GetCgmDataResponse. Gson fills each constructor
 * property from the JSON key named in its @SerializedName, and fills the two body fields from keys
 * spelled like the fields themselves. A secondary constructor makes the Kotlin default-argument
 * call available through a bitmask. Being a data class, it compares, prints and copies only its
 * eighteen constructor properties.
 */
package com.d2d.mobile.model.getCGMData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * In the mask constructor, bits 1 to 17 of mask0 map in order to user_id through display_time. For
 * example, mask0 = 1 shl 12 makes bsugar 0.0f whatever value is passed. Bit 0 is never read, so id
 * is cast as passed and a null or non-String id fails the cast. Because id has no default, there
 * is no no-argument constructor, so Gson can create instances without running any constructor.
 * Keys missing from the JSON then stay null rather than 0.0f.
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
	/**
	 * This is a body property, so it stays out of equals, hashCode, toString and copy. Gson can
	 * still set it by reflection from the JSON key created_at_utc.
	 */
	val created_at_utc: String? = null
	/**
	 * Kotlin code only ever sees null here. A non-null value can come only from Gson reading the
	 * recorded_date_utc key.
	 */
	val recorded_date_utc: String? = null

    /**
     * The defaults call in the form Java callers write it (DataItem(18 values, mask0, marker)): each value
     * whose bit is set in the masks (bit i of mask0 for the first 32, of mask1 for the rest) takes
     * its default; marker is unused.
     */
    constructor(
        id: Any?,
        user_id: Any?,
        goal_id: Any?,
        bulletColor: Any?,
        patient_routine_id: Any?,
        group_id: Any?,
        unit: Any?,
        device_type: Any?,
        source: Any?,
        createdAt: Any?,
        createdDate: Any?,
        timezone: Any?,
        bsugar: Any?,
        realtime_value: Any?,
        trend: Any?,
        trend_rate: Any?,
        system_time: Any?,
        display_time: Any?,
        mask0: Int, marker: Any?
    ) : this(
        id as String,
        (if ((mask0 and (1 shl 1)) != 0) null else user_id) as Int?,
        (if ((mask0 and (1 shl 2)) != 0) null else goal_id) as Int?,
        (if ((mask0 and (1 shl 3)) != 0) null else bulletColor) as String?,
        (if ((mask0 and (1 shl 4)) != 0) null else patient_routine_id) as Int?,
        (if ((mask0 and (1 shl 5)) != 0) null else group_id) as Int?,
        (if ((mask0 and (1 shl 6)) != 0) null else unit) as String?,
        (if ((mask0 and (1 shl 7)) != 0) null else device_type) as String?,
        (if ((mask0 and (1 shl 8)) != 0) null else source) as String?,
        (if ((mask0 and (1 shl 9)) != 0) null else createdAt) as String?,
        (if ((mask0 and (1 shl 10)) != 0) null else createdDate) as String?,
        (if ((mask0 and (1 shl 11)) != 0) null else timezone) as String?,
        (if ((mask0 and (1 shl 12)) != 0) 0.0f else bsugar) as Float?,
        (if ((mask0 and (1 shl 13)) != 0) 0.0f else realtime_value) as Float?,
        (if ((mask0 and (1 shl 14)) != 0) null else trend) as String?,
        (if ((mask0 and (1 shl 15)) != 0) 0.0f else trend_rate) as Float?,
        (if ((mask0 and (1 shl 16)) != 0) null else system_time) as String?,
        (if ((mask0 and (1 shl 17)) != 0) null else display_time) as String?
    )
}
