/*
 * Holds a user's weight goal as a Serializable value, with baseline and bound weights and several
 * alert threshold fields.
 */
package com.d2d.mobile.database.table

import java.io.Serializable

/**
 * The weight fields and target default to zero, while ids, type and alert fields default to null,
 * so an unset weight reads as 0.
 */
data class WeightGoalTable(
    var user_id: Int? = null,
    var goal_id: Int? = null,
    var type: String? = null,
    var baseline_weight: Float? = 0.0f,
    var max_weight: Float? = 0.0f,
    var min_weight: Float? = 0.0f,
    var high_alert_lbs: Int? = null,
    var high_alert_per: Int? = null,
    var med_alert_lbs: Int? = null,
    var med_alert_per: Int? = null,
    var med_alert_day: Int? = null,

    var med_alert_lbs_weekly: Int? = null,
    var med_alert_per_weekly: Int? = null,
    val target: Int? = 0,
    var baseline_weight_kg: Float? = 0.0f,
    var baseline_weight_lbs: Float? = 0.0f
) : Serializable
