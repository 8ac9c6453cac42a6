/*
 * Serializable goal record holding only user id, goal id and type, all nullable.
 */
package com.d2d.mobile.database.table

import java.io.Serializable

class BodyGoalTable(
    var user_id: Int? = null,
    var goal_id: Int? = null,
    var type: String? = null
)
    : Serializable
