/*
 * Serializable Gson request body for agreeing to a consent, whose property names match their
 * snake_case JSON keys.
 */
package com.d2d.mobile.model.consents

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The numeric fields default to 0 and source defaults to null.
 */
data class ConsentsAgreeMultiRequest(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("patient_id")
    val patient_id: Int = 0,
    @SerializedName("consent_forms_id")
    val consent_forms_id: Int = 0,
    @SerializedName("language_id")
    val language_id: Int = 0,
    @SerializedName("source")
    val source: String? = null
) : Serializable
