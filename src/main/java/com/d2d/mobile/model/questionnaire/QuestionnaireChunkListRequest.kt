/*
 * Carries the search text, date range, population ids, page size and page number sent to fetch one
 * page of questionnaires.
 */
package com.d2d.mobile.model.questionnaire

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The fields are mutable, so one request can be adjusted between pages. Because populations is an
 * IntArray, data-class equality compares it by reference.
 */
data class QuestionnaireChunkListRequest(
    @SerializedName("search")
    var searchText: String? = null,
    @SerializedName("start_date")
    var startDate: String? = null,
    @SerializedName("end_date")
    var endDate: String? = null,
    @SerializedName("populations")
    var population: IntArray? = null,
    @SerializedName("per_page")
    var perPage: Int? = null,
    @SerializedName("page")
    var pageNumber: Int? = null
) : Serializable
