/*
 * Describes a questionnaire listing's JSON as data classes that Gson fills by each field's
 * @SerializedName key. The outer object holds an error flag and a list of InputData entries. Each
 * entry can nest more entries under "responses" and title-answer pairs under "questions".
 */
package com.d2d.mobile.model.questionnaire

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuestionnaireResponse(@SerializedName("error") val error : Boolean? = null,
                                 @SerializedName("input_data") val inputData : List<InputData>? = null) : Serializable {


    /**
     * Recursive: questionTypeList holds more InputData, so one type covers any depth of nesting.
     * Since id has no default, there is no no-argument constructor; Gson then builds the object
     * without running the constructor, so an absent id key leaves it null.
     */
    data class InputData(@SerializedName("id") var id : String,
                         @SerializedName("patient_id") var patientId: Int? = null,
                         @SerializedName("patient_name") var patientName : String? = null,
                         @SerializedName("last_score") val lastScore : Int? = null,
                         @SerializedName("max_score") val maxScore : Int? = null,
                         @SerializedName("next_id") val nextId : String? = null,
                         @SerializedName("previous_id") val previousId : String? = null,
                         @SerializedName("patient_form_name") val patientFormName : String? = null,
                         @SerializedName("type") val type : String? = null,
                         @SerializedName("total_responses") val totalResponses : Int? = null,
                         @SerializedName("response_datetime") val responseDateTime : String? = null,
                         @SerializedName("last_response_datetime") val lastResponseDateTime : String? = null,
                         @SerializedName("response_by") val responseBy : String? = null,
                         @SerializedName("score") val score : Int? = null,
                         @SerializedName("responses") val questionTypeList : List<InputData>? = null,
                         @SerializedName("questions") val questionsList : List<QuestionsData>? = null) : Serializable {


        /**
         * Declared in the body, these three stay out of equals, hashCode, toString and copy, and
         * have no key annotation, so Gson matches them by field name.
         */
        var isHeader : Boolean? = null
        var headerType : String? = null
        var headerTitle : String? = null

        data class QuestionsData (@SerializedName("title") val title : String? = null,
                                  @SerializedName("answer") val answer : String? = null) : Serializable

    }
}
