/*
 * Holds one appointment and its optional payment as decoded from JSON by Gson, with each property
 * bound to a JSON key through @SerializedName. Where an alternate name is listed, Gson accepts
 * either key when reading and writes the primary one. Both classes implement Serializable, so a
 * whole appointment, payment included, can be carried through Java serialization.
 */
package com.d2d.mobile.model.appointments

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so the Kotlin compiler also generates a no-argument
 * constructor, and keys missing from the JSON keep these defaults. Only these parameters take part
 * in equals, hashCode, toString and copy.
 */
data class Appointment(
    @SerializedName("patient_timezone")
    var patient_timezone: String? = "",
    @SerializedName("provider_timezone")
    var provider_timezone: String? = "",
    @SerializedName(value = "utc_appointment_date", alternate = ["utc_date"])
    val utcAppointmentDate: String? = "",
    @SerializedName("utc_start_time")
    val utcStartTime: String? = "",
    @SerializedName("utc_end_time")
    val utcEndTime: String? = "",
    @SerializedName("datetime")
    var datetime: String? = "",
    @SerializedName( value = "date", alternate = ["appointment_date"])
    val date: String = "",
    @SerializedName("appointment_type_title")
    val appointmentTypeTitle: String = "",
    @SerializedName("appointment_type_id")
    val appointmentTypeId: Int? = null,
    @SerializedName("calendarItemIdentifier")
    val calendarItemIdentifier: Any? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("location_id")
    val locationId: Any? = null,
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName(value = "provider", alternate = ["provider_name"])
    val provider: String? = null,
    @SerializedName("appointment_type")
    val appointmentType: String? = null,
    @SerializedName(value = "photo", alternate = ["photo_url"])
    val photo: String? = null,
    @SerializedName("patient_id")
    val patientId: Int? = 0,
    @SerializedName(value = "patient", alternate = ["patient_name"])
    val patient: String? = null,
    @SerializedName(value = "service", alternate = ["service_title"])
    val service: String? = null,
    @SerializedName("service_id")
    val serviceId: Int? = null,
    @SerializedName("provider_id")
    val providerId: Int? = null,
    @SerializedName(value = "location", alternate = ["location_title"])
    val location: Any? = null,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("appointment_status")
    val appointment_status: String? = null,
    @SerializedName("status_type")
    val status_type: String? = null,
    @SerializedName("expire_time")
    val expire_time: String? = null,
    @SerializedName("appointment_payment")
    val appointment_payment: AppointmentPayment? = null,
    @SerializedName("node_encounter_id")
    val nodeEncounterId: Int? = null
) : Serializable {
    // Declared in the body rather than the constructor, so it is ignored by equals, hashCode and
    // copy; two appointments differing only in this message compare equal.
    @SerializedName("error_message")
    var errorMessage: String? = null
        // Kotlin callers can only read it; it is filled by Gson through reflection.
        private set
    // Pattern letters in java.text.SimpleDateFormat style: abbreviated weekday, abbreviated month,
    // two-digit day and four-digit year.
    val dateFormat = "EEE, MMM dd, yyyy"

    // Must be Serializable itself, because serializing an Appointment also serializes this field.
    data class AppointmentPayment(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("appointment_id")
        val appointment_id: Int = 0,
        @SerializedName("status_id")
        val status_id: Int = 0,
        @SerializedName("net_price")
        val net_price: Float = 0f,
        @SerializedName("card_brand")
        val card_brand: String? = null,
        @SerializedName("card_last_four")
        val card_last_four: String? = null,
        @SerializedName("created_at")
        val created_at: String? = null,
        @SerializedName("display_price")
        val display_price: String? = null,
        @SerializedName(value = "currency", alternate = ["currancy"])
        val currency: String? = null,
    ) : Serializable

}
