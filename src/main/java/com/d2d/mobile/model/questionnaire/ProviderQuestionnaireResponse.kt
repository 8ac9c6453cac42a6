/*
 * Holds an error flag and a list of questionnaire id and title pairs.
 */
package com.d2d.mobile.model.questionnaire

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProviderQuestionnaireResponse(
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("input_data")
    val inputData: List<InputData>? = null
) : Serializable {
    /**
     * id has no default, so Gson builds this without a constructor, and a missing id reads as 0.
     */
    data class InputData(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String? = null,
    ) : Serializable
}
