/*
 * Gson maps a paged patient-list reply onto these classes: an error flag and a Data block holding
 * one page of Patient items with paging totals.
 */
package com.d2d.mobile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PatientsEverythingResponse(
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("input_data")
    val inputData: Data? = null
):Serializable {
    /**
     * Every field defaults to null, so any key missing from the JSON reads as null.
     */
    data class Data(
        @SerializedName("data")
        val data: List<Patient>? = null,
        @SerializedName("total_patients")
        val totalPatients: Int? = null,
        @SerializedName("current_page")
        val currentPage: Int? = null,
        @SerializedName("last_page")
        val lastPage: Int? = null,
        @SerializedName("per_page")
        val perPage: Int? = null
    ):Serializable
}
