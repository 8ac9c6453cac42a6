/*
 * Holds one page of patients from the server with an error flag, total count and paging numbers.
 */
package com.d2d.mobile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable, so callers must check them.
 */
data class PatientChunkResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("input_data") val inputData: List<Patient>? = null,
    @SerializedName("total_patients") val totalPatients: Int? = null,
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("last_page") val lastPage: Int? = null,
    @SerializedName("per_page") val perPage: Int? = null
) : Serializable
