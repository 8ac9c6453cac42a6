/*
 * Gson parses an error flag plus a list of code entries, each of which carries a selection flag
 * that never comes from JSON.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CptResponse(
    @SerializedName("error") val error: Boolean,
    @SerializedName("input_data") val inputData: List<InputData>
) {
    data class InputData(
        @SerializedName("id") val id: Int,
        @SerializedName("code") val code: String? = null,
        @SerializedName("description") val description: String? = null,
        var encounterid: String? = null
    ): Serializable {
        /**
         * Declared in the body, so it is false after parsing and is ignored by equals, hashCode,
         * toString and copy.
         */
        var isSelected: Boolean = false
    }
}
