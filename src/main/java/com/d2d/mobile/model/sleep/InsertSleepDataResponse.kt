/*
 * Response to a sleep insert: an error flag plus InputData, which repeats the request's sleep
 * fields and adds id, created_at and sleep_color.
 */
package com.d2d.mobile.model.sleep

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InsertSleepDataResponse(

    @SerializedName("error")
    val error: Boolean,
    @SerializedName("input_data")
    val inputData: InputData
) {
    /**
     * Since every parameter has a default, Kotlin emits a no-arg constructor, so keys absent from
     * the JSON keep these defaults, but an explicit JSON null still overwrites even sleepDate.
     */
    data class InputData(
        @SerializedName("created_at")
         var createdAt: String?=null,
        @SerializedName("deep_sleep")
        val deepSleep: Int?=null,
        @SerializedName("goal_id")
        val goalId: Int?=null,
        @SerializedName("id")
        var id: Long?=null,
        @SerializedName("light_sleep")
        val lightSleep: Int?=null,
        @SerializedName("rem_sleep")
        val remSleep: Int?=null,
        @SerializedName("sleep")
        val sleep: Int?=0,
        @SerializedName("sleep_date")
        var sleepDate: String="",
        @SerializedName("source")
        val source: String?=null,
        @SerializedName("target")
        val target: Int?=null,
        @SerializedName("user_id")
        val userId: Int?=null,
        @SerializedName("wake_sleep")
        val wakeSleep: Int?=null,
        @SerializedName("sleep_color")
        val sleepColor: String?=null,
        @SerializedName("resource_id")
        var sourceId: String?=""
    ):Serializable{
        /**
         * With no annotation and no constructor slot, this is filled only by Gson matching the key
         * created_at_utc, and it stays out of equals, copy and toString.
         */
        var created_at_utc:String?=null
            private set
    }
}
