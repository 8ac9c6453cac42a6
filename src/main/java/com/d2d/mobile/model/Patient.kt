/*
 * Holds one patient record as the JSON API sends it, for Gson to fill by reflection, with each
 * property bound to its wire key through SerializedName. Every value is nullable, so a key missing
 * from the response leaves its property null rather than failing the parse. The photo reads from
 * either "photo_url" or "patient_photo_url", and Gson takes whichever of the two appears last in
 * the object. The nested provider record and two body properties, which only Gson writes, extend
 * the same object. Both classes implement java.io.Serializable, so a Patient and its provider list
 * can go through Java serialization together.
 */
package com.d2d.mobile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, the class can be built with no arguments, and Gson then
 * starts from all nulls. id_auto has no SerializedName, so Gson matches it by its own name,
 * "id_auto". The three heights, in feet, centimetres and inches, are read independently, and
 * nothing here converts between them. createdAtUtc is the only var in the constructor, so callers
 * may overwrite it after parsing. The generated equals, hashCode, copy and toString cover only
 * these constructor properties and leave out nameWithTitle and providerType below. The cast in the
 * constructor after the masks throws ClassCastException for any value of the wrong type.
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
    // Links the patient to one provider by id, with is_primary marking the primary one; each
    // property name is also its JSON key. It must be Serializable because Patient holds a list of
    // them, and Java serialization fails on any reachable object that is not.
    data class assignedProviders(
        @SerializedName("provider_id") val provider_id: Int? = null,
        @SerializedName("patient_id") val patient_id: Int? = null,
        @SerializedName("is_primary") val is_primary: Boolean? = null
    ):Serializable
    // Declared in the class body, so only Gson can set it, by writing the field directly past the
    // private setter. Two patients that differ only here still compare equal, and copy() returns a
    // Patient whose value here is null whatever the source held.
    @SerializedName("name_with_title")
    var nameWithTitle: String? = null
        private set

    // Follows the same rule as nameWithTitle: only reflection sets it, it stays null when
    // "provider_type" is absent, and equals and copy ignore it.
    @SerializedName("provider_type")
    var providerType: String? = null
        private set

    /**
     * The defaults call in the form Java callers write it (Patient(35 values, mask0, mask1, marker)):
     * each value whose bit is set in the masks (bit i of mask0 for the first 32, of mask1 for the
     * rest) takes its default, null; marker is unused.
     */
    constructor(
        customerName: Any?,
        emailId: Any?,
        gender: Any?,
        birthDate: Any?,
        lastName: Any?,
        photo: Any?,
        programEnddate: Any?,
        languageId: Any?,
        populationName: Any?,
        phone1: Any?,
        score: Any?,
        fullName: Any?,
        populationId: Any?,
        id: Any?,
        id_auto: Any?,
        followupMediumCount: Any?,
        firstName: Any?,
        followupHighCount: Any?,
        programStartdate: Any?,
        vitalsHighCount: Any?,
        callRequestCount: Any?,
        status: Any?,
        vitalsMediumCount: Any?,
        timeSpent: Any?,
        createdAtUtc: Any?,
        rpmStatus: Any?,
        assigned_providers: Any?,
        studentId: Any?,
        patientId: Any?,
        interactTime: Any?,
        ccmTimeSpent: Any?,
        interactCcmTime: Any?,
        heightFts: Any?,
        heightCms: Any?,
        heightInches: Any?,
        mask0: Int, mask1: Int, marker: Any?
    ) : this(
        (if ((mask0 and (1 shl 0)) != 0) null else customerName) as String?,
        (if ((mask0 and (1 shl 1)) != 0) null else emailId) as String?,
        (if ((mask0 and (1 shl 2)) != 0) null else gender) as String?,
        (if ((mask0 and (1 shl 3)) != 0) null else birthDate) as String?,
        (if ((mask0 and (1 shl 4)) != 0) null else lastName) as String?,
        (if ((mask0 and (1 shl 5)) != 0) null else photo) as String?,
        (if ((mask0 and (1 shl 6)) != 0) null else programEnddate) as String?,
        (if ((mask0 and (1 shl 7)) != 0) null else languageId) as String?,
        (if ((mask0 and (1 shl 8)) != 0) null else populationName) as String?,
        (if ((mask0 and (1 shl 9)) != 0) null else phone1) as String?,
        (if ((mask0 and (1 shl 10)) != 0) null else score) as String?,
        (if ((mask0 and (1 shl 11)) != 0) null else fullName) as String?,
        (if ((mask0 and (1 shl 12)) != 0) null else populationId) as List<Int>?,
        (if ((mask0 and (1 shl 13)) != 0) null else id) as Int?,
        (if ((mask0 and (1 shl 14)) != 0) null else id_auto) as Int?,
        (if ((mask0 and (1 shl 15)) != 0) null else followupMediumCount) as Int?,
        (if ((mask0 and (1 shl 16)) != 0) null else firstName) as String?,
        (if ((mask0 and (1 shl 17)) != 0) null else followupHighCount) as Int?,
        (if ((mask0 and (1 shl 18)) != 0) null else programStartdate) as String?,
        (if ((mask0 and (1 shl 19)) != 0) null else vitalsHighCount) as Int?,
        (if ((mask0 and (1 shl 20)) != 0) null else callRequestCount) as String?,
        (if ((mask0 and (1 shl 21)) != 0) null else status) as String?,
        (if ((mask0 and (1 shl 22)) != 0) null else vitalsMediumCount) as Int?,
        (if ((mask0 and (1 shl 23)) != 0) null else timeSpent) as String?,
        (if ((mask0 and (1 shl 24)) != 0) null else createdAtUtc) as String?,
        (if ((mask0 and (1 shl 25)) != 0) null else rpmStatus) as Boolean?,
        (if ((mask0 and (1 shl 26)) != 0) null else assigned_providers) as List<assignedProviders>?,
        (if ((mask0 and (1 shl 27)) != 0) null else studentId) as String?,
        (if ((mask0 and (1 shl 28)) != 0) null else patientId) as String?,
        (if ((mask0 and (1 shl 29)) != 0) null else interactTime) as String?,
        (if ((mask0 and (1 shl 30)) != 0) null else ccmTimeSpent) as String?,
        (if ((mask0 and (1 shl 31)) != 0) null else interactCcmTime) as String?,
        (if ((mask1 and (1 shl 0)) != 0) null else heightFts) as Float?,
        (if ((mask1 and (1 shl 1)) != 0) null else heightCms) as Float?,
        (if ((mask1 and (1 shl 2)) != 0) null else heightInches) as Float?
    )
}
