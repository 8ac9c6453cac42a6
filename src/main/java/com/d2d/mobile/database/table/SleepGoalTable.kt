/*
 * Holds one user's goal with frequency, target and two achievement levels, plus threshold and
 * limit values.
 */
package com.d2d.mobile.database.table

import java.io.Serializable

/**
 * Threshold and limit fields are typed Any, so readers must check their runtime type.
 */
data class SleepGoalTable(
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
	var max_limit: Any? = null,
) : Serializable
