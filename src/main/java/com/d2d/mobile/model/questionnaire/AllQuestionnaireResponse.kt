/*
 * Wraps a paged set of questionnaire responses: an error flag, plus a page of entries with paging
 * counters and an optional error message.
 */
package com.d2d.mobile.model.questionnaire

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields default to null, so an absent key stays null and is not rejected.
 */
data class AllQuestionnaireResponse(
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("input_data")
    val inputData: InputData? = null
) : Serializable {
    /**
     * Each entry reuses QuestionnaireResponse.InputData. Comparing currentPage with lastPage shows
     * whether more pages follow; for example, page 2 of 5 leaves three.
     */
    data class InputData(
        @SerializedName("data")
        val inputData: List<QuestionnaireResponse.InputData>? = null,
        @SerializedName("total_patients")
        val totalPatients: Int? = null,
        @SerializedName("current_page")
        val currentPage: Int? = null,
        @SerializedName("last_page")
        val lastPage: Int? = null,
        @SerializedName("per_page")
        val perPage: Int? = null,
        @SerializedName("error_message")
        val errorMessage: String? = null
    ) : Serializable
}
