/*
 * Holds one staircase-climbing goal as a Serializable record; every field defaults to null, so an
 * empty instance can be built.
 */
package com.d2d.mobile.database.table

import java.io.Serializable

/**
 * The thresholds, the limits and is_active are typed Any?, so they accept values of any type.
 */
data class StaircaseClimbingGoalTable(
    var user_id: Int? = null,
    var goal_id: Int? = null,
    var type: String? = null,
    val frequency: String? = null,
    val target: Int? = null,
    val achievement_level_1: Int? = null,
    val achievement_level_2: Int? = null,
    val lower_threshold: Any? = null,
    val upper_threshold: Any? = null,
    val is_active: Any? = null,
    val min_limit: Any? = null,
    val max_limit: Any? = null
) : Serializable
