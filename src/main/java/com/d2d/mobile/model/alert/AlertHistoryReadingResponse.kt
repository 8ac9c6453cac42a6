/*
 * Maps an alert-history JSON reply through Gson: an error flag wraps input data, which carries a
 * type and a list of alert-tagged readings.
 */
package com.d2d.mobile.model.alert

import com.google.gson.annotations.SerializedName

data class AlertHistoryReadingResponse(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("input_data")
    val inputData: InputData
) {
    data class InputData(
        @SerializedName("type")
        val type: String,
        @SerializedName("readings")
        val readings: List<Readings>
    ){
        /**
         * Every field is a String, so dates and measured values arrive as text, and any parsing
         * falls to the caller.
         */
        data class Readings(
            @SerializedName("date")
            val date: String,
            @SerializedName("data")
            val data: String,
            @SerializedName("unit")
            val unit: String,
            @SerializedName("type")
            val type: String,

            @SerializedName("alert_type")
            val alert_type: String,
            @SerializedName("alert_text")
            val alert_text: String
        )
    }
}
