/*
 * Holds one questionnaire action record as Gson reads it from JSON. It ties a questionnaire and a
 * chosen option to a user id and to its creation, update and completion timestamps.
 */
package com.d2d.mobile.model.questionnaire

import com.d2d.mobile.model.chatbot.Option
import com.d2d.mobile.model.chatbot.Questionnaire
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Gson leaves missing keys null. showRevert has no
 * SerializedName, so Gson maps it by its field name, and it is the only mutable field.
 */
data class Action(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("userId")
    val userId: Int? = null,
    @SerializedName("questionnaire")
    val questionnaire: Questionnaire? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("completedOn")
    val completedOn: String? = null,
    @SerializedName("option")
    val option: Option? = null,
    var showRevert: Boolean? = false
) : Serializable
