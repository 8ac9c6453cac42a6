/*
 * Gson model of an alert reply; both fields are nullable, so absent JSON keys stay null.
 */
package com.d2d.mobile.model.alert

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AlertResponse(
    @field:SerializedName("error") val error: Boolean? = null,
    @field:SerializedName("input_data") val inputData: Alerts? = null
) : Serializable
