/*
 * Models one questionnaire node read from JSON by Gson. Each child is the same type, so children
 * form a tree. Every constructor field is nullable and defaults to null, so missing keys stay
 * null. Since every parameter has a default, Kotlin also emits a no-argument constructor that Gson
 * can use.
 */
package com.d2d.mobile.model.chatbot

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields typed Any? get whatever Gson builds for an untyped value, such as a Double for a number
 * or a map for an object. Callers must check the runtime type before using them.
 */
data class Questionnaire(
    @SerializedName("parent") val parent: Int? = null,
    @SerializedName("image") val image: Any? = null,
    @SerializedName("scorable") val scorable: Int? = null,
    @SerializedName("reps") val reps: Any? = null,
    @SerializedName("sets") val sets: Any? = null,
    @SerializedName("body_parts") val bodyParts: Any? = null,
    @SerializedName("description") val description: Any? = null,
    @SerializedName("weight") val weight: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("is_default") val isDefault: Any? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("high_alert_score") val highAlertScore: Int? = null,
    @SerializedName("exercise_type") val exerciseType: Any? = null,
    @SerializedName("medium_alert_score") val mediumAlertScore: Int? = null,
    @SerializedName("recommended_duration") val recommendedDuration: Any? = null,
    @SerializedName("subtype") val subtype: Any? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("config") val config: Any? = null,
    @SerializedName("mvisit_master_id") val mvisitMasterId: Int? = null,
    @SerializedName("help_id") val helpId: Any? = null,
    @SerializedName("consecutive_alert_counter") val consecutiveAlertCounter: Int? = null
) : Serializable {
    // Filled in by Gson only; not part of equals, hashCode or toString.
    @SerializedName("children")
    var children: List<Questionnaire>? = null
        private set
}
