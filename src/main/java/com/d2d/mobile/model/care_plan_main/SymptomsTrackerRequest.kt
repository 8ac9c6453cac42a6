/*
 * Carries eleven optional values for a symptoms tracker entry, such as the user, group, routine,
 * question, answer, weight and time. Each value maps to its snake_case JSON key through
 * SerializedName and stays null unless the caller sets it.
 */
package com.d2d.mobile.model.care_plan_main

import com.google.gson.annotations.SerializedName

/**
 * Unlike the Serializable models beside it, this class cannot go through Java serialization.
 */
data class SymptomsTrackerRequest(
    @SerializedName("set_done_on")
    val setDoneOn: Boolean? = null,

    @SerializedName("user_id")
    val userId: Int? = null,

    @SerializedName("group_id")
    val groupId: Int? = null,

    @SerializedName("alert")
    val alert: String? = null,

    @SerializedName("patient_routine_id")
    val patientRoutineId: Int? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("time")
    val time: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("question_id")
    val questionId: Int? = null,

    @SerializedName("answer_id")
    val answerId: Int? = null,

    @SerializedName("weight")
    val weight: Int? = null
)
