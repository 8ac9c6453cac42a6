/*
 * Wraps a list of alerts with an error flag and a total count.
 */
package com.d2d.mobile.model.alert

import com.google.gson.annotations.SerializedName

data class AllAlertResponse(
    @SerializedName("error") val error: Boolean,
    @SerializedName("input_data") val input_data: List<AllAlert>,
    @SerializedName("total_alerts") val total_alerts : Int
)
