/*
 * Gson writes these optional date, timezone and id fields under snake_case keys, and each one
 * defaults to null.
 */
package com.d2d.mobile.model.appointments

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * patientId and providerId are typed Any?, so Gson serializes whatever runtime value, number or
 * string, is passed in.
 */
data class TotalTimeSlotsRequest(

    @SerializedName("end_date")
    val endDate: String? = null,

    @SerializedName("timezone")
    val timezone: String? = null,

    @SerializedName("patient_id")
    val patientId: Any? = null,

    @SerializedName("service_id")
    val serviceId: Int? = null,

    @SerializedName("provider_id")
    val providerId: Any? = null,

    @SerializedName("location_id")
    val locationId: Int? = null,

    @SerializedName("start_date")
    val startDate: String? = null
) : Serializable
