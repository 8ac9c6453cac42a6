/*
 * Maps a Gson-deserialized consents response that holds an optional error flag and input data
 * splitting consent forms into signed and unsigned lists, with nested classes following the JSON
 * nesting.
 */
package com.d2d.mobile.model.consents

import com.google.gson.annotations.SerializedName

data class ConsentsResponse(
    @SerializedName("input_data")
    val inputData: InputData,
    @SerializedName("error")
    val error: Boolean? = null
) {
    /**
     * Holds both consent lists, and each entry in them has the same Consents shape.
     */
    data class InputData(
        @SerializedName("signed")
        val signed: List<Consents>,
        @SerializedName("unsigned")
        val unsigned: List<Consents>
    ) {
        /**
         * path accepts either the "path" or the "path_url" key, created_at is filled from
         * "date_signed", id binds to "id" by field name, and is_signed is the only mutable field.
         */
        data class Consents(
            val id: Int = 0,
            @SerializedName("consent_form_id")
            val consent_form_id: Int,
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("mandatory")
            val mandatory: Boolean,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName(value = "path", alternate = ["path_url"])
            val path: String? = null,
            @SerializedName("language_id")
            val language_id: Int,
            @SerializedName("patient_consent_id")
            val patient_consent_id: Int,
            @SerializedName("is_manual_upload")
            val is_manual_upload: Boolean? = null,
            @SerializedName("date_signed")
            val created_at: String? = null,
            @SerializedName("is_signed")
            var is_signed: Boolean? = null
        )
    }
}
