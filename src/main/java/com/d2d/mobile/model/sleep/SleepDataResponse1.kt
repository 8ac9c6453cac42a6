/*
 * Gson maps a JSON object whose response array holds sleep records. Each record carries the goal,
 * user, source, dates, minute totals, target and colour, plus an optional list of Stages segments.
 */
package com.d2d.mobile.model.sleep

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The response field is read as a JSON array of the nested InputData type. That type is separate
 * from InsertSleepDataResponse.InputData, which SleepDataResponse uses.
 */
data class SleepDataResponse1(
    @SerializedName("response") val response: List<InputData>,
) {
        /**
         * Every field except id is nullable and defaults to null, so absent keys stay null. The
         * updatedAt key is matched literally as updatedAt, unlike the snake_case keys.
         * Serializable holds because Stages is Serializable too.
         */
        data class InputData(
            @SerializedName("is_deleted") val is_deleted: Int? = null,
            @SerializedName("deleted_at") var deleted_at: String? = null,
            @SerializedName("goal_id") val goalId: Int? = null,
            @SerializedName("user_id") val userId: Int? = null,
            @SerializedName("client_id") var client_id: String? = null,
            @SerializedName("source") val source: String? = null,
            @SerializedName("total_sleep_minutes") val total_sleep_minutes: Int? = null,
            @SerializedName("start_date") var start_date: String? = null,
            @SerializedName("end_date") var end_date: String? = null,
            @SerializedName("sleep_date") var sleep_date: String? = null,
            @SerializedName("created_at") var createdAt: String? = null,
            @SerializedName("updatedAt") var updatedAt: String? = null,
            @SerializedName("total_inbed_minutes") val total_inbed_minutes: Int? = null,
            @SerializedName("id") var id: String,
            @SerializedName("target") val target: Int? = null,
            @SerializedName("sleep_color") val sleepColor: String? = null,
            @SerializedName("stages") var stages: List<Stages>? = null

        ): Serializable
    }
