/*
 * Wraps an alert-list reply: an error flag, the alerts under the key input_data, and a separate
 * total count.
 */
package com.d2d.mobile.model.alert

import com.google.gson.annotations.SerializedName

data class MyAlertResponse(
        @SerializedName("error")
        val error: Boolean,
        @SerializedName("input_data")
        val input_data: List<MyAlert>,
        @SerializedName("total_alerts")
        val total_alerts: Int
)
