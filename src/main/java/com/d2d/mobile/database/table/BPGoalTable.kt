/*
 * Blood-pressure goal for a user, kept as nullable Int thresholds with a goal id and type.
 */
package com.d2d.mobile.database.table

import java.io.Serializable

/**
 * Systolic bands pair _ul with _ll; diastolic high carries only _ul.
 */
class BPGoalTable(
    var user_id: Int? = null,
    var goal_id: Int? = null,
    var type: String? = null,
    var systolic_high_ul: Int? = null,
    var systolic_high_ll: Int? = null,
    var systolic_med_ul: Int? = null,
    var systolic_med_ll: Int? = null,
    var systolic_dyn_med_ul: Int? = null,
    var systolic_dyn_med_ll: Int? = null,
    var diastolic_high_ul: Int? = null,
    var diastolic_med_ul: Int? = null,
    var diastolic_med_ll: Int? = null
):Serializable
