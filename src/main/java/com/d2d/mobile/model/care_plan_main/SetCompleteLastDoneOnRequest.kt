/*
 * Groups a patient routine id, a user id and a time string; none of the three may be null.
 */
package com.d2d.mobile.model.care_plan_main

import java.io.Serializable

data class SetCompleteLastDoneOnRequest(
    var patient_routine_id : Int,
    var user_id : Int,
    var time : String
): Serializable
