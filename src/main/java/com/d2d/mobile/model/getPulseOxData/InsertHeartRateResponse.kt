/*
 * Gson model of the reply to a heart-rate insert: an error flag plus a nested InputData holding
 * the message, patient routine id, time and local and UTC last-done timestamps.
 */
package com.d2d.mobile.model.getPulseOxData

import com.google.gson.annotations.SerializedName

data class InsertHeartRateResponse(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("input_data")
    val inputData: InputData
) {
    /**
     * lastDoneOn is the only mutable field here, so it can be overwritten after parsing.
     */
    data class InputData(
        @SerializedName("last_done_on")
        var lastDoneOn: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("patient_routine_id")
        val patientRoutineId: Int,
        @SerializedName("time")
        val time: String,
        @SerializedName("utc_last_done_on")
        val utc_last_done_on: String
    )
}
