/*
 * Links a user id to a goal id and type, all defaulting to null.
 */
package com.d2d.mobile.database.table

import java.io.Serializable

data class EcgGoalTable(
    var user_id : Int? = null,
    var goal_id : Int? = null,
    var type : String? = null
)  : Serializable
