/*
 * Sleep record sent as a request body; each @SerializedName fixes the JSON key, so renaming a
 * Kotlin property leaves the wire format unchanged.
 */
package com.d2d.mobile.model.sleep

import com.google.gson.annotations.SerializedName

/**
 * sourceId defaults to an empty string and is still serialized, while a null recorded_date is left
 * out of the JSON under Gson's default settings.
 */
data class InsertSleepDataRequest(

    @SerializedName("deep_sleep")
    val deepSleep: Int,
    @SerializedName("goal_id")
    val goalId: Int,
    @SerializedName("light_sleep")
    val lightSleep: Int,
    @SerializedName("rem_sleep")
    val remSleep: Int,
    @SerializedName("sleep")
    val sleep: Int,
    @SerializedName("sleep_date")
    val sleepDate: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("target")
    val target: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("wake_sleep")
    val wakeSleep: Int,
    @SerializedName("resource_id")
    var sourceId: String?="",
    @SerializedName("recorded_date")
    val recorded_date: String? = null
)
