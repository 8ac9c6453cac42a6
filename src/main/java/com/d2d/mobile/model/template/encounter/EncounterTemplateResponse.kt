/*
 * Gson model of an encounter-template list reply: an error flag and input_data as a list of
 * templates, each with an id, title, timestamps and subjective, objective, assessment and plan
 * sections plus patient notes.
 */
package com.d2d.mobile.model.template.encounter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EncounterTemplateResponse(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("input_data")
    val inputData: List<InputData>,
) : Serializable {
    /**
     * Serializable as well, because Java serialization of the outer object walks the list and
     * fails on any element that is not Serializable; keys missing from the JSON leave these fields
     * null.
     */
    data class InputData(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("deleted_at")
        val deleted_at: String? = null,
        @SerializedName("updated_at")
        val updated_at: String? = null,
        @SerializedName("subjective")
        val subjective: String? = null,
        @SerializedName("objective")
        val objective: String? = null,
        @SerializedName("assessment")
        val assessment: String? = null,
        @SerializedName("plan")
        val plan: String? = null,
        @SerializedName("notes_for_patient")
        val notes_for_patient: String? = null,
    ) : Serializable
}
