/*
 * Gson model for a consent record that maps snake_case JSON keys onto nullable camelCase
 * properties, so a key absent from the JSON can leave its property unset.
 */
package com.d2d.mobile.model.consent

import com.google.gson.annotations.SerializedName

/**
 * Every property is optional, but errorMessage alone defaults to an empty string rather than null.
 */
data class InputData(
    @SerializedName("consent_forms_id")
    val consentFormsId: Int ?=null,
    @SerializedName("patient_id")
    val patientId: Int ?=null,
    @SerializedName("created_at")
    val createdAt: String ?=null,
    @SerializedName("language_id")
    val languageId: Int ?=null,
    @SerializedName("source")
    val source: String ?=null,
    @SerializedName("ip_address")
    val ipAddress: String ?=null,
    @SerializedName("id")
    val id: Int ?=null,
    @SerializedName("created_by")
    val createdBy: Int ?=null,
    @SerializedName("error_message")
    val errorMessage: String ?=""
)
