/*
 * Request body that sets a goal's order and active flag for a patient; all fields are nullable,
 * and only goal_id is var, so it can be reassigned after construction.
 */
package com.d2d.mobile.model.goals_data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SetGoalOrderRequest (
    @SerializedName("patient_id")
    val patient_id: Int? = null,
    @SerializedName("goal_id")
    var goal_id: Int? = null,
    @SerializedName("is_active")
    val is_active: Boolean? = null,
    @SerializedName("order")
    val order: Int? = null
):Serializable
