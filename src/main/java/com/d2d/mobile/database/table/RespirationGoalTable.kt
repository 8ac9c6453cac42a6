/*
 * Serializable data class; equality compares user_id, goal_id and type by value.
 */
package com.d2d.mobile.database.table

import java.io.Serializable

data class RespirationGoalTable(
    var user_id: Int? = null,
    var goal_id: Int? = null,
    var type: String? = null
): Serializable
