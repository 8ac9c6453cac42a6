/*
 * Holds a user's temperature goal as a Serializable value: medium and high alert thresholds plus
 * untyped last-reading fields, all nullable and defaulting to null.
 */
package com.d2d.mobile.database.table

import java.io.Serializable

data class TemperatureGoalTable(
    var user_id: Int? = null,
    var goal_id: Int? = null,
    var type: String? = null,
    val temperature_med_alert: Double? = null,
    val temperature_high_alert: Double? = null,
    val last_reading: Any? = null,
    val last_reading_alert: Any? = null,
    val last_reading_created_at: Any? = null
) : Serializable
