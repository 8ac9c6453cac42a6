/*
 * Gson maps a staircase-data reply onto these classes: a top-level error flag plus one InputData
 * record. InputData maps snake_case JSON keys to Kotlin properties. It is Serializable so the
 * record can be passed whole.
 */
package com.d2d.mobile.model.staircaseData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StaircaseDataResponse(
    @SerializedName("error") val error: Boolean,
    @SerializedName("input_data") val inputData: InputData
)  {
    data class InputData(
        @SerializedName("created_at") var createdAt: String,
        @SerializedName("goal_id") val goalId: Int? = null,
        @SerializedName("id") var id: Int? = null,
        @SerializedName("percentage") val percentage: Double? = null,
        @SerializedName("source") val source: String? = null,
        @SerializedName("staircase") val staircase: String? = null,
        @SerializedName("staircase_date") var staircaseDate: String = "",
        @SerializedName("target") val target:  Int? = null,
        @SerializedName("user_id") val userId:  Int? = null,
        @SerializedName("stepsColor") val staircaseColor:  String? = null,
        @SerializedName("resource_id") var sourceId: String? = null
    ):Serializable {
        /**
         * These two fields are declared outside the constructor and have no SerializedName, so
         * their JSON keys are the field names themselves. Data-class equals, hashCode and copy
         * ignore them.
         */
        val created_at_utc: String? = null
        val recorded_date_utc: String? = null
    }
}
