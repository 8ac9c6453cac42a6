/*
 * Wraps a steps-data reply: an error flag plus the input_data entries, each parsed into a
 * DataItem.
 */
package com.d2d.mobile.model.getStepsData

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * inputData goes through AlwaysListTypeAdapterFactory instead of Gson's default list adapter,
 * while error is read as a plain Boolean with no default.
 */
data class GetStepsDataResponse(
    @field:SerializedName("error")
    val error: Boolean,

    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    @field:SerializedName("input_data")
    val inputData: List<DataItem>
) {
    /**
     * A strictly typed shape of one entry with all fields non-null; unlike DataItem, it holds
     * steps and percentage as Int.
     */
    data class InputData(

        @field:SerializedName("goal_id")
        val goalId: Int,

        @field:SerializedName("id")
        val id: Int,

        @field:SerializedName("percentage")
        val percentage: Int,

        @field:SerializedName("steps")
        val steps: Int,

        @field:SerializedName("steps_color")
        val stepsColor: String,

        @field:SerializedName("steps_date")
        val stepsDate: String,

        @field:SerializedName("target")
        val target: Int,

        @field:SerializedName("target_color")
        val targetColor: String,

        @field:SerializedName("user_id")
        val userId: Int
    )
}
