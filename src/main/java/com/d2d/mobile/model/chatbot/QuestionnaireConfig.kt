/*
 * Wraps the alert type string read from a JSON config object.
 */
package com.d2d.mobile.model.chatbot

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuestionnaireConfig(
    @SerializedName("alert_type") val alertType: String? = null
) : Serializable
