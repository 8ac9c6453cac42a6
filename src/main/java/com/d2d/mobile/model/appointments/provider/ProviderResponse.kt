/*
 * Gson fills the provider list from "input_data", plus the error flag and the
 * "book_appointment_assigned_provider" flag; any missing key leaves null.
 */
package com.d2d.mobile.model.appointments.provider

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProviderResponse(

    @SerializedName("error")
    val error: Boolean? = null,

    @SerializedName("input_data")
    val providers: List<ProvidersItem>? = null,

    @SerializedName("book_appointment_assigned_provider")
    val isAssignedProvider: Boolean? = null
): Serializable
