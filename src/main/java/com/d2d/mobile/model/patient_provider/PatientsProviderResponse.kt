/*
 * Maps an error flag, which defaults to false, and an input_data list of Patient objects, which
 * defaults to null.
 */
package com.d2d.mobile.model.patient_provider

import com.d2d.mobile.model.Patient
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PatientsProviderResponse(
        @SerializedName("error") val error: Boolean = false,
        @SerializedName("input_data") val inputData: List<Patient>? = null
) : Serializable
