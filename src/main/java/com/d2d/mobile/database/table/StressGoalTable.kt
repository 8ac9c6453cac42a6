/*
 * Holds a stress goal's user, goal id and type, all nullable.
 */
package com.d2d.mobile.database.table

import java.io.Serializable

data class StressGoalTable(
    var user_id: Int? = null,
    var goal_id: Int? = null,
    var type: String? = null
) : Serializable
