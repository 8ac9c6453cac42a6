/*
 * Mutable goal record whose properties are all nullable and default to null, so an empty instance
 * can be filled field by field; Serializable allows Java serialization.
 */
package com.d2d.mobile.database.table

import java.io.Serializable

class GlucoGoalTable(
    var user_id: Int? = null,
    var goal_id: Int? = null,
    var type: String? = null,
    var lb_high: Int? = null,
    var lb_med: Int? = null,
    var ub_fasting_med: Int? = null,
    var ub_pp_hours: Double? = null,
    var ub_pp_med: Double? = null,
    var ub_pp_inc_high: Double? = null,
    var ub_pp_inc_med: Double? = null,
    var ub_random_chk_high: Double? = null,
    var ub_random_chk_med: Double? = null
): Serializable
