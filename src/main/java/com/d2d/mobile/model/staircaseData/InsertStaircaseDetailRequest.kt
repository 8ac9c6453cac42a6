/*
 * Gson request body for recording one staircase entry; each property is sent under the snake_case
 * key in its SerializedName.
 */
package com.d2d.mobile.model.staircaseData

import com.google.gson.annotations.SerializedName

/**
 * If the caller leaves them out, resource_id defaults to an empty string and recorded_date to
 * null, while every other field must be supplied.
 */
data class InsertStaircaseDetailRequest(
    @SerializedName("goal_id") val goalId: Int,
    @SerializedName("source") val source: String,
    @SerializedName("staircase") val staircase: Int,
    @SerializedName("staircase_date") val staircaseDate: String,
    @SerializedName("target") val target: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("resource_id") val sourceId: String? = "",
    @SerializedName("recorded_date") val recorded_date: String? = null
)
