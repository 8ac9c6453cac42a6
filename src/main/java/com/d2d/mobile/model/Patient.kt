package com.d2d.mobile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson deserializes this without calling the constructor, so the defaults are not applied and any
 * key missing from the JSON leaves its field null. Serializable lets a Patient be passed whole,
 * for example in an Intent extra or Bundle.
 */
data class Patient(
    @SerializedName("customer_name")
    val customerName: String? = null,
    @SerializedName("email_id")
    val emailId: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("birth_date")
    val birthDate: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName(value = "photo_url", alternate = ["patient_photo_url"])
    val photo: String? = null,
    @SerializedName("program_enddate")
    val programEnddate: String? = null,
    @SerializedName("language_id")
    val languageId: String? = null,
    @SerializedName("population_name")
    val populationName: String? = null,
    @SerializedName("phone1")
    val phone1: String? = null,
    @SerializedName("score")
    val score: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("population_id")
    val populationId: List<Int>? = null,
    @SerializedName("id")
    val id: Int? = null,
    val id_auto: Int? = null,
    @SerializedName("followup_medium_count")
    val followupMediumCount: Int? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("followup_high_count")
    val followupHighCount: Int? = null,
    @SerializedName("program_startdate")
    val programStartdate: String? = null,
    @SerializedName("vitals_high_count")
    val vitalsHighCount: Int? = null,
    @SerializedName("call_request_count")
    val callRequestCount: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("vitals_medium_count")
    val vitalsMediumCount: Int? = null,
    @SerializedName("time_spent")
    val timeSpent: String? = null,
    @SerializedName("created_at_utc")
    var createdAtUtc: String? = null,
    @SerializedName("rpm_status")
    val rpmStatus: Boolean? = null,
    @SerializedName("assigned_providers")
    val assigned_providers: List<assignedProviders>? = null,
    @SerializedName("student_id")
    val studentId: String? = null,
    @SerializedName("patient_medical_identifier")
    val patientId: String? = null,
    @SerializedName("time_spent_rpm")
    val interactTime: String? = null,
    @SerializedName("monitoring_ccm_time_spent")
    val ccmTimeSpent: String? = null,
    @SerializedName("interactive_ccm_time_spent")
    val interactCcmTime: String? = null,

    @SerializedName("height_fts")
    val heightFts: Float? = null,
    @SerializedName("height_cms")
    val heightCms: Float? = null,
    @SerializedName("height_inches")
    val heightInches: Float? = null
) : Serializable {
    // It must also be Serializable, because serializing a Patient fails if any list element is
    // not.
    data class assignedProviders(
        @SerializedName("provider_id") val provider_id: Int? = null,
        @SerializedName("patient_id") val patient_id: Int? = null,
        @SerializedName("is_primary") val is_primary: Boolean? = null
    ):Serializable
    // Outside the constructor, so copy(), equals() and hashCode() ignore this field. Only Gson
    // fills it, through reflection, despite the private setter.
    @SerializedName("name_with_title")
    var nameWithTitle: String? = null
        private set

    // Same as nameWithTitle: it is set only by deserialization and left out of equality and
    // copy().
    @SerializedName("provider_type")
    var providerType: String? = null
        private set
}
