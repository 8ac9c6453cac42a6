/*
 * Gson request body for saving an encounter template; only title is non-null, and Gson's default
 * settings leave null fields such as id out of the JSON.
 */
package com.d2d.mobile.model.template.encounter

import com.google.gson.annotations.SerializedName

data class SaveEncounterTemplateRequest(

    @SerializedName("id")
    val id: String?,

    @SerializedName("title")
    val title: String,

    @SerializedName("assessment")
    val assessment: String?,

    @SerializedName("notes_for_patient")
    val notes_for_patient: String?,

    @SerializedName("objective")
    val objective: String?,

    @SerializedName("plan")
    val plan: String?,

    @SerializedName("subjective")
    val subjective: String?,
)
