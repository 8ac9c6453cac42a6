/*
 * Holds one steps goal as a mutable, Serializable record; every field defaults to null.
 */
package com.d2d.mobile.database.table

import java.io.Serializable

/**
 * Not a data class, so equality is by reference.
 */
class StepsGoalTable(
    var user_id: Int? = null,
    var goal_id: Int? = null,
    var type: String? = null,
    var frequency: String? = null,
    var target: Int? = null,
    var achievement_level_1: Int? = null,
    var achievement_level_2: Int? = null,
    var lower_threshold: Any? = null,
    var upper_threshold: Any? = null,
    var min_limit: Any? = null,
    var max_limit: Any? = null
) : Serializable
