/*
 * Gson-mapped response that carries a list of reason-for-visit records plus an error flag.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable with a null default, so a key missing from the JSON stays null.
 */
data class SuggestionsResponse(

    @SerializedName("input_data")
	val inputData: List<InputData>? = null,

    @SerializedName("error")
	val error: Boolean? = null
):Serializable {

    /**
     * A nested record whose JSON keys match its snake_case property names; the id and user fields
     * arrive as Int.
     */
    data class InputData(

        @SerializedName("reason_for_visit")
		val reason_for_visit: String? = null,
        @SerializedName("created_at")
        val created_at: String? = null,
        @SerializedName("updated_at")
        val updated_at: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("updated_by")
        val updated_by: Int? = null,
        @SerializedName("created_by")
		val created_by: Int? = null,
        @SerializedName("is_edit_mode")
		val is_edit_mode: Boolean? = null)

}
