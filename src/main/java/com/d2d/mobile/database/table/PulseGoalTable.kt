/*
 * Serializable data class of twelve nullable properties defaulting to null; generated equals,
 * hashCode and copy use all twelve.
 */
package com.d2d.mobile.database.table

import java.io.Serializable

/**
 * pulse_target and ox_target are Any?, so they accept any value type.
 */
data class PulseGoalTable(
    var user_id: Int? = null,
    var goal_id: Int? = null,
    var type: String? = null,
    var high_alert: Int? = null,
    var med_alert: Int? = null,
    var high_alert_pulse_ub: Int? = null,
    var high_alert_pulse_lb: Int? = null,
    var med_alert_pulse_ub: Int? = null,
    var med_alert_pulse_lb: Int? = null,
    var manual_reading: Int? = null,
    var pulse_target: Any? = null,
    var ox_target: Any? = null
): Serializable
