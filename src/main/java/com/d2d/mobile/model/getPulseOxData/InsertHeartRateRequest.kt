/*
 * Gson request body for inserting a pulse reading for a user and goal, with source, type, subtype
 * and time; each property maps to a snake_case JSON key.
 */
package com.d2d.mobile.model.getPulseOxData

import com.google.gson.annotations.SerializedName

/**
 * sourceId is mutable and defaults to an empty string under the resource_id key, while
 * recorded_date defaults to null.
 */
data class InsertHeartRateRequest(
    @SerializedName("goal_id")
    val goalId: Int,
    @SerializedName("pulse")
    val pulse: Int,
    @SerializedName("source")
    val source: String,
    @SerializedName("subtype")
    val subtype: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("resource_id")
    var sourceId: String?="",
    @SerializedName("recorded_date")
    val recorded_date: String?=null
)
