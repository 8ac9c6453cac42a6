/*
 * Carries the search, filter, paging and sort fields of a request for one page of patients, each
 * mapped by Gson to its JSON key.
 */
package com.d2d.mobile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a caller sets only the filters it needs.
 */
data class PatientChunkListRequest(
    @SerializedName("searchText") var searchText: String? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("population") var population: Int? = null,
    @SerializedName("patients") var patients: String? = null,
    @SerializedName("patients_filter") var patientsFilter: String? = null,
    @SerializedName("rpm_status") var rpmStatus: Boolean? = null,
    @SerializedName("invitation_not_sent") var invitationNotSent: Boolean? = null,
    @SerializedName("per_page") var perPage: Int? = null,
    @SerializedName("page_number") var pageNumber: Int? = null,
    @SerializedName("sort") var sort: Sort? = null
) : Serializable{

    /**
     * Sort key and order are free strings, unchecked here.
     */
    data class Sort(
        @SerializedName("key") var key: String? = null,
        @SerializedName("order") var order: String? = null
        ):Serializable
}
