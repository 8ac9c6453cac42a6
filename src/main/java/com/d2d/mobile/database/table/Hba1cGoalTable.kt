/*
 * Serializable holder of three nullable properties; as a plain class, equality compares
 * references.
 */
package com.d2d.mobile.database.table

import java.io.Serializable

class Hba1cGoalTable(
    var user_id: Int? = null,
    var goal_id: Int? = null,
    var type: String? = null
): Serializable
