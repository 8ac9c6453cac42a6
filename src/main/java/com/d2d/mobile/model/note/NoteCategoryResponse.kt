/*
 * Response wrapper that Gson fills from JSON with an error flag and a list of note categories.
 * Both are null when absent.
 */
package com.d2d.mobile.model.note

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NoteCategoryResponse(
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("input_data")
    val inputData: List<InputData>? = null
) : Serializable {
    /**
     * is_default is an Int, so Gson expects a JSON number for it rather than true or false.
     */
    data class InputData(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("is_default")
        val is_default: Int
    ) : Serializable
}
