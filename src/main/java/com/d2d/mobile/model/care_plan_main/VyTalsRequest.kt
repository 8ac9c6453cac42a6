/*
 * Pairs a type string with a list of daily vital detail requests, sent under the JSON keys type
 * and data.
 */
package com.d2d.mobile.model.care_plan_main

import com.d2d.mobile.model.care_plan_main.blood_pressure.LogDailyVitalDetailRequest
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The data list is a var, so it can be replaced after construction; either field may be null.
 */
data class VyTalsRequest(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("data")
    var data: List<LogDailyVitalDetailRequest>? = null
):Serializable
