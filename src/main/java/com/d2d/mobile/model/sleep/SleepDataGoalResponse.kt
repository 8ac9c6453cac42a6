/*
 * Response holding an error flag and input_data parsed directly into SleepGoalTable.
 */
package com.d2d.mobile.model.sleep

import com.d2d.mobile.database.table.SleepGoalTable
import com.google.gson.annotations.SerializedName

data class SleepDataGoalResponse(

    @SerializedName("error")
    val error: Boolean,
    @SerializedName("input_data")
    val inputData: SleepGoalTable
)
