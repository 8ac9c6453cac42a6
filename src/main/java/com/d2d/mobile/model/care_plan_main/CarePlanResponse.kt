/*
 * Models a care plan reply as Gson reads it from JSON: a top-level error flag beside one
 * CareplanData. That CareplanData holds the plan's date, table name, timezone and user id, plus a
 * list of Group entries. Each Group carries one item's schedule, alert scores, state and its
 * nested Children.
 */
package com.d2d.mobile.model.care_plan_main

import com.d2d.mobile.base.model.Children
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so a reply without the error or careplan_data key still parses,
 * leaving that field null.
 */
data class CarePlanResponse(

    @SerializedName("careplan_data")
	 var careplanData: CareplanData?,
    @SerializedName("error")
	 var error: Boolean?
) {
    /**
     * A null groups (key absent) and an empty list (key present as []) are separate cases for code
     * that walks the plan.
     */
    data class CareplanData(

        @SerializedName("date")
        var date: String?,
        @SerializedName("groups")
        var groups: List<Group>?,
        @SerializedName("tablename")
        var tablename: String?,
        @SerializedName("timezone")
        var timezone: String?,
        @SerializedName("user_id")
        var userId: Int?
    ) {
        /**
         * Config is typed Any, so Gson fills it with whatever JSON arrives: a map, list, string,
         * boolean, or a number read as Double. Its "" default comes from the Kotlin constructor,
         * which Gson does not call here because the class has no no-arg constructor.
         */
        data class Group(
            @SerializedName("children")
            var children: List<Children>,
            @SerializedName("config")
            var config: Any? = "",
            @SerializedName("duration")
            var duration: Int?,
            @SerializedName("end")
            var end: String?,
            @SerializedName("frequency")
            var frequency: String?,
            @SerializedName("high_alert_score")
            var highAlertScore: Int?,
            @SerializedName("id")
            var id: Int?,
            @SerializedName("is_active")
            var isActive: Boolean?,
            @SerializedName("is_custom")
            var isCustom: Int?,
            @SerializedName("last_done_on")
            var lastDoneOn: List<LastDoneOnItem?>?,
            @SerializedName("medium_alert_score")
            var mediumAlertScore: Int?,
            @SerializedName("otitle")
            var otitle: String?,
            @SerializedName("parent")
            var parent: Int?,
            @SerializedName("scorable")
            var scorable: Int?,
            @SerializedName("start")
            var start: String?,
            @SerializedName("subtype")
            var subtype: String?,
            @SerializedName("time")
            var time: List<String?>?,
            @SerializedName("title")
            var title: String?,
            @SerializedName("type")
            var type: String?,
            @SerializedName("user_id")
            var userId: Int?,
            @SerializedName("weight")
            var weight: Int?,
            @SerializedName("week_day")
            var week_day: List<Int>

        ) {

        }
    }
}
