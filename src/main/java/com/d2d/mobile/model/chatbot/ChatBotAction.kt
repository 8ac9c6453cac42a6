/*
 * Serializable chatbot action whose constructor fields map to JSON keys through Gson
 * SerializedName, several in snake_case. Body properties hold the nested option, questionnaire,
 * vitals and resource, plus selectedOption and calculatedVyTals.
 */
package com.d2d.mobile.model.chatbot

import app.chatbot4.QuestionnaireRequest
import com.d2d.mobile.model.care_plan_main.VyTalsRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBotAction(
    @SerializedName("rule_id") val ruleId: Int? = null,
    @SerializedName("vital_type") val vitalType: Any? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("action_id") val actionId: Int? = null,
    @SerializedName("template_id") val templateId: Int? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("chatBot_type") val chatBotType: String? = null,
    @SerializedName("userId") val userId: Int? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("completedOn") val completedOn: String? = null,
    var showRevert: Boolean? = false
): Serializable {

    /**
     * Private setters stop outside Kotlin code from assigning these, but Gson still fills them by
     * reflection on the fields.
     */
    @SerializedName("option") var option: Option? = null
        private set
    @SerializedName("questionnaire") var questionnaire: Questionnaire? = null
        private set
    @SerializedName("vitals") var vitals: List<ChatBotVitals>? = null
        private set
    @SerializedName("resource") var resource: Resource? = null
        private set
    var selectedOption: QuestionnaireRequest? = null
    var calculatedVyTals: VyTalsRequest? = null
        private set
}
