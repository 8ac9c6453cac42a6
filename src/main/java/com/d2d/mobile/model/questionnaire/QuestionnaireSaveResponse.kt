/*
 * Models a save reply for Gson: the "response" key maps to an Action, next to an error flag and a
 * status code, each defaulting to null.
 */
package com.d2d.mobile.model.questionnaire

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuestionnaireSaveResponse(@SerializedName("response") val response: Action?= null,
                                     @SerializedName("error") val error : Boolean? = null,
                                     @SerializedName("statusCode")  val statusCode : Int? = null) : Serializable {

}
