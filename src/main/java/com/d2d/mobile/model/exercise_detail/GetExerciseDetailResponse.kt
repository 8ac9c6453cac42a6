/*
 * Gson-mapped exercise detail reply: a raw "input_data" string and an error flag, both nullable.
 */
package com.d2d.mobile.model.exercise_detail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetExerciseDetailResponse(
    @SerializedName("input_data")
    val inputData: String? = null,
    @SerializedName("error")
    val error: Boolean? = null
) : Serializable
