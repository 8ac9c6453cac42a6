/*
 * Request body that names a consent form, patient and language. Gson skips null fields by default,
 * so unset values are left out.
 */
package com.d2d.mobile.model.consent

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConsentFormRequest(

    @SerializedName("consent_forms_id")
    val consentFormsId: Int? = null,

    @SerializedName("patient_id")
    val patientId: Int? = null,

    @SerializedName("language_id")
    val languageId: Int? = null,

    @SerializedName("source")
    val source: String? = null,

    ):Serializable
