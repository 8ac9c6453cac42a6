/*
 * Holds one user's goal with medium and high alert levels and its latest reading; every field is
 * nullable and defaults to null.
 */
package com.d2d.mobile.database.table

import java.io.Serializable

data class RomGoalTable(
	var user_id: Int? = null,
	var goal_id: Int? = null,
	var type: String? = null,
	var rom_med_alert: Int? = null,
	var rom_high_alert: Int? = null,
	var last_reading: Any? = null,
	var last_reading_alert: Any? = null,
	var last_reading_created_at: Any? = null,
) : Serializable
