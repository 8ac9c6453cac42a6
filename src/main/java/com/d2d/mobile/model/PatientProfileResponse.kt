/*
 * Holds a server reply with an error flag and one patient's profile.
 */
package com.d2d.mobile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PatientProfileResponse(
    @SerializedName("error") val error: Boolean,
    @SerializedName("input_data") val inputData: Patient,
) : Serializable
