/*
 * Pairs the server error flag with a PulseGoalTable row decoded directly from input_data. Neither
 * field has a default.
 */
package com.d2d.mobile.model.getPulseOxData

import com.d2d.mobile.database.table.PulseGoalTable
import com.google.gson.annotations.SerializedName

data class GetPluseOXGoalData(
    @SerializedName("error")
    val error:Boolean,
    @SerializedName("input_data")
    val inputData: PulseGoalTable
)
