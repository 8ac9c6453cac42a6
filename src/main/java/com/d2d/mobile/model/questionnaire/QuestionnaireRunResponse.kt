/*
 * Models a run reply for Gson: a Response payload, an error flag and a status code, each nullable.
 */
package com.d2d.mobile.model.questionnaire

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuestionnaireRunResponse(
    @SerializedName("response") val response: Response? = null,
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("statusCode") val statusCode: Int? = null): Serializable {
}
