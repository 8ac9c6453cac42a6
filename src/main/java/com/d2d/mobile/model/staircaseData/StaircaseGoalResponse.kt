/*
 * Gson reads a goal reply into this class: an error flag plus input_data parsed directly into
 * StaircaseClimbingGoalTable.
 */
package com.d2d.mobile.model.staircaseData

import com.d2d.mobile.database.table.StaircaseClimbingGoalTable
import com.google.gson.annotations.SerializedName

data class StaircaseGoalResponse(
    @SerializedName("error") val error: Boolean,
    @SerializedName("input_data") val inputData: StaircaseClimbingGoalTable
)
