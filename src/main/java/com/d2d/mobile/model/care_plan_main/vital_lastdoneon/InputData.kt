/*
 * Carries the routine id, time, last-done value and message that SetVitalLastDoneOnResponse nests
 * under input_data.
 */
package com.d2d.mobile.model.care_plan_main.vital_lastdoneon

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with a null default, so JSON keys that are missing stay null.
 */
data class InputData(@SerializedName("patient_routine_id") val patientRoutineId: Int? = null,
                     @SerializedName("time") val time: String? = null,
                     @SerializedName("last_done_on") val lastDoneOn: String? = null,
                     @SerializedName("message") val message: String? = null
) : Serializable
