/*
 * Gson model for the reply to a staircase insert: an error flag and the stored record, nested as
 * InputData.
 */
package com.d2d.mobile.model.staircaseData

import com.google.gson.annotations.SerializedName

/**
 * Here input_data is one object read by Gson's default adapter, unlike the list in
 * GetStaircaseDataResponse.
 */
data class InsertStaircaseDetailResponse(
    @SerializedName("error") val error: Boolean,
    @SerializedName("input_data") val inputData : InputData
){
    /**
     * Holds the request's fields except resource_id and recorded_date, plus id, created_at and
     * percentage.
     */
    data class InputData(
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("goal_id") val goalId: Int,
        @SerializedName("id") val id: Int,
        @SerializedName("percentage") val percentage: Double,
        @SerializedName("source") val source: String,
        @SerializedName("staircase") val staircase: Int,
        @SerializedName("staircase_date") val staircaseDate: String,
        @SerializedName("target") val target: Int,
        @SerializedName("user_id") val userId: Int
    )
}
