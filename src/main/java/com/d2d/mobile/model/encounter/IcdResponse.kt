/*
 * Gson-mapped ICD-10 response holding an error flag and a code list, where each code carries
 * descriptions plus encounter and selection state.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IcdResponse(
    @SerializedName("error") val error: Boolean,
    @SerializedName("input_data") val inputData: List<InputData>
) : Serializable {
    data class InputData(
        @SerializedName("id") val id: Int,
        @SerializedName("code") val code: String? = null,
        @SerializedName("long_description") val long_description: String? = null,
        @SerializedName("short_description") val short_description: String? = null,
        var encounterid: String? = null
    ): Serializable {
        override fun toString(): String {
            return "InputData(id=$id, code=$code, long_description=$long_description, short_description=$short_description, encounterid=$encounterid)"
        }

        /**
         * Declared in the body, so equals, hashCode and copy ignore it.
         */
        var isSelected: Boolean = false
    }
}
